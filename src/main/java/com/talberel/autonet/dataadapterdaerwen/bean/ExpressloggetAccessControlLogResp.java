/*
 * Models the response of an access-control log query: the success, code and error message
 * envelope, and a payload holding a list of records. Each record keeps one event as strings,
 * including the time, device and channel names and ids, event and sub-event types, a person's name
 * and id, stage, building, unit and room ids, and an in/out value. toString at each level nests
 * the lower level's text, so printing the envelope prints every record.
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
public class ExpressloggetAccessControlLogResp {

    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    /**
     * Explicit get-prefixed accessor for the boolean flag, alongside the isSuccess form that
     * Lombok generates.
     */
    public boolean getSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // A null data payload prints as "null"; otherwise DataBean.toString supplies the nested
        // text.
        return "{" + "success:" + success + "," + "code:" + code + "," + "errMsg:" + errMsg + "," + "data:" + data + "}";
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DataBean {
        @Override
        public String toString() {
            return "{" + "records:" + this.listToString(records) + "}";
        }

        public List<RecordsBean> records;


        @Getter
        @Setter
        @NoArgsConstructor
        @AllArgsConstructor
        public static class RecordsBean {

            public String time;
            public String carNum;
            public String deviceName;
            public String alarmCode;
            public String channelName;
            public String eventType;
            public String firstName;
            public String lastName;
            public String subeventType;
            public String personId;
            public String stageId;
            public String buildingId;
            public String unitId;
            public String roomId;
            public String inOut;
            public String channelId;

            @Override
            public String toString() {
                return "{" + "time:" + time + "," + "carNum:" + carNum + "," + "deviceName:" + deviceName + "," + "alarmCode:" + alarmCode + "," + "channelName:" + channelName + "," + "eventType:" + eventType + "," + "firstName:" + firstName + "," + "lastName:" + lastName + "," + "subeventType:" + subeventType + "," + "personId:" + personId + "," + "stageId:" + stageId + "," + "buildingId:" + buildingId + "," + "unitId:" + unitId + "," + "roomId:" + roomId + "," + "inOut:" + inOut + "," + "channelId:" + channelId + "}";
            }
        }


        public String listToString(List list) {
            // A null list and an empty list both render as "[]", so the printed text does not tell
            // them apart.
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
}
