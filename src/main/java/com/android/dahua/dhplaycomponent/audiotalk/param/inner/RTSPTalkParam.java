/*
 * RTSP talk settings holder: a URL, an encryption flag and its key, filled by setters and
 * serialized within RTSPTalk.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

import app.player.model.TalkConfig;

/**
 * 内部参数,对外模块字段名字
 */
public class RTSPTalkParam {
    /**
     * 密钥
     */
    private String psk;

    /**
     * 是否加密
     */
    private boolean isEncrypt;

    /**
     * RTSP url
     */
    private String rtspURL;

    public String getPsk() {
        return psk;
    }

    /**
     * False until setEncrypt is called.
     */
    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public void setRtspExtInfo(TalkConfig rtspExtInfo) {
    }

    public void setRtspURL(String rtspURL) {
        this.rtspURL = rtspURL;
    }

    public TalkConfig getRtspExtInfo() {
        return rtspExtInfo;
    }

    public String getRtspURL() {
        return rtspURL;
    }

    /**
     * userName and pwd have no accessors here, so they stay null unless they are set by
     * reflection.
     */
    private String userName;
    private String pwd;
    private TalkConfig rtspExtInfo;
}
