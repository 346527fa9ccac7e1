/*
 * Cloud talk parameters: the constructor sets className to CloudBaseTalk and stores the given
 * CloudBaseTalkParam, and toJsonString serializes the whole object with the shared
 * JsonConfig.gson.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

import app.player.model.JsonConfig;

import com.android.dahua.dhplaycomponent.audiotalk.param.inner.CloudBaseTalkParam;

/**
 * 云对讲 通话参数
 */
public class CloudBaseTalk extends AudioBaseTalk {
    public CloudBaseTalkParam CloudBaseTalk = new CloudBaseTalkParam();

    @Override
    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }

    public CloudBaseTalk(CloudBaseTalkParam cloudBaseTalk) {
        this.className = "CloudBaseTalk";
        this.CloudBaseTalk = cloudBaseTalk;

    }
}
