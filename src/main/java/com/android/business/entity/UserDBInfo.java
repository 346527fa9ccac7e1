/*
 * Keeps a saved login record whose address, port, user name, user id and password are stored in an
 * index-shifted form. The five-argument constructor and every string setter pass values through
 * encryptCode, and every string getter passes them back through decryptCode, so callers only ever
 * handle plain text. equals compares the stored shifted forms, which works because the shift
 * always gives the same output for the same input.
 */
package com.android.business.entity;

import android.text.TextUtils;

/**
 * 用户数据库信息类
 */
public class UserDBInfo extends DataInfo {
    private static final int KEY = 28973;

    private String address;

    private String port;

    private String username;

    private String userid;

    private String password;

    private long lastLoginTime;

    private int id;

    /**
     * Leaves the string fields null, so their getters throw a NullPointerException until the
     * matching setter has run.
     */
    public UserDBInfo() {
    }

    public UserDBInfo(String address, String port, String username, String userid, String password) {
        super();
        this.address = encryptCode(address);
        this.port = encryptCode(port);
        this.username = encryptCode(username);
        this.userid = encryptCode(userid);
        this.password = encryptCode(password);
    }

    public static String decryptCode(String str) {
        char[] ret = str.toCharArray();
        int nlen = ret.length;
        int[] A = new int[nlen];
        for (int i = 0; i < nlen; i++) {
            int ascii = ret[i];
            A[i] = ascii - i;
            ret[i] = (char) A[i];
        }

        return new String(ret);
    }

    /**
     * Adds each character's index to its code, so "ab" becomes 'a'+0, 'b'+1 = "ac". The length is
     * kept, and a null input throws from toCharArray.
     */
    public static String encryptCode(String str) {
        char[] ret = str.toCharArray();
        int nlen = ret.length;
        int[] A = new int[nlen];
        for (int i = 0; i < nlen; i++) {
            int ascii = ret[i];
            A[i] = ascii + i;
            ret[i] = (char) A[i];
        }

        return new String(ret);
    }

    /**
     * Two records are equal when address, port and user name match, with two nulls counting as a
     * match. User id, password, last login time and id are ignored.
     */
    public boolean equals(Object o) {
        if (!(o instanceof UserDBInfo)) {
            return false;
        }
        UserDBInfo user = (UserDBInfo) o;
        return TextUtils.equals(address, user.address)
                && TextUtils.equals(port, user.port)
                && TextUtils.equals(username, user.username);
    }

    public String getAddress() {
        return decryptCode(address);
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getPassword() {
        return decryptCode(password);
    }

    public String getPort() {
        return decryptCode(port);
    }

    public String getUserid() {
        return decryptCode(userid);
    }

    public String getUsername() {
        return decryptCode(username);
    }

    public void setAddress(String address) {
        this.address = encryptCode(address);
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setPassword(String password) {
        this.password = encryptCode(password);
    }

    public void setPort(String port) {
        this.port = encryptCode(port);
    }

    public void setUserid(String userid) {
        this.userid = encryptCode(userid);
    }

    public void setUsername(String username) {
        this.username = encryptCode(username);
    }

}
