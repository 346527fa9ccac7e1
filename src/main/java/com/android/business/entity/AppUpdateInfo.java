/*
 * Bean filled only through setters. version is text while mobileRequireVersion and fileSize are
 * ints, and nothing here compares versions or checks the values.
 */
package com.android.business.entity;

/**
 * 应用升级信息: the installable package the platform offers.
 */
public class AppUpdateInfo {
    private String changelog;
    private String url;
    private String version;
    private int mobileRequireVersion;
    /**
     * fileSize is an int, so it cannot hold a size past Integer.MAX_VALUE.
     */
    private int fileSize;

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMobileRequireVersion(int mobileRequireVersion) {
        this.mobileRequireVersion = mobileRequireVersion;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
