/*
 * Holds a certificate response: success, code and errMsg strings plus a DataBean with one
 * clientP12 string. The fields are public with getters and setters, and nothing here checks them.
 * toString prints the outer fields first and then the DataBean through its own toString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class EVOBRMGetMQConfigCertResp {

    /**
     * success is a String, so testing it means comparing text.
     */
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public EVOBRMGetMQConfigCertResp() {
    }

    /**
     * Stores all four references as given, and data may be null.
     */
    public EVOBRMGetMQConfigCertResp(String success, String code, String errMsg, DataBean data) {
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

    @Override
    public String toString() {
        // data may be null here; append writes "null" in that case.
        return StringHelper2.newStringBuilder("{success:").append(success).append(",code:").append(code).append(",errMsg:").append(errMsg).append(",data:").append(data).append("}").toString();
    }


    /**
     * Holds the clientP12 text as it was set; nothing here parses or decodes it.
     */
    public static class DataBean {

        public String clientP12;

        public DataBean() {
        }

        public DataBean(String clientP12) {
            this.clientP12 = clientP12;
        }

        public String getClientP12() {
            return clientP12;
        }

        public void setClientP12(String clientP12) {
            this.clientP12 = clientP12;
        }

        @Override
        public String toString() {
            // Follows the same pattern as the param beans: the prefix goes in a builder, then the
            // builder, the value and the closing brace go to appendTwoStrings.
            return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{clientP12:"),clientP12, "}");
        }
    }
}
