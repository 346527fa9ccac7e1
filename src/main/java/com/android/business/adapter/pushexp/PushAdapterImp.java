/*
 * Wraps the push-notification endpoints of the linkage gateway: registering a device token,
 * reading a domain's subscription state and switching alarm subscription on or off. Every request
 * URL gets its version segment from the EnvironmentInfo passed to initEnvironmentInfo, so that
 * method must run before any network call. The last registered or set device token lives in the
 * single shared instance returned by getInstance, so every caller sees the same token.
 */
package com.android.business.adapter.pushexp;

import app.util.text.StringHelper2;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOLINKAGEDeviceParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOLINKAGESubscribeOrderResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOLINKAGESubscribeParam;

import java.util.ArrayList;
import java.util.List;

public class PushAdapterImp implements PushAdapterInterface {

    /**
     * Stays null until initEnvironmentInfo runs; each request method dereferences it first, so
     * calling one earlier throws NullPointerException.
     */
    private EnvironmentInfo mEnvInfo = null;

    // http://{ip}:{port}/evo-apigw/evo-linkage/{version}/app-push/device/item
    private static final String REGISTER_DEVICE_URL = "/evo-apigw/evo-linkage/%s/app-push/device/item";
    /**
     * Like the register path above, each path takes the sub-version read under "evo-event" as its
     * first placeholder; this one also takes the domain code as its second.
     */
    private static final String GET_ALARM_SUBSCRIBE_STATUS_URL = "/evo-apigw/evo-linkage/%s/app-push/subscribe/order/%s";
    private static final String SET_ALARM_SUBSCRIBE_STATUS_URL = "/evo-apigw/evo-linkage/%s/app-push/subscribe";

    private static final String DEVICE_TYPE = "6";
    private String deviceToken;


    /**
     * Holder whose static field is created when this class is first initialized, normally through
     * getInstance, giving one shared adapter and one shared deviceToken.
     */
    public static class Instance {
        public static PushAdapterImp instance = new PushAdapterImp();
    }


    public static PushAdapterInterface getInstance() {
        return PushAdapterImp.Instance.instance;
    }


    @Override
    public boolean getAlarmSubscribeStatus(String domainCode) throws BusinessException {
        final String subStr = mEnvInfo.getSubVersion("evo-event");
        EVOLINKAGESubscribeOrderResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOLINKAGESubscribeOrder(String.format(GET_ALARM_SUBSCRIBE_STATUS_URL, subStr, domainCode)));
        if (response != null) {
            // Only an exact, case-sensitive "true" counts as subscribed; a null response from
            // executeCall yields false rather than an exception.
            return response.data.pushStatus.equals("true");
        }
        return false;
    }


    @Override
    public String getDeviceToken() {
        return deviceToken;
    }


    @Override
    public void initEnvironmentInfo(EnvironmentInfo environmentInfo) throws BusinessException {
        mEnvInfo = environmentInfo;
    }


    /**
     * @param token      长度为40位16进制字符串
     * @param account    推送的账户
     * @param domainCode 推送的域编码
     */
    @Override
    public void registerDevice(String token, String account, String domainCode) throws BusinessException {
        // The token is stored before the request, so getDeviceToken returns it even if the
        // registration call then throws.
        deviceToken = token;
        final String subStr = mEnvInfo.getSubVersion("evo-event");
        EVOLINKAGEDeviceParam eVOLINKAGEDeviceParam = new EVOLINKAGEDeviceParam(domainCode, account, "zh", deviceToken, DEVICE_TYPE);
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOLINKAGEDevice(String.format(REGISTER_DEVICE_URL, subStr), eVOLINKAGEDeviceParam));
    }


    @Override
    public void setAlarmSubscribeStatus(String account, String pushStatus, String eventCode, String domainCode, String domainName) throws BusinessException {
        final String subStr = mEnvInfo.getSubVersion("evo-event");
        EVOLINKAGESubscribeParam eVOLINKAGESubscribeParam = null;
        // The subsystem's two text fields are both built from domainCode, a dot and domainName.
        EVOLINKAGESubscribeParam.SubsystemBean subsystem = new EVOLINKAGESubscribeParam.SubsystemBean(3, StringHelper2.concatThree(domainCode, ".", domainName), StringHelper2.concatThree(domainCode, ".", domainName));
        EVOLINKAGESubscribeParam.ParamBean.MonitorsBean.EventsBean event = new EVOLINKAGESubscribeParam.ParamBean.MonitorsBean.EventsBean(eventCode);
        List<EVOLINKAGESubscribeParam.ParamBean.MonitorsBean.EventsBean> eventsList = new ArrayList<>();
        eventsList.add(event);
        // The request carries a single monitor for account holding the single eventCode, wrapped
        // below together with the on/off flag and the subsystem.
        EVOLINKAGESubscribeParam.ParamBean.MonitorsBean monitor = new EVOLINKAGESubscribeParam.ParamBean.MonitorsBean(account, eventsList);
        List<EVOLINKAGESubscribeParam.ParamBean.MonitorsBean> monitorsList = new ArrayList<>();
        monitorsList.add(monitor);
        // Any value other than exact "true", including "True" or null-free variants like "1",
        // turns the subscription off.
        boolean isPushStatus = pushStatus.equals("true");
        EVOLINKAGESubscribeParam.ParamBean paramBean = new EVOLINKAGESubscribeParam.ParamBean(isPushStatus, monitorsList, subsystem);
        eVOLINKAGESubscribeParam = new EVOLINKAGESubscribeParam(paramBean);
        RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOLINKAGESubscribe(String.format(SET_ALARM_SUBSCRIBE_STATUS_URL, subStr), eVOLINKAGESubscribeParam));
    }

    @Override
    public void setDeviceToken(String token) {
        this.deviceToken = token;
    }
}
