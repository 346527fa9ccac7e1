/*
 * Turns device and media-key queries into the app's entity types. The two media-key methods build
 * a request from the current SessionInfo server config, send it through DataAdapterDaErWenImpl's
 * API with RetrofitHelperProxy.executeCall, and copy the returned fields into VictoryKey objects.
 * The two device-list methods post the requested codes to a device-list URI whose version segment
 * comes from brmVersion. They then pass the devices to devElementToBeanList, which calls
 * readDevInfo for each device and readUnits, readChannelInfo and convertCameraType for its
 * channels. GroupDataAdapterImp.getInstance().isCompress() decides which API client the list
 * queries use, and GroupDataAdapterImp changes brmVersion through setBrmVersion together with
 * GroupLoader's.
 */
package com.android.business.adapter.groupexp;

import android.text.TextUtils;

import core.client.base.session.SessionInfo;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.adapter.DeviceWithChannelListBean;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.ChannelCameraInputInfo;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.ChannelVideoInputInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.DeviceType;
import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;
import com.android.business.expressSDK.common.DeviceCommFunc;
import com.talberel.autonet.dataadapterdaerwen.IMobileApi;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetCurrentMediaVKParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetCurrentMediaVKResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetMediaVKsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetMediaVKsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDevicesParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDevicesResp;

import java.util.ArrayList;
import java.util.List;

public class DeviceQueryManager {
    private static String TAG = "DeviceQueryManager";
    /**
     * Assigned as the rights of every channel built in readChannelInfo.
     */
    private static final int defaultRight = -1;//指定一个默认权限为-1


    /**
     * Used both as the request path and inside the request body's data bean, as is
     * URI_GET_MEDIA_VKS below.
     */
    private static final String URI_GET_CURRENT_MEDIA_VK="/evo-apigw/admin/API/BRM/Device/GetCurrentMediaVK";
    private static final String URI_GET_MEDIA_VKS="/evo-apigw/admin/API/BRM/Device/GetMediaVKs";


    /**
     * The %s is filled with brmVersion, so with the default this becomes
     * /evo-apigw/evo-brm/1.0.0/device/list.
     */
    private static final String URI_GET_DEVICES="/evo-apigw/evo-brm/%s/device/list";

    /**
     * 当前视频秘钥
     * 获取当前设备的媒体密钥
     * */
    public VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException {
        // Session id, user id, tenant id and token are read from the shared SessionInfo config at
        // call time, so they reflect whatever session is current then.
        SessionInfo serverConfig = SessionInfo.ServerConfig.config;
        BRMDeviceGetCurrentMediaVKParam param = new BRMDeviceGetCurrentMediaVKParam(serverConfig.sessionId, serverConfig.userId, serverConfig.tenantId, serverConfig.token,
                "BRM.Device.GetCurrentMediaVK", new BRMDeviceGetCurrentMediaVKParam.DataBean(URI_GET_CURRENT_MEDIA_VK,deviceCode));


        // Nothing here catches exceptions from executeCall, so they reach the caller as declared.
        // A null response, or a response without data, yields null instead of a key.
        BRMDeviceGetCurrentMediaVKResp bRMDeviceGetCurrentMediaVK = RetrofitHelperProxy.executeCall(
                DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMDeviceGetCurrentMediaVK(URI_GET_CURRENT_MEDIA_VK,
                        param));
        if (bRMDeviceGetCurrentMediaVK != null) {
            BRMDeviceGetCurrentMediaVKResp.DataBean data = bRMDeviceGetCurrentMediaVK.data;
            if (data != null) {
                // Copies the four key fields one to one; none of them is checked or converted.
                VictoryKey vk = new VictoryKey();
                vk.setAlgorithm(data.algorithm);
                vk.setCreateDate(data.createDate);
                vk.setVkId(data.vkId);
                vk.setVkValue(data.vkValue);
                return vk;
            }
        }
        return null;
    }


