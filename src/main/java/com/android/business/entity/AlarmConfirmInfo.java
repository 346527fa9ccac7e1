/*
 * Public fields only, with no checks; callers set alarmId and the rest directly.
 */
package com.android.business.entity;

/**
 * 报警处理信息: how one alarm is handled (dealWith is the handle state code, alarmOccurTime in
 * seconds).
 */
public class AlarmConfirmInfo {
    public int dealWith;
    public long alarmOccurTime;
    public String alarmId;
    public String handleUser;
    public String alarmMessage;
}
