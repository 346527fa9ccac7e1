/*
 * Wraps a list of channel entries for one add request; each entry links a channelCode, orgCode,
 * oldOrgCode and deviceCode with an integer unitType. getUrlEncodedParam renders the list with the
 * list's own toString. toString goes through listToString, which gives a compact comma-joined form
 * and turns both null and empty lists into []. The list is stored by reference, so later changes
 * made by the caller show up in both renderings.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class DevicesManagerCollectionChannelsAddParam {

    public List<DataBean> data;

    public DevicesManagerCollectionChannelsAddParam() {
    }

    /**
     * Takes a raw List, so the compiler does not check that its elements are DataBean instances.
     * getData hands the same list back typed as List<DataBean>.
     */
    public DevicesManagerCollectionChannelsAddParam(List data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return this.data;
    }

    public String getUrlEncodedParam() {
        // A null list prints as null here. For lists that inherit AbstractCollection.toString,
        // elements are joined by a comma and a space, unlike the compact form from toString.
        return new StringBuilder("data=").append(this.data).append("\n").toString();
    }

    /**
     * Treats elements as Object, so any list prints. For items a and b the buffer grows from [ to
     * [a, to [a,b, and the last comma then becomes ], giving [a,b]. The size check guarantees
     * there is a trailing comma to replace.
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

    public void setData(List data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new StringBuilder("{data:").append(this.listToString(this.data)).append("}").toString();
    }

    public static class DataBean {

        public String channelCode;
        public String orgCode;
        public String oldOrgCode;
        public String deviceCode;
        /**
         * A primitive int, so an entry built with the no-argument constructor reports unitType 0
         * rather than null.
         */
        public int unitType;

        public DataBean() {
        }

        public DataBean(String channelCode, String orgCode, String oldOrgCode, String deviceCode, int unitType) {
            this.channelCode = channelCode;
            this.orgCode = orgCode;
            this.oldOrgCode = oldOrgCode;
            this.deviceCode = deviceCode;
            this.unitType = unitType;
        }

        public String getChannelCode() {
            return this.channelCode;
        }

        public String getDeviceCode() {
            return this.deviceCode;
        }

        public String getOldOrgCode() {
            return this.oldOrgCode;
        }

        public String getOrgCode() {
            return this.orgCode;
        }

        public int getUnitType() {
            return this.unitType;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setOldOrgCode(String oldOrgCode) {
            this.oldOrgCode = oldOrgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public void setUnitType(int unitType) {
            this.unitType = unitType;
        }

        @Override
        public String toString() {
            return new StringBuilder("{channelCode:").append(this.channelCode).append(",orgCode:").append(this.orgCode).append(",oldOrgCode:").append(this.oldOrgCode).append(",deviceCode:").append(this.deviceCode).append(",unitType:").append(this.unitType).append("}").toString();
        }
    }
}
