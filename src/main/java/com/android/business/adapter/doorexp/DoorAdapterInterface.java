/*
 * The contract for door access: paged queries take pageNo and pageSize, control calls mostly
 * report success as a boolean, and every call can fail with BusinessException.
 */
package com.android.business.adapter.doorexp;

import com.android.business.entity.AccessControlLogInfo;
import com.android.business.entity.DoorDepartmentInfo;
import com.android.business.entity.DoorPersonDetailInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.DoorPersonPiclInfo;
import com.android.business.entity.DoorQueryAlarmInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Door access calls: door and elevator control, global control, persons, departments, door
 * alarms, the access log and the video channels linked to a door.
 */
public interface DoorAdapterInterface {
    /**
     * Time bounds are longs here, while expressloggetAccessControlLog takes its start and end
     * times as Strings, so callers must format them differently.
     */
    List<DoorQueryAlarmInfo> queryDoorAlarm(String channelId, List<String> alarmType, List<String> handleStatus,
                                            long startDate, long endDate, int pageNo, int pageSize) throws BusinessException;

    boolean handleDoorAlarm(String alarmId, String handleUser, int handleStatus,
                            String handleMessag, List<String> mailReceivers) throws BusinessException;

    /**
     * Takes a session id, as VideoTalkAdapterImpl.openDoor does when called from
     * DataAdapterDaErWenImpl.
     */
    boolean callElevator(String sessionId) throws BusinessException;

    boolean deleteDoorPeople(List<String> personIds) throws BusinessException;

    List<AccessControlLogInfo> expressloggetAccessControlLog(int pageNo, int pageSize, String eventType,
                                                             List<String> channelIds, String startTime, String endTime,
                                                             String subEventType, String firstName, String lastName,
                                                             String inOut, String carNum, String personId,
                                                             String accessDeviceId) throws BusinessException;

    List<DoorDepartmentInfo> getDoorDepartment(String departmentId) throws BusinessException;

    DoorPersonDetailInfo getDoorPeopleDetail(String personId) throws BusinessException;

    List<DoorPersonInfo> getDoorPeopleList(int pageNo, int pageSize) throws BusinessException;

    /**
     * Reads the global state as a String; setGlobalOpen writes a String status for a list of ids
     * and returns nothing.
     */
    String getGloblalOpen() throws BusinessException;

    void setGlobalOpen(List<String> ids, String status) throws BusinessException;

    List<DoorPersonPiclInfo> getDoorPersonPicList(int pageNo, int pageSize, List<String> personIds) throws BusinessException;

    boolean setDoorCmd(String doorID, int status, long start, long end) throws BusinessException;

    List<String> getGloblalChannels() throws BusinessException;

    /**
     * Returns id strings for the channels linked to one door id.
     */
    List<String> getVideoIds(String doorId) throws BusinessException;
}
