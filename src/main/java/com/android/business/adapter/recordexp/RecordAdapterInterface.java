/*
 * Declares the recording queries: a camera's alarm recordings, a record date summary returned as
 * text for one long date, and the recordings between two long times, filtered by source, event
 * type and stream type.
 */
package com.android.business.adapter.recordexp;

import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 录像适配器接口
 */
public interface RecordAdapterInterface {
    List<RecordInfo> QueryAlarmRecord(String cameraId) throws BusinessException;

    String QueryRecordDate(String cameraId, RecordInfo.RecordResource recordResourceType, RecordInfo.RecordEventType type, long date) throws BusinessException;

    List<RecordInfo> queryRecord(String deviceId, RecordInfo.RecordResource recordResourceType, RecordInfo.RecordEventType eventType, long startTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException;
}
