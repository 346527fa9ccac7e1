/*
 * Builds a search request from five client strings and a DataBean that bundles an optional string
 * with three separate beans for filters, paging and sort order. SearchInfoBean holds the filter
 * values, some as single strings and some as lists, with all dates kept as text. PageInfoBean
 * keeps page size and number as strings, and OrderInfoBean keeps the sort field and direction.
 * Rendering runs from the outer object through DataBean, which calls toString on each of the three
 * beans in turn, so once data is set all three must be filled before either text form is printed.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

/**
 * 查询告警
 */
public class BRMAlarmQueryAlarmsParam {

    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    /**
     * Holds the whole query; when it is null, both text forms print data as null without touching
     * the nested beans.
     */
    public DataBean data;

    public BRMAlarmQueryAlarmsParam() {
    }

    /**
     * Stores data by reference, so later changes to the DataBean or its nested beans show up in
     * both printed forms.
     */
    public BRMAlarmQueryAlarmsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public String getClientMac() {
        return clientMac;
    }

    public String getClientPushId() {
        return clientPushId;
    }

    public String getClientType() {
        return clientType;
    }

    public DataBean getData() {
        return data;
    }

    public String getMethod() {
        return method;
    }

    public String getProject() {
        return project;
    }

    /**
     * Produces six key=value lines, each ending in "\n". The data line expands DataBean, and
     * through it all three nested beans, into one line such as
     * "data={optional:null,searchInfo:{...},pageInfo:{pageSize:20,pageNo:1},orderInfo:{...}}\n".
     */
    public String getUrlEncodedParam(){
        String args = "clientType=" + clientType + "\n" +
                "clientMac=" + clientMac + "\n" +
                "clientPushId=" + clientPushId + "\n" +
                "project=" + project + "\n" +
                "method=" + method + "\n" +
                "data=" + data + "\n";
        return args;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public void setClientPushId(String clientPushId) {
        this.clientPushId = clientPushId;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setProject(String project) {
        this.project = project;
    }

    @Override
    public String toString() {
        // A null data prints as null. A set data still needs the three beans inside it to be
        // set.
        return "{" +
                "clientType:" + clientType +
                ",clientMac:" + clientMac +
                ",clientPushId:" + clientPushId +
                ",project:" + project +
                ",method:" + method +
                ",data:" + data +
                "}";
    }

    /**
     * Groups the three query parts; the constructor and setters store the given references without
     * checks, so any of them may be left null.
     */
    public static class DataBean {

        public String optional;
        public SearchInfoBean searchInfo;
        public PageInfoBean pageInfo;
        public OrderInfoBean orderInfo;

        /**
         * Leaves all four fields null; the three beans must then be set before toString runs.
         */
        public DataBean() {
        }

        public DataBean(String optional, SearchInfoBean searchInfo, PageInfoBean pageInfo, OrderInfoBean orderInfo) {
            this.optional = optional;
            this.searchInfo = searchInfo;
            this.pageInfo = pageInfo;
            this.orderInfo = orderInfo;
        }

        public String getOptional() {
            return optional;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public SearchInfoBean getSearchInfo() {
            return searchInfo;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setSearchInfo(SearchInfoBean searchInfo) {
            this.searchInfo = searchInfo;
        }

        @Override
        public String toString() {
            // Each nested bean is dereferenced by an explicit toString call, so this throws
            // NullPointerException when any of the three is null, and the exception also escapes
            // the outer toString and getUrlEncodedParam.
            return "{" +
                    "optional:" + optional +
                    ",searchInfo:" + searchInfo.toString() +
                    ",pageInfo:" + pageInfo.toString() +
                    ",orderInfo:" + orderInfo.toString() +
                    "}";
        }
    }

    /**
     * Filter values for the query. Single-value filters are strings, while alarmStatus, alarmType,
     * alarmGrade and handleStatus are string lists, so several values can be given for each. Dates
     * come in start/end pairs, one pair for alarm time and one for handling time, kept as text
     * with no parsing or ordering check.
     */
    public static class SearchInfoBean {

        public String alarmId;
        public String alarmCode;
        public String orgCode;
        public String deviceCode;
        public String channelId;
        public List<String> alarmStatus;
        public List<String> alarmType;
        public String startAlarmDate;//告警开始时间
        public String endAlarmDate;//告警结束时间
        public List<String> alarmGrade;//告警等级
        public String handleUser;//操作用户
        public String startHandleDate;//操作开始时间
        public String endHandleDate;//操作结束时间
        public List<String> handleStatus;//处理状态

        /**
         * Every filter starts null; unset lists print as [] and unset strings print as null.
         */
        public SearchInfoBean() {
        }

        /**
         * Takes the four list filters as raw List, so their element types are not checked when
         * compiling, and every list is stored by reference.
         */
        public SearchInfoBean(String alarmId, String alarmCode, String orgCode, String deviceCode, String channelId, List alarmStatus, List alarmType, String startAlarmDate, String endAlarmDate, List alarmGrade, String handleUser, String startHandleDate, String endHandleDate, List handleStatus) {
            this.alarmId = alarmId;
            this.alarmCode = alarmCode;
            this.orgCode = orgCode;
            this.deviceCode = deviceCode;
            this.channelId = channelId;
            this.alarmStatus = alarmStatus;
            this.alarmType = alarmType;
            this.startAlarmDate = startAlarmDate;
            this.endAlarmDate = endAlarmDate;
            this.alarmGrade = alarmGrade;
            this.handleUser = handleUser;
            this.startHandleDate = startHandleDate;
            this.endHandleDate = endHandleDate;
            this.handleStatus = handleStatus;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public List<String> getAlarmGrade() {
            return alarmGrade;
        }

        public String getAlarmId() {
            return alarmId;
        }

        public List<String> getAlarmStatus() {
            return alarmStatus;
        }

        public List<String> getAlarmType() {
            return alarmType;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getEndAlarmDate() {
            return endAlarmDate;
        }

        public String getEndHandleDate() {
            return endHandleDate;
        }

        public List<String> getHandleStatus() {
            return handleStatus;
        }

        public String getHandleUser() {
            return handleUser;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public String getStartAlarmDate() {
            return startAlarmDate;
        }

        public String getStartHandleDate() {
            return startHandleDate;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        public void setAlarmGrade(List alarmGrade) {
            this.alarmGrade = alarmGrade;
        }

        public void setAlarmId(String alarmId) {
            this.alarmId = alarmId;
        }

        public void setAlarmStatus(List alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public void setAlarmType(List alarmType) {
            this.alarmType = alarmType;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setEndAlarmDate(String endAlarmDate) {
            this.endAlarmDate = endAlarmDate;
        }

        public void setEndHandleDate(String endHandleDate) {
            this.endHandleDate = endHandleDate;
        }

        public void setHandleStatus(List handleStatus) {
            this.handleStatus = handleStatus;
        }

        public void setHandleUser(String handleUser) {
            this.handleUser = handleUser;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public void setStartAlarmDate(String startAlarmDate) {
            this.startAlarmDate = startAlarmDate;
        }

        public void setStartHandleDate(String startHandleDate) {
            this.startHandleDate = startHandleDate;
        }

        @Override
        public String toString() {
            // Prints all fourteen fields in declaration order. The four list fields pass through
            // listToString, so null and empty lists both show as [], while a null string field
            // shows as null.
            return "{" +
                    "alarmId:" + alarmId +
                    ",alarmCode:" + alarmCode +
                    ",orgCode:" + orgCode +
                    ",deviceCode:" + deviceCode +
                    ",channelId:" + channelId +
                    ",alarmStatus:" + listToString(alarmStatus) +
                    ",alarmType:" + listToString(alarmType) +
                    ",startAlarmDate:" + startAlarmDate +
                    ",endAlarmDate:" + endAlarmDate +
                    ",alarmGrade:" + listToString(alarmGrade) +
                    ",handleUser:" + handleUser +
                    ",startHandleDate:" + startHandleDate +
                    ",endHandleDate:" + endHandleDate +
                    ",handleStatus:" + listToString(handleStatus) +
                    "}";
        }

        /**
         * Joins elements as "[" plus each element and a comma, then replaces the last comma with
         * "]": an alarmGrade of 1 and 2 gives "[1," then "[1,2," and finally "[1,2]". The early
         * return covers null and empty lists, where the replace would otherwise leave just "]".
         */
        public String listToString(List list){
            if(list == null || list.size() == 0){
                return "[]";
            }
            StringBuffer bf = new StringBuffer("[");
            Iterator it = list.iterator();
            while(it.hasNext()){
                bf.append(it.next() + ",");
            }
            String result = bf.replace(bf.length() - 1,bf.length(),"]").toString();//去掉最后的","
            return result;
        }
    }

    /**
     * Paging values kept as strings, so no number or range check happens here; pageSize 20 and
     * pageNo 1 print as {pageSize:20,pageNo:1}.
     */
    public static class PageInfoBean {

        public String pageSize;
        public String pageNo;

        public PageInfoBean() {
        }

        /**
         * Takes size before number; both are String, so swapping the two arguments still compiles.
         */
        public PageInfoBean(String pageSize, String pageNo) {
            this.pageSize = pageSize;
            this.pageNo = pageNo;
        }

        public String getPageNo() {
            return pageNo;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        @Override
        public String toString() {
            // Neither field is checked, so an unset page prints {pageSize:null,pageNo:null}.
            return "{" +
                    "pageSize:" + pageSize +
                    ",pageNo:" + pageNo +
                    "}";
        }
    }

    /**
     * Sort settings as two free-form strings; nothing here limits direction to any set of values.
     */
    public static class OrderInfoBean {

        public String orderType;
        public String direction;

        public OrderInfoBean() {
        }

        /**
         * Takes the sort field first and the direction second; both are String, so swapped
         * arguments still compile.
         */
        public OrderInfoBean(String orderType, String direction) {
            this.orderType = orderType;
            this.direction = direction;
        }

        public String getDirection() {
            return direction;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        @Override
        public String toString() {
            // Prints orderType and then direction, so an empty bean prints
            // {orderType:null,direction:null}.
            return "{" +
                    "orderType:" + orderType +
                    ",direction:" + direction +
                    "}";
        }
    }
}
