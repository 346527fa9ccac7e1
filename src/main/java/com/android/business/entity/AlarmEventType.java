/*
 * Maps alarm event kinds to codes 1 to 3 and back. An unknown code such as 0 maps to
 * ALARM_EVENT_OCCUR.
 */
package com.android.business.entity;

public enum AlarmEventType {
    ALARM_EVENT_OCCUR(1), // 报警发生
    ALARM_EVENT_DISAPPEAR(2), // 报警消失
    ALARM_ENENT_PULSE(3);  // 报警脉冲
    private int value;

    /**
     * A constant with no explicit value would take Counter.next, which is one past the previous
     * constant's code.
     */
    AlarmEventType() {
        this(Counter.next++);
    }

    AlarmEventType(int value) {
        this.value = value;
        Counter.next = value + 1;
    }

    public static AlarmEventType getValue(int type) {
        AlarmEventType[] types = AlarmEventType.values();
        for (AlarmEventType alarmType : types) {
            if (alarmType.getValue() == type) {
                return alarmType;
            }
        }
        return ALARM_EVENT_OCCUR;
    }

    public static int parseToInt(AlarmEventType alarmEventType) {
        return alarmEventType.getValue();
    }

    public int getValue() {
        return value;
    }

    /**
     * Kept in a nested class because enum constructors cannot touch the enum's own non-constant
     * static fields.
     */
    public static class Counter {
        public static int next;
    }
}
