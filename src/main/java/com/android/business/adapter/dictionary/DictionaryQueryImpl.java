/*
 * Fetches one dictionary from the platform through the shared mobile API and turns each entry into
 * a PltmDictionaryInfo that holds its numeric code and its localized name. A single instance,
 * created on first use, serves every caller.
 */
package com.android.business.adapter.dictionary;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.PltmDictionaryInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressdevicedictionaryResp;

import java.util.ArrayList;
import java.util.List;

public class DictionaryQueryImpl implements DictionaryQueryInterface {

    private static final String URI_Dictionay = "/admin/API/dictionarys";

    /**
     * Holder class: the JVM creates the instance only when getInstance first touches this class.
     */
    public static class Instance {
        public static DictionaryQueryImpl instance = new DictionaryQueryImpl();

        private Instance() {}
    }

    public static DictionaryQueryInterface getInstance() {
        return Instance.instance;
    }


    @Override
    public List<PltmDictionaryInfo> queryExpressDictionary(String dictionaryId, String i18nPackage) throws BusinessException {
        ExpressdevicedictionaryResp resp = RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressdevicedictionary(
                URI_Dictionay, dictionaryId, i18nPackage));
        // Stays null when the response, its data or its dictionary list is missing. Callers
        // therefore get null in that case, but an empty list when the server sends zero entries.
        List<PltmDictionaryInfo> pltmDictionaryInfoList = null;
        if (null != resp && null != resp.data && null != resp.data.dictionaries) {
            pltmDictionaryInfoList = new ArrayList<>();
            for (ExpressdevicedictionaryResp.DataBean.DictionariesBean expressdevicedictionaryDictionariesBean : resp.data.dictionaries) {
                // The code arrives as text. A non-numeric or empty value makes parseInt throw
                // NumberFormatException, and the whole list is lost.
                int code = Integer.parseInt(expressdevicedictionaryDictionariesBean.code);
                PltmDictionaryInfo pltmDictionaryInfo = new PltmDictionaryInfo();
                pltmDictionaryInfo.setCode(code);
                pltmDictionaryInfo.setName(expressdevicedictionaryDictionariesBean.i18nName);
                pltmDictionaryInfoList.add(pltmDictionaryInfo);
            }
        }
        return pltmDictionaryInfoList;
    }

}
