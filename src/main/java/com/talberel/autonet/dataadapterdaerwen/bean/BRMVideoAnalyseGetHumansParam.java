/*
 * Holds the request for a human search as plain public fields with getters and setters, and turns
 * it into text. The outer object carries client and routing strings plus a DataBean. That DataBean
 * holds a SearchInfoBean of filter values and a PageInfoBean of paging values. Both
 * getUrlEncodedParam and toString reach the nested beans through DataBean.toString, which calls
 * toString on searchInfo and pageInfo directly, so a data that is set must have both of them set
 * before either method is called. No method checks or changes a value; every string is stored and
 * printed as given.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

/**
 * The fields are public as well as having accessors, so callers may use either route; the two
 * behave the same, since each setter only assigns.
 */
public class BRMVideoAnalyseGetHumansParam {

    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    /**
     * Leaves every field null. toString prints a null data as null, but a set data needs its
     * searchInfo and pageInfo.
     */
    public BRMVideoAnalyseGetHumansParam(){

    }

    /**
     * Stores each argument as given, nulls included; data is kept by reference, so later changes
     * to that DataBean show up in this object's text output.
     */
    public BRMVideoAnalyseGetHumansParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
     * Builds one key=value line per field in the order clientType, clientMac, clientPushId,
     * project, method, data, and every line ends in a newline, the last one included. Values are
     * inserted as they stand, with no escaping. data contributes its toString text, e.g.
     * data={optional:x,locale:y,searchInfo:{...},pageInfo:{pageSize:10,pageNo:1}}.
     */
    public String getUrlEncodedParam(){
        return "clientType=" + this.clientType + "\n" + "clientMac=" + this.clientMac + "\n" + "clientPushId=" + this.clientPushId + "\n"
                + "project=" + this.project + "\n" + "method=" + this.method + "\n" + "data=" + this.data + "\n";
    }

    @Override
    public String toString() {
        // data is concatenated as an object, so a null data prints as null here, as in
        // getUrlEncodedParam. Keys and values are written without quotes, e.g.
        // {clientType:a,clientMac:b,...}.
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
     * Groups the optional and locale strings with the two nested beans; its toString is the only
     * route by which the outer text methods reach those beans.
     */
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
            // Unlike the outer toString, this calls toString directly on searchInfo and pageInfo,
            // so both must be non-null here or a NullPointerException is thrown; optional and
            // locale may be null and print as null.
            return "{" + "optional:" + this.optional + ",locale:" + this.locale + ",searchInfo:" + this.searchInfo.toString()
                    + ",pageInfo:" + pageInfo.toString() + "}";
        }
    }

    /**
     * Filter values for the search: channelIds, coatColor and trousersColor are lists of strings
     * printed through listToString, while the rest are single strings printed as they are.
     */
    public static class SearchInfoBean {

        public List<String> channelIds;
        public String startTime;
        public String endTime;
        public String gender;
        public String coat;
        public List<String> coatColor;
        public String trousers;
        public List<String> trousersColor;
        public String hat;
        public String bag;

        public SearchInfoBean(){

        }

        /**
         * Keeps the list arguments by reference, so a caller's later edits to those lists appear
         * in toString.
         */
        public SearchInfoBean(List<String> channelIds, String startTime, String endTime, String gender, String coat, List<String> coatColor, String trousers, List<String> trousersColor, String hat, String bag) {
            this.channelIds = channelIds;
            this.startTime = startTime;
            this.endTime = endTime;
            this.gender = gender;
            this.coat = coat;
            this.coatColor = coatColor;
            this.trousers = trousers;
            this.trousersColor = trousersColor;
            this.hat = hat;
            this.bag = bag;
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

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getCoat() {
            return coat;
        }

        public void setCoat(String coat) {
            this.coat = coat;
        }

        public List<String> getCoatColor() {
            return coatColor;
        }

        public void setCoatColor(List<String> coatColor) {
            this.coatColor = coatColor;
        }

        public String getTrousers() {
            return trousers;
        }

        public void setTrousers(String trousers) {
            this.trousers = trousers;
        }

        public List<String> getTrousersColor() {
            return trousersColor;
        }

        public void setTrousersColor(List<String> trousersColor) {
            this.trousersColor = trousersColor;
        }

        public String getHat() {
            return hat;
        }

        public void setHat(String hat) {
            this.hat = hat;
        }

        public String getBag() {
            return bag;
        }

        public void setBag(String bag) {
            this.bag = bag;
        }

        // Joins the items as "[a,b]"; a null or empty list gives "[]"
        public String listToString(List<String> stringList){
            // Starts as "[]" so that a null or empty list never reaches the replace step below,
            // where a buffer holding only "[" would have its bracket turned into "]".
            String result = "[]";

            if((null != stringList) && (0 != stringList.size())){
                StringBuffer stringBuffer = new StringBuffer("[");
                Iterator<String> iterator = stringList.iterator();
                while(iterator.hasNext()){
                    // Each item is appended followed by a comma, and StringBuffer writes a null
                    // String as null. For ["red","blue"] the buffer becomes "[red,blue,".
                    stringBuffer.append(iterator.next()).append(",");
                }
                // Overwrites the trailing comma with the closing bracket: "[red,blue," has length
                // 10, so index 9 is replaced, giving "[red,blue]".
                stringBuffer.replace(stringBuffer.length()-1,stringBuffer.length(),"]");
                result = stringBuffer.toString();
            }
            return result;
        }

        @Override
        public String toString() {
            // Because the three lists go through listToString, a null list prints as [] rather
            // than null, while a null single value such as gender prints as null.
            return "{" + "channelIds:" + this.listToString(channelIds) + ",startTime:" + this.startTime + ",endTime:" + this.endTime
                    + ",gender:" + this.gender + ",coat:" + this.coat + ",coatColor:" + this.listToString(coatColor)
                    + ",trousers:" + this.trousers + ",trousersColor:" +this.listToString(trousersColor) + ",hat:" +this.hat
                    + ",bag:" + this.bag + "}";
        }
    }

    /**
     * Paging values are kept as strings and nothing here parses or range-checks them; pageSize
     * "10" and pageNo "1" print as {pageSize:10,pageNo:1}.
     */
    public static class PageInfoBean {

        public String pageSize;
        public String pageNo;

        public PageInfoBean(){

        }

        public PageInfoBean(String pageSize, String pageNo){
            this.pageSize = pageSize;
            this.pageNo = pageNo;

        }
        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getPageNo() {
            return pageNo;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        @Override
        public String toString() {
            return "{" + "pageSize:" + pageSize + ",pageNo:" + pageNo + "}";
        }
    }
}
