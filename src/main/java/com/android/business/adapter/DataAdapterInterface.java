/*
 * The contract between the screens and the business backend. It covers setup (adapter choice,
 * server, environment, message callbacks), login, organization and device queries, record queries
 * and PTZ control, and every call can fail with BusinessException. DataAdapterImpl forwards all of
 * these calls to the chosen implementation.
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
 * 数据适配器接口: the business calls the screens make, each answered by the adapter that does it.
 */
public interface DataAdapterInterface {

    /**
     * Creates the adapter named by its class name; later calls go to it.
     */
    void createDataAdapter(String className) throws BusinessException;

    /**
     * Implementations build their clients here; DataAdapterDaErWenImpl reads its stored
     * environment info at this point, so initEnvironmentInfo goes first there.
     */
    void initServer(String ip, int port) throws BusinessException;

    void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException;

    void registerMessageCallback(IMessageCallback callback) throws BusinessException;

    void registerAlarmMessageCallback(IMessageCallback callback) throws BusinessException;

    /**
     * @param loginType 0: with the password; otherwise password holds a refresh token
     */
    UserInfo login(String userName, String password, String type, String device, int clientType, int loginType) throws BusinessException;

    /**
     * @param groupId the organization to start from, or null for the whole tree
     */
    List<GroupInfo> queryGroup(String groupId) throws BusinessException;

    /**
     * Both device queries return the same shape; this one looks devices up by channel codes and
     * the next by device codes, and OrgDataStore passes one device code to load that device's
     * channels.
     */
    DeviceWithChannelList getDeviceListByChannelList(List<String> channelCodes) throws BusinessException;

    DeviceWithChannelList getDeviceList(List<String> deviceCodes) throws BusinessException;

    VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException;

    /**
     * @param date seconds of a day in the month; the result has one entry per day, "1" for a day with records
     */
    String queryRecordDate(String channelCode, RecordInfo.RecordResource recordResource, RecordInfo.RecordEventType eventType, long date, int daysInMonth) throws BusinessException;

    /**
     * RecordQueryTask passes startTime and endTime as one day's bounds divided by 1000.
     */
    List<RecordInfo> queryRecord(String channelCode, RecordInfo.RecordResource recordResource, RecordInfo.RecordEventType eventType, long startTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException;

    /**
     * @param stop true stops the movement the same operation started
     */
    int operatePTZ(ChannelInfo.PtzOperation operation, String channelCode, int step, boolean stop) throws BusinessException;

    List<PtzPrePointInfo> queryPtzPrePoints(String channelCode) throws BusinessException;

    int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String channelCode, int presetPointCode, String presetPointName, String extra) throws BusinessException;
}
