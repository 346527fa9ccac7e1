/*
 * Runs the patrol-task and NFC-tag calls of the mobile client against the platform gateway and
 * turns the response beans into the app's entity objects. Each call builds a parameter bean, sends
 * it through the shared API object held by DataAdapterDaErWenImpl, and waits for the result in
 * RetrofitHelperProxy.executeCall. Paths that carry an id are filled with String.format before the
 * call. The write operations send a request and throw BusinessException(1) when the response
 * reports no success. The lookups throw the same exception, or return null, when the data part is
 * missing.
 */
package com.android.business.adapter.jipexp;

import android.content.Context;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.jip.JIPAlarmDealInfo;
import com.android.business.entity.jip.JIPAlarmDetailInfoCondition;
import com.android.business.entity.jip.JIPAlarmInfo;
import com.android.business.entity.jip.JIPAlarmInfoCondition;
import com.android.business.entity.jip.JIPClassDetailInfoCondition;
import com.android.business.entity.jip.JIPClassInfo;
import com.android.business.entity.jip.JIPClassInfoCondition;
import com.android.business.entity.jip.JIPClassMemoInfo;
import com.android.business.entity.jip.JIPNfcInfo;
import com.android.business.entity.jip.JIPUserInfo;
import com.android.business.entity.jip.LoginEntity;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskDetailParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskDetailResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskgetUserIdResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcChangeParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcDetailResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcswinglParam;

import java.util.ArrayList;
import java.util.List;

public class JIPDataAdapterImpl implements JIPDataAdapterInterface {
    public static final String URL_class_search2 = "/evo-apigw/evo-jpatrol/1.0.0/record/tasks";

    public static final String URL_nfc_check = "/evo-apigw/evo-jpatrol/1.0.0/record/nfcswing";

    public static final String URL_uplaod_nfc = "/evo-apigw/evo-jpatrol/1.0.0/nfc";

    public static final String URL_JIP_TASK_DETAIL = "/evo-apigw/evo-jpatrol/1.0.0/record/tasks/detail";

    /**
     * The %s path segment is filled with the user code in getUserId.
     */
    public static final String URL_JIP_USERID = "/evo-apigw/evo-brm/1.0.0/user/%s";

    /**
     * The %s path segment is filled with the NFC id in getNFCDetail.
     */
    public static final String URL_JIP_NFC_DETAIL = "/evo-apigw/evo-jpatrol/1.0.0/nfc/%s";


    /**
     * Holder for the single adapter: the JVM creates the instance when this class is first
     * initialised, which happens on the first getInstance call, and that class initialisation is
     * thread-safe without explicit locking.
     */
    public static class Instance {
        public static JIPDataAdapterImpl instance = new JIPDataAdapterImpl();
    }

    public static JIPDataAdapterImpl getInstance() {
        return JIPDataAdapterImpl.Instance.instance;
    }

    @Override
    public void createDataAdapter(String address) throws BusinessException {

    }

    @Override
    public void initServer(String serverAddress, int mTimeOut) throws BusinessException {

    }

    @Override
    public void unRegisterApp(LoginEntity loginEntity) throws BusinessException {

    }

    @Override
    public JIPUserInfo Login(LoginEntity loginEntity) throws BusinessException {
        return null;
    }

    @Override
    public void dealAlarmInfo(JIPAlarmDealInfo alarmDealInfo) throws BusinessException {

    }

    @Override
    public void dealClassInfo(JIPClassMemoInfo classMemoInfo) throws BusinessException {

    }

    @Override
    public List<JIPAlarmInfo> getAlarmInfos(JIPAlarmInfoCondition condition, int startidx, int size) throws BusinessException {
        return null;
    }

