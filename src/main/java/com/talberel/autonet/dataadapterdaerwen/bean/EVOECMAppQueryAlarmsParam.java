/*
 * Collects the filter, paging and sorting criteria of an alarm query and renders them in two ways:
 * getUrlEncodedParam as key=value lines, and toString as one brace-delimited line. The list
 * criteria are kept as the references the caller passes in, so later changes to those lists show
 * up in both renderings. The two outputs differ for lists: toString passes them through
 * listToString, while getUrlEncodedParam relies on each list's own toString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class EVOECMAppQueryAlarmsParam {
    /**
     * These lists are typed but are set from raw List parameters in the constructor and setters,
     * so element types are not checked on the way in.
     */
    public List<String> nodeCodeList;
    public List<String> orgCodeList;
    public List<Integer> alarmTypeList;
    /**
     * A single alarmType sits beside alarmTypeList; both are stored and both are emitted, and
     * nothing in this class chooses between them.
     */
    public int alarmType;
    /**
     * The date bounds are plain strings passed through unparsed and unchecked, so their format is
     * whatever the caller supplies.
     */
    public String alarmStartDateString;
    public String alarmEndDateString;
    /**
     * Unset ints stay 0 and are still emitted as 0, not left out.
     */
    public int alarmStat;
    public List<Integer> alarmGrade;
    public String handleUser;
    public String handleStartDateString;
    public String handleEndDateString;
    public List<Integer> handleStatList;
    /**
     * 分页数量
     */
    public int pageSize;
    /**
     * 页码
     */
    public int pageNum;
    /**
     * 排序属性
     */
    public String sort;
    /**
     * 排序方式，与sort配合使用
     */
    public String sortType;
    /**
     * 以前查询的maxId
     */
    public double searchMaxId;
    /**
     * 使用哪个数据库查询
     */
    public int dbType;

    public EVOECMAppQueryAlarmsParam(){

    }

    /**
     * Parameter order differs from the field order: alarmStat comes before alarmType, and the
     * handle date strings sit between handleUser and handleStatList. With so many neighbouring
     * Strings, ints and raw Lists, a shifted argument usually still compiles.
     */
    public EVOECMAppQueryAlarmsParam(List nodeCodeList, List orgCodeList, int alarmStat, int alarmType, List alarmTypeList, String alarmStartDateString,
                                     String alarmEndDateString, List alarmGrade, String handleUser, String handleStartDateString, String handleEndDateString,
                                     List handleStatList, int pageSize, int pageNum, String sort, String sortType, double searchMaxId, int dbType) {
        this.nodeCodeList = nodeCodeList;
        this.orgCodeList = orgCodeList;
        this.alarmStat = alarmStat;
        this.alarmType = alarmType;
        this.alarmTypeList = alarmTypeList;
        this.alarmStartDateString = alarmStartDateString;
        this.alarmEndDateString = alarmEndDateString;
        this.alarmGrade = alarmGrade;
        this.handleUser = handleUser;
        this.handleStartDateString = handleStartDateString;
        this.handleEndDateString = handleEndDateString;
        this.handleStatList = handleStatList;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.sort = sort;
        this.sortType = sortType;
        this.searchMaxId = searchMaxId;
        this.dbType = dbType;
    }

    public String getAlarmEndDateString() {
        return alarmEndDateString;
    }

    public List<Integer> getAlarmGrade() {
        return alarmGrade;
    }

    public String getAlarmStartDateString() {
        return alarmStartDateString;
    }

    public int getAlarmStat() {
        return alarmStat;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public List<Integer> getAlarmTypeList() {
        return alarmTypeList;
    }

    public int getDbType() {
        return dbType;
    }

    public String getHandleEndDateString() {
        return handleEndDateString;
    }

    public String getHandleStartDateString() {
        return handleStartDateString;
    }

    public List<Integer> getHandleStatList() {
        return handleStatList;
    }

    public String getHandleUser() {
        return handleUser;
    }

    public List<String> getNodeCodeList() {
        return nodeCodeList;
    }

    public List<String> getOrgCodeList() {
        return orgCodeList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Held as a double, so a whole id prints with a trailing ".0" (5 becomes "5.0"), and not every
     * integer above 2^53 can be held exactly.
     */
    public double getSearchMaxId() {
        return searchMaxId;
    }

    public String getSort() {
        return sort;
    }

    public String getSortType() {
        return sortType;
    }

    /**
     * Each of the 18 fields becomes one "name=value" line ending in "\n", in a fixed order and
     * with no escaping. Lists use their own toString, so a standard JDK list of 1 and 2 prints
     * "[1, 2]" with a space and a null list prints "null", whereas toString would show "[1,2]" and
     * "[]". Unset ints appear as 0 and searchMaxId as "0.0".
     */
    public String getUrlEncodedParam(){
        return "nodeCodeList="+nodeCodeList+"\n"+
                "orgCodeList="+orgCodeList+"\n"+
                "alarmStat="+alarmStat+"\n"+
                "alarmType="+alarmType+"\n"+
                "alarmTypeList="+alarmTypeList+"\n"+
                "alarmStartDateString="+alarmStartDateString+"\n"+
                "alarmEndDateString="+alarmEndDateString+"\n"+
                "alarmGrade="+alarmGrade+"\n"+
                "handleUser="+handleUser+"\n"+
                "handleStartDateString="+handleStartDateString+"\n"+
                "handleEndDateString="+handleEndDateString+"\n"+
                "handleStatList="+handleStatList+"\n"+
                "pageSize="+pageSize+"\n"+
                "pageNum="+pageNum+"\n"+
                "sort="+sort+"\n"+
                "sortType="+sortType+"\n"+
                "searchMaxId="+searchMaxId+"\n"+
                "dbType="+dbType+"\n";
    }

    /**
     * Node codes n1 and n2 give "[n1,n2," after the loop, and the replace turns the last comma
     * into "]", giving "[n1,n2]". The early return for null or empty input stops the replace from
     * overwriting the lone "[".
     */
    public String listToString(List list){
        if(null == list || list.size()==0){
            return "[]";
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        Iterator<?> iterator = list.iterator();
        while(iterator.hasNext()){
            buffer.append(iterator.next()).append(",");
        }
        buffer.replace(buffer.length()-1, buffer.length(), "]");

        return buffer.toString();
    }

    public void setAlarmEndDateString(String alarmEndDateString) {
        this.alarmEndDateString = alarmEndDateString;
    }

    public void setAlarmGrade(List alarmGrade) {
        this.alarmGrade = alarmGrade;
    }

    public void setAlarmStartDateString(String alarmStartDateString) {
        this.alarmStartDateString = alarmStartDateString;
    }

    public void setAlarmStat(int alarmStat) {
        this.alarmStat = alarmStat;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmTypeList(List alarmTypeList) {
        this.alarmTypeList = alarmTypeList;
    }

    public void setDbType(int dbType) {
        this.dbType = dbType;
    }

    public void setHandleEndDateString(String handleEndDateString) {
        this.handleEndDateString = handleEndDateString;
    }

    public void setHandleStartDateString(String handleStartDateString) {
        this.handleStartDateString = handleStartDateString;
    }

    public void setHandleStatList(List handleStatList) {
        this.handleStatList = handleStatList;
    }

    public void setHandleUser(String handleUser) {
        this.handleUser = handleUser;
    }

    public void setNodeCodeList(List nodeCodeList) {
        this.nodeCodeList = nodeCodeList;
    }

    public void setOrgCodeList(List orgCodeList) {
        this.orgCodeList = orgCodeList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchMaxId(double searchMaxId) {
        this.searchMaxId = searchMaxId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    @Override
    public String toString() {
        // All five list fields go through listToString, so any of them that is null prints as
        // "[]".
        return "{nodeCodeList:"+listToString(nodeCodeList)+",orgCodeList:"+listToString(orgCodeList)+",alarmStat:"+alarmStat+",alarmType:"+alarmType+
                ",alarmTypeList:"+listToString(alarmTypeList)+",alarmStartDateString:"+alarmStartDateString+",alarmEndDateString:"+alarmEndDateString+
                ",alarmGrade:"+listToString(alarmGrade)+",handleUser:"+handleUser+",handleStartDateString:"+handleStartDateString+",handleEndDateString:"+
                handleEndDateString+",handleStatList:"+listToString(handleStatList)+",pageSize:"+pageSize+",pageNum:"+pageNum+",sort:"+sort+
                ",sortType:"+sortType+",searchMaxId:"+searchMaxId+",dbType:"+dbType+"}";
    }
}
