/*
 * The contract for alarm data: reading alarm records, handling them, and reading alarm types, link
 * plans, procedures, pictures, FTP server info and face alarm details. Every call can fail with
 * BusinessException.
 */
package com.android.business.adapter.alarmexp;

import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmSchemeLinkInfo;
import com.android.business.entity.AlarmTypeGroupInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.FtpServerInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 报警业务: alarm records, their handling, alarm types, link plans and pictures.
 */
public interface AlarmDataAdapterInterface {

    List<AlarmSchemeLinkInfo> getAllAlarmLinkRecord() throws BusinessException;

    /**
     * Takes filter lists, a time range and paging values together in one call, and returns one
     * list of alarm messages.
     */
    List<AlarmMessageInfo> queryEVOAlarm(List<String> orgCodes, List<String> devCodes, List<Integer> alarmStates, String alarmName,
                                         long startTime, long endTime, List<Integer> alarmLevels, int pageNo, List<Integer> dealWithTypes, int pageSize,
                                         int pageNoType, int lastAlarm, long alarmId) throws BusinessException;

    int dealAlarm(AlarmConfirmInfo confirmInfo) throws BusinessException;

    List<AlarmTypeGroupInfo> queryAlarmTypes(String alarmOrgCode) throws BusinessException;

    AlarmMessageInfo getAlarmProcedures(String id, Long alarmId) throws BusinessException;

    List<String> getAlarmLinkPictures(String alarmId, Long alarmOccurTime) throws BusinessException;

    /**
     * DataAdapterDaErWenImpl.initEnvironmentInfo passes its environment info to
     * AlarmDataAdapterImpl's initEnvironmentInfo.
     */
    void initEnvironmentInfo(EnvironmentInfo info) throws BusinessException;

    FtpServerInfo getFtpServerInfo() throws BusinessException;

    AlarmMessageInfo getLastAlarmBySourceId(String sourceId) throws BusinessException;

    AlarmMessageInfo.FaceInfo queryFaceAlarmDetailInfo(String eventId) throws BusinessException;
}
