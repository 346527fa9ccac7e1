/*
 * Models a result with a numeric code, a text desc and a DataBean that holds a list of GroupsBean.
 * Each GroupsBean has an id, a name and a list of AlarmTypesBean entries, each made of an id, a
 * name and an other string. Only plain constructors and setters fill it. Printing runs down three
 * levels: the outer toString embeds data, DataBean renders groups through its listToString, and
 * each GroupsBean renders its alarm types through its own copy of that method, ending at
 * AlarmTypesBean's flat field list.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class BRMAlarmGetAlarmTypesResp {

    public int code;
    public String desc;
    public DataBean data;

    public BRMAlarmGetAlarmTypesResp() {
    }

    public BRMAlarmGetAlarmTypesResp(int code, String desc, DataBean data) {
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
        // A null data prints as null, and desc may be null too.
        return "{" +
                "code:" + code +
                ",desc:" + desc +
                ",data:" + data +
                "}";
    }

    public static class DataBean {
        /**
         * May be left null; toString still prints groups:[] because listToString checks for null
         * first.
         */
        public List<GroupsBean> groups;

        public DataBean() {
        }

        /**
         * Raw List parameter: any element type is accepted when compiling, and elements that are
         * not groups simply print through their own toString.
         */
        public DataBean(List groups) {
            this.groups = groups;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public void setGroups(List groups) {
            this.groups = groups;
        }

        @Override
        public String toString() {
            return "{" +
                    "groups:" + listToString(groups) +
                    "}";
        }

        /**
         * Appends each element's text plus a comma after "[", then replaces the trailing comma
         * with "]", so two groups G1 and G2 give "[G1,G2]". Null and empty lists return "[]"
         * early; without that check, replacing the last character of the lone "[" would yield "]".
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
         * Static nested class, so it cannot call DataBean's instance listToString without a
         * DataBean object; it keeps its own identical helper for the alarmTypes list.
         */
        public static class GroupsBean {

            public String groupId;
            public String groupName;
            public List<AlarmTypesBean> alarmTypes;

            public GroupsBean() {
            }

            /**
             * alarmTypes is stored by reference as a raw List; a null or empty one later prints as
             * [].
             */
            public GroupsBean(String groupId, String groupName, List alarmTypes) {
                this.groupId = groupId;
                this.groupName = groupName;
                this.alarmTypes = alarmTypes;
            }

            public List<AlarmTypesBean> getAlarmTypes() {
                return alarmTypes;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            /**
             * Same steps as DataBean.listToString: one alarm type T gives "[T," and then "[T]",
             * and null or empty gives "[]".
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

            public void setAlarmTypes(List alarmTypes) {
                this.alarmTypes = alarmTypes;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            @Override
            public String toString() {
                return "{" +
                        "groupId:" + groupId +
                        ",groupName:" + groupName +
                        ",alarmTypes:" + listToString(alarmTypes) +
                        "}";
            }

            /**
             * Leaf of the tree; its toString prints its three strings unquoted, with any null
             * field shown as null.
             */
            public static class AlarmTypesBean {

                public String alarmTypeId;
                public String alarmTypeName;
                public String other;

                public AlarmTypesBean() {
                }

                public AlarmTypesBean(String alarmTypeId, String alarmTypeName, String other) {
                    this.alarmTypeId = alarmTypeId;
                    this.alarmTypeName = alarmTypeName;
                    this.other = other;
                }

                public String getAlarmTypeId() {
                    return alarmTypeId;
                }

                public String getAlarmTypeName() {
                    return alarmTypeName;
                }

                public String getOther() {
                    return other;
                }

                public void setAlarmTypeId(String alarmTypeId) {
                    this.alarmTypeId = alarmTypeId;
                }

                public void setAlarmTypeName(String alarmTypeName) {
                    this.alarmTypeName = alarmTypeName;
                }

                public void setOther(String other) {
                    this.other = other;
                }

                @Override
                public String toString() {
                    return "{" +
                            "alarmTypeId:" + alarmTypeId +
                            ",alarmTypeName:" + alarmTypeName +
                            ",other:" + other +
                            "}";
                }
            }
        }
    }
}
