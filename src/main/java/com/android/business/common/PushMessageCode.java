/*
 * Numbers the push commands in declaration order from 1: DPSDK_CMD_CMS_CLOSE is 1,
 * DPSDK_CMD_DELETE_USER is 2, and so on up to CMD_NOTIFY_FACE_INFO at 27. Inserting or moving a
 * constant shifts every later value.
 */
package com.android.business.common;

/**
 * 推送消息命令码: the "cmd" of each message handed to an IMessageCallback.
 */
public enum PushMessageCode {
    DPSDK_CMD_CMS_CLOSE(1),
    DPSDK_CMD_DELETE_USER,
    DPSDK_CMD_DEVICE_STATUS_NOTIFY,
    DPSDK_CMD_CHNL_STATUS_NOTIFY,
    DPSDK_CMD_MESSAGE_USER_ROLE_CHANGED,
    DPSKD_CMD_USERPSW_CHANGE,
    DPSDK_CMD_MESSAGE_MODIFY_DEVICE,
    DPSDK_CMD_MESSAGE_DELETE_DEVICE,
    DPSDK_CMD_MESSAGE_ADD_DEVICE,
    DPSDK_CMD_GROUP_CHANGE,
    DPSDK_CMD_MESSAGE_DELETE_ORG,
    DPSDK_CMD_MESSAGE_MODIFY_ORG,
    DPSDK_CMD_MESSAGE_ADD_ORG,
    CMD_ALARM_TYPE_CHANGE,
    CMD_PERSON_TYPE_CHANGE,
    DPSDK_CMD_UPDATE_GLOBAL_CONTROL_CONFIG,
    DPSDK_CMD_UPDATE_BITMAP_INFO,
    DPSDK_CMD_UPDATE_MAP_CHANNEL_INFO,
    CMD_LICENSE_EXPIRED,
    DPSDK_CMD_REPORT_ALARM,
    DPSDK_CMD_GET_DEVICE_MDEIA_VK,
    DPSDK_CMD_REPORT_ALARM_PICTURE,
    DPSDK_CMD_PEC_DOOR_ACCESS_ALARM,
    DPSDK_CMD_PEC_DOOR_ACCESS_STATUS,
    DPSDK_CMD_DOOR_GLOBAL_CONTROL_STATUS,
    CMD_ALARM_HANDLE_MESSAGE,
    CMD_NOTIFY_FACE_INFO;

    private int value;

    private PushMessageCode(int value) {
        this.value = value;
        // An enum constructor may not read a non-constant static field of its own enum, so the
        // running number lives in the nested Counter, where each constant leaves the next number.
        Counter.nextValue = value + 1;
    }

    private PushMessageCode() {
        this(Counter.nextValue);
    }

    /**
     * 用于自增, as in StreamType.
     */
    public static class Counter {
        public static int nextValue = 0;
    }

    public int getValue() {
        return value;
    }
}
