/*
 * Holds the reply of a version query: a code, an error message and a text success flag wrapping a
 * DataBean whose only field is a version string. Both classes are mutable and print as
 * brace-delimited text, with the envelope embedding the DataBean's form.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOBRMVersionResp {
    /**
     * 错误代码
     */
    public String code;
    /**
     * 版本信息
     */
    public DataBean data;
    /**
     * 错误信息
     */
    public String errMsg;
    /**
     * 成功标志
     */
    public String success;

    public EVOBRMVersionResp(){

    }

    /**
     * Order is success, code, errMsg, data; all but data are Strings, so a swapped call still
     * compiles.
     */
    public EVOBRMVersionResp(String success, String code, String errMsg, DataBean data) {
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
        // A null data prints as "null" here.
        return "{success:"+success+",code:"+code+",errMsg:"+errMsg+",data:"+data+"}";
    }

    public static class DataBean {
        /**
         * 版本号
         */
        public String version;

        public DataBean(){

        }

        public DataBean(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            // A DataBean built with the no-argument constructor prints "{version:null}".
            return "{version:"+version+"}";
        }
    }
}
