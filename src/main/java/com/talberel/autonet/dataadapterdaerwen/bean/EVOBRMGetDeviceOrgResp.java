/*
 * Holds a device-organization response as a tree of plain objects. The outer object carries
 * success, code and errMsg strings plus a DataBean, the DataBean holds a list of
 * OrganizationsBean, and each organization holds lists of DeviceBean and ChannelBean. Every field
 * is public and has a matching getter and setter, and nothing here checks the values or links them
 * to each other. The toString methods nest, so one call on the outer object prints the whole tree:
 * each level appends its children, and lists go through that level's listToString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

/**
 * success is a String here, unlike the boolean in the menu-rights response, so callers must
 * compare text to test it.
 */
public class EVOBRMGetDeviceOrgResp {

    public String success;
    public String code;
    public String errMsg;
    /**
     * getData returns this same reference, so changes made through it show in this object.
     */
    public DataBean data;

    public EVOBRMGetDeviceOrgResp() {
    }

    /**
     * Stores the four references as given, with no copying and no checks, so any of them may be
     * null.
     */
    public EVOBRMGetDeviceOrgResp(String success, String code, String errMsg, DataBean data) {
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

    public String getSuccess() {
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

    public void setSuccess(String success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // data is appended as an object, so a null data prints as "null". Null string fields print
        // as "null".
        return StringHelper2.newStringBuilder("{success:").append(success).append(",code:").append(code).append(",errMsg:").append(errMsg).append(",data:").append(data).append("}").toString();
    }


    /**
     * Wraps the organization list, and its toString renders that list through listToString.
     */
    public static class DataBean {

        public List<OrganizationsBean> organizations;

        public DataBean() {
        }

        /**
         * Takes a raw List, so the compiler does not check that the elements are
         * OrganizationsBean. A list of another type is stored anyway and fails only when an
         * element is read as OrganizationsBean.
         */
        public DataBean(List organizations) {
            this.organizations = organizations;
        }

        public List<OrganizationsBean> getOrganizations() {
            return organizations;
        }

        /**
         * Null and empty lists both give "[]", so the output cannot tell them apart. Otherwise the
         * buffer starts with "[", each element goes in through appendNextElement with "," as
         * separator, and the closing bracket is placed from one character before the end.
         */
        public String listToString(List list) {
            if (list == null || list.size() == 0) {
                return "[]";
            }
            StringBuffer sb = StringHelper2.newStringBuffer("[");
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                StringHelper2.appendNextElement(iterator, sb, ",");
            }
            // The offset of 1 is tied to what appendNextElement leaves after each element. For a
            // 12-character buffer the bracket goes in at index 11. Change the helper and this
            // offset together.
            return StringHelper2.replaceFromIndex(sb, sb.length() - 1, "]");
        }

        /**
         * The same raw List rule as the constructor applies, with no element check.
         */
        public void setOrganizations(List organizations) {
            this.organizations = organizations;
        }

        @Override
        public String toString() {
            // The output has the form {organizations:[...]}. A null list prints as [] here, not as
            // null.
            return StringHelper2.newStringBuilder("{organizations:").append(listToString(organizations)).append("}").toString();
        }

        /**
         * One organization node: its own code, parentCode, name, counters and the device and
         * channel lists under it. parentCode is only stored, and nothing here resolves it to
         * another node.
         */
        public static class OrganizationsBean {

            public String code;
            public String parentCode;
            public String name;
            /**
             * orgsCount, sort and domainId are ints that stay 0 under the no-arg constructor, so
             * an unset value cannot be told apart from a real 0.
             */
            public int orgsCount;
            public int sort;
            public String sn;
            public int domainId;
            public List<DeviceBean> device;
            public List<ChannelBean> channel;

            public OrganizationsBean() {
            }

            /**
             * The two lists are taken as raw List, so their element types are not checked at
             * compile time. They are stored as the same references the caller passed.
             */
            public OrganizationsBean(String code, String parentCode, String name, int orgsCount, int sort, String sn, int domainId, List device, List channel) {
                this.code = code;
                this.parentCode = parentCode;
                this.name = name;
                this.orgsCount = orgsCount;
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

            public List<DeviceBean> getDevice() {
                return device;
            }

            public int getDomainId() {
                return domainId;
            }

            public String getName() {
                return name;
            }

            public int getOrgsCount() {
                return orgsCount;
            }

            public String getParentCode() {
                return parentCode;
            }

            public String getSn() {
                return sn;
            }

            public int getSort() {
                return sort;
            }

            /**
             * Same logic as DataBean.listToString, including the closing offset of 1. A change to
             * that offset or to the helper must be made here too, or device and channel lists will
             * close differently from the organization list.
             */
            public String listToString(List list) {
                if (list == null || list.size() == 0) {
                    return "[]";
                }
                StringBuffer sb = StringHelper2.newStringBuffer("[");
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    StringHelper2.appendNextElement(iterator, sb, ",");
                }
                return StringHelper2.replaceFromIndex(sb, sb.length() - 1, "]");
            }

            public void setChannel(List channel) {
                this.channel = channel;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDevice(List device) {
                this.device = device;
            }

            public void setDomainId(int domainId) {
                this.domainId = domainId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrgsCount(int orgsCount) {
                this.orgsCount = orgsCount;
            }

            public void setParentCode(String parentCode) {
                this.parentCode = parentCode;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            @Override
            public String toString() {
                // Writes every field in declaration order, with the ints as decimal digits. device
                // and channel go through listToString, so null lists show as [], and each
                // element's text comes from DeviceBean or ChannelBean toString.
                return StringHelper2.newStringBuilder("{code:").append(code).append(",parentCode:").append(parentCode).append(",name:").append(name).append(",orgsCount:").append(orgsCount).append(",sort:").append(sort).append(",sn:").append(sn).append(",domainId:").append(domainId).append(",device:").append(listToString(device)).append(",channel:").append(listToString(channel)).append("}").toString();
            }

            /**
             * One channel entry. deviceCode, ownerCode and parentNodeCode are plain strings, and
             * nothing here ties them to a DeviceBean or an organization.
             */
            public static class ChannelBean {
                public String id;
                public String deviceCode;
                public String ownerCode;
                public String channelCode;
                public String parentNodeCode;
                /**
                 * treeSort is a long, unlike the int sort, so it can hold values beyond the int
                 * range; copying it into an int needs a cast that can drop the high bits.
                 */
                public long treeSort;
                public int pIdType;
                public int sort;

                public ChannelBean() {
                }

                /**
                 * The arguments follow field order, with treeSort as a long between parentNodeCode
                 * and pIdType. Three String codes sit next to each other, so swapping them
                 * compiles without error.
                 */
                public ChannelBean(String id, String deviceCode, String ownerCode, String channelCode, String parentNodeCode, long treeSort, int pIdType, int sort) {
                    this.id = id;
                    this.deviceCode = deviceCode;
                    this.ownerCode = ownerCode;
                    this.channelCode = channelCode;
                    this.parentNodeCode = parentNodeCode;
                    this.treeSort = treeSort;
                    this.pIdType = pIdType;
                    this.sort = sort;
                }

                public String getChannelCode() {
                    return channelCode;
                }

                public String getDeviceCode() {
                    return deviceCode;
                }

                public String getId() {
                    return id;
                }

                public String getOwnerCode() {
                    return ownerCode;
                }

                public int getPIdType() {
                    return pIdType;
                }

                public String getParentNodeCode() {
                    return parentNodeCode;
                }

                public int getSort() {
                    return sort;
                }

                public long getTreeSort() {
                    return treeSort;
                }

                public void setChannelCode(String channelCode) {
                    this.channelCode = channelCode;
                }

                public void setDeviceCode(String deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setOwnerCode(String ownerCode) {
                    this.ownerCode = ownerCode;
                }

                public void setPIdType(int pIdType) {
                    this.pIdType = pIdType;
                }

                public void setParentNodeCode(String parentNodeCode) {
                    this.parentNodeCode = parentNodeCode;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setTreeSort(long treeSort) {
                    this.treeSort = treeSort;
                }

                @Override
                public String toString() {
                    // Appends every field up to ",sort:" to the builder, then passes the builder,
                    // sort and "}" to appendIntAndString, whose String result is returned. The
                    // string fields print as append writes them, so a null shows as null.
                    return  StringHelper2.appendIntAndString( StringHelper2.newStringBuilder("{id:").append(id).append(",deviceCode:").append(deviceCode).append(",ownerCode:").append(ownerCode).append(",channelCode:").append(channelCode).append(",parentNodeCode:").append(parentNodeCode).append(",treeSort:").append(treeSort).append(",pIdType:").append(pIdType).append(",sort:") ,sort, "}");
                }
            }

            /**
             * One device entry under an organization. pId is a plain string and is not resolved to
             * any other object here.
             */
            public static class DeviceBean {

                public String id;
                public String pId;
                public int sort;
                public String deviceCode;
                public long treeSort;

                public DeviceBean() {
                }

                /**
                 * sort sits between pId and deviceCode in the argument list, following the field
                 * order.
                 */
                public DeviceBean(String id, String pId, int sort, String deviceCode, long treeSort) {
                    this.id = id;
                    this.pId = pId;
                    this.sort = sort;
                    this.deviceCode = deviceCode;
                    this.treeSort = treeSort;
                }

                public String getDeviceCode() {
                    return deviceCode;
                }

                public String getId() {
                    return id;
                }

                public String getPId() {
                    return pId;
                }

                public int getSort() {
                    return sort;
                }

                public long getTreeSort() {
                    return treeSort;
                }

                public void setDeviceCode(String deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPId(String pId) {
                    this.pId = pId;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setTreeSort(long treeSort) {
                    this.treeSort = treeSort;
                }

                @Override
                public String toString() {
                    // Prints the five fields in declaration order, with sort and treeSort as
                    // decimal numbers and null strings as null.
                    return StringHelper2.newStringBuilder("{id:").append(id).append(",pId:").append(pId).append(",sort:").append(sort).append(",deviceCode:").append(deviceCode).append(",treeSort:").append(treeSort).append("}").toString();
                }
            }
        }
    }
}
