/*
 * Numbers the device main types by their start values and converts between a constant and its
 * number in both directions.
 */
package com.android.business.entity;

/**
 * 设备类型: each main type's BEGIN value; a sub-type is added to it (DeviceCommFunc.covDeviceType).
 */
public enum DeviceType {
    DEV_TYPE_ENC_BEGIN(100),
    DEV_TYPE_DEC_BEGIN(200),
    DEV_TYPE_ALARM_BEGIN(300),
    DEV_TYPE_TVWALL_BEGIN(400),
    DEV_TYPE_BAYONET_BEGIN(500),
    DEV_TYPE_MATRIX_BEGIN(600),
    DEV_TYPE_IVS_BEGIN(700),
    DEV_TYPE_DOORCTRL_BEGIN(800),
    DEV_TYPE_PE_BEGIN(900),
    DEV_TYPE_VOICE_BEGIN(1000),
    DEV_TYPE_IP_BEGIN(1200),
    DEV_TYPE_MULTIFUNALARM_BEGIN(1300),
    DEV_TYPE_SLUICE_BEGIN(1400),
    DEV_TYPE_ELECTRIC_BEGIN(1500),
    DEV_TYPE_LED_BEGIN(1600),
    DEV_TYPE_PATROL_BEGIN(1700),
    DEV_TYPE_VIBRATIONFIBER_BEGIN(1800),
    DEV_TYPE_SENTRY_BOX_BEGIN(1900),
    DEV_TYPE_COURT_BEGIN(2000),
    DEV_TYPE_VIDEO_TALK_BEGIN(2100),
    DEV_TYPE_BROADCAST_BEGIN(2200),
    DEV_TYPE_VIDEO_RECORD_SERVER_BEGIN(2300),
    DEV_TYPE_GUEST_MACHINE_BEGIN(3000),
    DEV_TYPE_DISPATCHER_BEGIN(3300),
    DEV_TYPE_EMERGENCY_BEGIN(3400),
    DEV_TYPE_ENTRANCE_BEGIN(3500),
    DEV_TYPE_BARRIER_BEGIN(3600),
    DEV_TYPE_DISPLAY_BEGIN(3700),
    DEV_TYPE_EXPLICIT_CONTROL_BEGIN(4500),
    DEV_TYPE_CONSUME_BEGIN(8800),
    /**
     * 101 is the encoder start 100 plus sub-type 1, the only sub-type that has a constant of its
     * own.
     */
    DEV_TYPE_SMART_IPC(101);

    /**
     * Every number appears once, so a lookup finds at most one constant.
     */
    private int value;

    private DeviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Throws NullPointerException when type is null.
     */
    public static int getIntValue(DeviceType type) {
        return type.value;
    }

    /**
     * Returns null for a value without a constant.
     */
    public static DeviceType parseToEnum(int value) {
        // Scans in declaration order. For example, 101 returns DEV_TYPE_SMART_IPC, while 1100,
        // which falls between the voice and IP starts, has no constant and ends in null, so
        // callers must check the result.
        for (DeviceType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
