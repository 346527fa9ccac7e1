/*
 * Carries the query parameters for an access-control log search as strings: paging values, a
 * keyword, a list of channel ids, event and sub-event filters, card, person and department
 * filters, and a begin and end time. getUrlEncodedParam renders the fields as newline-separated
 * key=value lines. toString renders them as brace-wrapped key:value text, where only the channel
 * list goes through listToString.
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
public class ExpressloggetAccessControlLogParam {

    public String page;
    public String pagesize;
    public String keyWord;

    public List<String> channelIds;

    public String eventType;
    public String subeventType;
    public String cardNum;
    public String personNum;
    public String queryType;
    public String personName;
    public String departmentId;
    public String beginTime;
    public String endTime;

    /**
     * 获取以换行符分隔的参数
     */

    public String getUrlEncodedParam() {
        // Each field becomes one key=value line, and every line ends with "\n", the last one
        // included. With page "1" and pagesize "20", the text starts "page=1\npagesize=20\n". Null
        // fields print as "null". channelIds is appended through the list's own toString, so a
        // list holding a and b shows as "[a, b]" rather than in the listToString form.
        StringBuilder sb = new StringBuilder();
        sb.append("page=").append(page)
                .append("\n").append("pagesize=").append(pagesize)
                .append("\n").append("keyWord=").append(keyWord)
                .append("\n").append("channelIds=").append(channelIds)
                .append("\n").append("eventType=").append(eventType)
                .append("\n").append("subeventType=").append(subeventType)
                .append("\n").append("cardNum=").append(cardNum)
                .append("\n").append("personNum=").append(personNum)
                .append("\n").append("queryType=").append(queryType)
                .append("\n").append("personName=").append(personName)
                .append("\n").append("departmentId=").append(departmentId)
                .append("\n").append("beginTime=").append(beginTime)
                .append("\n").append("endTime=").append(endTime)
                .append("\n");
        return sb.toString();
    }

    @Override
    public String toString() {
        return "{" + "page:" + page + "," + "pagesize:" + pagesize + "," + "keyWord:" + keyWord + "," + "channelIds:" + this.listToString(channelIds) + "," + "eventType:" + eventType + "," + "subeventType:" + subeventType + "," + "cardNum:" + cardNum + "," + "personNum:" + personNum + "," + "queryType:" + queryType + "," + "personName:" + personName + "," + "departmentId:" + departmentId + "," + "beginTime:" + beginTime + "," + "endTime:" + endTime + "}";
    }


    public String listToString(List list) {
        if (list == null || list.size() == 0) {
            return "[]";
        } else {
            StringBuffer sb = new StringBuffer("[");
            // The for statement has no update clause, so appendNextElement must move the iterator
            // forward on each call or the loop never ends.
            for (Iterator it = list.iterator(); it.hasNext();) {
                StringHelper2.appendNextElement( it, sb, ",");
            }
            return StringHelper2.replaceFromIndex( sb, sb.length()-1, "]");
        }
    }
}
