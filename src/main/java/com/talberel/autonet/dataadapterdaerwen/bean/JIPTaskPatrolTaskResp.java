/*
 * Models a paged response envelope. A success flag, a code and an error message wrap a DataBean,
 * which carries four paging counters and a list of PageDataBean rows. The three classes nest as
 * envelope, page and row. Each level's toString calls the next level's, so printing the envelope
 * prints every row. Fields are public and are also reached through getters and setters. Nothing
 * checks the counters against the number of rows actually held.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class JIPTaskPatrolTaskResp {
    /**
     * Primitive boolean, so an instance built with the no-arg constructor reports false until it
     * is set.
     */
    public boolean success;
    public String code;
    public String errMsg;
    /**
     * Left null by the no-arg constructor; toString then prints the literal text null in its
     * place.
     */
    public DataBean data;

    public JIPTaskPatrolTaskResp() {
    }

    /**
     * Assigns all four parts as given, with no check that success agrees with code or errMsg.
     */
    public JIPTaskPatrolTaskResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean getSuccess() {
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Builds brace-wrapped key:value text with values neither quoted nor escaped. Example:
        // success=true, code "0", errMsg null and data null give
        // {success:true,code:0,errMsg:null,data:null}.
        return "{" +
                "success:" +
                success +
                "," +
                "code:" +
                code +
                "," +
                "errMsg:" +
                errMsg +
                "," +
                "data:" +
                data +
                "}";
    }

    /**
     * One page of results: four int counters plus the rows of this page, stored exactly as
     * received.
     */
    public static class DataBean {
        /**
         * All four counters default to 0 when built with the no-arg constructor.
         */
        public int totalPage;
        public int currentPage;
        public int totalRows;
        public int pageSize;
        public List<PageDataBean> pageData;

        public DataBean() {
        }

        /**
         * pageData is a raw List, so element types are not checked at compile time. The reference
         * is stored as is, so later changes to the caller's list show through getPageData and
         * toString.
         */
        public DataBean(int totalPage, int currentPage, int totalRows, int pageSize, List pageData) {
            this.totalPage = totalPage;
            this.currentPage = currentPage;
            this.totalRows = totalRows;
            this.pageSize = pageSize;
            this.pageData = pageData;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public List<PageDataBean> getPageData() {
            return pageData;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRows() {
            return totalRows;
        }

        /**
         * Joins element toString values with commas inside brackets, giving [] for a null or empty
         * list.
         */
        public String listToString(List list) {
            // The early return matters: for an empty list the buffer would hold only [, and the
            // final replace would turn that into a lone ].
            if (list == null || list.size() == 0) {
                return "[]";
            }
            StringBuffer sb = new StringBuffer("[");
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                Object o = iterator.next();
                // Every element gets a trailing comma. Because o.toString() is called directly,
                // each element must be non-null.
                sb.append(o.toString()).append(",");
            }
            // Swaps the last trailing comma for ]. Example: elements A and B build [A,B, which
            // becomes [A,B].
            return sb.replace(sb.length() - 1, sb.length(), "]").toString();
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Raw List parameter, so any element type is accepted here while getPageData still
         * presents it as List<PageDataBean>.
         */
        public void setPageData(List pageData) {
            this.pageData = pageData;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRows(int totalRows) {
            this.totalRows = totalRows;
        }

        @Override
        public String toString() {
            // pageData goes through listToString, not the list's own toString, so a null list
            // prints [] rather than null and rows are joined without spaces.
            return "{" +
                    "totalPage:" +
                    totalPage +
                    "," +
                    "currentPage:" +
                    currentPage +
                    "," +
                    "totalRows:" +
                    totalRows +
                    "," +
                    "pageSize:" +
                    pageSize +
                    "," +
                    "pageData:" +
                    listToString(pageData) +
                    "}";
        }

        /**
         * One row of the page. Both times are kept as received strings and not parsed, and the int
         * fields default to 0 with the no-arg constructor.
         */
        public static class PageDataBean {
            public String endTime;
            public int mode;
            public int seq;
            public int sort;
            public String ruleName;
            public String userNames;
            public String startTime;
            public int stat;
            public int id;

            public PageDataBean() {
            }

            /**
             * Parameter order follows field declaration order, with endTime first and id last.
             * Several int parameters sit side by side, so swapping two of them still compiles.
             */
            public PageDataBean(String endTime, int mode, int seq, int sort, String ruleName, String userNames, String startTime, int stat, int id) {
                this.endTime = endTime;
                this.mode = mode;
                this.seq = seq;
                this.sort = sort;
                this.ruleName = ruleName;
                this.userNames = userNames;
                this.startTime = startTime;
                this.stat = stat;
                this.id = id;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public int getMode() {
                return mode;
            }

            public String getRuleName() {
                return ruleName;
            }

            public int getSeq() {
                return seq;
            }

            public int getSort() {
                return sort;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getStat() {
                return stat;
            }

            public String getUserNames() {
                return userNames;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStat(int stat) {
                this.stat = stat;
            }

            public void setUserNames(String userNames) {
                this.userNames = userNames;
            }

            @Override
            public String toString() {
                // Prints every field in declaration order; string fields appear unquoted, and a
                // null string prints as null.
                return "{" +
                        "endTime:" +
                        endTime +
                        "," +
                        "mode:" +
                        mode +
                        "," +
                        "seq:" +
                        seq +
                        "," +
                        "sort:" +
                        sort +
                        "," +
                        "ruleName:" +
                        ruleName +
                        "," +
                        "userNames:" +
                        userNames +
                        "," +
                        "startTime:" +
                        startTime +
                        "," +
                        "stat:" +
                        stat +
                        "," +
                        "id:" +
                        id +
                        "}";
            }
        }
    }
}
