/*
 * Express-talk settings holder: server address and port, URI, authorization, token, camera ID, and
 * numeric transport, talk and audio settings. uri, authorization, isReset and user_client have
 * setters but no getters, so outside this class they are read only by reflection, such as the JSON
 * serializer in ExpressTalk.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

/**
 * 内部参数,对外模块字段名字
 */

public class ExpressTalkParam {

    /**
     * Gson reads field names, not accessor names, so the underscore names here shape the JSON even
     * though the accessors use camelCase such as getServerIp.
     */
    private String server_ip;
    private String uri;
    private String authorization;
    private int server_port;
    /**
     * transMode, talkType, talkMode and encodeType are plain ints with no range check, and they
     * stay 0 when unset.
     */
    private int transMode;
    private int talkType;
    private String dpRestToken;
    private String cameraID;
    private int talkMode;
    private int encodeType;
    /**
     * sampleRate and sampleDepth are stored as given and default to 0.
     */
    private int sampleRate;
    private int sampleDepth;

    /**
     * isReset and isUseHttps are ints rather than booleans, so their setters accept any int value.
     */
    private int isReset;
    private int user_client;
    private int isUseHttps;


    public String getCameraID() {
        return cameraID;
    }

    public String getDpRestToken() {
        return dpRestToken;
    }

    public int getEncodeType() {
        return encodeType;
    }

    public int getIsUseHttps() {
        return isUseHttps;
    }

    public int getSampleDepth() {
        return sampleDepth;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public String getServerIp() {
        return server_ip;
    }

    public int getServerPort() {
        return server_port;
    }

    public int getTalkMode() {
        return talkMode;
    }

    public int getTalkType() {
        return talkType;
    }

    public int getTransMode() {
        return transMode;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public void setIsUseHttps(int isUseHttps) {
        this.isUseHttps = isUseHttps;
    }

    /**
     * Writes isReset; the setter name drops the is prefix.
     */
    public void setReset(int reset) {
        isReset = reset;
    }

    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setServerIp(String server_ip) {
        this.server_ip = server_ip;
    }

    public void setServerPort(int server_port) {
        this.server_port = server_port;
    }

    public void setTalkMode(int talkMode) {
        this.talkMode = talkMode;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public void setTransMode(int transMode) {
        this.transMode = transMode;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Keeps the underscore field name in the method name, unlike setServerIp and setServerPort.
     */
    public void setUser_client(int user_client) {
        this.user_client = user_client;
    }
}
