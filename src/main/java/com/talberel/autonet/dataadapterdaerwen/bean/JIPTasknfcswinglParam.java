/*
 * Carries two strings, userId and code, and renders them either as newline-separated key=value
 * lines or as a brace-wrapped pair in toString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class JIPTasknfcswinglParam {
    public String userId;
    public String code;

    public JIPTasknfcswinglParam() {
    }

    public JIPTasknfcswinglParam(String userId, String code) {
        this.userId = userId;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Yields userId=<value>, newline, code=<value>, newline. Values are appended raw with no
     * encoding, and a null prints as null.
     */
    public String getUrlEncodedParam() {
        return new StringBuilder("")
                .append("userId=")
                .append(userId)
                .append("\ncode=")
                .append(code)
                .append("\n")
                .toString();
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "{" +
                "userId:" +
                userId +
                "," +
                "code:" +
                code +
                "}";
    }
}
