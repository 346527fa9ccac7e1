/*
 * Holds a batch of organization records together with a totalCount; each record has an orgCode, a
 * parentOrgCode, a name, a sort value, a child count and a hasData flag. totalCount is kept apart
 * from results, and no code here keeps the two in step. getUrlEncodedParam prints results with the
 * list's own toString, while toString goes through listToString. The two forms therefore differ in
 * separators and in how a null list appears.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class DevicesManagerCollectionOrganizationsAddParam {

    public DevicesManagerCollectionOrganizationsAddParam() {
    }

    public int totalCount;
    public List<ResultsBean> results;

    public DevicesManagerCollectionOrganizationsAddParam(int totalCount, List results) {
        this.totalCount = totalCount;
        this.results = results;
    }

    public List<ResultsBean> getResults() {
        return this.results;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    /**
     * Gives two lines, for example totalCount=2 and then results= followed by the list text. With
     * a null results list, the second line reads results=null.
     */
    public String getUrlEncodedParam() {
        return new StringBuilder("totalCount=").append(this.totalCount).append("\nresults=").append(this.results).append("\n").toString();
    }

    /**
     * For a single item x the buffer becomes [x, and replacing the last character yields [x]. The
     * replace step relies on the non-empty check: for an empty list the buffer would be just [,
     * and that bracket would be overwritten.
     */
    public String listToString(List list) {
        if (list != null && list.size() != 0) {
            StringBuffer buffer = new StringBuffer("[");
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                buffer.append(item).append(",");
            }

            // replace the trailing separator with the closing bracket
            buffer.replace(buffer.length() - 1, buffer.length(), "]");
            return buffer.toString();
        } else {
            return "[]";
        }
    }

    public void setResults(List results) {
        this.results = results;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return new StringBuilder("{totalCount:").append(this.totalCount).append(",results:").append(this.listToString(this.results)).append("}").toString();
    }

    public static class ResultsBean {

        public String orgCode;
        public int sort;
        public String name;
        /**
         * hasData and childNum are stored independently, and nothing here derives one from the
         * other.
         */
        public boolean hasData;
        /**
         * parentOrgCode links records into a tree only by value. The results list itself is flat,
         * in whatever order the caller supplied.
         */
        public String parentOrgCode;
        public int childNum;

        public ResultsBean() {
        }

        public ResultsBean(String orgCode, int sort, String name, boolean hasData, String parentOrgCode, int childNum) {
            this.orgCode = orgCode;
            this.sort = sort;
            this.name = name;
            this.hasData = hasData;
            this.parentOrgCode = parentOrgCode;
            this.childNum = childNum;
        }

        public int getChildNum() {
            return this.childNum;
        }

        public boolean getHasData() {
            return this.hasData;
        }

        public String getName() {
            return this.name;
        }

        public String getOrgCode() {
            return this.orgCode;
        }

        public String getParentOrgCode() {
            return this.parentOrgCode;
        }

        public int getSort() {
            return this.sort;
        }

        public void setChildNum(int childNum) {
            this.childNum = childNum;
        }

        public void setHasData(boolean hasData) {
            this.hasData = hasData;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public void setParentOrgCode(String parentOrgCode) {
            this.parentOrgCode = parentOrgCode;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public String toString() {
            return new StringBuilder("{orgCode:").append(this.orgCode).append(",sort:").append(this.sort).append(",name:").append(this.name).append(",hasData:").append(this.hasData).append(",parentOrgCode:").append(this.parentOrgCode).append(",childNum:").append(this.childNum).append("}").toString();
        }
    }
}
