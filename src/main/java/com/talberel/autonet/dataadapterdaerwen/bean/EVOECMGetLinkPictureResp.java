/*
 * Holds a response with success, code and errMsg as strings, plus a nested DataBean that holds a
 * list of picture strings. The fields are public and also reachable through the getters and
 * setters, so both paths read and write the same state. Printing the outer object calls
 * DataBean.toString, which renders the list through listToString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMGetLinkPictureResp {
    public String success;
    public String errMsg;
    public String code;
    public DataBean data;

    public EVOECMGetLinkPictureResp() {
    }
    /**
     * The parameters run success, code, errMsg, data, which is not the order the fields are
     * declared in.
     */
    public EVOECMGetLinkPictureResp(String success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Appends data as an object, so a null data prints as "null" when this object is
     * printed or logged.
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
     * Wraps the pictures list so that printing shows the list inline and an absent list shows as
     * "[]" rather than "null".
     */
    public static class DataBean {
        public List<String> pictures;

        public DataBean() {
        }
        /**
         * Accepts a raw List and keeps that same reference, so later changes to the caller's list
         * show through getPictures and toString.
         */
        public DataBean(List pictures) {
            this.pictures = pictures;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List pictures) {
            this.pictures = pictures;
        }

        /**
         * Appends each element followed by a comma and then turns the final comma into the
         * bracket: ["p1","p2"] builds "[p1,p2," and returns "[p1,p2]". A null element prints as
         * "null".
         */
        public String listToString(List list) {
            // Without this guard, an empty list would leave only "[" in the buffer, and the
            // replace step would turn it into "]".
            if (list == null || list.size() == 0) {
                return "[]";
            }
            StringBuffer stringBuffer = new StringBuffer("[");
            for (Object object : list) {
                stringBuffer.append(object).append(",");
            }
            // replace the trailing separator with the closing bracket
            stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), "]");
            return stringBuffer.toString();
        }

        @Override
        public String toString() {
            return new StringBuilder().append("{")
                    .append("pictures:").append(listToString(pictures))
                    .append("}").toString();
        }
    }
}
