/*
 * Carries the values for handling one alarm: the alarm code, handling user, message and two dates
 * as strings, with the handling status and data type as ints. toString gives a braces form for
 * logs. getUrlEncodedParam lists the same seven fields as name=value lines in the same order.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOECMHandleAlarmParam {
    public String alarmCode;//告警编码
    public String handleUser;//处理人
    /**
     * Being an int, it reads 0 when never set, and it prints as 0 in both renderings.
     */
    public int handleStat;//处理状态
    public String handleMessage;//处理意见
    /**
     * Dates are held as plain text, and nothing here parses or checks their format.
     */
    public String handleDate;//处理时间
    public int dbType;//数据类型
    public String alarmDate;//告警时间

    public EVOECMHandleAlarmParam() {
    }
    /**
     * The argument order matches the field order, so the two int arguments sit third and sixth.
     */
    public EVOECMHandleAlarmParam(String alarmCode, String handleUser, int handleStat, String handleMessage, String handleDate, int dbType, String alarmDate) {
        this.alarmCode = alarmCode;
        this.handleUser = handleUser;
        this.handleStat = handleStat;
        this.handleMessage = handleMessage;
        this.handleDate = handleDate;
        this.dbType = dbType;
        this.alarmDate = alarmDate;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public String getHandleUser() {
        return handleUser;
    }

    public int getHandleStat() {
        return handleStat;
    }

    public String getHandleMessage() {
        return handleMessage;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public int getDbType() {
        return dbType;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setHandleUser(String handleUser) {
        this.handleUser = handleUser;
    }

    public void setHandleStat(int handleStat) {
        this.handleStat = handleStat;
    }

    public void setHandleMessage(String handleMessage) {
        this.handleMessage = handleMessage;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public void setDbType(int dbType) {
        this.dbType = dbType;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    @Override
    public String toString() {
        // Values go in unquoted and unescaped, separated by commas, so a message that contains a
        // comma or brace cannot be split back apart from this text.
        return new StringBuilder().append("{")
                .append("alarmCode:").append(alarmCode)
                .append(",handleUser:").append(handleUser)
                .append(",handleStat:").append(handleStat)
                .append(",handleMessage:").append(handleMessage)
                .append(",handleDate:").append(handleDate)
                .append(",dbType:").append(dbType)
                .append(",alarmDate:").append(alarmDate)
                .append("}").toString();
    }

    /**
     * Each pair ends with "\n", including the last one, and every value is appended as it is. For
     * example, alarmCode "A1" with handleStat 2 and no user starts
     * "alarmCode=A1\nhandleUser=null\nhandleStat=2\n".
     */
    public String getUrlEncodedParam() {
        return new StringBuilder()
                .append("alarmCode=").append(alarmCode)
                .append("\nhandleUser=").append(handleUser)
                .append("\nhandleStat=").append(handleStat)
                .append("\nhandleMessage=").append(handleMessage)
                .append("\nhandleDate=").append(handleDate)
                .append("\ndbType=").append(dbType)
                .append("\nalarmDate=").append(alarmDate)
                .append("\n").toString();
    }
}
