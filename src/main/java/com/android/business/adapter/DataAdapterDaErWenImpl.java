/*
 * A single shared adapter that owns the environment info and three REST clients, and passes each
 * business call on to the singleton adapter for its area: users, groups, records, PTZ, video talk,
 * messaging, alarms, push and map. initEnvironmentInfo should run before initServer, because
 * initServer reads HTTPS and the Android context from the stored info; without it, the clients use
 * plain HTTP and a null context. login then records the client id, logs in and sets up messaging
 * with the same info. The map adapter is injected through setMapAdapterImpl and must be set before
 * queryEMapChannel.
 */
package com.android.business.adapter;

import android.content.Context;

import com.android.business.adapter.alarmexp.AlarmDataAdapterImpl;
import com.android.business.adapter.groupexp.GroupDataAdapterImp;
import com.android.business.adapter.mapexp.MapDataAdapterInterface;
import com.android.business.adapter.messageexp.MessageAdapter;
import com.android.business.adapter.messageexp.MessageFormat;
import com.android.business.adapter.ptzexp.PtzAdapterImpl;
import com.android.business.adapter.pushexp.PushAdapterImp;
import com.android.business.adapter.recordexp.RecordAdapterImpl;
import com.android.business.adapter.userexp.HeartBeatImp;
import com.android.business.adapter.userexp.UserAdapterImp;
import com.android.business.adapter.videotalkexp.VideoTalkAdapterImpl;
import com.android.business.callback.IMessageCallback;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.entity.UserInfo;
import com.android.business.entity.VTODevice;
import com.android.business.entity.VictoryKey;
import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.IMobileApi;
import com.talberel.autonet.dataadapterdaerwen.MobileApiClient;
import com.talberel.autonet.dataadapterdaerwen.MobileApiTimeoutClient;

import core.client.base.session.SessionInfo;

import java.util.List;

/**
 * The adapter for the platform's gateway: it holds the server address and the REST clients the
 * business adapters call, and hands each business call to the adapter that does it.
 */
public class DataAdapterDaErWenImpl implements DataAdapterDaErWenInterface {
    /**
     * Null until initEnvironmentInfo; initServer reads it for HTTPS and the context, and login
     * passes it to the message adapter.
     */
    private EnvironmentInfo mEnvInfo;
    /**
     * The three clients are null until initServer and are replaced on each call; the getters
     * return whatever is current.
     */
    private IMobileApi mIMobileApi;
    private IMobileApi mIMobileApiCompress;
    private IMobileApi mIMobileApiTimeout;
    private MapDataAdapterInterface mMapAdapter;

    /**
     * Private, so the Instance holder's field is the only instance.
     */
    private DataAdapterDaErWenImpl() {
    }

    public static DataAdapterDaErWenImpl getInstance() {
        return Instance.instance;
    }

    public static class Instance {
        public static DataAdapterDaErWenImpl instance = new DataAdapterDaErWenImpl();
    }

    public IMobileApi getiMobileApi() {
        return mIMobileApi;
    }

    /**
     * For the large tree queries; OkHttp asks for gzip bodies and unpacks them itself.
     */
    public IMobileApi getiMobileApiCompress() {
        return mIMobileApiCompress;
    }

    /**
     * Built with MobileApiTimeoutClient; it is the only one of the three clients that does not use
     * MobileApiClient.
     */
    public IMobileApi getiMobileApiTimeout() {
        return mIMobileApiTimeout;
    }

    public void setMapAdapterImpl(MapDataAdapterInterface mapAdapter) {
        this.mMapAdapter = mapAdapter;
    }

    public EMapChannelPoint queryEMapChannel(String channelId) throws BusinessException {
        // Throws NullPointerException if setMapAdapterImpl has not run yet.
        return mMapAdapter.queryEMapChannel(channelId);
    }

    /**
     * This adapter is the one created; there is nothing more to create.
     */
    @Override
    public void createDataAdapter(String className) throws BusinessException {
    }

    /**
     * New clients for each address: a client keeps the address it was built with. An address the
     * clients can't take (a port out of range, a malformed host) is bad input.
     */
    @Override
    public void initServer(String ip, int port) throws BusinessException {
        boolean https = mEnvInfo != null && mEnvInfo.isHttps();
        Context context = mEnvInfo != null ? mEnvInfo.application : null;
        try {
            // Clients are assigned one by one, so if a later constructor throws, the earlier
            // fields already hold clients for the new address while SessionInfo keeps the old one.
            mIMobileApi = new MobileApiClient(ip, port, https, context).create(IMobileApi.class);
            // Built with the same client class and arguments as mIMobileApi.
            mIMobileApiCompress = new MobileApiClient(ip, port, https, context).create(IMobileApi.class);
            mIMobileApiTimeout = new MobileApiTimeoutClient(ip, port, https, context).create(IMobileApi.class);
        } catch (IllegalArgumentException e) {
            throw new BusinessException(10, e);
        }
        // Recorded only after all three clients were built.
        SessionInfo.ServerConfig.config.address = ip;
    }

