/*
 * Carries a channel id and a status string for a single door-control request. It renders them
 * either as channelId= and status= entries separated by a newline or as a
 * {channelId:...,status:...} string.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

/**
 * 门控制
 */
public class ExpressaccessdoorcontrolDoorParam {
    public String channelId;
    /**
     * Free text: no set of allowed values is checked here.
     */
    public String status;

    public ExpressaccessdoorcontrolDoorParam() {
    }

    public ExpressaccessdoorcontrolDoorParam(String channelId, String status) {
        this.channelId = channelId;
        this.status = status;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrlEncodedParam() {
        // The middle literal supplies both the line break after channelId and the status= key.
        // status and a trailing newline are then passed to appendTwoStrings.
        return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("channelId=")
                .append(channelId)
                .append("\nstatus="), status, "\n");
    }

    @Override
    public String toString() {
        return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{channelId:")
                .append(channelId)
                .append(",status:"), status, "}");
    }
}
