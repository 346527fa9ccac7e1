/*
 * Models a response envelope whose data holds one flat list of DepartmentsBean entries, each with
 * optional lists of DeviceBean and ChannelBean items. Each entry has a parentCode string alongside
 * its own code, but entries sit side by side in one list and are not nested inside each other.
 * Printing runs top-down: every toString delegates to the level below, so the envelope's text
 * contains the whole structure. Two levels declare their own listToString, which returns [] for a
 * null or empty list.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class ResourceTreeGetDeviceOrgResp {
    /**
     * Primitive boolean, so it is false until set when the no-arg constructor is used.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public ResourceTreeGetDeviceOrgResp() {
    }

    /**
     * Stores the four parts as given; nothing ties success to code or errMsg.
     */
    public ResourceTreeGetDeviceOrgResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // data is appended by string concatenation, so a null data prints null and a non-null one
        // prints its full subtree.
        return "{" +
                "success:" +
                success +
                "," +
                "code:" +
                code +
                "," +
                "errMsg:" +
                errMsg +
                "," +
                "data:" +
                data +
                "}";
    }

    /**
     * The data part holds only this list of entries.
     */
    public static class DataBean {
        public List<DepartmentsBean> departments;

        public DataBean() {
        }

        /**
         * Raw List, stored by reference without element type checks.
         */
        public DataBean(List departments) {
            this.departments = departments;
        }

        public List<DepartmentsBean> getDepartments() {
            return departments;
        }

        /**
         * Returns [] for null or empty; otherwise each element's text is followed by a comma and
         * the last comma becomes ]. Example: one element X gives [X, and then [X].
         */
        public String listToString(List list) {
            // Without this return an empty list would leave only [ in the buffer, and the replace
            // would yield ] alone.
            if (list == null || list.size() == 0) {
                return "[]";
            }
            StringBuffer sb = new StringBuffer("[");
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                Object o = iterator.next();
                // toString is called on each element directly, so null elements cannot be joined.
                sb.append(o.toString()).append(",");
            }
            return sb.replace(sb.length() - 1, sb.length(), "]").toString();
        }

        /**
         * Raw List setter; any list is accepted and stored by reference.
         */
        public void setDepartments(List departments) {
            this.departments = departments;
        }

        @Override
        public String toString() {
            // Goes through listToString, so a null departments list prints [] rather than null.
            return "{" +
                    "departments:" +
                    listToString(departments) +
                    "}";
        }

        /**
         * One entry of the flat list. All scalar fields, including the count and sort values, are
         * kept as strings and are not parsed here.
         */
        public static class DepartmentsBean {
            public String code;
            public String parentCode;
            public String name;
            public String orgType;
            public String modifyTime;
            /**
             * Field, getter, setter and toString key all share this spelling, so renaming only one
             * of them changes the printed key out of step with the accessors.
             */
            public String deparmentsCount;
            public String sort;
            public String sn;
            public String domainId;
            /**
             * device and channel are separate lists; either may be null, which toString prints as
             * [].
             */
            public List<DeviceBean> device;
            public List<ChannelBean> channel;

            public DepartmentsBean() {
            }

            /**
             * Eleven parameters, the first nine all String, so two swapped arguments still
             * compile. device and channel are raw Lists stored by reference.
             */
            public DepartmentsBean(String code, String parentCode, String name, String orgType, String modifyTime, String deparmentsCount, String sort, String sn, String domainId, List device, List channel) {
                this.code = code;
                this.parentCode = parentCode;
                this.name = name;
                this.orgType = orgType;
                this.modifyTime = modifyTime;
                this.deparmentsCount = deparmentsCount;
                this.sort = sort;
                this.sn = sn;
                this.domainId = domainId;
                this.device = device;
                this.channel = channel;
            }

            public List<ChannelBean> getChannel() {
                return channel;
            }

            public String getCode() {
                return code;
            }

            public String getDeparmentsCount() {
                return deparmentsCount;
            }

            public List<DeviceBean> getDevice() {
                return device;
            }

            public String getDomainId() {
                return domainId;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public String getName() {
                return name;
            }

            public String getOrgType() {
                return orgType;
            }

            public String getParentCode() {
                return parentCode;
            }

            public String getSn() {
                return sn;
            }

            public String getSort() {
                return sort;
            }

            /**
             * Declared again here because DepartmentsBean is a static nested class and cannot call
             * DataBean's instance method without a DataBean instance.
             */
            public String listToString(List list) {
                if (list == null || list.size() == 0) {
                    return "[]";
                }
                StringBuffer sb = new StringBuffer("[");
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                    Object o = iterator.next();
                    sb.append(o.toString()).append(",");
                }
                return sb.replace(sb.length() - 1, sb.length(), "]").toString();
            }

            /**
             * Raw List setter; the elements are not checked to be ChannelBean.
             */
            public void setChannel(List channel) {
                this.channel = channel;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDeparmentsCount(String deparmentsCount) {
                this.deparmentsCount = deparmentsCount;
            }

            /**
             * Raw List setter; the elements are not checked to be DeviceBean.
             */
            public void setDevice(List device) {
                this.device = device;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrgType(String orgType) {
                this.orgType = orgType;
            }

            public void setParentCode(String parentCode) {
                this.parentCode = parentCode;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            @Override
            public String toString() {
                // Scalar fields come first, then device and channel through listToString. Example:
                // two devices and no channel end with
                // device:[{id:a,sort:1},{id:b,sort:2}],channel:[]}.
                return "{" +
                        "code:" +
                        code +
                        "," +
                        "parentCode:" +
                        parentCode +
                        "," +
                        "name:" +
                        name +
                        "," +
                        "orgType:" +
                        orgType +
                        "," +
                        "modifyTime:" +
                        modifyTime +
                        "," +
                        "deparmentsCount:" +
                        deparmentsCount +
                        "," +
                        "sort:" +
                        sort +
                        "," +
                        "sn:" +
                        sn +
                        "," +
                        "domainId:" +
                        domainId +
                        "," +
                        "device:" +
                        listToString(device) +
                        "," +
                        "channel:" +
                        listToString(channel) +
                        "}";
            }

            /**
             * Holds an id and a sort string. It has the same shape as DeviceBean but is a distinct
             * type, so a list typed for one cannot be typed as a list of the other.
             */
            public static class ChannelBean {
                public String id;
                public String sort;

                public ChannelBean() {
                }

                public ChannelBean(String id, String sort) {
                    this.id = id;
                    this.sort = sort;
                }

                public String getId() {
                    return id;
                }

                public String getSort() {
                    return sort;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                @Override
                public String toString() {
                    return "{" +
                            "id:" +
                            id +
                            "," +
                            "sort:" +
                            sort +
                            "}";
                }
            }

            /**
             * Holds an id and a sort string. Its toString output matches that of a ChannelBean
             * with the same values, so only the enclosing device or channel key tells them apart
             * in printed text.
             */
            public static class DeviceBean {
                public String id;
                public String sort;

                public DeviceBean() {
                }

                public DeviceBean(String id, String sort) {
                    this.id = id;
                    this.sort = sort;
                }

                public String getId() {
                    return id;
                }

                public String getSort() {
                    return sort;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                @Override
                public String toString() {
                    return "{" +
                            "id:" +
                            id +
                            "," +
                            "sort:" +
                            sort +
                            "}";
                }
            }
        }
    }
}
