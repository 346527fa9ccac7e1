/*
 * Describes a response with the same shape as the preset-point response in this package. A success
 * flag, a code and an error message sit at the top, with a DataBean that holds result and a
 * LockUserBean with userName and userLevel. The three classes nest one inside the next, and each
 * level's toString delegates to the level below, so printing the outer object walks the whole tree
 * in one call.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DMSPtzSitPositionResp {

    /**
     * Being a primitive boolean, success cannot be absent: an object built with no arguments
     * reports false until a value is set.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public DMSPtzSitPositionResp() {
    }

    public DMSPtzSitPositionResp(boolean success, String code, String errMsg, DataBean data) {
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
     * A null data prints as "null". A non-null data still needs data.lockUser to be non-null,
     * because DataBean.toString dereferences it.
     */
    @Override
    public String toString() {
        return new StringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(this.data).append("}").toString();
    }

    /**
     * Neither constructor nor setLockUser checks for null, so a DataBean made with the no-argument
     * constructor cannot be printed until a LockUserBean is set.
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
            // With userName "op" and userLevel "2" this yields {userName:op,userLevel:2}, and null
            // fields print as null.
            return new StringBuilder("{userName:").append(this.userName).append(",userLevel:").append(this.userLevel).append("}").toString();
        }
    }
}
