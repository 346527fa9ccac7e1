/*
 * Three public fields that are read and written directly, without accessors.
 */
package com.android.business.entity;

/**
 * FTP服务信息: where alarm pictures are kept and the account to read them.
 */
public class FtpServerInfo {
    public String password;
    public String userName;
    public String url;
}
