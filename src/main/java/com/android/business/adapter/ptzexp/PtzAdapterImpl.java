/*
 * Sends pan-tilt-zoom commands and preset-point queries for a device to a remote gateway over
 * Retrofit. Every request-sending method builds a data bean carrying the endpoint path and device
 * fields, then wraps it with the token, user name, session id and host read from
 * SessionInfo.ServerConfig.config plus a method name. It then runs the API call synchronously
 * through RetrofitHelperProxy.executeCall. operatePTZ maps an operation's ordinal to a type code
 * and routes it to either the direction helper or the camera helper. Every sending method except
 * queryPtzPrePoints, directly or through a helper, turns a null response into
 * BusinessException(1).
 */
package com.android.business.adapter.ptzexp;

import app.util.text.StringHelper2;
import core.client.base.session.SessionInfo;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzGetPresetPointsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzGetPresetPointsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateCameraParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateCameraResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateDirectParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateDirectResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperatePresetPointParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperatePresetPointResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzSitPositionParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzSitPositionResp;

import java.util.ArrayList;
import java.util.List;

public class PtzAdapterImpl implements PtzAdapterInterface {
    /**
     * Each path is used twice per request, as the first field of the data bean and as the path
     * argument of the API call, so both uses must stay in step.
     */
    private final String URI_PTZ_OPERATION = "/evo-apigw/admin/API/DMS/Ptz/OperateDirect";
    private final String URI_PTZ_OPERATION_CAMERA = "/evo-apigw/admin/API/DMS/Ptz/OperateCamera";
    private final String URI_PTZ_GET_PRESET = "/evo-apigw/admin/API/DMS/Ptz/GetPresetPoints";
    private final String URI_PTZ_TURN_PRESET = "/evo-apigw/admin/API/DMS/Ptz/OperatePresetPoint";
    private final String URI_PTZ_SIT_POSTION = "/evo-apigw/admin/API/DMS/Ptz/SitPosition";
    public PtzAdapterImpl() {
    }

    /**
     * Holder whose static field is created when the holder class is first initialized, which
     * happens on the first getInstance call.
     */
    public static class Instance {
        public static PtzAdapterImpl instance = new PtzAdapterImpl();

        private Instance() {
        }
    }

    public static PtzAdapterImpl getInstance() {
        return Instance.instance;
    }