    @Override
    public void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException {
        // Stored before forwarding, so it is kept even if one of the adapters below throws, which
        // stops the ones after it.
        mEnvInfo = envInfo;
        UserAdapterImp.getInstance().initEnvironmentInfo(envInfo);
        HeartBeatImp.getInstance().initEnvironmentInfo(envInfo);
        AlarmDataAdapterImpl.getInstance().initEnvironmentInfo(envInfo);
        PushAdapterImp.getInstance().initEnvironmentInfo(envInfo);
    }

    @Override
    public void registerMessageCallback(IMessageCallback callback) throws BusinessException {
        // The same callback goes to both the user adapter and the message adapter; the alarm
        // callback below goes only to the message adapter.
        UserAdapterImp.getInstance().setCallback(callback);
        MessageAdapter.getInstance().setMessageCallback(callback);
    }

    @Override
    public void registerAlarmMessageCallback(IMessageCallback callback) throws BusinessException {
        MessageAdapter.getInstance().setAlarmCallback(callback);
    }

    @Override
    public UserInfo login(String userName, String password, String type, String device, int clientType, int loginType) throws BusinessException {
        // The device id is the client's id at the platform, the MQ client's too.
        SessionInfo.ServerConfig.config.clientId = device;
        // clientId stays set even when this call throws or returns null.
        UserInfo user = UserAdapterImp.getInstance().login(userName, password, type, device, loginType);
        // A null user skips messaging setup and is returned as is.
        if (user != null) {
            MessageAdapter.getInstance().setEvnPara(mEnvInfo, user.getMagicId(), user.getUserId());
            try {
                // Push (org, device and alarm notices) starts with the session; the login stands
                // without it.
                MessageAdapter.getInstance().setSubscribeAlarm(MessageFormat.isSubscribeAlarm());
            } catch (BusinessException e) {
                e.printStackTrace();
            }
        }
        return user;
    }

    @Override
    public List<GroupInfo> queryGroup(String groupId) throws BusinessException {
        // This and the group calls below go unchanged to GroupDataAdapterImp's singleton.
        return GroupDataAdapterImp.getInstance().queryGroupTree(groupId);
    }

    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> channelCodes) throws BusinessException {
        return GroupDataAdapterImp.getInstance().getDeviceListByChannelList(channelCodes);
    }

    @Override
    public DeviceWithChannelList getDeviceList(List<String> deviceCodes) throws BusinessException {
        return GroupDataAdapterImp.getInstance().getDeviceList(deviceCodes);
    }

    @Override
    public VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException {
        return GroupDataAdapterImp.getInstance().getCurrentMediaVK(deviceCode);
    }

    /**
     * The month is the one holding date; its day count is not needed by the query.
     */
    @Override
    public String queryRecordDate(String channelCode, RecordInfo.RecordResource recordResource, RecordInfo.RecordEventType eventType, long date, int daysInMonth) throws BusinessException {
        return RecordAdapterImpl.getInstance().QueryRecordDate(channelCode, recordResource, eventType, date);
    }

    @Override
    public List<RecordInfo> queryRecord(String channelCode, RecordInfo.RecordResource recordResource, RecordInfo.RecordEventType eventType, long startTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException {
        // Start and end times are passed on unchanged; RecordQueryTask sends its day bounds
        // divided by 1000.
        return RecordAdapterImpl.getInstance().queryRecord(channelCode, recordResource, eventType, startTime, endTime, streamType);
    }

    @Override
    public int operatePTZ(ChannelInfo.PtzOperation operation, String channelCode, int step, boolean stop) throws BusinessException {
        // PtzAdapterImpl takes step before channelCode, so the two are swapped here to match it.
        return PtzAdapterImpl.getInstance().operatePTZ(operation, step, channelCode, stop);
    }

    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String channelCode) throws BusinessException {
        return PtzAdapterImpl.getInstance().queryPtzPrePoints(channelCode);
    }

    @Override
    public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String channelCode, int presetPointCode, String presetPointName, String extra) throws BusinessException {
        return PtzAdapterImpl.getInstance().operatePtzPrePoint(operation, channelCode, presetPointCode, presetPointName, extra);
    }

    @Override
    public List<VTODevice> getVTODeviceList(int pageNo, int pageSize) throws BusinessException {
        // This and openDoor come from DataAdapterDaErWenInterface but not from
        // DataAdapterInterface, so DataAdapterImpl does not forward them; callers need this class
        // directly.
        return VideoTalkAdapterImpl.getInstance().getVTODeviceList(pageNo, pageSize);
    }

    @Override
    public boolean openDoor(String sessionId) throws BusinessException {
        return VideoTalkAdapterImpl.getInstance().openDoor(sessionId);
    }
}
