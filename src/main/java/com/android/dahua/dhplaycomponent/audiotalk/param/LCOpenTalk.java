/*
 * Camera-token talk parameters serialized with JsonConfig.gson. AudioTalker.startTalk looks for
 * the LCOpenTalk key in this JSON and forwards only its value.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import app.player.model.JsonConfig;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.LCOpenTalkParam;

/**
 * 摄像头Token 通话参数
 */
public class LCOpenTalk extends AudioBaseTalk {
    public LCOpenTalkParam LCOpenTalk = new LCOpenTalkParam();

    @Override
    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }

    public LCOpenTalk(LCOpenTalkParam cloudBaseTalk) {
        this.className = "LCOpenTalk";
        this.LCOpenTalk = cloudBaseTalk;

    }
}
