/*
 * Holds the settings of one play request as a plain mutable value. Every setter stores its
 * argument without any check and returns the same object, so a request can be built in one chained
 * expression. Callers then read it back field by field through the getters. Nothing here ties one
 * field to another.
 */
package com.lorreno.opensdk.media;

/**
 * What one play request was started with, kept so that a failed play can be replayed another way.
 */
public class VideoPlayParameter {
    /**
     * Like the other reference fields, this stays null until its setter runs. Unset ints and longs
     * stay 0 and unset booleans stay false, so a caller cannot tell "never set" from "set to the
     * default".
     */
    private String token;
    private String deviceID;
    private String encryptKey;
    /**
     * The int channelID and the String channelIDEx are stored independently. Setting one never
     * changes the other, so nothing keeps the two in agreement.
     */
    private int channelID;
    private String channelIDEx;
    private int bateMode;
    private String fileId;
    /**
     * Stored exactly as passed, with no unit conversion. Nothing checks that startTime is at most
     * endTime, so a reversed range is kept as given.
     */
    private long startTime;
    private long endTime;
    /**
     * This is an int while startTime and endTime are longs, so it cannot hold a value beyond
     * Integer.MAX_VALUE.
     */
    private int offsetTime;
    private boolean opt;
    private boolean forceMts;
    private boolean tls;
    private int playType;
    private int platForm;
    private boolean ahReplay;
    private boolean isP2pUrl;
    private boolean throwP2PAuthErr;
    /**
     * Kept as raw text. This class never parses or validates it.
     */
    private String jsonString;

    /**
     * Returning this is what allows chaining, for example new
     * VideoPlayParameter().setToken(t).setDeviceID(d).setChannelID(0).
     */
    public VideoPlayParameter setToken(String token) {
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }

    public VideoPlayParameter setDeviceID(String deviceID) {
        this.deviceID = deviceID;
        return this;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public VideoPlayParameter setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public VideoPlayParameter setChannelID(int channelID) {
        this.channelID = channelID;
        return this;
    }

    public int getChannelID() {
        return channelID;
    }

    public VideoPlayParameter setChannelIDEx(String channelIDEx) {
        this.channelIDEx = channelIDEx;
        return this;
    }

    public VideoPlayParameter setBateMode(int bateMode) {
        this.bateMode = bateMode;
        return this;
    }

    public int getBateMode() {
        return bateMode;
    }

    public VideoPlayParameter setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public String getFileId() {
        return fileId;
    }

    public VideoPlayParameter setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public VideoPlayParameter setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public VideoPlayParameter setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
        return this;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public VideoPlayParameter setOpt(boolean opt) {
        this.opt = opt;
        return this;
    }

    public boolean isOpt() {
        return opt;
    }

    public VideoPlayParameter setForceMts(boolean forceMts) {
        this.forceMts = forceMts;
        return this;
    }

    public boolean isForceMts() {
        return forceMts;
    }

    public VideoPlayParameter setTls(boolean tls) {
        this.tls = tls;
        return this;
    }

    public boolean isTls() {
        return tls;
    }

    public VideoPlayParameter setPlayType(int playType) {
        this.playType = playType;
        return this;
    }

    public int getPlayType() {
        return playType;
    }

    public VideoPlayParameter setPlatForm(int platForm) {
        this.platForm = platForm;
        return this;
    }

    public int getPlatForm() {
        return platForm;
    }

    public VideoPlayParameter setAhReplay(boolean ahReplay) {
        this.ahReplay = ahReplay;
        return this;
    }

    public boolean isAhReplay() {
        return ahReplay;
    }

    public VideoPlayParameter setIsP2pUrl(boolean isP2pUrl) {
        this.isP2pUrl = isP2pUrl;
        return this;
    }

    /**
     * Unlike the other boolean getters, this one uses a get prefix rather than is.
     */
    public boolean getIsP2pUrl() {
        return isP2pUrl;
    }

    public VideoPlayParameter setThrowP2PAuthErr(boolean throwP2PAuthErr) {
        this.throwP2PAuthErr = throwP2PAuthErr;
        return this;
    }

    public boolean isThrowP2PAuthErr() {
        return throwP2PAuthErr;
    }

    public VideoPlayParameter setJsonString(String jsonString) {
        this.jsonString = jsonString;
        return this;
    }

    public String getJsonString() {
        return jsonString;
    }
}
