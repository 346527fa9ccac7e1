/*
 * Queries recorded video for a camera through three record endpoints: alarm recordings, the
 * day-availability value of one month, and a filtered list of recordings in a time range. Each
 * method fills a parameter bean with the session fields and an API method name, sends it through
 * executeCall, and turns the numeric-string codes of the response into RecordInfo enums and
 * numbers. The two list queries build one RecordInfo per record; queryRecord does so through
 * convertRecordResultToBean and then sorts the result with MyRecordComparator. One shared instance
 * is reached through getInstance.
 */
package com.android.business.adapter.recordexp;

import android.text.TextUtils;

import app.util.text.StringHelper2;

import core.client.base.session.SessionInfo;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;
import com.android.business.utils.TimeDataHelper;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetAlarmRecordsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetAlarmRecordsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetChannelMonthRecordStatusParam;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetChannelMonthRecordStatusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordQueryRecordsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordQueryRecordsResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Record queries against the SS.Record endpoints. Every request carries the session fields of
 * SessionInfo.ServerConfig.config, and a null response becomes BusinessException(1).
 */
public class RecordAdapterImpl implements RecordAdapterInterface {

    /**
     * Each path is used twice per call, inside the data bean and as the request URL, so both uses
     * follow these constants.
     */
    private final String URI_QUERY_RECORD = "/evo-apigw/admin/API/SS/Record/QueryRecords";
    private final String URI_QUERY_RECORD_MASK = "/evo-apigw/admin/API/SS/Record/GetChannelMonthRecordStatus";
    private final String URI_QUERY_ALARM_RECORD = "/evo-apigw/admin/API/SS/Record/GetAlarmRecords";

    @Override
    public List<RecordInfo> QueryAlarmRecord(String cameraId) throws BusinessException {
        SSRecordGetAlarmRecordsParam.DataBean dataBean = new SSRecordGetAlarmRecordsParam.DataBean(URI_QUERY_ALARM_RECORD, cameraId);

        // Session fields are read from the static config at call time, so a session renewed
        // elsewhere is picked up by the next query.
        final SessionInfo sessionInfo = SessionInfo.ServerConfig.config;
        SSRecordGetAlarmRecordsParam ssRecordGetAlarmRecordsParam = new SSRecordGetAlarmRecordsParam(sessionInfo.sessionId, sessionInfo.userId, sessionInfo.token, sessionInfo.timestamp, "SS.Record.GetAlarmRecords", dataBean);
        SSRecordGetAlarmRecordsResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().sSRecordGetAlarmRecords(URI_QUERY_ALARM_RECORD, ssRecordGetAlarmRecordsParam));

