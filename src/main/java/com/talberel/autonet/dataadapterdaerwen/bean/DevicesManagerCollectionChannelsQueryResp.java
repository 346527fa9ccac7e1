/*
 * Models a paged query response: success, code and errMsg at the top, and a DataBean with
 * totalCount, nextPage and a list of ResultsBean channel records. Each record holds channel and
 * organization codes, GPS coordinates as doubles, a map id, type strings, integer unit type,
 * state, bitrate and sequence, and a name. Printing the outer object calls DataBean.toString,
 * which renders the results through its own listToString and each element through
 * ResultsBean.toString, so one call produces the whole nested text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class DevicesManagerCollectionChannelsQueryResp {

    public DevicesManagerCollectionChannelsQueryResp() {
    }

    /**
     * success defaults to false for an object built with no arguments, whereas code, errMsg and
     * data start as null.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public DevicesManagerCollectionChannelsQueryResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getCode() {
        return this.code;
    }

    public DataBean getData() {
        return this.data;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public boolean getSuccess() {
        return this.success;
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

    /**
     * A null data prints as "null", since data is appended as an object. results inside data
     * may be null or empty, because listToString handles both.
     */
    @Override
    public String toString() {
        return new StringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(this.data).append("}").toString();
    }

    public static class DataBean {

        /**
         * totalCount and nextPage are stored as given. Nothing here relates them to results.size()
         * or checks that they are non-negative.
         */
        public int totalCount;
        public int nextPage;
        public List<ResultsBean> results;

        public DataBean() {
        }

        /**
         * Accepts a raw List, which is assigned unchecked into List<ResultsBean>. An element of
         * another type only fails once it is read back through getResults as a ResultsBean.
         */
        public DataBean(int totalCount, int nextPage, List results) {
            this.totalCount = totalCount;
            this.nextPage = nextPage;
            this.results = results;
        }

        public int getNextPage() {
            return this.nextPage;
        }

        public List<ResultsBean> getResults() {
            return this.results;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        /**
         * For results r1 and r2 it builds [r1, then [r1,r2, and swaps the last comma for ], giving
         * [r1,r2]; null and empty lists both give []. It is an instance method, so it needs a
         * DataBean object even though it reads none of that object's fields.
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

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setResults(List results) {
            this.results = results;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String toString() {
            // results goes through listToString, so a null results list prints as [], the same as
            // an empty page, and the two cannot be told apart in this text.
            return new StringBuilder("{totalCount:").append(this.totalCount).append(",nextPage:").append(this.nextPage).append(",results:").append(this.listToString(this.results)).append("}").toString();
        }

        /**
         * A static nested class inside DataBean, so it can be created without any outer instance,
         * by the name DevicesManagerCollectionChannelsQueryResp.DataBean.ResultsBean.
         */
        public static class ResultsBean {

            public String channelCode;
            public String orgCode;
            /**
             * gpsX and gpsY are doubles that default to 0.0, so an unset position cannot be told
             * apart from a real 0.0 coordinate.
             */
            public double gpsX;
            public double gpsY;
            public String mapId;
            public String deviceCode;
            public int unitType;
            public String channelType;
            public String cameraType;
            /**
             * state, bitrate and channelSeq are ints that default to 0. This class does not
             * interpret their values.
             */
            public int state;
            public int bitrate;
            public String intelliState;
            public String channelName;
            public int channelSeq;

            public ResultsBean() {
            }

            /**
             * Takes all fourteen fields in declaration order. Several neighbouring parameters
             * share a type (the two doubles, and runs of Strings and ints), so swapped arguments
             * still compile.
             */
            public ResultsBean(String channelCode, String orgCode, double gpsX, double gpsY, String mapId, String deviceCode, int unitType, String channelType, String cameraType, int state, int bitrate, String intelliState, String channelName, int channelSeq) {
                this.channelCode = channelCode;
                this.orgCode = orgCode;
                this.gpsX = gpsX;
                this.gpsY = gpsY;
                this.mapId = mapId;
                this.deviceCode = deviceCode;
                this.unitType = unitType;
                this.channelType = channelType;
                this.cameraType = cameraType;
                this.state = state;
                this.bitrate = bitrate;
                this.intelliState = intelliState;
                this.channelName = channelName;
                this.channelSeq = channelSeq;
            }

            public int getBitrate() {
                return this.bitrate;
            }

            public String getCameraType() {
                return this.cameraType;
            }

            public String getChannelCode() {
                return this.channelCode;
            }

            public String getChannelName() {
                return this.channelName;
            }

            public int getChannelSeq() {
                return this.channelSeq;
            }

            public String getChannelType() {
                return this.channelType;
            }

            public String getDeviceCode() {
                return this.deviceCode;
            }

            public double getGpsX() {
                return this.gpsX;
            }

            public double getGpsY() {
                return this.gpsY;
            }

            public String getIntelliState() {
                return this.intelliState;
            }

            public String getMapId() {
                return this.mapId;
            }

            public String getOrgCode() {
                return this.orgCode;
            }

            public int getState() {
                return this.state;
            }

            public int getUnitType() {
                return this.unitType;
            }

            public void setBitrate(int bitrate) {
                this.bitrate = bitrate;
            }

            public void setCameraType(String cameraType) {
                this.cameraType = cameraType;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public void setChannelSeq(int channelSeq) {
                this.channelSeq = channelSeq;
            }

            public void setChannelType(String channelType) {
                this.channelType = channelType;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public void setGpsX(double gpsX) {
                this.gpsX = gpsX;
            }

            public void setGpsY(double gpsY) {
                this.gpsY = gpsY;
            }

            public void setIntelliState(String intelliState) {
                this.intelliState = intelliState;
            }

            public void setMapId(String mapId) {
                this.mapId = mapId;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setUnitType(int unitType) {
                this.unitType = unitType;
            }

            @Override
            public String toString() {
                // Doubles print through StringBuilder.append(double): gpsX 120.5 prints as 120.5,
                // and an unset gpsX prints as 0.0. Strings left null print as null.
                return new StringBuilder("{channelCode:").append(this.channelCode).append(",orgCode:").append(this.orgCode).append(",gpsX:").append(this.gpsX).append(",gpsY:").append(this.gpsY).append(",mapId:").append(this.mapId).append(",deviceCode:").append(this.deviceCode).append(",unitType:").append(this.unitType).append(",channelType:").append(this.channelType).append(",cameraType:").append(this.cameraType).append(",state:").append(this.state).append(",bitrate:").append(this.bitrate).append(",intelliState:").append(this.intelliState).append(",channelName:").append(this.channelName).append(",channelSeq:").append(this.channelSeq).append("}").toString();
            }
        }
    }
}
