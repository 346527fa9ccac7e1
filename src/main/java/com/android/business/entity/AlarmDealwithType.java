/*
 * Maps alarm handling states to integer codes from -1 to 4 and back. Unknown codes fall back to
 * the unprocessed state.
 */
package com.android.business.entity;

public enum AlarmDealwithType {
    ALARM_DEALWITH_ALL(-1), // 所有
    ALARM_DEALWITH_UNPROCESSED(0), // 未处理
    ALARM_DEALWITH_PENDING(1), // 待处理
    ALARM_DEALWITH_RESOLVE(2), // 已解决
    ALARM_DEALWITH_SUGGESTTED(3), // 已上报
    ALARM_DEALWITH_IGNORED(4); // 忽略
    private int value;

    public static int parseToInt(AlarmDealwithType type) {
        return type.value;
    }

    /**
     * A constant declared without a value would take the code after the previous constant, read
     * from Counter.nextValue.
     */
    AlarmDealwithType() {
        this(Counter.nextValue++);
    }

    AlarmDealwithType(int value) {
        this.value = value;
        Counter.nextValue = (value + 1);
    }

    /**
     * Linear search over values(); for example, 7 matches nothing and returns
     * ALARM_DEALWITH_UNPROCESSED.
     */
    public static AlarmDealwithType getValue(int value) {
        AlarmDealwithType[] types = AlarmDealwithType.values();
        for (AlarmDealwithType type : types) {
            if (type.value == value) {
                return type;
            }
        }
        return ALARM_DEALWITH_UNPROCESSED;
    }

    /**
     * The counter sits in a nested class because enum constructors may not read the enum's own
     * non-constant static fields.
     */
    public static class Counter {
        public static int nextValue;
    }
}
