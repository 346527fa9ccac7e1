/*
 * RTPOUDP talk parameters: the constructor sets className to RTPOUDPTalk and stores the
 * RtpoudpTalkParam, and toJsonString serializes the object with JsonConfig.gson.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import app.player.model.JsonConfig;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RtpoudpTalkParam;

/**
 * RTPOUDP 通话参数
 */
public class RTPOUDPTalk extends AudioBaseTalk {
    public RtpoudpTalkParam RTPOUDPTalk = new RtpoudpTalkParam();

    @Override
    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }

    public RTPOUDPTalk(RtpoudpTalkParam rtpoudpTalk) {
        this.className = "RTPOUDPTalk";
        this.RTPOUDPTalk = rtpoudpTalk;
    }
}
