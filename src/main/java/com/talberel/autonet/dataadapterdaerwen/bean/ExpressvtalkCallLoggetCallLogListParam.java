/*
 * Carries the parameters for a call log list query: a list of device codes, a call start and end
 * time, and paging values. getUrlEncodedParam gives newline-separated key=value lines. toString
 * gives brace-wrapped key:value text, with the device list formatted by listToString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ExpressvtalkCallLoggetCallLogListParam {

    public List<String> deviceCodes;
    public String callStartTime;
    public String callEndTime;
    public String page;
    public String pagesize;

    /**
     * 获取以换行符分隔的参数
     */

    public String getUrlEncodedParam() {
        // Five lines come out, each ending in "\n". With deviceCodes holding d1 and d2, the first
        // line is "deviceCodes=[d1, d2]". A null list or field prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("deviceCodes=").append(deviceCodes)
                .append("\n").append("callStartTime=").append(callStartTime)
                .append("\n").append("callEndTime=").append(callEndTime)
                .append("\n").append("page=").append(page)
                .append("\n").append("pagesize=").append(pagesize)
                .append("\n");
        return sb.toString();
    }

    @Override
    public String toString() {
        return "{" + "deviceCodes:" + this.listToString(deviceCodes) + "," + "callStartTime:" + callStartTime + "," + "callEndTime:" + callEndTime + "," + "page:" + page + "," + "pagesize:" + pagesize + "}";
    }


    public String listToString(List list) {
        if (list == null || list.size() == 0) {
            return "[]";
        } else {
            StringBuffer sb = new StringBuffer("[");
            for (Iterator it = list.iterator(); it.hasNext();) {
                StringHelper2.appendNextElement( it, sb, ",");
            }
            return StringHelper2.replaceFromIndex( sb, sb.length()-1, "]");
        }
    }
}
