/*
 * Holds a message-queue config response: success, code and errMsg strings plus a DataBean of seven
 * connection strings. No field is checked or parsed here; each is stored and returned as given.
 * The outer toString writes data through String.valueOf, so a null DataBean becomes the text null
 * rather than an exception.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class EVOBRMGetMQConfigResp {

    /**
     * success is text, not a boolean, as in the other string-typed response beans.
     */
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public EVOBRMGetMQConfigResp() {
    }

    /**
     * Stores the four references unchanged; no argument is copied or checked.
     */
    public EVOBRMGetMQConfigResp(String success, String code, String errMsg, DataBean data) {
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
        // data may be unset; a null data is written as "null".
        return StringHelper2.newStringBuilder("{success:").append(success).append(",code:").append(code).append(",errMsg:").append(errMsg).append(",data:").append(String.valueOf(data)).append("}").toString();
    }


    /**
     * Each of the seven values is a plain String. serverURIs is one string, not a list, and
     * nothing here splits or checks it.
     */
    public static class DataBean {

        public String address;
        public String user;
        public String cacert;
        public String clientCert;
        public String clientKey;
        public String serverURIs;
        public String clientP12;

        public DataBean() {
        }

        /**
         * All seven arguments are Strings, so a caller that swaps two of them, such as clientCert
         * and clientKey, gets no compile error. Keep the order address, user, cacert, clientCert,
         * clientKey, serverURIs, clientP12.
         */
        public DataBean(String address, String user, String cacert, String clientCert, String clientKey, String serverURIs, String clientP12) {
            this.address = address;
            this.user = user;
            this.cacert = cacert;
            this.clientCert = clientCert;
            this.clientKey = clientKey;
            this.serverURIs = serverURIs;
            this.clientP12 = clientP12;
        }

        public String getAddress() {
            return address;
        }

        public String getCacert() {
            return cacert;
        }

        public String getClientCert() {
            return clientCert;
        }

        public String getClientKey() {
            return clientKey;
        }

        public String getClientP12() {
            return clientP12;
        }

        public String getServerURIs() {
            return serverURIs;
        }

        public String getUser() {
            return user;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCacert(String cacert) {
            this.cacert = cacert;
        }

        public void setClientCert(String clientCert) {
            this.clientCert = clientCert;
        }

        public void setClientKey(String clientKey) {
            this.clientKey = clientKey;
        }

        public void setClientP12(String clientP12) {
            this.clientP12 = clientP12;
        }

        public void setServerURIs(String serverURIs) {
            this.serverURIs = serverURIs;
        }

        public void setUser(String user) {
            this.user = user;
        }

        @Override
        public String toString() {
            // The first six fields go through append. The builder, clientP12 and the closing brace
            // then go to appendTwoStrings, which returns the final text; null fields print as
            // null.
            return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{address:").append(address).append(",user:").append(user).append(",cacert:").append(cacert).append(",clientCert:").append(clientCert).append(",clientKey:").append(clientKey).append(",serverURIs:").append(serverURIs).append(",clientP12:"),clientP12, "}");
        }
    }
}
