package com.android.dahua.dhplaycomponent.audiotalk.param;

import app.player.model.JsonConfig;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DHHttpTalkParam;

/**
 * DHHttp对讲 通话参数
 */
public class DHHttpTalk extends AudioBaseTalk {
    /**
     * The field name DHHttpTalk becomes the JSON key under JsonConfig.gson's field naming.
     */
    public DHHttpTalkParam DHHttpTalk = new DHHttpTalkParam();

    @Override
    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }

    /**
     * A null argument replaces the default param object.
     */
    public DHHttpTalk(DHHttpTalkParam dhHttpTalkParam) {
        this.className = "DHHttpTalk";
        this.DHHttpTalk = dhHttpTalkParam;
    }
}
