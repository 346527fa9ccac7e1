/*
 * DPS talk parameters: the constructor sets className to DPSTalk and stores the DPSTalkParam, and
 * toJsonString serializes the whole object through JsonConfig.gson.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import app.player.model.JsonConfig;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.DPSTalkParam;

/**
 * DPS对讲 通话参数
 */
public class DPSTalk extends AudioBaseTalk {
    public DPSTalkParam DPSTalk = new DPSTalkParam();

    @Override
    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }

    public DPSTalk(DPSTalkParam dpsTalk) {
        this.className = "DPSTalk";
        this.DPSTalk = dpsTalk;
    }
}
