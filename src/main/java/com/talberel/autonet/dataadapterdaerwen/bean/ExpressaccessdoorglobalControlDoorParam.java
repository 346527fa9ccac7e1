/*
 * Carries one status string for a global door-control request and renders it as a status= line or
 * as a {status:...} string.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

/**
 * 全局门控制
 */
public class ExpressaccessdoorglobalControlDoorParam {
    /**
     * Free text: nothing limits it to particular values.
     */
    public String status;

    public ExpressaccessdoorglobalControlDoorParam() {
    }

    public ExpressaccessdoorglobalControlDoorParam(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The trailing newline argument matches the terminator that the other Param beans pass to the
     * same helper.
     */
    public String getUrlEncodedParam() {
        return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("status="), status, "\n");
    }

    @Override
    public String toString() {
        return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{status:"), status, "}");
    }
}
