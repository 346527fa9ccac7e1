/*
 * SIP talk parameters: these reuse RtpoudpTalkParam and differ from RTPOUDPTalk only in className
 * and the field name.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import app.player.model.JsonConfig;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RtpoudpTalkParam;

/**
 * SIP 通话参数
 */
public class SIPTalk extends AudioBaseTalk {
    /**
     * The constructor argument replaces this default instance, so a null argument leaves the field
     * null.
     */
    public RtpoudpTalkParam SIPTalk = new RtpoudpTalkParam();

    @Override
    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }

    public SIPTalk(RtpoudpTalkParam sipTalk) {
        this.className = "SIPTalk";
        this.SIPTalk = sipTalk;
    }
}