    /**
     * Returns true or throws: a non-null response gives true and a null one raises
     * BusinessException(1), so callers never see false. The bean carries cameraType, command and
     * operation in that order ahead of channel, with two trailing empty fields.
     */
    private boolean operateCamera(String deviceCode, String channel, String operation, String command, String cameraType) throws BusinessException {
        DMSPtzOperateCameraParam.DataBean dataBean = new DMSPtzOperateCameraParam.DataBean(URI_PTZ_OPERATION_CAMERA, deviceCode, cameraType, command, operation, channel, "", "");
        DMSPtzOperateCameraParam param = new DMSPtzOperateCameraParam(SessionInfo.ServerConfig.config.token, SessionInfo.ServerConfig.config.userName, SessionInfo.ServerConfig.config.sessionId, SessionInfo.ServerConfig.config.host, "DMS.Ptz.OperateCamera", dataBean);
        DMSPtzOperateCameraResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().dMSPtzOperateCamera(URI_PTZ_OPERATION_CAMERA, param));
        if (resp == null) {
            throw new BusinessException(1);
        } else {
            return true;
        }
    }
    /**
     * Same contract as operateCamera; dest fills two consecutive bean fields, and stepToUpper is
     * placed before operation.
     */
    private boolean operatePtzDirecton(String deviceCode, String dest, String operation, String stepToUpper) throws BusinessException {
        DMSPtzOperateDirectParam.DataBean dataBean = new DMSPtzOperateDirectParam.DataBean(URI_PTZ_OPERATION, deviceCode, stepToUpper, operation, dest, dest, "", "");
        DMSPtzOperateDirectParam param = new DMSPtzOperateDirectParam(SessionInfo.ServerConfig.config.token, SessionInfo.ServerConfig.config.userName, SessionInfo.ServerConfig.config.sessionId, SessionInfo.ServerConfig.config.host, "DMS.Ptz.OperateDirect", dataBean);
        DMSPtzOperateDirectResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().dMSPtzOperateDirect(URI_PTZ_OPERATION, param));
        if (resp == null) {
            throw new BusinessException(1);
        } else {
            return true;
        }
    }

    @Override
    public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String deviceCode, int presetPointCode, String presetPointName, String channelCode) throws BusinessException {
        // The third bean field is the fixed string "1" and the preset number is sent as text, so 5
        // becomes "5". The result is 0 for any non-null response.
        DMSPtzOperatePresetPointParam.DataBean dataBean = new DMSPtzOperatePresetPointParam.DataBean(URI_PTZ_TURN_PRESET, deviceCode, "1", String.valueOf(presetPointCode), presetPointName, "", "", "");
        DMSPtzOperatePresetPointParam param = new DMSPtzOperatePresetPointParam(SessionInfo.ServerConfig.config.token, SessionInfo.ServerConfig.config.userName, SessionInfo.ServerConfig.config.sessionId, SessionInfo.ServerConfig.config.host, "DMS.Ptz.OperatePresetPoint", dataBean);
        DMSPtzOperatePresetPointResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().dMSPtzOperatePresetPoint(URI_PTZ_TURN_PRESET, param));
        if (resp == null) {
            throw new BusinessException(1);
        } else {
            return 0;
        }
    }

    @Override
    public void operateSitPostion(String deviceCode, String vertical, String cameraTilt, String horizontal, String cameraPan) throws BusinessException {
        // The bean order (horizontal, vertical, cameraTilt, deviceCode, cameraPan) differs from
        // the parameter order, so callers' arguments are rearranged here.
        DMSPtzSitPositionParam.DataBean dataBean = new DMSPtzSitPositionParam.DataBean(URI_PTZ_SIT_POSTION, horizontal, vertical, cameraTilt, deviceCode, cameraPan, "");
        DMSPtzSitPositionParam param = new DMSPtzSitPositionParam(SessionInfo.ServerConfig.config.token, SessionInfo.ServerConfig.config.userName, SessionInfo.ServerConfig.config.sessionId, SessionInfo.ServerConfig.config.host, "DMS.Ptz.SitPosition", dataBean);
        DMSPtzSitPositionResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().dMSPtzSitPosition(URI_PTZ_SIT_POSTION, param));
        if (resp == null) {
            throw new BusinessException(1);
        }
    }

    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String deviceCode) throws BusinessException {
        DMSPtzGetPresetPointsParam.DataBean dataBean = new DMSPtzGetPresetPointsParam.DataBean(URI_PTZ_GET_PRESET, deviceCode);
        DMSPtzGetPresetPointsParam param = new DMSPtzGetPresetPointsParam(SessionInfo.ServerConfig.config.token, SessionInfo.ServerConfig.config.userName, SessionInfo.ServerConfig.config.sessionId, SessionInfo.ServerConfig.config.host, "DMS.Ptz.GetPresetPoints", dataBean);
        DMSPtzGetPresetPointsResp resp = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().dMSPtzGetPresetPoints(URI_PTZ_GET_PRESET, param));
        List<PtzPrePointInfo> list = new ArrayList<>();
        // An empty presetPoints array yields an empty list. Each code string is parsed with
        // Integer.parseInt, so "3" becomes 3 and a non-numeric code throws NumberFormatException.
        for (DMSPtzGetPresetPointsResp.DataBean.PresetPointsBean presetPointsBean : resp.data.presetPoints) {
            PtzPrePointInfo prePointInfo = new PtzPrePointInfo();
            prePointInfo.setCode(Integer.parseInt(presetPointsBean.presetPointCode));
            prePointInfo.setName(presetPointsBean.presetPointName);
            list.add(prePointInfo);
        }
        return list;
    }

    @Override
    public int operatePTZ(ChannelInfo.PtzOperation operation, int channel, String deviceCode, boolean stopOrStar) throws BusinessException {
        // Default type code, kept for ordinal 1 and for ordinals 15 to 17, which do not set their
        // own.
        String ptzType = "2";
        // 0 selects a direction move, 1 to 3 a camera operation, -1 an unsupported operation
        int cameraType;
        // Ordinals 0 to 7 pick direction codes; 5 maps to "7" and 6 to "6", so the code is not
        // always ordinal plus one. Ordinals 12 to 17 pick camera types 1 to 3 in pairs, and the
        // lower ordinal of each pair also sets code "1" before falling through. For example,
        // ordinal 13 gives code "1" with type 2, while ordinal 16 gives code "2" with type 2.
        switch (operation.ordinal()) {
            case 0:
                ptzType = "1";
                cameraType = 0;
                break;
            case 1:
                cameraType = 0;
                break;
            case 2:
                ptzType = "3";
                cameraType = 0;
                break;
            case 3:
                ptzType = "4";
                cameraType = 0;
                break;
            case 4:
                ptzType = "5";
                cameraType = 0;
                break;
            case 5:
                ptzType = "7";
                cameraType = 0;
                break;
            case 6:
                ptzType = "6";
                cameraType = 0;
                break;
            case 7:
                ptzType = "8";
                cameraType = 0;
                break;
            case 12:
                ptzType = "1";
                // fall through
            case 15:
                cameraType = 1;
                break;
            case 13:
                ptzType = "1";
                // fall through
            case 16:
                cameraType = 2;
                break;
            case 14:
                ptzType = "1";
                // fall through
            case 17:
                cameraType = 3;
                break;
            // Ordinals 8 to 11 and any above 17 land here and send no request.
            default:
                cameraType = -1;
                ptzType = "";
                break;
        }
        int result = 0;
        if (cameraType == 0) {
            // stopOrStar true sends "0" and false sends "1", in both branches.
            String speed = "1";
            if (stopOrStar) {
                speed = "0";
            }
            result = operatePtzDirecton(deviceCode, StringHelper2.concatInt("", channel), ptzType, speed) ? 1 : 0;
        } else if (cameraType == 1 || cameraType == 2 || cameraType == 3) {
            String stopOrStart = "1";
            if (stopOrStar) {
                stopOrStart = "0";
            }
            result = operateCamera(deviceCode, StringHelper2.concatInt("", channel), ptzType, stopOrStart, StringHelper2.concatInt("", cameraType)) ? 1 : 0;
        }
        // Inverts the success flag. Since the helpers return true or throw, any sent request
        // returns 0, while the default case leaves result at 0 and returns 1.
        return result ^ 1;
    }

    @Override
    public int queryChannelStatus(String deviceCode, int channel) {
        return 0;
    }
}
