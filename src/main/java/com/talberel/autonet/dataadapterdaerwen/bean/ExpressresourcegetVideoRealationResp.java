/*
 * Holds the response of a video relation lookup: the success, code and error message envelope, and
 * a payload with a source id and a list of related device ids. toString on each type nests the
 * inner text, with the relation list rendered by listToString.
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
public class ExpressresourcegetVideoRealationResp {

    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public boolean getSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "{" + "success:" + success + "," + "code:" + code + "," + "errMsg:" + errMsg + "," + "data:" + data + "}";
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DataBean {
        @Override
        public String toString() {
            // Prints the source id under the key soureceId, matching the field's spelling,
            // followed by the relation list.
            return "{" + "soureceId:" + soureceId + "," + "realations:" + this.listToString(realations) + "}";
        }

        public String soureceId;
        public List<RealationsBean> realations;


        @Getter
        @Setter
        @NoArgsConstructor
        @AllArgsConstructor
        public static class RealationsBean {

            public String deviceId;

            @Override
            public String toString() {
                return "{" + "deviceId:" + deviceId + "}";
            }
        }


        public String listToString(List list) {
            if (list == null || list.size() == 0) {
                return "[]";
            } else {
                StringBuffer sb = new StringBuffer("[");
                // Each pass relies on StringHelper2 to take the next element. The buffer's last
                // index and "]" are then passed on to close the text.
                for (Iterator it = list.iterator(); it.hasNext();) {
                    StringHelper2.appendNextElement( it, sb, ",");
                }
                return StringHelper2.replaceFromIndex( sb, sb.length()-1, "]");
            }
        }
    }
}
