/*
 * Express talk parameters: the constructor sets className to ExpressTalk and stores the
 * ExpressTalkParam, and toJsonString serializes the object with JsonConfig.gson.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import app.player.model.JsonConfig;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.ExpressTalkParam;

/**
 * 快速对讲 通话参数
 */
public class ExpressTalk extends AudioBaseTalk {
    public ExpressTalkParam ExpressTalk = new ExpressTalkParam();

    @Override
    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }

    public ExpressTalk(ExpressTalkParam expressTalk) {
        this.className = "ExpressTalk";
        this.ExpressTalk = expressTalk;
    }
}