    /***
     * 获取指定时间段内的历史媒体密钥
     * */
    public List<VictoryKey> getMediaVKs(String deviceCode,long stratTime,long endTime) throws BusinessException {
        SessionInfo serverConfig = SessionInfo.ServerConfig.config;
        // Start and end times are sent as decimal strings, e.g. 1000L becomes "1000". The method
        // name string and the URI travel in the body, just as in getCurrentMediaVK.
        BRMDeviceGetMediaVKsParam param = new BRMDeviceGetMediaVKsParam(serverConfig.sessionId, serverConfig.userId, serverConfig.tenantId, serverConfig.token,
                "BRM.Device.GetMediaVKs", new BRMDeviceGetMediaVKsParam.DataBean(URI_GET_MEDIA_VKS,deviceCode,""+stratTime,""+endTime));



        BRMDeviceGetMediaVKsResp bRMDeviceGetMediaVKs = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .bRMDeviceGetMediaVKs(URI_GET_MEDIA_VKS,param));
        // Returns null when the response, its data or its vks list is missing, but an empty list
        // when vks is present and empty, so callers must handle both.
        if (bRMDeviceGetMediaVKs != null) {
            BRMDeviceGetMediaVKsResp.DataBean data = bRMDeviceGetMediaVKs.data;
            if (data != null) {
                List<BRMDeviceGetMediaVKsResp.DataBean.VksBean> vks = data.vks;
                if(vks!=null){
                    List<VictoryKey> vkeys = new ArrayList<>();
                    for (BRMDeviceGetMediaVKsResp.DataBean.VksBean vksBean : vks) {
                        // Null entries are skipped, so the result can be shorter than vks.
                        if(vksBean!=null){
                            VictoryKey vk = new VictoryKey();
                            vk.setAlgorithm(vksBean.algorithm);
                            vk.setCreateDate(vksBean.createDate);
                            vk.setVkId(vksBean.vkId);
                            vk.setVkValue(vksBean.vkValue);
                            vkeys.add(vk);
                        }
                    }
                    return vkeys;
                }
            }
        }
        return null;
    }




    /**
     * Keeps input order, one bean per device. A device with no units gets a null channel list from
     * readUnits.
     */
    private List<DeviceWithChannelListBean> devElementToBeanList(List<EVOBRMGetDevicesResp.DataBean.DevicesBean> devices){
        List<DeviceWithChannelListBean> devWithChannelList = new ArrayList<>();
        for (EVOBRMGetDevicesResp.DataBean.DevicesBean devicesBean : devices) {
            DeviceWithChannelListBean devWithChl = new DeviceWithChannelListBean();
            devWithChl.setDeviceInfo(readDevInfo(devicesBean));
            devWithChl.setChannelList(readUnits(devicesBean.units));
            devWithChannelList.add(devWithChl);
        }
        return devWithChannelList;
    }
    /**
     * Builds one channel from a channel bean and the unit that holds it. The unit's type decides
     * whether video fields or an alarm or door category are filled.
     */
    private ChannelInfo readChannelInfo(EVOBRMGetDevicesResp.DataBean.DevicesBean.UnitsBean unit, EVOBRMGetDevicesResp.DataBean.DevicesBean.UnitsBean.ChannelsBean channelsBean){
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.setUuid(channelsBean.channelCode);
        channelInfo.setChnSncode(channelsBean.channelCode);
        channelInfo.setName(channelsBean.channelName);
        channelInfo.setIndex(channelsBean.channelSeq);
        channelInfo.setRights(defaultRight);
        // A non-empty capability other than "0" is parsed as an integer and used as is. If parsing
        // fails, the exception is dropped and setCapability is not called for this channel.
        if (!TextUtils.isEmpty(channelsBean.capability) && !channelsBean.capability.equals("0")) {
            try {
                channelInfo.setCapability(Integer.valueOf(channelsBean.capability));
            } catch (Exception e) {}
        } else {
            // Otherwise the capability is built as a bit mask from chExt. At most one camera flag
            // (cameraFunctions "1", "2" or "3") and at most one face flag (faceFunctions "1" or
            // "2") are ORed together, e.g. cameraFunctions "2" with faceFunctions "1" gives EFocus
            // | FaceDetection. With no chExt, or with values that don't match, the mask is 0.
            int cap = 0;
            if (channelsBean.chExt != null) {
                if (!TextUtils.isEmpty(channelsBean.chExt.cameraFunctions)) {
                    if (TextUtils.equals(channelsBean.chExt.cameraFunctions, "1")) {
                        cap |= ChannelInfo.CameraFunction.FishEyeFunction.getValue();
                    } else if (TextUtils.equals(channelsBean.chExt.cameraFunctions, "2")) {
                        cap |= ChannelInfo.CameraFunction.EFocus.getValue();
                    } else if (TextUtils.equals(channelsBean.chExt.cameraFunctions, "3")) {
                        cap |= ChannelInfo.CameraFunction.ThermalImage.getValue();
                    }
                }
                if (!TextUtils.isEmpty(channelsBean.chExt.faceFunctions)) {
                    if (TextUtils.equals(channelsBean.chExt.faceFunctions, "1")) {
                        cap |= ChannelInfo.CameraFunction.FaceDetection.getValue();
                    } else if (TextUtils.equals(channelsBean.chExt.faceFunctions, "2")) {
                        cap |= ChannelInfo.CameraFunction.FaceRecognition.getValue();
                    }
                }
            }
            channelInfo.setCapability(cap);
        }
        // Only isOnline == 1 counts as online; any other value is offline.
        channelInfo.setState(channelsBean.isOnline == 1 ? ChannelInfo.ChannelState.Online : ChannelInfo.ChannelState.Offline);
        // unitType is compared through string concatenation, so this matches whether the field
        // holds the number 1 or the text "1".
        if((unit.unitType+"").equals("1")){
            ChannelInfo.CameraType type = convertCameraType(channelsBean.cameraType);
            if(unit.unitExt!=null){
                // The unit's assistStream becomes the stream type only when unitExt exists.
                channelInfo.setStreamType(unit.unitExt.assistStream);
            }
            ChannelCameraInputInfo channelCameraInputInfo = new ChannelCameraInputInfo();
            channelCameraInputInfo.setCameraType(type);
            channelInfo.setCameraInputInfo(channelCameraInputInfo);

            // A null channelType is treated like "1". Values other than null, "1", "2" and "3"
            // leave the category and type unset, though the camera input info is still attached.
            if (null == channelsBean.channelType || channelsBean.channelType.equals("1")) {// 视频通道
                channelInfo.setCategory(ChannelInfo.ChannelCategory.videoInputChannel);
                ChannelVideoInputInfo videoInputInfo = new ChannelVideoInputInfo();
                videoInputInfo.setCameraType(type);
                channelInfo.setVideoInputInfo(videoInputInfo);
                // Only a CameraPtz camera type gives PtzCamera; every other camera type gives a
                // plain Camera.
                channelInfo.setType(type == ChannelInfo.CameraType.CameraPtz ? ChannelInfo.ChannelType.PtzCamera : ChannelInfo.ChannelType.Camera);
            } else if (channelsBean.channelType.equals("2")) {
                channelInfo.setCategory(ChannelInfo.ChannelCategory.picInputChannel);
                channelInfo.setType(ChannelInfo.ChannelType.Pic);
            } else if(channelsBean.channelType.equals("3")){
                channelInfo.setCategory(ChannelInfo.ChannelCategory.mixInputChannel);
                channelInfo.setType(ChannelInfo.ChannelType.MixVideoPic);
            }
        }else {
            // For other unit types the category comes from ChannelCategory.valueOf. A null result
            // returns the channel with only the common fields set. Categories other than alarm
            // input, alarm output and door get a category but no type.
            ChannelInfo.ChannelCategory channelCategory = ChannelInfo.ChannelCategory.valueOf(unit.unitType);
            if(null == channelCategory){
                return channelInfo;
            }
            channelInfo.setCategory(channelCategory);
            switch (channelInfo.getCategory()){
                case alarmInputChannel:
                    channelInfo.setType(ChannelInfo.ChannelType.AlarmIn);
                    break;
                case alarmOutputChannel:
                    channelInfo.setType(ChannelInfo.ChannelType.AlarmOut);
                    break;
                case doorChannel:
                    channelInfo.setType(ChannelInfo.ChannelType.Door);
                    break;
                default:
                    break;
            }
        }
        return channelInfo;
    }
    /**
     * deviceCode fills the uuid, the serial code and the GB serial code alike, and ownerCode
     * becomes the group uuid.
     */
    private DeviceInfo readDevInfo(EVOBRMGetDevicesResp.DataBean.DevicesBean devicesBean){
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setUuid(devicesBean.deviceCode);
        deviceInfo.setSnCode(devicesBean.deviceCode);
        deviceInfo.setGbSNCode(devicesBean.deviceCode);
        deviceInfo.setName(devicesBean.deviceName);
        deviceInfo.setState(devicesBean.isOnline==1 ? DeviceInfo.DeviceState.Online : DeviceInfo.DeviceState.Offline);
        deviceInfo.setGroupUuid(devicesBean.ownerCode);
        if(devicesBean.devExt!=null){
            deviceInfo.setCallNumber(devicesBean.devExt.callNumber);
            // sipId replaces callNumber only when callNumber is null, not when it is empty.
            if(null == devicesBean.devExt.callNumber){
                deviceInfo.setCallNumber(devicesBean.devExt.sipId);
            }
            deviceInfo.setVthRelatedConfirmVTOSipId(devicesBean.devExt.vthRelatedConfirmVTOSipId);
        }
        DeviceType deviceType;
        // Category 1 with type 1 is mapped directly to DEV_TYPE_SMART_IPC; every other pair goes
        // through DeviceCommFunc.covDeviceType.
        if (devicesBean.deviceCategory == 1 && devicesBean.deviceType == 1) {
            deviceType = DeviceType.DEV_TYPE_SMART_IPC;
        } else {
            deviceType = DeviceCommFunc.covDeviceType(devicesBean.deviceCategory, devicesBean.deviceType);
        }
        deviceInfo.setType(deviceType);
        return deviceInfo;
    }

    /**
     * Returns null rather than an empty list when units is null, and that null is stored as the
     * device's channel list.
     */
    private List<ChannelInfo> readUnits(List<EVOBRMGetDevicesResp.DataBean.DevicesBean.UnitsBean> units){
        if (units==null){
            return null;
        }
        List<ChannelInfo> channelList = new ArrayList<>();
        for(EVOBRMGetDevicesResp.DataBean.DevicesBean.UnitsBean unitsBean : units){
            // Only unit types 1, 3 and 7 contribute channels; units of any other type, and units
            // without channels, are skipped. Channels keep unit order, then channel order within
            // each unit.
            if((unitsBean.unitType+"").equals("1") || (unitsBean.unitType+"").equals("3")
                    || (unitsBean.unitType+"").equals("7")){
                if(unitsBean.channels==null){
                    continue;
                }
                for(EVOBRMGetDevicesResp.DataBean.DevicesBean.UnitsBean.ChannelsBean channelBean : unitsBean.channels){
                    ChannelInfo channel = readChannelInfo(unitsBean,channelBean);
                    if(channel!=null){
                        channelList.add(channel);
                    }
                }
            }
        }
        return channelList;
    }


    /**
     * Maps both numeric and text camera codes: "2" or Speeddome to CameraPtz, "3" or Halfdome to
     * HalfSD, and "4" or Evidence to Evidence. Null and any other value give Normal, and matching
     * is exact and case-sensitive.
     */
    public ChannelInfo.CameraType convertCameraType(String cameraType) {
        if (cameraType == null) {
            return ChannelInfo.CameraType.Normal;
        }
        ChannelInfo.CameraType type = ChannelInfo.CameraType.Normal;
        if (cameraType.equals("2") || cameraType.equals("Speeddome")) {
            type = ChannelInfo.CameraType.CameraPtz;
        } else if (cameraType.equals("3") || cameraType.equals("Halfdome")) {
            type = ChannelInfo.CameraType.HalfSD;
        } else if (cameraType.equals("4") || cameraType.equals("Evidence")) {
            type = ChannelInfo.CameraType.Evidence;
        } else if (cameraType.equals("Riflebolt")) {
        }
        return type;
    }

    /**
     * Fills the %s of URI_GET_DEVICES; a change through setBrmVersion affects every later list
     * query on this instance.
     */
    private String brmVersion = "1.0.0";
    /**
     * @throws BusinessException*/
    public DeviceWithChannelList queryDevList(List<String> channelCode) throws BusinessException {
        // A null or empty code list returns null without sending a request.
        if(channelCode==null || channelCode.size()==0)return null;
        List<String> organization = new ArrayList<>();
        // The codes are sent with an empty organization string and an empty second list.
        EVOBRMGetDevicesParam param = new EVOBRMGetDevicesParam("", channelCode,organization);
        IMobileApi iMobileApi;
        String uri;
        // Only the API client differs between the branches; the URI is the same either way.
        if(GroupDataAdapterImp.getInstance().isCompress()){
            iMobileApi = DataAdapterDaErWenImpl.getInstance().getiMobileApiCompress();
            uri = String.format(URI_GET_DEVICES,brmVersion);
        } else {
            iMobileApi = DataAdapterDaErWenImpl.getInstance().getiMobileApi();
            uri = String.format(URI_GET_DEVICES,brmVersion);
        }
        EVOBRMGetDevicesResp resp = RetrofitHelperProxy.executeCall(iMobileApi.eVOBRMGetDevices(uri, param));
        List<EVOBRMGetDevicesResp.DataBean.DevicesBean> tempDevices = resp.data.devices;
        // No devices in the response gives null, the same result as empty input.
        if(tempDevices == null || tempDevices.size()==0){
            return null;
        }
        DeviceWithChannelList deviceList = new DeviceWithChannelList();
        deviceList.setDevWithChannelList(devElementToBeanList(resp.data.devices));
        return deviceList;
    }

    /**
     * Same flow as queryDevList, except that the organization is passed through and the second
     * list is empty.
     */
    public DeviceWithChannelList queryOrgDevList(String organization,List<String> channelCode) throws BusinessException {
        if(channelCode==null || channelCode.size()==0)return null;
        List<String> channels = new ArrayList<>();
        EVOBRMGetDevicesParam param = new EVOBRMGetDevicesParam(organization, channelCode,channels);
        IMobileApi iMobileApi;
        String uri;
        if(GroupDataAdapterImp.getInstance().isCompress()){
            iMobileApi = DataAdapterDaErWenImpl.getInstance().getiMobileApiCompress();
            uri = String.format(URI_GET_DEVICES,brmVersion);
        } else {
            iMobileApi = DataAdapterDaErWenImpl.getInstance().getiMobileApi();
            uri = String.format(URI_GET_DEVICES,brmVersion);
        }
        EVOBRMGetDevicesResp resp = RetrofitHelperProxy.executeCall(iMobileApi.eVOBRMGetDevices(uri, param));
        List<EVOBRMGetDevicesResp.DataBean.DevicesBean> tempDevices = resp.data.devices;
        if(tempDevices == null || tempDevices.size()==0){
            return null;
        }
        DeviceWithChannelList deviceList = new DeviceWithChannelList();
        deviceList.setDevWithChannelList(devElementToBeanList(resp.data.devices));
        return deviceList;
    }

    /**
     * Takes effect on the next queryDevList or queryOrgDevList call.
     */
    public void setBrmVersion(String brmVersion) {
        this.brmVersion = brmVersion;
    }
}
