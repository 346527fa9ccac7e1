/*
 * Carries a list of channel ids for a global door-control configuration and writes it in two
 * forms. getUrlEncodedParam appends the list object itself, while toString formats it through
 * listToString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

/**
 * 全局门控制的通道配置（多个）
 */
public class ExpressaccessdoorconfigGlobalControlDoorParam {
    public List<String> channelId;

    public ExpressaccessdoorconfigGlobalControlDoorParam() {
    }

    /**
     * The raw List is stored as given, so its elements are not checked to be Strings.
     */
    public ExpressaccessdoorconfigGlobalControlDoorParam(List channelId) {
        this.channelId = channelId;
    }

    public List<String> getChannelId() {
        return channelId;
    }

    public void setChannelId(List channelId) {
        this.channelId = channelId;
    }

    /**
     * StringBuilder.append(Object) writes a null list as null and otherwise uses the list's own
     * toString. This differs from the bracket form that listToString builds.
     */
    public String getUrlEncodedParam() {
        return StringHelper2.newStringBuilder("channelId=")
                .append(channelId).append("\n").toString();
    }

    @Override
    public String toString() {
        return StringHelper2.newStringBuilder("{channelId:")
                .append(listToString(channelId))
                .append("}").toString();
    }

    /**
     * Same steps as the listToString copies in the other list-holding beans. A null or empty list
     * returns [] without touching StringHelper2; otherwise the buffer's last character is replaced
     * with the closing bracket.
     */
    public String listToString(List mList) {
        if (mList == null || mList.size() == 0) {
            return "[]";
        }
        StringBuffer sb = StringHelper2.newStringBuffer("[");
        Iterator it = mList.iterator();
        while (it.hasNext()) {
            StringHelper2.appendNextElement(it, sb, ",");
        }
        return StringHelper2.replaceFromIndex(sb, sb.length() - 1, "]");
    }
}
