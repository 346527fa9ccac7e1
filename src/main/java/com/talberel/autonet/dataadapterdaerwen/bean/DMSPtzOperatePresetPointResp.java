/*
 * Holds a response made of a success flag, a code, an error message and a nested data object that
 * carries a result string and a lockUser with a name and a level. The outer object owns one
 * DataBean, which owns one LockUserBean. Each level has a no-argument constructor, an all-fields
 * constructor and public fields with matching accessors, so values can be set directly or through
 * setters. toString chains down the levels and produces brace-delimited key:value text such as
 * {success:true,code:0,errMsg:null,data:{result:ok,lockUser:{userName:u,userLevel:1}}}.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DMSPtzOperatePresetPointResp {

    /**
     * A primitive, so an object made with the no-argument constructor reads false here, while the
     * reference fields below start as null.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public DMSPtzOperatePresetPointResp() {
    }

    public DMSPtzOperatePresetPointResp(boolean success, String code, String errMsg, DataBean data) {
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
     * A null data, like a null code or errMsg, just prints "null". A set data still needs
     * data.lockUser, which DataBean.toString dereferences.
     */
    @Override
    public String toString() {
        return new StringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(this.data).append("}").toString();
    }

    /**
     * Pairs result with lockUser. Neither constructor nor setter checks for null, so whoever fills
     * these fields must meet the printing rule stated on the outer toString.
     */
    public static class DataBean {

        public String result;
        public LockUserBean lockUser;

        public DataBean() {
        }

        public DataBean(String result, LockUserBean lockUser) {
            this.result = result;
            this.lockUser = lockUser;
        }

        public LockUserBean getLockUser() {
            return this.lockUser;
        }

        public String getResult() {
            return this.result;
        }

        public void setLockUser(LockUserBean lockUser) {
            this.lockUser = lockUser;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return new StringBuilder("{result:").append(this.result).append(",lockUser:").append(this.lockUser.toString()).append("}").toString();
        }
    }

    public static class LockUserBean {

        public String userName;
        public String userLevel;

        public LockUserBean() {
        }

        public LockUserBean(String userName, String userLevel) {
            this.userName = userName;
            this.userLevel = userLevel;
        }

        public String getUserLevel() {
            return this.userLevel;
        }

        public String getUserName() {
            return this.userName;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            // Both fields are appended as objects, so a null userName or userLevel prints as null.
            // With userName "u" and userLevel "1" the text is {userName:u,userLevel:1}.
            return new StringBuilder("{userName:").append(this.userName).append(",userLevel:").append(this.userLevel).append("}").toString();
        }
    }
}
