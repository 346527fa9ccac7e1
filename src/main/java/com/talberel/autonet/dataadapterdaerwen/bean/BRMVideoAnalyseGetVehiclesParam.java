/*
 * Holds the request for a vehicle search: client identity fields, a project and method name, and a
 * DataBean that bundles an optional string, a locale, a SearchInfoBean of time range and filter
 * lists, and a PageInfoBean for paging. All levels are mutable beans with public fields, filled
 * through constructors or setters. The whole tree renders as text through toString or
 * getUrlEncodedParam. Both renderings reach into DataBean.toString, which requires searchInfo and
 * pageInfo to be set.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMVideoAnalyseGetVehiclesParam {

    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    /**
     * When non-null, printing this object calls DataBean.toString, which needs both of its nested
     * beans.
     */
    public DataBean data;

    public BRMVideoAnalyseGetVehiclesParam() {
    }

    /**
     * Stores each argument as given, with no checks; data is kept by reference.
     */
    public BRMVideoAnalyseGetVehiclesParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
     * Builds newline-separated key=value lines, each ending in a newline including the last, with
     * values concatenated as they are. For example, with clientType "a" and everything else null
     * the result is
     * "clientType=a\nclientMac=null\nclientPushId=null\nproject=null\nmethod=null\ndata=null\n".
     */
    public String getUrlEncodedParam() {
        return "clientType="+clientType+"\nclientMac="+clientMac+"\nclientPushId="+clientPushId+
                "\nproject="+project+"\nmethod="+method+"\ndata="+data+"\n";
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
        // Like getUrlEncodedParam, this prints a null data as null.
        return "{clientType:"+clientType+",clientMac:"+clientMac+",clientPushId:"+clientPushId+
                ",project:"+project+",method:"+method+",data:"+data+"}";
    }

    /**
     * Payload of the request; its toString is the text that both outer renderings embed after
     * data.
     */
    public static class DataBean {

        public String optional;
        public String locale;
        public SearchInfoBean searchInfo;
        public PageInfoBean pageInfo;

        public DataBean() {
        }

        public DataBean(String optional, String locale, SearchInfoBean searchInfo, PageInfoBean pageInfo) {
            this.optional = optional;
            this.locale = locale;
            this.searchInfo = searchInfo;
            this.pageInfo = pageInfo;
        }

        public String getLocale() {
            return locale;
        }

        public String getOptional() {
            return optional;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public SearchInfoBean getSearchInfo() {
            return searchInfo;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setSearchInfo(SearchInfoBean searchInfo) {
            this.searchInfo = searchInfo;
        }

        @Override
        public String toString() {
            // searchInfo and pageInfo get explicit toString calls, so either being null throws
            // NullPointerException, whereas a null optional or locale just prints as null.
            return "{optional:"+optional+",locale:"+locale+",searchInfo:"+searchInfo.toString()+",pageInfo:"+pageInfo.toString()+"}";
        }
    }

    /**
     * Page number and size are kept as Strings; nothing here parses or range-checks them.
     */
    public static class PageInfoBean {
        public PageInfoBean() {
        }

        /**
         * Argument order is pageSize then pageNo, the reverse of the field declarations.
         */
        public PageInfoBean(String pageSize, String pageNo) {
            this.pageSize = pageSize;
            this.pageNo = pageNo;
        }

        public String pageNo;
        public String pageSize;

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
            return "{pageSize:"+pageSize+",pageNo:"+pageNo+"}";
        }
    }

    /**
     * Time bounds are plain Strings and each filter is a list; nothing here checks that startTime
     * precedes endTime.
     */
    public static class SearchInfoBean {

        public String startTime;
        public String endTime;
        public List<String> channelIds;
        public List<String> plate;
        public List<String> carType;
        public List<String> carBrand;
        public List<String> carColor;
        public List<String> plateColor;

        public SearchInfoBean() {
        }

        /**
         * channelIds comes first, before the two times; list arguments are raw and stored by
         * reference, so element types are not checked.
         */
        public SearchInfoBean(List channelIds, String startTime, String endTime, List plate, List carType, List carBrand, List carColor, List plateColor) {
            this.channelIds = channelIds;
            this.startTime = startTime;
            this.endTime = endTime;
            this.plate = plate;
            this.carType = carType;
            this.carBrand = carBrand;
            this.carColor = carColor;
            this.plateColor = plateColor;
        }

        public List<String> getCarBrand() {
            return carBrand;
        }

        public List<String> getCarColor() {
            return carColor;
        }

        public List<String> getCarType() {
            return carType;
        }

        public List<String> getChannelIds() {
            return channelIds;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<String> getPlate() {
            return plate;
        }

        public List<String> getPlateColor() {
            return plateColor;
        }

        public String getStartTime() {
            return startTime;
        }

        // Renders the list in brackets for toString; null or empty gives "[]".
        public String listToString(List list) {
            if(list==null){
                return "[]";
            }
            if(list.size() == 0){
                return "[]";
            }
            StringBuffer jsonStr = StringHelper2.newStringBuffer("[");

            // The loop body never advances the iterator; it ends only because appendNextElement
            // does.
            for (Iterator it = list.iterator(); it.hasNext(); ) {
                StringHelper2.appendNextElement(it, jsonStr, ",");
            }
            // The closing bracket replaces text starting one character before the end of the
            // buffer the loop built.
            return StringHelper2.replaceFromIndex(jsonStr, jsonStr.length()-1, "]");
        }

        public void setCarBrand(List carBrand) {
            this.carBrand = carBrand;
        }

        public void setCarColor(List carColor) {
            this.carColor = carColor;
        }

        public void setCarType(List carType) {
            this.carType = carType;
        }

        public void setChannelIds(List channelIds) {
            this.channelIds = channelIds;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPlate(List plate) {
            this.plate = plate;
        }

        public void setPlateColor(List plateColor) {
            this.plateColor = plateColor;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        @Override
        public String toString() {
            // Each list prints [] whether it is null or empty, so the text does not tell those two
            // apart; the two times print as null when unset.
            return "{channelIds:"+listToString(channelIds)+",startTime:"+startTime+",endTime:"+endTime+
                    ",plate:"+listToString(plate)+",carType:"+listToString(carType)+",carBrand:"+listToString(carBrand)+
                    ",carColor:"+listToString(carColor)+",plateColor:"+listToString(plateColor)+"}";
        }

    }
}
