/*
 * Holds a version reply: a success flag, a code, an error message and a nested DataBean with
 * protocol version, software version and platform strings. Everything is stored as given, and
 * toString renders the reply with data's own brace form nested inside.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class VSLVersionGetVersionResp {
    /**
     * This is a primitive boolean, so it stays false after the no-arg constructor until set.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public VSLVersionGetVersionResp() {
    }

    /**
     * code and errMsg are both String, so swapping them in a call compiles without complaint.
     */
    public VSLVersionGetVersionResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public boolean getSuccess() {
        return this.success;
    }

    public String getCode() {
        return this.code;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public DataBean getData() {
        return this.data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is rendered through String.valueOf, so a response with null data prints "null".
        return StringHelper2.newStringBuilder("{success:").append(success)
                .append(",code:").append(code)
                .append(",errMsg:").append(errMsg)
                .append(",data:").append(String.valueOf(data))
                .append("}")
                .toString();
    }

    /**
     * Holds three strings as text. Nothing here compares or parses the version values.
     */
    public static class DataBean {
        public String protocolVersion;
        public String softwareVersion;
        public String platform;

        public DataBean() {
        }

        public DataBean(String protocolVersion, String softwareVersion, String platform) {
            this.protocolVersion = protocolVersion;
            this.softwareVersion = softwareVersion;
            this.platform = platform;
        }

        public String getProtocolVersion() {
            return this.protocolVersion;
        }

        public String getSoftwareVersion() {
            return this.softwareVersion;
        }

        public String getPlatform() {
            return this.platform;
        }

        public void setProtocolVersion(String protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        /**
         * platform and the closing brace go with the open builder to
         * StringHelper2.appendTwoStrings, whose result is returned. The other two fields are
         * appended inline.
         */
        @Override
        public String toString() {
            return StringHelper2.appendTwoStrings(
                    StringHelper2.newStringBuilder("{protocolVersion:").append(protocolVersion)
                            .append(",softwareVersion:").append(softwareVersion)
                            .append(",platform:"),
                    platform,
                    "}");
        }
    }
}
