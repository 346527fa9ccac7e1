/*
 * Direct-connection talk parameters: the constructor sets className to DirectTalk and stores the
 * DirectTalkParam, and toJsonString serializes the object with JsonConfig.gson.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import app.player.model.JsonConfig;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DirectTalkParam;

/**
 * 直连对讲 通话参数
 */
public class DirectTalk extends AudioBaseTalk {
    public DirectTalkParam DirectTalk = new DirectTalkParam();

    @Override
    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }

    public DirectTalk(DirectTalkParam directTalk) {
        this.className = "DirectTalk";
        this.DirectTalk = directTalk;
    }
}
