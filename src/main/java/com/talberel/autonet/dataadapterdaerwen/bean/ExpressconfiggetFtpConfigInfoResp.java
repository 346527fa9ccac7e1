/*
 * Holds a response envelope whose success, code and error message wrap a DataBean of four strings:
 * a lan path, a wan path, a user name and a password. Both classes are plain mutable holders with
 * public fields and accessor pairs. toString prints the tree while hiding the stored password.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class ExpressconfiggetFtpConfigInfoResp {

    /**
     * Unlike the boolean flag in the person response, success here is a String, so it may be null
     * or any text and is never converted.
     */
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public ExpressconfiggetFtpConfigInfoResp() {
    }

    public ExpressconfiggetFtpConfigInfoResp(String success, String code, String errMsg, DataBean data) {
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
        // data is appended as an object, so an unset data is printed as null.
        return new StringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(this.data).append("}").toString();
    }

    public static class DataBean {
        public String lanPath;
        public String wanPath;
        public String userName;
        public String password;

        public DataBean() {
        }

        /**
         * Stores the four values in the order lanPath, wanPath, userName, password, without
         * copying them.
         */
        public DataBean(String lanPath, String wanPath, String userName, String password) {
            this.lanPath = lanPath;
            this.wanPath = wanPath;
            this.userName = userName;
            this.password = password;
        }

        public String getLanPath() {
            return lanPath;
        }

        public String getPassword() {
            return password;
        }

        public String getUserName() {
            return userName;
        }

        public String getWanPath() {
            return wanPath;
        }

        public void setLanPath(String lanPath) {
            this.lanPath = lanPath;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWanPath(String wanPath) {
            this.wanPath = wanPath;
        }

        @Override
        public String toString() {
            // The password is shown only as present or absent. Null prints null, and any other
            // value prints ******, including an empty string, so the output never reveals its
            // length or content.
            return new StringBuilder("{lanPath:").append(this.lanPath).append(",wanPath:").append(this.wanPath).append(",userName:").append(this.userName).append(",password:").append(this.password == null ? null : "******").append("}").toString();
        }
    }
}
