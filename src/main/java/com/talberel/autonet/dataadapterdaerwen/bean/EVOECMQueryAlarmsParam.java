/*
 * Collects the filter for a paged alarm query: the same fields as the count filter, plus pageSize
 * and pageNum. These are ID and code strings; lists of node codes, group codes, grades and
 * handling states; int state, type and dbType; text date ranges for alarm and handling times; and
 * sort settings. toString is the log form and formats the lists with listToString.
 * getUrlEncodedParam writes name=value lines and formats the lists with List.toString. A null list
 * therefore reads "[]" in one and "null" in the other.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMQueryAlarmsParam {
    public String alarmId;//告警ID
    public String alarmCode;//告警编码
    public List<String> nodeCodeList;//位置编码
    public List<String> orgCodeList;//组编码
    /**
     * alarmStat, alarmType and dbType are ints, so they read 0 when never set.
     */
    public int alarmStat;//告警状态
    public int alarmType;//告警类型
    /**
     * The range strings are kept as text, and neither their format nor their order is checked
     * here.
     */
    public String alarmStartDateString;//开始时间(告警时间)
    public String alarmEndDateString;//结束时间(告警时间)
    public List<Integer> alarmGradeList;//告警等级
    public String handleUser;//处理人
    public String handleStartDateString;//开始时间(处理时间)
    public String handleEndDateString;//结束时间(处理时间)
    public List<Integer> handleStatList;//处理状态
    /**
     * Starts at 0 like the other int fields, so the paging values must be set explicitly for them
     * to be anything else.
     */
    public int pageSize;//分页大小
    /**
     * Sits after pageSize in both renderings and in the constructor, so passing the two ints in
     * swapped order compiles but swaps the meaning.
     */
    public int pageNum;//页号码
    public String sort;//排序字段
    /**
     * Carried with sort and printed after it, with no check on its value.
     */
    public String sortType;
    public int dbType;

    public EVOECMQueryAlarmsParam() {
    }

    /**
     * Takes eighteen arguments in field order, with pageSize and pageNum between handleStatList
     * and sort. The list arguments are raw Lists, and each is stored as the same reference the
     * caller passed.
     */
    public EVOECMQueryAlarmsParam(String alarmId, String alarmCode, List nodeCodeList, List orgCodeList, int alarmStat, int alarmType,
                                  String alarmStartDateString, String alarmEndDateString, List alarmGradeList, String handleUser, String handleStartDateString,
                                  String handleEndDateString, List handleStatList, int pageSize, int pageNum, String sort, String sortType, int dbType) {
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
        this.pageSize = pageSize;
        this.pageNum = pageNum;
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

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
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
     * The field ends up pointing at the caller's list, so edits made to it afterwards are seen by
     * both renderings.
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

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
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
     * Joins the elements with commas and then turns the trailing comma into the bracket. For
     * example, handleStatList [0,2] builds "[0,2," and returns "[0,2]", and a null element would
     * appear as "null". It works only on its argument, not on any field.
     */
    public String listToString(List list) {
        // Returning early keeps the replace step from overwriting the lone "[" of an empty buffer.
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
        // Lists go through listToString, so null and empty lists both show "[]". pageSize and
        // pageNum appear between handleStatList and sort.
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
                .append(",pageSize:").append(pageSize)
                .append(",pageNum:").append(pageNum)
                .append(",sort:").append(sort)
                .append(",sortType:").append(sortType)
                .append(",dbType:").append(dbType)
                .append("}").toString();
    }

    /**
     * Every pair, the last included, ends with "\n", and the values are appended without escaping.
     * For standard JDK lists, alarmGradeList [1,3] gives "alarmGradeList=[1, 3]", a null list
     * gives "alarmGradeList=null", and unset paging gives "pageSize=0" and "pageNum=0".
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
                .append("\npageSize=").append(pageSize)
                .append("\npageNum=").append(pageNum)
                .append("\nsort=").append(sort)
                .append("\nsortType=").append(sortType)
                .append("\ndbType=").append(dbType)
                .append("\n").toString();
    }
}