    @Override
    public List<JIPClassInfo> getClassInfos(JIPClassInfoCondition condition, int startidx, int size, final String recordId) throws BusinessException {
        // Paging is driven by the condition's pageNo and pageSize, and the patrol stat is sent as
        // text.
        String str = condition.getPatrolStat() + "";

        int pageSize = condition.getPageSize();
        int pageNo = condition.getPageNo();

        List<JIPClassInfo> infos = new ArrayList<>();

        JIPTaskPatrolTaskParam jIPTaskPatrolTaskParam = new JIPTaskPatrolTaskParam(str, pageNo, pageSize, recordId);
        JIPTaskPatrolTaskResp jIPTaskPatrolTaskResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTaskPatrolTask(URL_class_search2, jIPTaskPatrolTaskParam));

        // A null response or one with success false gives null, while a successful page with no
        // rows gives an empty list, so callers can tell a failed query from an empty one.
        if (jIPTaskPatrolTaskResp != null && jIPTaskPatrolTaskResp.success) {
            JIPTaskPatrolTaskResp.DataBean dataBean = jIPTaskPatrolTaskResp.data;
            List<JIPTaskPatrolTaskResp.DataBean.PageDataBean> taskPatrolTasks = dataBean.pageData;

            for (int i = 0; i < taskPatrolTasks.size(); i++) {
                JIPTaskPatrolTaskResp.DataBean.PageDataBean tempTask = taskPatrolTasks.get(i);
                JIPClassInfo rcClassInfo = new JIPClassInfo();
                rcClassInfo.setClassName(tempTask.ruleName);
                rcClassInfo.setClassId(tempTask.id + "");
                rcClassInfo.setPatrolStat(tempTask.stat + "");
                // ruleName fills both the class name and the patrol group name.
                rcClassInfo.setPatrolGroupName(tempTask.ruleName);
                rcClassInfo.setPatrolGroupUserNames(tempTask.userNames);
                rcClassInfo.setStartTimeStr(tempTask.startTime);
                rcClassInfo.setEndTimeStr(tempTask.endTime);
                // Every item carries the total row count of the whole query rather than of this
                // page; for example, totalRows 45 with a page size of 20 yields 20 items, each
                // with total 45.
                rcClassInfo.setTotal(dataBean.totalRows);
                infos.add(rcClassInfo);
            }
        } else {
            return null;
        }

