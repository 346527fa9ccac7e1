/*
 * Holds the request for a non-vehicle search, with the same shape as the human search request:
 * client and routing strings plus a DataBean. That DataBean holds optional, locale, a
 * SearchInfoBean of filters and a PageInfoBean of paging values. Only the filters differ: channel
 * ids, a time range, carType and carColor lists, and a single riderNum string. getUrlEncodedParam
 * and toString both descend through DataBean.toString, which calls toString on searchInfo and
 * pageInfo directly, so those two must be set whenever data is. Values are stored and printed as
 * given, never checked.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class BRMVideoAnalyseGetNonVehiclesParam {

    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    /**
     * Leaves every field null; toString and getUrlEncodedParam then print data as null, since both
     * concatenate it as an object.
     */
    public BRMVideoAnalyseGetNonVehiclesParam(){

    }

    public BRMVideoAnalyseGetNonVehiclesParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientMac() {
        return clientMac;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public String getClientPushId() {
        return clientPushId;
    }

    public void setClientPushId(String clientPushId) {
        this.clientPushId = clientPushId;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Writes six key=value lines in field order, each ending in a newline. data contributes its
     * DataBean.toString text, and any null field prints as null.
     */
    public String getUrlEncodedParam(){
        return "clientType=" + this.clientType + "\n" + "clientMac=" + this.clientMac + "\n" + "clientPushId=" + this.clientPushId + "\n"
                + "project=" + this.project + "\n" + "method=" + this.method + "\n" + "data=" + this.data + "\n";
    }

    @Override
    public String toString() {
        // data is concatenated as an object, so a null data prints as null.
        return "{" +
                "clientType:" + clientType +
                ",clientMac:" + clientMac +
                ",clientPushId:" + clientPushId +
                ",project:" + project +
                ",method:" + method +
                ",data:" + data +
                "}";
    }

    public static class DataBean {

        public String optional;
        public String locale;
        public SearchInfoBean searchInfo;
        public PageInfoBean pageInfo;

        public DataBean(){

        }

        public DataBean(String optional, String locale, SearchInfoBean searchInfo, PageInfoBean pageInfo) {
            this.optional = optional;
            this.locale = locale;
            this.searchInfo = searchInfo;
            this.pageInfo = pageInfo;
        }

        public String getOptional() {
            return optional;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public String getLocale() {
            return locale;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public SearchInfoBean getSearchInfo() {
            return searchInfo;
        }

        public void setSearchInfo(SearchInfoBean searchInfo) {
            this.searchInfo = searchInfo;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        @Override
        public String toString() {
            // Calls toString on searchInfo and pageInfo directly, so a DataBean missing either one
            // throws a NullPointerException here and in both outer text methods.
            return "{" + "optional:" + this.optional + ",locale:" + this.locale + ",searchInfo:" + this.searchInfo.toString()
                    + ",pageInfo:" + pageInfo.toString() + "}";
        }
    }

    public static class SearchInfoBean {

        public List<String> channelIds;
        public String startTime;
        public String endTime;
        /**
         * carType and carColor are lists printed through listToString, while riderNum is a single
         * string printed as is.
         */
        public List<String> carType;
        public List<String> carColor;
        public String riderNum;

        public SearchInfoBean(){

        }

        public SearchInfoBean(List<String> channelIds, String startTime, String endTime, List<String> carType, List<String> carColor, String riderNum) {
            this.channelIds = channelIds;
            this.startTime = startTime;
            this.endTime = endTime;
            this.carType = carType;
            this.carColor = carColor;
            this.riderNum = riderNum;
        }

        public List<String> getChannelIds() {
            return channelIds;
        }

        public void setChannelIds(List<String> channelIds) {
            this.channelIds = channelIds;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<String> getCarType() {
            return carType;
        }

        public void setCarType(List<String> carType) {
            this.carType = carType;
        }

        public List<String> getCarColor() {
            return carColor;
        }

        public void setCarColor(List<String> carColor) {
            this.carColor = carColor;
        }

        public String getRiderNum() {
            return riderNum;
        }

        public void setRiderNum(String riderNum) {
            this.riderNum = riderNum;
        }

        // Joins the items as "[a,b]"; a null or empty list gives "[]"
        public String listToString(List<String> stringList){
            // Held at "[]" for null or empty input, because the replace below needs at least one
            // item; on a bare "[" it would turn the bracket into "]".
            String result = "[]";

            if((null != stringList) && (0 != stringList.size())){
                StringBuffer stringBuffer = new StringBuffer("[");
                Iterator<String> iterator = stringList.iterator();
                while(iterator.hasNext()){
                    stringBuffer.append(iterator.next()).append(",");
                }
                // Swaps the trailing comma for "]": ["a","b"] builds "[a,b," and ends as "[a,b]".
                stringBuffer.replace(stringBuffer.length()-1,stringBuffer.length(),"]");
                result =stringBuffer.toString();
            }

            return result;
        }

        @Override
        public String toString() {
            // A null list prints as [], while a null startTime, endTime or riderNum prints as
            // null.
            return  "{" + "channelIds:" + this.listToString(channelIds) + ",startTime:" + this.startTime + ",endTime:" + this.endTime
                    + ",carType:" + this.listToString(carType) + ",carColor:" + this.listToString(carColor)
                    + ",riderNum:" + this.riderNum + "}";
        }
    }

    public static class PageInfoBean {

        public String pageSize;
        public String pageNo;

        public PageInfoBean(){

        }

        /**
         * Arguments are pageSize then pageNo, the same order toString prints them, although the
         * getters below list pageNo first.
         */
        public PageInfoBean(String pageSize, String pageNo){
            this.pageSize = pageSize;
            this.pageNo = pageNo;

        }

        public String getPageNo() {
            return pageNo;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        @Override
        public String toString() {
            return "{" +"pageSize:" + this.pageSize + ",pageNo:" + this.pageNo + "}";
        }
    }
}
