/*
 * RTSP talk parameters: the constructor sets className to RTSPTalk and stores the RTSPTalkParam,
 * and toJsonString serializes the object through JsonConfig.gson.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import app.player.model.JsonConfig;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.RTSPTalkParam;

/**
 * RTSP 通话参数
 */
public class RTSPTalk extends AudioBaseTalk {
    public RTSPTalkParam RTSPTalk = new RTSPTalkParam();

    @Override
    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }

    public RTSPTalk(RTSPTalkParam rtspTalk) {
        this.className = "RTSPTalk";
        this.RTSPTalk = rtspTalk;
    }
}
