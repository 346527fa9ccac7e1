/*
 * Carries a numeric code, a text desc and a nested DataBean that pairs an alarmCode with a list of
 * ProceduresBean entries, each holding four text fields for user, status, message and date. Every
 * field is public and has a plain getter and setter, and no value is checked anywhere. The three
 * toString methods chain from the outer object inward, and DataBean uses listToString to render
 * the entry list, so printing the outer object gives one nested, unquoted text form.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

/**
 * 获取告警处置过程
 */
public class BRMAlarmGetAlarmProceduresResp {

    public int code;
    public String desc;
    public DataBean data;

    public BRMAlarmGetAlarmProceduresResp() {
    }

    public BRMAlarmGetAlarmProceduresResp(int code, String desc, DataBean data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        // A null data is appended as an object, and like a null desc it
        // just prints as "null". The output is unquoted key:value pairs, e.g.
        // {code:0,desc:ok,data:{alarmCode:...,procedures:[...]}}.
        return "{" +
                "code:" + code +
                ",desc:" + desc +
                ",data:" + data +
                "}";
    }

    /**
     * Nested result body; procedures may be null or empty, and toString shows either one as [].
     */
    public static class DataBean {

        public String alarmCode;
        public List<ProceduresBean> procedures;

        public DataBean() {
        }

        /**
         * Takes a raw List, so the element type is not checked when compiling; an element that is
         * not a ProceduresBean still prints through its own toString. The list is stored by
         * reference, not copied.
         */
        public DataBean(String alarmCode, List procedures) {
            this.alarmCode = alarmCode;
            this.procedures = procedures;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public List<ProceduresBean> getProcedures() {
            return procedures;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        public void setProcedures(List procedures) {
            this.procedures = procedures;
        }

        @Override
        public String toString() {
            return "{" +
                    "alarmCode:" + alarmCode +
                    ",procedures:" + listToString(procedures) +
                    "}";
        }

        /**
         * Builds "[" plus each element's toString and a comma, then swaps the final comma for "]":
         * two entries A and B give "[A," then "[A,B," and finally "[A,B]". The early return for
         * null or empty lists matters, since with no elements the replace would turn the lone "["
         * into "]".
         */
        public String listToString(List list){
            if(list == null || list.size() == 0){
                return "[]";
            }
            StringBuffer bf = new StringBuffer("[");
            Iterator it = list.iterator();
            while(it.hasNext()){
                bf.append(it.next() + ",");
            }
            String result = bf.replace(bf.length() - 1,bf.length(),"]").toString();//去掉最后的","
            return result;
        }
        /**
         * One handling step; all four values are kept as plain strings, so date text is stored as
         * given and never parsed.
         */
        public static class ProceduresBean {

            public String handleUser;
            public String handleStatus;
            public String handleMessage;
            public String handleDate;

            public ProceduresBean() {
            }

            /**
             * Assigns the four fields in a different order than the parameters, which has no
             * effect because each parameter goes to the field of the same name.
             */
            public ProceduresBean(String handleUser, String handleStatus, String handleMessage, String handleDate) {
                this.handleUser = handleUser;
                this.handleDate = handleDate;
                this.handleMessage = handleMessage;
                this.handleStatus = handleStatus;
            }

            public String getHandleDate() {
                return handleDate;
            }

            public String getHandleMessage() {
                return handleMessage;
            }

            public String getHandleStatus() {
                return handleStatus;
            }

            public String getHandleUser() {
                return handleUser;
            }

            public void setHandleDate(String handleDate) {
                this.handleDate = handleDate;
            }

            public void setHandleMessage(String handleMessage) {
                this.handleMessage = handleMessage;
            }

            public void setHandleStatus(String handleStatus) {
                this.handleStatus = handleStatus;
            }

            public void setHandleUser(String handleUser) {
                this.handleUser = handleUser;
            }

            @Override
            public String toString() {
                return "{" +
                        "handleUser:" + handleUser +
                        ",handleStatus:" + handleStatus +
                        ",handleMessage:" + handleMessage +
                        ",handleDate:" + handleDate +
                        "}";
            }
        }
    }
}