        return infos;
    }

    @Override
    public JIPClassInfo getClassDetailInfo(JIPClassDetailInfoCondition condition) throws BusinessException {
        String userId = condition.getUserId();
        // The record id is converted to a string because the detail request takes it as text.
        String recordId = condition.getRecordId() + "";
        JIPTaskPatrolTaskDetailParam jIPTaskPatrolTaskDetailParam = new JIPTaskPatrolTaskDetailParam(userId,recordId);
        JIPTaskPatrolTaskDetailResp jIPTaskPatrolTaskDetailResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTaskPatrolTaskDetail(URL_JIP_TASK_DETAIL,jIPTaskPatrolTaskDetailParam));
        JIPTaskPatrolTaskDetailResp.DataBean dataBean = jIPTaskPatrolTaskDetailResp.data;



        // A response without a data part yields null instead of an exception.
        if(dataBean != null) {
            JIPClassInfo rcClassInfo = new JIPClassInfo();
            rcClassInfo.setClassName(dataBean.ruleName);
            rcClassInfo.setClassId(dataBean.id);
            rcClassInfo.setPatrolStat(dataBean.stat);
            rcClassInfo.setPatrolGroupUserNames(dataBean.userNames);
            rcClassInfo.setStartTimeStr(dataBean.startTime);
            rcClassInfo.setEndTimeStr(dataBean.endTime);
            // The route sequence number is stored as the sort stat, in text form.
            rcClassInfo.setSortStat(dataBean.seq+"");
            List<JIPTaskPatrolTaskDetailResp.DataBean.RoutesBean> routesBeans = dataBean.routes;

            List<JIPClassInfo.RuleChannel> tempRuleChannelList = new ArrayList<>();

            // Each route becomes one RuleChannel, in the order the server returned them, holding
            // the channel name, swipe time and stat as text.
            for (int i = 0; i < routesBeans.size(); i++) {
                JIPClassInfo.RuleChannel ruleChannel = new JIPClassInfo.RuleChannel();
                ruleChannel.setChannelName(routesBeans.get(i).channelName);
                ruleChannel.setSwipTimeStr(routesBeans.get(i).swipeTime);
                ruleChannel.setStat(routesBeans.get(i).stat+"");
                tempRuleChannelList.add(ruleChannel);
            }

            rcClassInfo.setRuleChannelList(tempRuleChannelList);

            return rcClassInfo;
        }

        return null;
    }

    @Override
    public JIPAlarmInfo getAlarmDetailInfo(JIPAlarmDetailInfoCondition condition) throws BusinessException {
        return null;
    }

    @Override
    public JIPNfcInfo getNFCDetail(String nfcId) throws BusinessException {
        // 根据NFCID获取NFC详情
        JIPTasknfcDetailResp jIPTasknfcDetailResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTasknfcDetail(String.format(URL_JIP_NFC_DETAIL,nfcId)));

        // A missing data part is reported as BusinessException(1) rather than as a null result.
        if(jIPTasknfcDetailResp.data == null) {
            throw new BusinessException(1);
        }

        JIPTasknfcDetailResp.DataBean dataBean =  jIPTasknfcDetailResp.data;

        JIPNfcInfo jIPNfcInfo = new JIPNfcInfo();

        // Only the code, id and name are copied from the response.
        jIPNfcInfo.setCode(dataBean.code);
        jIPNfcInfo.setId(dataBean.id);
        jIPNfcInfo.setName(dataBean.name);

        return jIPNfcInfo;
    }

    @Override
    public MenuRightInfo getMenuRightInfo() throws BusinessException {
        return null;
    }

    @Override
    public void saveUserNameAndPassWord(String loginSuccessUserName, String loginSuccessPassWord) throws BusinessException {

    }

    @Override
    public String getCacheUserName() throws BusinessException {
        return null;
    }

    @Override
    public void init(Context con) {

    }

    @Override
    public boolean clearPswd() throws BusinessException {
        return false;
    }

    @Override
    public void uploadNFCTag(String NFCtagId, String userId) throws BusinessException {
        // The parameter bean takes the tag id first and the user id second.
        JIPTasknfcParam jIPTasknfcParam = new JIPTasknfcParam(NFCtagId, userId);
        if(!RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTasknfc(URL_uplaod_nfc,jIPTasknfcParam)).success) {
            throw new BusinessException(1);
        }
    }

    @Override
    public void patrolNFCTag(String NFCtagId, String userId) throws BusinessException{
        // This bean takes the user id first, the reverse of the upload bean's order.
        JIPTasknfcswinglParam jIPTasknfcswinglParam = new JIPTasknfcswinglParam(userId,NFCtagId);
        if(!RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTasknfcswingl(URL_nfc_check,jIPTasknfcswinglParam)).success) {
            throw new BusinessException(1);
        }
    }

    @Override
    public void changeNFCTag(String nfcId, String userId, String recordId) throws BusinessException{
        // The change request goes to the same nfc path as uploadNFCTag, with the record id added
        // to the parameter bean.
        JIPTasknfcChangeParam jIPTasknfcChangeParam = new JIPTasknfcChangeParam(userId,nfcId,recordId);

        if(!RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTasknfcChange(URL_uplaod_nfc,jIPTasknfcChangeParam)).success) {
            throw new BusinessException(1);
        }

    }

    @Override
    public String getUserId(String userCode) throws BusinessException {
        // Looks up the user by code through the path segment and returns the personId field of the
        // response, not the code that was passed in.
        JIPTaskgetUserIdResp jIPTaskgetUserIdResp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().jIPTaskgetUserId(String.format(URL_JIP_USERID,userCode)));
        if(jIPTaskgetUserIdResp.data == null) {
            throw new BusinessException(1);
        }
        JIPTaskgetUserIdResp.DataBean dataBean = jIPTaskgetUserIdResp.data;
        return dataBean.personId;
    }
}