        if (response != null) {
            List<SSRecordGetAlarmRecordsResp.DataBean.RecordsBean> list = response.data.records;
            List<RecordInfo> recordInfoList = new ArrayList<>();
            RecordInfo recordInfo;
            // Numeric fields are parsed with Long.parseLong and Integer.valueOf, so a null or
            // non-numeric value in any record throws NumberFormatException and aborts the whole
            // list.
            for (SSRecordGetAlarmRecordsResp.DataBean.RecordsBean recordResult : list) {
                recordInfo = new RecordInfo();
                recordInfo.setStartTime(Long.parseLong(recordResult.startTime));
                recordInfo.setEndTime(Long.parseLong(recordResult.endTime));
                recordInfo.setFileName(recordResult.recordName);
                recordInfo.setFileLength(Long.parseLong(recordResult.fileLength));
                RecordInfo.RecordEventType eventType = RecordInfo.RecordEventType.All;
                RecordInfo.RecordResource resourceType = RecordInfo.RecordResource.All;
                RecordInfo.StreamType streamType = RecordInfo.StreamType.All_Type;
                // Unlisted source codes leave the resource type at All; for example "2" gives
                // Device, "3" gives Platform and "1" stays All.
                switch (Integer.valueOf(recordResult.recordSource)) {
                    case 2:
                        resourceType = RecordInfo.RecordResource.Device;
                        break;
                    case 3:
                        resourceType = RecordInfo.RecordResource.Platform;
                        break;
                }
                recordInfo.setRecordResource(resourceType);
                // Codes 1 to 7 map to event types; anything else, including 8, keeps All here,
                // whereas convertRecordResultToBean maps 8 to File_Transform.
                switch (Integer.valueOf(recordResult.recordType)) {
                    case 1:
                        eventType = RecordInfo.RecordEventType.Manual;
                        break;
                    case 2:
                        eventType = RecordInfo.RecordEventType.Alarm;
                        break;
                    case 3:
                        eventType = RecordInfo.RecordEventType.Motion_Detect;
                        break;
                    case 4:
                        eventType = RecordInfo.RecordEventType.Video_Lost;
                        break;
                    case 5:
                        eventType = RecordInfo.RecordEventType.Video_Shelter;
                        break;
                    case 6:
                        eventType = RecordInfo.RecordEventType.Timer;
                        break;
                    case 7:
                        eventType = RecordInfo.RecordEventType.All_Day;
                        break;
                }

                recordInfo.setEventType(eventType);
                // Stream code 1 is main and 2 is assist, others keep All_Type; the same streamId
                // string is also stored as the file handle below.
                switch (Integer.valueOf(recordResult.streamId)) {
                    case 1:
                        streamType = RecordInfo.StreamType.Main_Type;
                        break;
                    case 2:
                        streamType = RecordInfo.StreamType.Assist_Type;
                        break;
                }
                recordInfo.setStreamType(streamType);
                recordInfo.setSsId(Integer.valueOf(recordResult.ssId));
                recordInfo.setDiskId(recordResult.diskId);
                recordInfo.setFileHandle(Integer.valueOf(recordResult.streamId));
                recordInfo.setStreamType(streamType);
                // Unlike queryRecord, the camera id comes from each record's channelId rather than
                // from the argument.
                recordInfo.setCameraId(recordResult.channelId);
                recordInfoList.add(recordInfo);

            }
            return recordInfoList;
        } else {
            throw new BusinessException(1);
        }
    }


    @Override
    public String QueryRecordDate(String cameraId, RecordInfo.RecordResource recordResourceType, RecordInfo.RecordEventType type, long date) throws BusinessException {
        //录像来源 2:设备；3:平台
        String recordSource = "1";
        // Device sends "2", Platform sends "3", and every other resource value, All included,
        // sends "1".
        if (recordResourceType == RecordInfo.RecordResource.Device)
            recordSource = "2";
        else if (recordResourceType == RecordInfo.RecordResource.Platform)
            recordSource = "3";
        // date is taken as seconds and scaled to milliseconds; removing the dashes and keeping six
        // characters leaves the year and month digits when the helper returns a dash-separated
        // year-month-day string.
        String dateStr = TimeDataHelper.getDateYMD(date * 1000).replace("-", "").substring(0, 6);
        SSRecordGetChannelMonthRecordStatusParam.DataBean dataBean = new SSRecordGetChannelMonthRecordStatusParam.DataBean(URI_QUERY_RECORD_MASK, recordSource, cameraId, dateStr);

        final SessionInfo sessionInfo = SessionInfo.ServerConfig.config;
        SSRecordGetChannelMonthRecordStatusParam ssRecordGetChannelMonthRecordStatusParam = new SSRecordGetChannelMonthRecordStatusParam(sessionInfo.sessionId, sessionInfo.userId, sessionInfo.token, sessionInfo.timestamp, "SS.Record.GetChannelMonthRecordStatus", dataBean);
        SSRecordGetChannelMonthRecordStatusResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().sSRecordGetChannelMonthRecordStatus(URI_QUERY_RECORD_MASK, ssRecordGetChannelMonthRecordStatusParam));
        if (response != null) {
            // Returns the server's days field unchanged as one value for the whole month; reading
            // it per day is left to the caller.
            return response.data.days;
        } else {
            throw new BusinessException(1);
        }
    }


    /**
     * 查询设备录像
     */
    @Override
    public List<RecordInfo> queryRecord(String deviceId, RecordInfo.RecordResource recordResourceType, RecordInfo.RecordEventType eventType, long startTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException {
        //流类型 0:全部；1:主流；2:辅流
        String streamTypeStr = "";
        // The mapping goes by the constant's declaration position, not its name, so reordering
        // StreamType changes what is sent; a position outside 0 to 2 leaves an empty string.
        switch (streamType.ordinal()) {
            case 0:
                streamTypeStr = "0";
                break;
            case 1:
                streamTypeStr = "1";
                break;
            case 2:
                streamTypeStr = "2";
                break;
        }
        //录像来源 2:设备；3:平台
        String recordSource = "";
        // Positions 0, 1 and 2 of RecordResource become "1", "2" and "3"; any other position
        // leaves an empty string, again depending only on declaration order.
        switch (recordResourceType.ordinal()) {
            case 0:
                recordSource = "1";
                break;
            case 1:
                recordSource = "2";
                break;
            case 2:
                recordSource = "3";
                break;
        }
        //录像类型 0:全部；1:手动录像；2:报警录像；3:动检录像；4:视频丢失；5:视频遮挡；6:定时录像；7:全天录像；8:文件转储
        String recordType = "";
        // Only positions 0, 1, 3, 4 and 5 are sent, as "0", "1", "7", "2" and "3"; position 2 and
        // anything past 5 leave recordType empty.
        switch (eventType.ordinal()) {
            case 0:
                recordType = "0";
                break;
            case 1:
                recordType = "1";
                break;
            case 3:
                recordType = "7";
                break;
            case 4:
                recordType = "2";
                break;
            case 5:
                recordType = "3";
                break;
        }

        final SessionInfo sessionInfo = SessionInfo.ServerConfig.config;
        // Start and end times are sent as decimal strings, and the blank arguments leave the
        // remaining filters empty.
        SSRecordQueryRecordsParam.DataBean dataBean = new SSRecordQueryRecordsParam.DataBean(URI_QUERY_RECORD, deviceId, "" + startTime, StringHelper2.concatLong("", endTime), recordSource, recordType, "", "", streamTypeStr, "", "");
        SSRecordQueryRecordsParam ssRecordQueryRecordsParam = new SSRecordQueryRecordsParam(sessionInfo.sessionId, sessionInfo.userId, sessionInfo.token, sessionInfo.timestamp, "SS.Record.QueryRecords", dataBean);

        SSRecordQueryRecordsResp response = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().sSRecordQueryRecords(URI_QUERY_RECORD, ssRecordQueryRecordsParam));

        if (response != null) {
            List<SSRecordQueryRecordsResp.DataBean.RecordsBean> list = response.data.records;
            List<RecordInfo> recordInfoList = new ArrayList<>();
            RecordInfo recordInfo;
            for (SSRecordQueryRecordsResp.DataBean.RecordsBean recordResult : list) {
                // The caller's deviceId, not a field of the record, becomes each RecordInfo's
                // camera id; a non-numeric fileLength throws before the record is added.
                recordInfo = convertRecordResultToBean(recordResult.startTime, recordResult.endTime, recordResult.recordName, Long.parseLong(recordResult.fileLength), recordResult.recordSource, recordResult.recordType, recordResult.streamId, deviceId, recordResult.diskId, recordResult.ssId);
                recordInfoList.add(recordInfo);
            }
            // The list comes back ascending by start time regardless of the order the server
            // returned.
            Collections.sort(recordInfoList, new MyRecordComparator());
            return recordInfoList;
        } else {
            throw new BusinessException(1);
        }
    }

    /**
     * Builds one RecordInfo from raw record strings. Each ternary below only replaces the value
     * when its code matches, so a null, empty or unknown code keeps the All default; for example
     * source "3" gives Platform and type "8" gives File_Transform. The stream type is not set
     * here, and the file handle and ssId are set only when their strings are non-empty.
     */
    private RecordInfo convertRecordResultToBean(String recordResult_startTime, String recordResult_endTime, String recordResult_recordName, long recordResult_fileLength, String recordResult_recordSource, String recordResult_recordType, String recordResult_streamId, String deviceId, String recordResult_diskId, String recordResult_ssId) {
        RecordInfo recordInfo = new RecordInfo();
        recordInfo.setStartTime(Long.parseLong(recordResult_startTime));
        recordInfo.setEndTime(Long.parseLong(recordResult_endTime));
        recordInfo.setFileName(recordResult_recordName);
        recordInfo.setCameraId(deviceId);
        recordInfo.setFileLength(recordResult_fileLength);
        RecordInfo.RecordEventType eventType = RecordInfo.RecordEventType.All;
        RecordInfo.RecordResource resourceType = RecordInfo.RecordResource.All;
        resourceType = TextUtils.equals(recordResult_recordSource, "3") ? RecordInfo.RecordResource.Platform : resourceType;
        resourceType = TextUtils.equals(recordResult_recordSource, "2") ? RecordInfo.RecordResource.Device : resourceType;
        recordInfo.setRecordResource(resourceType);

        eventType = TextUtils.equals(recordResult_recordType, "1") ? RecordInfo.RecordEventType.Manual : eventType;
        eventType = TextUtils.equals(recordResult_recordType, "2") ? RecordInfo.RecordEventType.Alarm : eventType;
        eventType = TextUtils.equals(recordResult_recordType, "3") ? RecordInfo.RecordEventType.Motion_Detect : eventType;
        eventType = TextUtils.equals(recordResult_recordType, "4") ? RecordInfo.RecordEventType.Video_Lost : eventType;
        eventType = TextUtils.equals(recordResult_recordType, "5") ? RecordInfo.RecordEventType.Video_Shelter : eventType;
        eventType = TextUtils.equals(recordResult_recordType, "6") ? RecordInfo.RecordEventType.Timer : eventType;
        eventType = TextUtils.equals(recordResult_recordType, "7") ? RecordInfo.RecordEventType.All_Day : eventType;
        eventType = TextUtils.equals(recordResult_recordType, "8") ? RecordInfo.RecordEventType.File_Transform : eventType;

        recordInfo.setEventType(eventType);
        if (!TextUtils.isEmpty(recordResult_streamId))
            recordInfo.setFileHandle(Integer.valueOf(recordResult_streamId));
        recordInfo.setDiskId(recordResult_diskId);
        if (!TextUtils.isEmpty(recordResult_ssId))
            recordInfo.setSsId(Integer.valueOf(recordResult_ssId));
        return recordInfo;
    }

    public class MyRecordComparator implements Comparator<RecordInfo> {

        @Override
        public int compare(RecordInfo lhs, RecordInfo rhs) {
            // A null on either side reports lhs as the smaller one.
            if ((lhs == null) || (rhs == null))
                return -1;

            // The difference is reduced to its sign instead of being cast to int, which could
            // overflow for start times far apart.
            long times = lhs.getStartTime() - rhs.getStartTime();
            if (times == 0)
                return 0;
            if (times > 0)
                return 1;
            return -1;
        }
    }


    public static RecordAdapterInterface getInstance() {
        return RecordAdapterImpl.Instance.instance;
    }

    /**
     * Holder class; its static instance is created when Instance is first initialized, normally
     * through getInstance.
     */
    public static class Instance {
        public static RecordAdapterImpl instance = new RecordAdapterImpl();
    }

}
