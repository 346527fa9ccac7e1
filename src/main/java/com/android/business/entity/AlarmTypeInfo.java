/*
 * Bean pairing an int alarm type id with its display name; they stay 0 and null until set, with no
 * checks.
 */
package com.android.business.entity;

/**
 * 报警类型: one alarm type code and its name.
 */
public class AlarmTypeInfo {
    private int alarmTypeId;
    private String alarmName;

    public int getAlarmTypeId() {
        return alarmTypeId;
    }

    public void setAlarmTypeId(int alarmTypeId) {
        this.alarmTypeId = alarmTypeId;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }
}
