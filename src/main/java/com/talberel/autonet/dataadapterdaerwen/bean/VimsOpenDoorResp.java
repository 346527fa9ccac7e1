/*
 * Status-only response for a door-open call holding a code, an error message and a success flag,
 * settable through the constructor, the setters or the public fields, with toString printing them
 * in that order as unquoted brace text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class VimsOpenDoorResp {
    public String code;

    public String errMsg;

    public boolean success;

    public VimsOpenDoorResp() {
    }

    public VimsOpenDoorResp(String code, String errMsg, boolean success) {
        this.code = code;
        this.errMsg = errMsg;
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Named getSuccess rather than isSuccess, and reads the same field as the public success.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("{code:").append(
                code
        ).append(",errMsg:").append(errMsg
        ).append(",success:").append(
                success
        ).append("}").toString();
    }
}
