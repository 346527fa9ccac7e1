/*
 * Holds the reply to a lookup of the account bound to a phone number. String success, code and
 * errMsg wrap a DataBean with the call number, a record id, a user id, a login name and a user
 * type. Every field is public and unchecked, and toString prints the wrapper with the nested
 * DataBean text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

/**
 * 查询手机绑定账号
 */
public class EVOVIMSGetUserPhoneNumResp {
    public String success;
    public String code;
    public String errMsg;
    /**
     * Stays null after the no-argument constructor until setData is called or the field is
     * assigned.
     */
    public DataBean data;

    public EVOVIMSGetUserPhoneNumResp() {
    }

    public EVOVIMSGetUserPhoneNumResp(String success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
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
        // data may be null: it is appended as an object, so a response without data
        // prints data as null.
        return StringHelper2.newStringBuilder("{success:")
                .append(success)
                .append(",code:")
                .append(code)
                .append(",errMsg:")
                .append(errMsg)
                .append(",data:")
                .append(data)
                .append("}").toString();
    }

    /**
     * id and userId are separate ints, and both start at 0 under the no-argument constructor.
     */
    public static class DataBean {
        public String callNumber;
        public int id;
        public int userId;
        public String loginName;
        public String userType;

        public DataBean() {
        }

        /**
         * id and userId sit side by side with the same type, so passing them in the wrong order
         * compiles. Callers must keep id before userId.
         */
        public DataBean(String callNumber, int id, int userId, String loginName, String userType) {
            this.callNumber = callNumber;
            this.id = id;
            this.userId = userId;
            this.loginName = loginName;
            this.userType = userType;
        }

        public String getCallNumber() {
            return callNumber;
        }

        public void setCallNumber(String callNumber) {
            this.callNumber = callNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        @Override
        public String toString() {
            // The other fields are appended in declaration order. userType and the closing brace
            // are handed last to appendTwoStrings.
            return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{callNumber:")
                    .append(callNumber)
                    .append(",id:")
                    .append(id)
                    .append(",userId:")
                    .append(userId)
                    .append(",loginName:")
                    .append(loginName)
                    .append(",userType:"), userType, "}");
        }
    }
}
