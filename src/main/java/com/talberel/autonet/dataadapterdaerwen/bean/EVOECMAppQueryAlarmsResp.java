/*
 * Holds the result of a paged alarm query as plain mutable objects. An outer envelope with
 * success, code and error message wraps a DataBean, and that DataBean's pageData list carries one
 * PageDataBean per alarm. Every field is public and also has a getter and setter with no checks,
 * so objects can be filled field by field in any order or through the all-arguments constructors.
 * toString follows the same path as the data: the envelope prints data, DataBean prints its
 * scalars and renders pageData through listToString, and that calls each PageDataBean's toString,
 * which renders its own pictures list the same way.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

/**
 * success is stored as a String, not a boolean, so this class does no conversion. code and errMsg
 * are likewise stored and returned exactly as given, and no method here reads them to decide
 * anything.
 */
public class EVOECMAppQueryAlarmsResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * A null data, like a null string, only prints as "null".
     */
    public String toString() {
        // The output is brace-delimited key:value text with no quoting. A String value that
        // contains a comma or colon cannot be told apart from the separators.
        return "{" + "success:" + this.success + ",code:" + this.code + ",errMsg:" + this.errMsg + ",data:" + this.data + "}";
    }

    public EVOECMAppQueryAlarmsResp() {
    }

    /**
     * All four values are stored as given. data is kept by reference, so later changes made
     * through the caller's reference also show up here.
     */
    public EVOECMAppQueryAlarmsResp(String success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * Paging block of the response: queryTime, four int counters and the pageData list. An int
     * counter that is never set stays 0, so an explicit 0 cannot be told apart from a value that
     * was never supplied.
     */
    public static class DataBean {
        public String queryTime;
        public int totalPage;
        public int totalRows;
        public int currentPage;
        public int pageSize;
        /**
         * setPageData and the six-argument constructor take a raw List, so the element type is not
         * checked when the list is stored. listToString prints whatever elements the list holds
         * through their own toString.
         */
        public List<PageDataBean> pageData;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<PageDataBean> getPageData() {
            return pageData;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getQueryTime() {
            return queryTime;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRows() {
            return totalRows;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageData(List pageData) {
            this.pageData = pageData;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRows(int totalRows) {
            this.totalRows = totalRows;
        }

        public String toString() {
            // The counters print as plain numbers. pageData goes through listToString, so a null
            // list and an empty list both print as [], and each entry prints through
            // PageDataBean.toString.
            return "{" + "queryTime:" + this.queryTime + ",totalPage:" + this.totalPage + ",totalRows:" + this.totalRows + ",currentPage:" + this.currentPage + ",pageSize:" + this.pageSize + ",pageData:" + listToString(this.pageData) + "}";
        }

        public DataBean() {
        }

        /**
         * Arguments follow field declaration order. totalPage, totalRows, currentPage and pageSize
         * are four ints in a row, so passing two of them in swapped order still compiles.
         */
        public DataBean(String queryTime, int totalPage, int totalRows, int currentPage, int pageSize, List pageData) {
            this.queryTime = queryTime;
            this.totalPage = totalPage;
            this.totalRows = totalRows;
            this.currentPage = currentPage;
            this.pageSize = pageSize;
            this.pageData = pageData;
        }

        /**
         * Renders a list as [e1,e2,...] using each element's own toString, with no spaces. Null
         * and empty lists both give [], and a null element prints as null. Example: for a list of
         * "a" and "b", the loop builds "[a,b," and the replace turns the last comma into "]",
         * giving "[a,b]".
         */
        public String listToString(List objs) {
            // This early return is needed because with no elements the buffer would hold only "[".
            // The replace below would then turn that lone bracket into "]".
            if ((objs == null) || (objs.size() == 0)) {
                return "[]";
            }
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            for (Iterator it = objs.iterator(); it.hasNext(); ) {
                sb.append(it.next()).append(",");
            }
            // drop the trailing separator
            sb.replace(sb.length() - 1, sb.length(), "]");
            return sb.toString();
        }

        /**
         * One alarm row of the page, with id held as a long. Any int field never set stays 0, and
         * any String or List field never set stays null.
         */
        public static class PageDataBean {
            public long id;
            public String alarmCode;
            public String alarmPosition;
            public String orgName;
            public String nodeCode;
            public int alarmStatus;
            public int alarmType;
            public String alarmDate;
            public int alarmGrade;
            public int alarmStat;
            public String alarmTypeName;
            public int handleStat;
            public String handleUser;
            public String handleDate;
            public String handleMessage;
            public List<String> pictures;
            public String linkNames;
            public int isEvent;
            public String alarmPicture;

            public String getAlarmCode() {
                return this.alarmCode;
            }

            public String getAlarmDate() {
                return this.alarmDate;
            }

            public int getAlarmGrade() {
                return this.alarmGrade;
            }

            public String getAlarmPicture() {
                return this.alarmPicture;
            }

            public String getAlarmPosition() {
                return this.alarmPosition;
            }

            public int getAlarmStat() {
                return this.alarmStat;
            }

            public int getAlarmStatus() {
                return this.alarmStatus;
            }

            public int getAlarmType() {
                return this.alarmType;
            }

            public String getAlarmTypeName() {
                return this.alarmTypeName;
            }

            public String getHandleDate() {
                return this.handleDate;
            }

            public String getHandleMessage() {
                return this.handleMessage;
            }

            public int getHandleStat() {
                return this.handleStat;
            }

            public String getHandleUser() {
                return this.handleUser;
            }

            public long getId() {
                return this.id;
            }

            public int getIsEvent() {
                return this.isEvent;
            }

            public String getLinkNames() {
                return this.linkNames;
            }

            public String getNodeCode() {
                return this.nodeCode;
            }

            public String getOrgName() {
                return this.orgName;
            }

            public List<String> getPictures() {
                return this.pictures;
            }

            public void setAlarmCode(String alarmCode) {
                this.alarmCode = alarmCode;
            }

            public void setAlarmDate(String alarmDate) {
                this.alarmDate = alarmDate;
            }

            public void setAlarmGrade(int alarmGrade) {
                this.alarmGrade = alarmGrade;
            }

            public void setAlarmPicture(String alarmPicture) {
                this.alarmPicture = alarmPicture;
            }

            public void setAlarmPosition(String alarmPosition) {
                this.alarmPosition = alarmPosition;
            }

            public void setAlarmStat(int alarmStat) {
                this.alarmStat = alarmStat;
            }

            public void setAlarmStatus(int alarmStatus) {
                this.alarmStatus = alarmStatus;
            }

            public void setAlarmType(int alarmType) {
                this.alarmType = alarmType;
            }

            public void setAlarmTypeName(String alarmTypeName) {
                this.alarmTypeName = alarmTypeName;
            }

            public void setHandleDate(String handleDate) {
                this.handleDate = handleDate;
            }

            public void setHandleMessage(String handleMessage) {
                this.handleMessage = handleMessage;
            }

            public void setHandleStat(int handleStat) {
                this.handleStat = handleStat;
            }

            public void setHandleUser(String handleUser) {
                this.handleUser = handleUser;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsEvent(int isEvent) {
                this.isEvent = isEvent;
            }

            public void setLinkNames(String linkNames) {
                this.linkNames = linkNames;
            }

            public void setNodeCode(String nodeCode) {
                this.nodeCode = nodeCode;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            /**
             * Stores the raw list by reference without checking that its elements are Strings.
             * getPictures hands back that same list object.
             */
            public void setPictures(List pictures) {
                this.pictures = pictures;
            }

            public String toString() {
                // Every scalar is concatenated directly, so a null String prints as null. Only
                // pictures goes through listToString, so a missing or empty picture list prints as
                // [].
                return "{" + "id:" + this.id + ",alarmCode:" + this.alarmCode + ",alarmPosition:" + this.alarmPosition + ",orgName:" + this.orgName + ",nodeCode:" + this.nodeCode + ",alarmStatus:" + this.alarmStatus + ",alarmType:" + this.alarmType + ",alarmDate:" + this.alarmDate + ",alarmGrade:" + this.alarmGrade + ",alarmStat:" + this.alarmStat + ",alarmTypeName:" + this.alarmTypeName + ",handleStat:" + this.handleStat + ",handleUser:" + this.handleUser + ",handleDate:" + this.handleDate + ",handleMessage:" + this.handleMessage + ",pictures:" + listToString(this.pictures) + ",linkNames:" + this.linkNames + ",isEvent:" + this.isEvent + ",alarmPicture:" + this.alarmPicture + "}";
            }

            public PageDataBean() {
            }

            /**
             * Takes all nineteen fields in declaration order. Runs of same-typed int and String
             * parameters mean that swapping, for example, alarmStatus and alarmType still
             * compiles, so callers must keep this order exactly.
             */
            public PageDataBean(long id, String alarmCode, String alarmPosition, String orgName, String nodeCode, int alarmStatus, int alarmType, String alarmDate, int alarmGrade, int alarmStat, String alarmTypeName, int handleStat, String handleUser, String handleDate, String handleMessage, List pictures, String linkNames, int isEvent, String alarmPicture) {
                this.id = id;
                this.alarmCode = alarmCode;
                this.alarmPosition = alarmPosition;
                this.orgName = orgName;
                this.nodeCode = nodeCode;
                this.alarmStatus = alarmStatus;
                this.alarmType = alarmType;
                this.alarmDate = alarmDate;
                this.alarmGrade = alarmGrade;
                this.alarmStat = alarmStat;
                this.alarmTypeName = alarmTypeName;
                this.handleStat = handleStat;
                this.handleUser = handleUser;
                this.handleDate = handleDate;
                this.handleMessage = handleMessage;
                this.pictures = pictures;
                this.linkNames = linkNames;
                this.isEvent = isEvent;
                this.alarmPicture = alarmPicture;
            }

            /**
             * Same rendering as DataBean.listToString. It is repeated here because that method is
             * an instance method, and this static nested class holds no DataBean instance to call
             * it on.
             */
            public String listToString(List objs) {
                if ((objs == null) || (objs.size() == 0)) {
                    return "[]";
                }
                StringBuffer sb = new StringBuffer();
                sb.append("[");
                for (Iterator it = objs.iterator(); it.hasNext(); ) {
                    sb.append(it.next()).append(",");
                }
                // drop the trailing separator
                sb.replace(sb.length() - 1, sb.length(), "]");
                return sb.toString();
            }
        }
    }
}
