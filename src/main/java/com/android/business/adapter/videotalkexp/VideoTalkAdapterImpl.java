/*
 * Fetches video-talk data from a server through the mobile API held by DataAdapterDaErWenImpl:
 * call logs, one service's port, a page of devices, and a door-open request. Each method builds a
 * Retrofit Call on a relative path constant and runs it through RetrofitHelperProxy.executeCall. A
 * null result becomes BusinessException(1). Otherwise the method copies response fields into
 * business entities or returns a single field. The shared instance lives in a nested holder class,
 * and URI_SERVICESTATUS is a template whose one %s slot is filled per call.
 */
package com.android.business.adapter.videotalkexp;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.VTODevice;
import com.android.business.entity.VideoTalkInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressservergetServiceResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkCallLoggetCallLogListParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkCallLoggetCallLogListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.VimsDeviceListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.VimsOpenDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.VimsOpenDoorResp;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class VideoTalkAdapterImpl implements VideoTalkAdapterInterface {
    /**
     * Call-log path; unlike the other paths here it does not start with /evo-apigw.
     */
    public static final String URI_CALLLOG = "/OBMS/vtalk/callLogList";

    /**
     * Holder class whose instance is created once, when the class is first initialised through
     * getInstance.
     */
    public static class Instance {
        public static VideoTalkAdapterImpl instance = new VideoTalkAdapterImpl();
    }

    public static VideoTalkAdapterImpl getInstance() {
        return Instance.instance;
    }

    @Override
    public List<VideoTalkInfo> getCallLogList(String callNumber, String deviceName, String beginTime, String endTime, List<String> deviceCode)
            throws BusinessException {
        // The param constructor takes device codes, begin time, end time, page, then page size.
        // The request has no call number or device name field, and the paging is left to the
        // server's default page.
        ExpressvtalkCallLoggetCallLogListParam param = new ExpressvtalkCallLoggetCallLogListParam(deviceCode, beginTime, endTime, null, null);

        // The call is built on the shared mobile API owned by DataAdapterDaErWenImpl and is run by
        // executeCall on the next line.
        Call<ExpressvtalkCallLoggetCallLogListResp> dhResponseCall =
                DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressvtalkCallLoggetCallLogList(URI_CALLLOG, param);
        ExpressvtalkCallLoggetCallLogListResp responseData = RetrofitHelperProxy.executeCall(dhResponseCall);

        // executeCall returns null when the request ended in an ApiException, which it only
        // prints. That case is turned into BusinessException(1).
        if (null == responseData) {
            throw new BusinessException(1);
        }

        List<VideoTalkInfo> ret = new ArrayList<>();
        // Makes one VideoTalkInfo per page entry, in server order. A response whose data or
        // pageData is null throws NullPointerException here rather than BusinessException.
        for (ExpressvtalkCallLoggetCallLogListResp.DataBean.PageDataBean data : responseData.data.pageData) {
            VideoTalkInfo talkInfo = new VideoTalkInfo();

            talkInfo.setCallNumber(data.callNumber);
            talkInfo.setDeviceName(data.deviceName);
            talkInfo.setCallTime(data.callTime);
            talkInfo.setTalkTime(data.talkTime);
            talkInfo.setFormatTalkTime(data.formatTalkTime);
            talkInfo.setCallType(data.callType);
            talkInfo.setEndState(data.endState);
            talkInfo.setId(data.id);
            ret.add(talkInfo);
        }
        // An empty pageData gives an empty list, not an exception.
        return ret;
    }

    @Override
    public String getServiceStatus() throws BusinessException {
        // Fills the %s of URI_SERVICESTATUS, giving
        // /evo-apigw/admin/API/server/serviceStatus/SwitchCenter.
        String url = String.format(URI_SERVICESTATUS, "SwitchCenter");
        Call<ExpressservergetServiceResp> dhResponseCall =
                DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressservergetService(url);
        ExpressservergetServiceResp responseData = RetrofitHelperProxy.executeCall(dhResponseCall);
        if (null == responseData) {
            throw new BusinessException(1);
        }
        String ret = null;
        // Only servicePort is read from the response; every other field is ignored.
        ret = responseData.data.servicePort;
        return ret;
    }

    @Override
    public List<VTODevice> getVTODeviceList(int pageNo, int pageSize) throws BusinessException {
        // pageSize is passed for both of the last two arguments of vimsDeviceList.
        Call<VimsDeviceListResp> dhResponseCall =
                DataAdapterDaErWenImpl.getInstance().getiMobileApi().vimsDeviceList(URI_VIMS_DEVICELIST, pageNo, pageSize, pageSize);
        VimsDeviceListResp responseData = RetrofitHelperProxy.executeCall(dhResponseCall);

        if (null == responseData) {
            throw new BusinessException(1);
        }
        List<VTODevice> ret = new ArrayList<>();
        // Each page entry is copied into a new VTODevice with six fields; an empty page yields an
        // empty list.
        for (VimsDeviceListResp.DataBean.PageDataBean data : responseData.data.pageData) {
            VTODevice device = new VTODevice();
            device.setDeviceIp(data.deviceIp);
            device.setDeviceCode(data.deviceCode);
            device.setDeviceName(data.deviceName);
            device.setDeviceType(data.deviceType);
            device.setDeviceTypeStr(data.deviceTypeStr);
            device.setCallingNumber(data.callingNumber);
            ret.add(device);
        }
        return ret;
    }

    // vims开门
    public static final String URI_VIMS_OPENDOOR = "/evo-apigw/vims/api/evo/call/opendoor";

    @Override
    public boolean openDoor(String callCode) throws BusinessException {
        // The request body carries only the call code.
        VimsOpenDoorParam vimsOpenDoorParam = new VimsOpenDoorParam(callCode);

        Call<VimsOpenDoorResp> dhResponseCall =
                DataAdapterDaErWenImpl.getInstance().getiMobileApi().vimsOpenDoor(URI_VIMS_OPENDOOR, vimsOpenDoorParam);
        VimsOpenDoorResp responseData = RetrofitHelperProxy.executeCall(dhResponseCall);

        if (null == responseData) {
            throw new BusinessException(1);
        }
        // With a parsed response the server's success flag is returned, so false means the server
        // answered but reported failure. No response at all throws instead.
        return responseData.success;
    }

    /**
     * Template with one %s slot, filled by getServiceStatus with a service name.
     */
    public static final String URI_SERVICESTATUS = "/evo-apigw/admin/API/server/serviceStatus/%s";
    public static final String URI_VIMS_DEVICELIST = "/evo-apigw/vims/device/list";
}
