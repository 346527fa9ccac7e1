package com.android.dahua.dhplaycomponent.audiotalk.param;

import app.player.model.JsonConfig;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DHHttpTalkParam;

/**
 * DHHttp对讲 通话参数
 */
public class DHHttpTalk extends AudioBaseTalk {
    /**
     * Serialized by JsonConfig.gson. The field name dhHttpTalkParam becomes the JSON key unless
     * that instance renames fields.
     */
    public DHHttpTalkParam dhHttpTalkParam = new DHHttpTalkParam();

    @Override
    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }

    /**
     * A null argument replaces the default param object.
     */
    public DHHttpTalk(DHHttpTalkParam dhHttpTalkParam) {
        this.className = "DHHttpTalk";
        this.dhHttpTalkParam = dhHttpTalkParam;
    }
}
