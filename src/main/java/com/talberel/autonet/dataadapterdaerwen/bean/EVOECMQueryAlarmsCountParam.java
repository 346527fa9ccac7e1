/*
 * Collects the filter for counting alarms: ID and code strings; lists of node codes, group codes,
 * grades and handling states; int alarm state, type and dbType; text date ranges for alarm and
 * handling times; and a sort field and sort type. The fields match EVOECMQueryAlarmsParam except
 * for the two paging fields. toString renders the lists through listToString, while
 * getUrlEncodedParam uses each list's own toString. The two forms therefore differ: a null list
 * prints "[]" in one and "null" in the other.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMQueryAlarmsCountParam {
    public String alarmId;//告警ID
    public String alarmCode;//告警编码
    public List<String> nodeCodeList;//位置编码
    public List<String> orgCodeList;//组编码
    /**
     * The int fields alarmStat, alarmType and dbType read 0 when never set, and nothing here tells
     * 0 apart from an unset value.
     */
    public int alarmStat;//告警状态
    public int alarmType;//告警类型
    /**
     * The start and end strings are stored as given, and no ordering between them is checked.
     */
    public String alarmStartDateString;//开始时间(告警时间)
    public String alarmEndDateString;//结束时间(告警时间)
    public List<Integer> alarmGradeList;//告警等级
    public String handleUser;//处理人
    public String handleStartDateString;//开始时间(处理时间)
    public String handleEndDateString;//结束时间(处理时间)
    /**
     * Declared as a list of Integer, but the raw List setter and constructor can put in any
     * element type.
     */
    public List<Integer> handleStatList;//处理状态
    public String sort;//排序字段
    /**
     * Stored and printed next to sort, with no check of its value here.
     */
    public String sortType;
    public int dbType;

    public EVOECMQueryAlarmsCountParam() {
    }

    /**
     * Takes sixteen arguments in field order, and the four list arguments are raw Lists stored by
     * reference. Swapping two adjacent String or int arguments compiles without error, so callers
     * must keep this order.
     */
    public EVOECMQueryAlarmsCountParam(String alarmId, String alarmCode, List nodeCodeList, List orgCodeList, int alarmStat, int alarmType,
                                       String alarmStartDateString, String alarmEndDateString, List alarmGradeList, String handleUser, String handleStartDateString,
                                       String handleEndDateString, List handleStatList, String sort, String sortType, int dbType) {
        this.alarmId = alarmId;
        this.alarmCode = alarmCode;
        this.nodeCodeList = nodeCodeList;
        this.orgCodeList = orgCodeList;
        this.alarmStat = alarmStat;
        this.alarmType = alarmType;
        this.alarmStartDateString = alarmStartDateString;
        this.alarmEndDateString = alarmEndDateString;
        this.alarmGradeList = alarmGradeList;
        this.handleUser = handleUser;
        this.handleStartDateString = handleStartDateString;
        this.handleEndDateString = handleEndDateString;
        this.handleStatList = handleStatList;
        this.sort = sort;
        this.sortType = sortType;
        this.dbType = dbType;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public List<String> getNodeCodeList() {
        return nodeCodeList;
    }

    public List<String> getOrgCodeList() {
        return orgCodeList;
    }

    public int getAlarmStat() {
        return alarmStat;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmStartDateString() {
        return alarmStartDateString;
    }

    public String getAlarmEndDateString() {
        return alarmEndDateString;
    }

    public List<Integer> getAlarmGradeList() {
        return alarmGradeList;
    }

    public String getHandleUser() {
        return handleUser;
    }

    public String getHandleStartDateString() {
        return handleStartDateString;
    }

    public String getHandleEndDateString() {
        return handleEndDateString;
    }

    public List<Integer> getHandleStatList() {
        return handleStatList;
    }

    public String getSort() {
        return sort;
    }

    public String getSortType() {
        return sortType;
    }

    public int getDbType() {
        return dbType;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    /**
     * Keeps the caller's list itself, so later changes to it change this filter.
     */
    public void setNodeCodeList(List nodeCodeList) {
        this.nodeCodeList = nodeCodeList;
    }

    public void setOrgCodeList(List orgCodeList) {
        this.orgCodeList = orgCodeList;
    }

    public void setAlarmStat(int alarmStat) {
        this.alarmStat = alarmStat;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmStartDateString(String alarmStartDateString) {
        this.alarmStartDateString = alarmStartDateString;
    }

    public void setAlarmEndDateString(String alarmEndDateString) {
        this.alarmEndDateString = alarmEndDateString;
    }

    public void setAlarmGradeList(List alarmGradeList) {
        this.alarmGradeList = alarmGradeList;
    }

    public void setHandleUser(String handleUser) {
        this.handleUser = handleUser;
    }

    public void setHandleStartDateString(String handleStartDateString) {
        this.handleStartDateString = handleStartDateString;
    }

    public void setHandleEndDateString(String handleEndDateString) {
        this.handleEndDateString = handleEndDateString;
    }

    public void setHandleStatList(List handleStatList) {
        this.handleStatList = handleStatList;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setDbType(int dbType) {
        this.dbType = dbType;
    }

    /**
     * Builds "[" plus each element and a comma, then turns the last comma into "]". For example,
     * alarmGradeList [1,3] gives "[1,3," and then "[1,3]". It does not read this object's fields;
     * it only formats the list it is given.
     */
    public String listToString(List list) {
        // This guard keeps an empty list from reaching the replace step, which would otherwise
        // overwrite the opening "[" and return "]".
        if (list == null || list.size() == 0) {
            return "[]";
        }
        StringBuffer stringBuffer = new StringBuffer("[");
        for (Object object : list) {
            stringBuffer.append(object).append(",");
        }
        // replace the trailing separator with the closing bracket
        stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), "]");
        return stringBuffer.toString();
    }

    @Override
    public String toString() {
        // All four lists go through listToString, so a null or empty list shows as "[]" and the
        // elements are joined by a bare comma. Other values are appended unquoted.
        return new StringBuilder().append("{")
                .append("alarmId:").append(alarmId)
                .append(",alarmCode:").append(alarmCode)
                .append(",nodeCodeList:").append(listToString(nodeCodeList))
                .append(",orgCodeList:").append(listToString(orgCodeList))
                .append(",alarmStat:").append(alarmStat)
                .append(",alarmType:").append(alarmType)
                .append(",alarmStartDateString:").append(alarmStartDateString)
                .append(",alarmEndDateString:").append(alarmEndDateString)
                .append(",alarmGradeList:").append(listToString(alarmGradeList))
                .append(",handleUser:").append(handleUser)
                .append(",handleStartDateString:").append(handleStartDateString)
                .append(",handleEndDateString:").append(handleEndDateString)
                .append(",handleStatList:").append(listToString(handleStatList))
                .append(",sort:").append(sort)
                .append(",sortType:").append(sortType)
                .append(",dbType:").append(dbType)
                .append("}").toString();
    }

    /**
     * Each pair is followed by "\n", including the last one, and the lists are appended as
     * objects. For standard JDK lists ["N1","N2"] gives "nodeCodeList=[N1, N2]", and a null list
     * gives "nodeCodeList=null". No value is escaped.
     */
    public String getUrlEncodedParam() {
        return new StringBuilder()
                .append("alarmId=").append(alarmId)
                .append("\nalarmCode=").append(alarmCode)
                .append("\nnodeCodeList=").append(nodeCodeList)
                .append("\norgCodeList=").append(orgCodeList)
                .append("\nalarmStat=").append(alarmStat)
                .append("\nalarmType=").append(alarmType)
                .append("\nalarmStartDateString=").append(alarmStartDateString)
                .append("\nalarmEndDateString=").append(alarmEndDateString)
                .append("\nalarmGradeList=").append(alarmGradeList)
                .append("\nhandleUser=").append(handleUser)
                .append("\nhandleStartDateString=").append(handleStartDateString)
                .append("\nhandleEndDateString=").append(handleEndDateString)
                .append("\nhandleStatList=").append(handleStatList)
                .append("\nsort=").append(sort)
                .append("\nsortType=").append(sortType)
                .append("\ndbType=").append(dbType)
                .append("\n").toString();
    }
}
