/*
 * A singleton front that holds one DataAdapterInterface chosen at run time and forwards every
 * interface call to it with the same arguments. createDataAdapter must run first: until it
 * succeeds, mAdapter is null and every other method throws NullPointerException. Calling it again
 * swaps the target, and later calls go to the new adapter.
 */
package com.android.business.adapter;

import com.android.business.callback.IMessageCallback;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.entity.UserInfo;
import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * The screens' single entry point. createDataAdapter creates the adapter by name through its
 * static getInstance(), and every other call is handed to that adapter.
 */
public class DataAdapterImpl implements DataAdapterInterface {
    /**
     * Set only by createDataAdapter; a failed create leaves the previous value.
     */
    private DataAdapterInterface mAdapter;

    private DataAdapterImpl() {
    }

    /**
     * Returns the interface type, so callers see only the forwarded methods.
     */
    public static DataAdapterInterface getInstance() {
        return Instance.instance;
    }

    public static class Instance {
        public static DataAdapterImpl instance = new DataAdapterImpl();
    }

    @Override
    public void createDataAdapter(String className) throws BusinessException {
        try {
            // The named class needs a public static no-argument getInstance, since invoke gets
            // null for the target; for example, the name
            // com.android.business.adapter.DataAdapterDaErWenImpl yields that class's shared
            // instance.
            mAdapter = (DataAdapterInterface) Class.forName(className).getMethod("getInstance").invoke(null);
        } catch (Exception e) {
            // Any failure becomes BusinessException code 10 with the cause kept, including a
            // missing class, a missing or non-static getInstance, an exception inside it or a
            // failed cast.
            throw new BusinessException(10, e);
        }
    }

    @Override
    public void initServer(String ip, int port) throws BusinessException {
        // The adapter must be chosen before this, since the server and environment calls also go
        // through mAdapter.
        mAdapter.initServer(ip, port);
    }

    @Override
    public void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException {
        mAdapter.initEnvironmentInfo(envInfo);
    }

    @Override
    public void registerMessageCallback(IMessageCallback callback) throws BusinessException {
        mAdapter.registerMessageCallback(callback);
    }

    @Override
    public void registerAlarmMessageCallback(IMessageCallback callback) throws BusinessException {
        mAdapter.registerAlarmMessageCallback(callback);
    }

    @Override
    public UserInfo login(String userName, String password, String type, String device, int clientType, int loginType) throws BusinessException {
        // clientType is passed through; what it means is up to the chosen adapter.
        return mAdapter.login(userName, password, type, device, clientType, loginType);
    }

    @Override
    public List<GroupInfo> queryGroup(String groupId) throws BusinessException {
        return mAdapter.queryGroup(groupId);
    }

    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> channelCodes) throws BusinessException {
        return mAdapter.getDeviceListByChannelList(channelCodes);
    }

    @Override
    public DeviceWithChannelList getDeviceList(List<String> deviceCodes) throws BusinessException {
        return mAdapter.getDeviceList(deviceCodes);
    }

    @Override
    public VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException {
        return mAdapter.getCurrentMediaVK(deviceCode);
    }

    @Override
    public String queryRecordDate(String channelCode, RecordInfo.RecordResource recordResource, RecordInfo.RecordEventType eventType, long date, int daysInMonth) throws BusinessException {
        return mAdapter.queryRecordDate(channelCode, recordResource, eventType, date, daysInMonth);
    }

    @Override
    public List<RecordInfo> queryRecord(String channelCode, RecordInfo.RecordResource recordResource, RecordInfo.RecordEventType eventType, long startTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException {
        return mAdapter.queryRecord(channelCode, recordResource, eventType, startTime, endTime, streamType);
    }

    @Override
    public int operatePTZ(ChannelInfo.PtzOperation operation, String channelCode, int step, boolean stop) throws BusinessException {
        // Arguments stay in interface order here; the chosen adapter reorders them if its helper
        // needs that.
        return mAdapter.operatePTZ(operation, channelCode, step, stop);
    }

    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String channelCode) throws BusinessException {
        return mAdapter.queryPtzPrePoints(channelCode);
    }

    @Override
    public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String channelCode, int presetPointCode, String presetPointName, String extra) throws BusinessException {
        return mAdapter.operatePtzPrePoint(operation, channelCode, presetPointCode, presetPointName, extra);
    }
}
