/*
 * Groups the login fields as public strings that nothing here fills or checks.
 */
package com.android.business.expressSDK.entity;

/**
 * 登录信息 of the user logged in.
 */
public class LoginInfo {
    public String userName;
    public String password;
    public String userId;
    public String sipNum;
    public String encryptPswd;
}
