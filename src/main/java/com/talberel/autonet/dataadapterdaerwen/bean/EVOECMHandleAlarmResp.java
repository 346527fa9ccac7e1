/*
 * Holds the reply to an alarm-handling call: success, code and errMsg as strings, plus a DataBean
 * that has no fields. toString renders the three strings and the nested bean inside braces.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOECMHandleAlarmResp {
    public String success;//成功/失败
    public String code;//返回码
    public String errMsg;//错误描述
    public DataBean data;//返回数据

    public EVOECMHandleAlarmResp() {
    }
    /**
     * The parameters run success, code, errMsg, data, matching the field order.
     */
    public EVOECMHandleAlarmResp(String success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setSuccess(String success) {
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

    /**
     * data is appended as an object, so a null data prints as "null" here.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("{")
                .append("success:").append(success)
                .append(",code:").append(code)
                .append(",errMsg:").append(errMsg)
                .append(",data:").append(data)
                .append("}").toString();
    }

    /**
     * Has no state, so every instance prints "{}". The outer toString therefore shows "data:{}"
     * when a bean is set and "data:null" when none is.
     */
    public static class DataBean {
        public DataBean() {
        }

        @Override
        public String toString() {
            return "{}";
        }
    }
}
