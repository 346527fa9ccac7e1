/*
 * Holds the reply to a global-control configuration query, with code and errMsg strings and a
 * DataBean holding the configured channel id list. Here success is a boolean, unlike the other
 * replies. toString nests the DataBean, whose listToString prints the ids in bracket form.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

/**
 * 全局控制配置查询
 */
public class ExpressaccessdoorgetGlobalControlConfigResp {
    /**
     * A primitive boolean, so it starts as false and can never be null, unlike the String success
     * in the other reply beans.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public ExpressaccessdoorgetGlobalControlConfigResp() {
    }

    public ExpressaccessdoorgetGlobalControlConfigResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null data is written as "null".
        return StringHelper2.newStringBuilder("{success:")
                .append(success)
                .append(",code:")
                .append(code)
                .append(",errMsg:")
                .append(errMsg)
                .append(",data:")
                .append(String.valueOf(data))
                .append("}").toString();
    }

    public static class DataBean {
        /**
         * May be null: toString then prints [] through listToString, while getChannelId returns
         * the null itself.
         */
        public List<String> channelId;

        public DataBean() {
        }

        /**
         * The raw List is stored as given, so its elements are not checked to be Strings.
         */
        public DataBean(List channelId) {
            this.channelId = channelId;
        }

        public List<String> getChannelId() {
            return channelId;
        }

        public void setChannelId(List channelId) {
            this.channelId = channelId;
        }

        @Override
        public String toString() {
            return StringHelper2.newStringBuilder("{channelId:")
                    .append(listToString(channelId))
                    .append("}").toString();
        }

        /**
         * Same steps as the copy in ExpressaccessdoorconfigGlobalControlDoorParam. Null or empty
         * input returns [] before any StringHelper2 call.
         */
        public String listToString(List mList) {
            if (mList == null || mList.size() == 0) {
                return "[]";
            }
            StringBuffer sb = StringHelper2.newStringBuffer("[");
            Iterator it = mList.iterator();
            while (it.hasNext()) {
                StringHelper2.appendNextElement(it, sb, ",");
            }
            return StringHelper2.replaceFromIndex(sb, sb.length() - 1, "]");
        }
    }
}
