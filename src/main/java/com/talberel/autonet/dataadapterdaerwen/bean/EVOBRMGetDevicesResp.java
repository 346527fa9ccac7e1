/*
 * Models a device-list response as a tree of mutable beans. The outer object carries success, code
 * and errMsg strings plus a DataBean holding a list of DevicesBean. Each device owns a DevExtBean
 * and a list of UnitsBean, each unit owns a UnitExtBean and a list of ChannelsBean, and each
 * channel owns a ChExtBean. Every class exposes public fields alongside plain getters and setters,
 * so values can be filled either way and no call order is required. toString walks the tree
 * top-down, with each level delegating to its children, and per-class listToString copies print a
 * null or empty list as []. No static state exists, and nested objects and lists are held by
 * reference, not copied.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

/**
 * 响应
 */
public class EVOBRMGetDevicesResp {

    /**
     * Kept as text rather than a boolean, so callers compare strings; whatever value was set, null
     * included, is printed as-is by toString.
     */
    public String success;
    /**
     * Result code as a String. Nothing here checks it against success, so the two are simply
     * carried through side by side.
     */
    public String code;
    /**
     * Error text from the response. toString prints it between the code and data entries with no
     * quoting or escaping, so commas or braces inside the message appear verbatim in the output.
     */
    public String errMsg;
    /**
     * Root of the nested payload. Null is allowed and prints as null, while a non-null value is
     * rendered by DataBean.toString and everything beneath it.
     */
    public DataBean data;

    /**
     * Leaves every field null. toString then prints data as null.
     */
    public EVOBRMGetDevicesResp() {
    }

    /**
     * Stores each argument by reference. Passing a DataBean and then editing its devices list
     * changes what this response prints later.
     */
    public EVOBRMGetDevicesResp(String success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * The getters below return the stored references unchanged. Since the fields are public,
     * reading a field directly gives the same value as its getter.
     */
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

    /**
     * The setters below overwrite the field with no checks, accept null, and replace any earlier
     * nested object outright.
     */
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

    /**
     * Builds {success:...,code:...,errMsg:...,data:...} with keys and values unquoted. For success
     * "true", code "0", errMsg null and a DataBean with an empty device list, the result is
     * {success:true,code:0,errMsg:null,data:{devices:[]}}.
     */
    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("{");
        sBuilder.append("success:");
        sBuilder.append(success);
        sBuilder.append(",code:");
        sBuilder.append(code);
        sBuilder.append(",errMsg:");
        sBuilder.append(errMsg);
        sBuilder.append(",data:");
        // Like the plain fields above, an unset data prints "null".
        sBuilder.append(data);
        sBuilder.append("}");
        return sBuilder.toString();
    }

    /**
     * Holds only the device list. Being static, it can be built without an outer response instance
     * and attached later with setData.
     */
    public static class DataBean {
        /**
         * A null list and an empty list both print as [], so toString output cannot tell them
         * apart.
         */
        public List<DevicesBean> devices;

        public DataBean() {
        }

        /**
         * Keeps the caller's list itself, not a copy, so later additions to that list are visible
         * here.
         */
        public DataBean(List<DevicesBean> devices) {
            this.devices = devices;
        }

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        /**
         * Renders any list as [e1,e2,...] using each element's own string form. It reads no fields
         * of this object, so it works on whatever list is passed in. The three other listToString
         * methods in this file are exact copies and must be changed together to keep output
         * consistent.
         */
        public String listToString(List list) {
            // This guard is what makes an empty list print correctly. Without it the buffer would
            // hold just [, with length 1, and the replace below would turn that single bracket
            // into ], printing ] instead of [].
            if (list == null || list.size() == 0) {
                return "[]";
            }

            StringBuffer sb = new StringBuffer();
            sb.append("[");
            // Raw Iterator over an untyped List. Each element goes through
            // StringBuffer.append(Object), so a null element prints as null and a bean element
            // contributes its own toString.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                sb.append(it.next());
                // A comma follows every element, the last one included; the step after the loop
                // swaps that final comma for the closing bracket.
                sb.append(",");
            }
            // Worked example for a list of a and b: the loop leaves [a,b, with length 5, and
            // replacing index 4 to 5 yields [a,b]. The guard above ensures the list is non-empty
            // here, so the last character is always that trailing comma.
            int len = sb.length();
            sb.replace(len - 1, len, "]");
            return sb.toString();
        }

        /**
         * Prints {devices:[...]}. With two devices, the bracketed part holds both DevicesBean
         * strings separated by a comma, and each of those recurses into devExt and units.
         */
        @Override
        public String toString() {
            StringBuilder sBuilder = new StringBuilder();
            sBuilder.append("{");
            sBuilder.append("devices:");
            sBuilder.append(listToString(devices));
            sBuilder.append("}");
            return sBuilder.toString();
        }

        /**
         * One device entry. Besides its scalar fields it owns a DevExtBean and a list of
         * UnitsBean. Its toString dereferences devExt directly, so devExt has to be set before any
         * device in a list is printed.
         */
        public static class DevicesBean {
            public String deviceCode;
            public String deviceName;
            public String deviceSn;
            /**
             * deviceCategory and deviceType are ints, so a device built with the no-argument
             * constructor reports 0 for both rather than null.
             */
            public int deviceCategory;
            public int deviceType;
            public String deviceManufacturer;
            public String deviceModel;

            /**
             * List of strings printed through listToString, where null and empty both render as
             * [].
             */
            public List<String> otherType;

            public String deviceIp;
            /**
             * Numeric port, unlike the String port fields in DevExtBean and ChExtBean; an unset
             * value prints as 0.
             */
            public int devicePort;
            public String ownerCode;
            /**
             * loginType, loginName and loginPassword are plain Strings, copied into toString
             * output exactly as stored, password included.
             */
            public String loginType;
            public String loginName;
            public String loginPassword;
            /**
             * An int rather than a boolean, so any integer value is accepted; nothing here limits
             * it to 0 and 1.
             */
            public int isOnline;
            public String registServiceId;
            /**
             * registProxyPort is an int like devicePort and defaults to 0.
             */
            public int registProxyPort;
            public String registDeviceCode;
            public String memo;
            /**
             * An int here, while ChannelsBean declares its own mapId as a String. The two are
             * separate fields, and code moving a value between them has to convert it.
             */
            public int mapId;
            /**
             * Coordinates kept as text with no parsing, so whatever string was set is printed
             * unchanged.
             */
            public String gpsX;
            public String gpsY;
            public String subSystem;
            /**
             * Precondition for toString: this must be non-null, because toString calls
             * devExt.toString() directly instead of appending the reference.
             */
            public DevExtBean devExt;
            /**
             * Each UnitsBean in this list is printed in turn, and each of those requires its own
             * unitExt to be set.
             */
            public List<UnitsBean> units;

            public DevicesBean() {
            }

            /**
             * Positional constructor with many adjacent String parameters. Swapping two of them
             * still compiles, so callers must keep this exact order, which matches the field
             * declarations above.
             */
            public DevicesBean(String deviceCode, String deviceName, String deviceSn, int deviceCategory, int deviceType, String deviceManufacturer, String deviceModel, List<String> otherType, String deviceIp, int devicePort, String ownerCode, String loginType, String loginName, String loginPassword, int isOnline, String registServiceId, int registProxyPort, String registDeviceCode, String memo, int mapId, String gpsX, String gpsY, String subSystem, DevExtBean devExt, List<UnitsBean> units) {
                this.deviceCode = deviceCode;
                this.deviceName = deviceName;
                this.deviceSn = deviceSn;
                this.deviceCategory = deviceCategory;
                this.deviceType = deviceType;
                this.deviceManufacturer = deviceManufacturer;
                this.deviceModel = deviceModel;
                this.otherType = otherType;
                this.deviceIp = deviceIp;
                this.devicePort = devicePort;
                this.ownerCode = ownerCode;
                this.loginType = loginType;
                this.loginName = loginName;
                this.loginPassword = loginPassword;
                this.isOnline = isOnline;
                this.registServiceId = registServiceId;
                this.registProxyPort = registProxyPort;
                this.registDeviceCode = registDeviceCode;
                this.memo = memo;
                this.mapId = mapId;
                this.gpsX = gpsX;
                this.gpsY = gpsY;
                this.subSystem = subSystem;
                this.devExt = devExt;
                this.units = units;
            }

            /**
             * The getters below return fields unchanged. The list getters hand back the stored
             * list itself, so edits made through it change this device.
             */
            public DevExtBean getDevExt() {
                return devExt;
            }

            public int getDeviceCategory() {
                return deviceCategory;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public String getDeviceIp() {
                return deviceIp;
            }

            public String getDeviceManufacturer() {
                return deviceManufacturer;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public int getDevicePort() {
                return devicePort;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public String getGpsX() {
                return gpsX;
            }

            public String getGpsY() {
                return gpsY;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public String getLoginName() {
                return loginName;
            }

            public String getLoginPassword() {
                return loginPassword;
            }

            public String getLoginType() {
                return loginType;
            }

            public int getMapId() {
                return mapId;
            }

            public String getMemo() {
                return memo;
            }

            public List<String> getOtherType() {
                return otherType;
            }

            public String getOwnerCode() {
                return ownerCode;
            }

            public String getRegistDeviceCode() {
                return registDeviceCode;
            }

            public int getRegistProxyPort() {
                return registProxyPort;
            }

            public String getRegistServiceId() {
                return registServiceId;
            }

            public String getSubSystem() {
                return subSystem;
            }

            public List<UnitsBean> getUnits() {
                return units;
            }

            /**
             * The setters below assign without validation. setDevExt(null) is accepted, but
             * toString then throws a NullPointerException when it reaches devExt.
             */
            public void setDevExt(DevExtBean devExt) {
                this.devExt = devExt;
            }

            public void setDeviceCategory(int deviceCategory) {
                this.deviceCategory = deviceCategory;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public void setDeviceIp(String deviceIp) {
                this.deviceIp = deviceIp;
            }

            public void setDeviceManufacturer(String deviceManufacturer) {
                this.deviceManufacturer = deviceManufacturer;
            }

            public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setDevicePort(int devicePort) {
                this.devicePort = devicePort;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public void setGpsX(String gpsX) {
                this.gpsX = gpsX;
            }

            public void setGpsY(String gpsY) {
                this.gpsY = gpsY;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            public void setLoginPassword(String loginPassword) {
                this.loginPassword = loginPassword;
            }

            public void setLoginType(String loginType) {
                this.loginType = loginType;
            }

            public void setMapId(int mapId) {
                this.mapId = mapId;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public void setOtherType(List<String> otherType) {
                this.otherType = otherType;
            }

            public void setOwnerCode(String ownerCode) {
                this.ownerCode = ownerCode;
            }

            public void setRegistDeviceCode(String registDeviceCode) {
                this.registDeviceCode = registDeviceCode;
            }

            public void setRegistProxyPort(int registProxyPort) {
                this.registProxyPort = registProxyPort;
            }

            public void setRegistServiceId(String registServiceId) {
                this.registServiceId = registServiceId;
            }

            public void setSubSystem(String subSystem) {
                this.subSystem = subSystem;
            }

            public void setUnits(List<UnitsBean> units) {
                this.units = units;
            }

            /**
             * Same algorithm as DataBean.listToString: null or empty gives [], otherwise elements
             * are joined with commas and the trailing comma becomes ]. Here it formats otherType
             * and units.
             */
            public String listToString(List list) {
                if (list == null || list.size() == 0) {
                    return "[]";
                }

                StringBuffer sb = new StringBuffer();
                sb.append("[");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    sb.append(it.next());
                    sb.append(",");
                }
                int len = sb.length();
                sb.replace(len - 1, len, "]");
                return sb.toString();
            }

            /**
             * Emits all twenty-five fields in declaration order as key:value pairs inside braces.
             * otherType and units are rendered via listToString and devExt via its own toString;
             * int fields print as numbers and unset Strings as null.
             */
            @Override
            public String toString() {
                StringBuilder sBuilder = new StringBuilder();
                sBuilder.append("{");
                sBuilder.append("deviceCode:");
                sBuilder.append(deviceCode);
                sBuilder.append(",deviceName:");
                sBuilder.append(deviceName);
                sBuilder.append(",deviceSn:");
                sBuilder.append(deviceSn);
                sBuilder.append(",deviceCategory:");
                sBuilder.append(deviceCategory);
                sBuilder.append(",deviceType:");
                sBuilder.append(deviceType);
                sBuilder.append(",deviceManufacturer:");
                sBuilder.append(deviceManufacturer);
                sBuilder.append(",deviceModel:");
                sBuilder.append(deviceModel);
                sBuilder.append(",otherType:");
                // otherType goes through listToString, so a null list prints [] rather than null,
                // unlike the scalar fields.
                sBuilder.append(listToString(otherType));
                sBuilder.append(",deviceIp:");
                sBuilder.append(deviceIp);
                sBuilder.append(",devicePort:");
                sBuilder.append(devicePort);
                sBuilder.append(",ownerCode:");
                sBuilder.append(ownerCode);
                sBuilder.append(",loginType:");
                sBuilder.append(loginType);
                sBuilder.append(",loginName:");
                sBuilder.append(loginName);
                sBuilder.append(",loginPassword:");
                // The stored password is written into the string verbatim.
                sBuilder.append(loginPassword);
                sBuilder.append(",isOnline:");
                sBuilder.append(isOnline);
                sBuilder.append(",registServiceId:");
                sBuilder.append(registServiceId);
                sBuilder.append(",registProxyPort:");
                sBuilder.append(registProxyPort);
                sBuilder.append(",registDeviceCode:");
                sBuilder.append(registDeviceCode);
                sBuilder.append(",memo:");
                sBuilder.append(memo);
                sBuilder.append(",mapId:");
                sBuilder.append(mapId);
                sBuilder.append(",gpsX:");
                sBuilder.append(gpsX);
                sBuilder.append(",gpsY:");
                sBuilder.append(gpsY);
                sBuilder.append(",subSystem:");
                sBuilder.append(subSystem);
                sBuilder.append(",devExt:");
                // Calls toString on the reference rather than appending it, which is why devExt
                // must be non-null here.
                sBuilder.append(devExt.toString());
                sBuilder.append(",units:");
                // Units are appended through listToString, which calls UnitsBean.toString for
                // every element.
                sBuilder.append(listToString(units));
                sBuilder.append("}");
                return sBuilder.toString();
            }

            /**
             * One unit of a device: three int fields, two Strings, a UnitExtBean and a list of
             * ChannelsBean. Like DevicesBean, its toString needs unitExt to be non-null.
             */
            public static class UnitsBean {
                /**
                 * unitType, unitSeq and sort are ints that default to 0; nothing in this class
                 * orders the units list by sort or unitSeq.
                 */
                public int unitType;
                public int unitSeq;
                public int sort;
                public String memo;
                /**
                 * Capability text held as one String; ChannelsBean has its own separate capability
                 * field of the same type.
                 */
                public String capability;
                public UnitExtBean unitExt;
                /**
                 * Printed via listToString, and each ChannelsBean element then needs its own
                 * chExt.
                 */
                public List<ChannelsBean> channels;

                public UnitsBean() {
                }

                /**
                 * Positional constructor whose argument order follows the field declarations; the
                 * lists and the nested bean are kept by reference.
                 */
                public UnitsBean(int unitType, int unitSeq, int sort, String memo, String capability, UnitExtBean unitExt, List<ChannelsBean> channels) {
                    this.unitType = unitType;
                    this.unitSeq = unitSeq;
                    this.sort = sort;
                    this.memo = memo;
                    this.capability = capability;
                    this.unitExt = unitExt;
                    this.channels = channels;
                }

                /**
                 * Getters return fields as stored, including the live channels list.
                 */
                public String getCapability() {
                    return capability;
                }

                public List<ChannelsBean> getChannels() {
                    return channels;
                }

                public String getMemo() {
                    return memo;
                }

                public int getSort() {
                    return sort;
                }

                public UnitExtBean getUnitExt() {
                    return unitExt;
                }

                public int getUnitSeq() {
                    return unitSeq;
                }

                public int getUnitType() {
                    return unitType;
                }

                /**
                 * Setters overwrite without checks; after setUnitExt(null), toString throws when
                 * it reaches unitExt.
                 */
                public void setCapability(String capability) {
                    this.capability = capability;
                }

                public void setChannels(List<ChannelsBean> channels) {
                    this.channels = channels;
                }

                public void setMemo(String memo) {
                    this.memo = memo;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setUnitExt(UnitExtBean unitExt) {
                    this.unitExt = unitExt;
                }

                public void setUnitSeq(int unitSeq) {
                    this.unitSeq = unitSeq;
                }

                public void setUnitType(int unitType) {
                    this.unitType = unitType;
                }

                /**
                 * Third copy of the shared list formatter, used here only for channels. Keep it
                 * identical to the other copies.
                 */
                public String listToString(List list) {
                    if (list == null || list.size() == 0) {
                        return "[]";
                    }

                    StringBuffer sb = new StringBuffer();
                    sb.append("[");
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        sb.append(it.next());
                        sb.append(",");
                    }
                    int len = sb.length();
                    sb.replace(len - 1, len, "]");
                    return sb.toString();
                }

                /**
                 * Prints the seven fields in declaration order. For a unit with unitType 1,
                 * unitSeq 0, sort 0, null strings, a default UnitExtBean and no channels, the
                 * output is
                 * {unitType:1,unitSeq:0,sort:0,memo:null,capability:null,unitExt:{assistStream:0,...},channels:[]}.
                 */
                @Override
                public String toString() {
                    StringBuilder sBuilder = new StringBuilder();
                    sBuilder.append("{");
                    sBuilder.append("unitType:");
                    sBuilder.append(unitType);
                    sBuilder.append(",unitSeq:");
                    sBuilder.append(unitSeq);
                    sBuilder.append(",sort:");
                    sBuilder.append(sort);
                    sBuilder.append(",memo:");
                    sBuilder.append(memo);
                    sBuilder.append(",capability:");
                    sBuilder.append(capability);
                    sBuilder.append(",unitExt:");
                    // Direct call on unitExt, so a null unitExt makes this method throw instead of
                    // printing null.
                    sBuilder.append(unitExt.toString());
                    sBuilder.append(",channels:");
                    sBuilder.append(listToString(channels));
                    sBuilder.append("}");
                    return sBuilder.toString();
                }

                /**
                 * Leaf of the device tree: one channel. It has no listToString because none of its
                 * fields is a list, and its only nested object is chExt.
                 */
                public static class ChannelsBean {
                    public String channelCode;
                    /**
                     * channelSeq, isOnline and stat are the only ints; the other scalar fields are
                     * Strings.
                     */
                    public int channelSeq;
                    public String channelName;
                    public String channelSn;
                    public String channelType;
                    public String cameraType;
                    public String capability;
                    public int isOnline;
                    /**
                     * Six coordinate fields, three plain and three suffixed 3d, all kept as
                     * unparsed Strings and printed in this order.
                     */
                    public String gpsX;
                    public String gpsY;
                    public String gpsZ;
                    public String gpsX3d;
                    public String gpsY3d;
                    public String gpsZ3d;
                    public String memo;
                    /**
                     * stat is an int with default 0; no values for it are defined in this class.
                     */
                    public int stat;
                    public String domainId;
                    /**
                     * mapId is a String here, unlike the int mapId of DevicesBean.
                     */
                    public String mapId;
                    /**
                     * Must be non-null before toString runs, since toString calls
                     * chExt.toString().
                     */
                    public ChExtBean chExt;

                    public ChannelsBean() {
                    }

                    /**
                     * Positional constructor over nineteen parameters, most of them Strings;
                     * callers must match the declared field order exactly.
                     */
                    public ChannelsBean(String channelCode, int channelSeq, String channelName, String channelSn, String channelType, String cameraType, String capability, int isOnline, String gpsX, String gpsY, String gpsZ, String gpsX3d, String gpsY3d, String gpsZ3d, String memo, int stat, String domainId, String mapId, ChExtBean chExt) {
                        this.channelCode = channelCode;
                        this.channelSeq = channelSeq;
                        this.channelName = channelName;
                        this.channelSn = channelSn;
                        this.channelType = channelType;
                        this.cameraType = cameraType;
                        this.capability = capability;
                        this.isOnline = isOnline;
                        this.gpsX = gpsX;
                        this.gpsY = gpsY;
                        this.gpsZ = gpsZ;
                        this.gpsX3d = gpsX3d;
                        this.gpsY3d = gpsY3d;
                        this.gpsZ3d = gpsZ3d;
                        this.memo = memo;
                        this.stat = stat;
                        this.domainId = domainId;
                        this.mapId = mapId;
                        this.chExt = chExt;
                    }

                    /**
                     * Getters are sorted by name, not by field order, and return values unchanged.
                     */
                    public String getCameraType() {
                        return cameraType;
                    }

                    public String getCapability() {
                        return capability;
                    }

                    public ChExtBean getChExt() {
                        return chExt;
                    }

                    public String getChannelCode() {
                        return channelCode;
                    }

                    public String getChannelName() {
                        return channelName;
                    }

                    public int getChannelSeq() {
                        return channelSeq;
                    }

                    public String getChannelSn() {
                        return channelSn;
                    }

                    public String getChannelType() {
                        return channelType;
                    }

                    public String getDomainId() {
                        return domainId;
                    }

                    public String getGpsX() {
                        return gpsX;
                    }

                    public String getGpsX3d() {
                        return gpsX3d;
                    }

                    public String getGpsY() {
                        return gpsY;
                    }

                    public String getGpsY3d() {
                        return gpsY3d;
                    }

                    public String getGpsZ() {
                        return gpsZ;
                    }

                    public String getGpsZ3d() {
                        return gpsZ3d;
                    }

                    public int getIsOnline() {
                        return isOnline;
                    }

                    public String getMapId() {
                        return mapId;
                    }

                    public String getMemo() {
                        return memo;
                    }

                    public int getStat() {
                        return stat;
                    }

                    /**
                     * Setters, also sorted by name, overwrite fields without checks.
                     */
                    public void setCameraType(String cameraType) {
                        this.cameraType = cameraType;
                    }

                    public void setCapability(String capability) {
                        this.capability = capability;
                    }

                    public void setChExt(ChExtBean chExt) {
                        this.chExt = chExt;
                    }

                    public void setChannelCode(String channelCode) {
                        this.channelCode = channelCode;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public void setChannelSeq(int channelSeq) {
                        this.channelSeq = channelSeq;
                    }

                    public void setChannelSn(String channelSn) {
                        this.channelSn = channelSn;
                    }

                    public void setChannelType(String channelType) {
                        this.channelType = channelType;
                    }

                    public void setDomainId(String domainId) {
                        this.domainId = domainId;
                    }

                    public void setGpsX(String gpsX) {
                        this.gpsX = gpsX;
                    }

                    public void setGpsX3d(String gpsX3d) {
                        this.gpsX3d = gpsX3d;
                    }

                    public void setGpsY(String gpsY) {
                        this.gpsY = gpsY;
                    }

                    public void setGpsY3d(String gpsY3d) {
                        this.gpsY3d = gpsY3d;
                    }

                    public void setGpsZ(String gpsZ) {
                        this.gpsZ = gpsZ;
                    }

                    public void setGpsZ3d(String gpsZ3d) {
                        this.gpsZ3d = gpsZ3d;
                    }

                    public void setIsOnline(int isOnline) {
                        this.isOnline = isOnline;
                    }

                    public void setMapId(String mapId) {
                        this.mapId = mapId;
                    }

                    public void setMemo(String memo) {
                        this.memo = memo;
                    }

                    public void setStat(int stat) {
                        this.stat = stat;
                    }

                    /**
                     * Prints all nineteen fields in declaration order: ints appear as numbers,
                     * unset Strings as null, and chExt as its own nested {...} block.
                     */
                    @Override
                    public String toString() {
                        StringBuilder sBuilder = new StringBuilder();
                        sBuilder.append("{");
                        sBuilder.append("channelCode:");
                        sBuilder.append(channelCode);
                        sBuilder.append(",channelSeq:");
                        sBuilder.append(channelSeq);
                        sBuilder.append(",channelName:");
                        sBuilder.append(channelName);
                        sBuilder.append(",channelSn:");
                        sBuilder.append(channelSn);
                        sBuilder.append(",channelType:");
                        sBuilder.append(channelType);
                        sBuilder.append(",cameraType:");
                        sBuilder.append(cameraType);
                        sBuilder.append(",capability:");
                        sBuilder.append(capability);
                        sBuilder.append(",isOnline:");
                        sBuilder.append(isOnline);
                        sBuilder.append(",gpsX:");
                        sBuilder.append(gpsX);
                        sBuilder.append(",gpsY:");
                        sBuilder.append(gpsY);
                        sBuilder.append(",gpsZ:");
                        sBuilder.append(gpsZ);
                        sBuilder.append(",gpsX3d:");
                        sBuilder.append(gpsX3d);
                        sBuilder.append(",gpsY3d:");
                        sBuilder.append(gpsY3d);
                        sBuilder.append(",gpsZ3d:");
                        sBuilder.append(gpsZ3d);
                        sBuilder.append(",memo:");
                        sBuilder.append(memo);
                        sBuilder.append(",stat:");
                        sBuilder.append(stat);
                        sBuilder.append(",domainId:");
                        sBuilder.append(domainId);
                        sBuilder.append(",mapId:");
                        sBuilder.append(mapId);
                        sBuilder.append(",chExt:");
                        // Direct dereference of chExt, the one field here that cannot be null when
                        // printing.
                        sBuilder.append(chExt.toString());
                        sBuilder.append("}");
                        return sBuilder.toString();
                    }
                }
            }
        }

    }

    /**
     * Extension fields for a channel. Though declared directly in the response class rather than
     * inside ChannelsBean, it is reached from there by its simple name. All twenty-two fields are
     * Strings, so its toString dereferences nothing and prints unset values as null.
     */
    public static class ChExtBean {
        public String keyCode;
        public String db33Code;
        public String channelRemoteType;
        public String cameraFunctions;
        public String faceFunctions;
        /**
         * multicastIp and multicastPort are both Strings, so the port is stored as text and not
         * range-checked.
         */
        public String multicastIp;
        public String multicastPort;
        public String ipcIp;
        public String recordType;
        public String forPeopleCount;
        /**
         * maxSplitNum and forPeopleCount are Strings; any numeric meaning is left to the code that
         * reads them.
         */
        public String maxSplitNum;
        public String interfaceType;
        public String alarmType;
        public String alarmLevel;
        public String signalType;
        public String accessType;
        public String posType;
        public String posModel;
        /**
         * A dynCode field also appears in UnitExtBean. The two are independent, and nothing here
         * keeps them in step.
         */
        public String dynCode;
        public String intelliState;
        public String videoSource;
        public String targetDetection;

        public ChExtBean() {
        }

        /**
         * Twenty-two String parameters in a row. The compiler cannot catch a swapped pair, so the
         * order must match the field list above.
         */
        public ChExtBean(String keyCode, String db33Code, String channelRemoteType, String cameraFunctions, String faceFunctions, String multicastIp, String multicastPort, String ipcIp, String recordType, String forPeopleCount, String maxSplitNum, String interfaceType, String alarmType, String alarmLevel, String signalType, String accessType, String posType, String posModel, String dynCode, String intelliState, String videoSource, String targetDetection) {
            this.keyCode = keyCode;
            this.db33Code = db33Code;
            this.channelRemoteType = channelRemoteType;
            this.cameraFunctions = cameraFunctions;
            this.faceFunctions = faceFunctions;
            this.multicastIp = multicastIp;
            this.multicastPort = multicastPort;
            this.ipcIp = ipcIp;
            this.recordType = recordType;
            this.forPeopleCount = forPeopleCount;
            this.maxSplitNum = maxSplitNum;
            this.interfaceType = interfaceType;
            this.alarmType = alarmType;
            this.alarmLevel = alarmLevel;
            this.signalType = signalType;
            this.accessType = accessType;
            this.posType = posType;
            this.posModel = posModel;
            this.dynCode = dynCode;
            this.intelliState = intelliState;
            this.videoSource = videoSource;
            this.targetDetection = targetDetection;
        }

        /**
         * Getters are sorted by name and return stored values unchanged.
         */
        public String getAccessType() {
            return accessType;
        }

        public String getAlarmLevel() {
            return alarmLevel;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public String getCameraFunctions() {
            return cameraFunctions;
        }

        public String getChannelRemoteType() {
            return channelRemoteType;
        }

        public String getDb33Code() {
            return db33Code;
        }

        public String getDynCode() {
            return dynCode;
        }

        public String getFaceFunctions() {
            return faceFunctions;
        }

        public String getForPeopleCount() {
            return forPeopleCount;
        }

        public String getIntelliState() {
            return intelliState;
        }

        public String getInterfaceType() {
            return interfaceType;
        }

        public String getIpcIp() {
            return ipcIp;
        }

        public String getKeyCode() {
            return keyCode;
        }

        public String getMaxSplitNum() {
            return maxSplitNum;
        }

        public String getMulticastIp() {
            return multicastIp;
        }

        public String getMulticastPort() {
            return multicastPort;
        }

        public String getPosModel() {
            return posModel;
        }

        public String getPosType() {
            return posType;
        }

        public String getRecordType() {
            return recordType;
        }

        public String getSignalType() {
            return signalType;
        }

        public String getTargetDetection() {
            return targetDetection;
        }

        public String getVideoSource() {
            return videoSource;
        }

        /**
         * Setters are sorted by name, and each just overwrites its field.
         */
        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public void setAlarmLevel(String alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public void setCameraFunctions(String cameraFunctions) {
            this.cameraFunctions = cameraFunctions;
        }

        public void setChannelRemoteType(String channelRemoteType) {
            this.channelRemoteType = channelRemoteType;
        }

        public void setDb33Code(String db33Code) {
            this.db33Code = db33Code;
        }

        public void setDynCode(String dynCode) {
            this.dynCode = dynCode;
        }

        public void setFaceFunctions(String faceFunctions) {
            this.faceFunctions = faceFunctions;
        }

        public void setForPeopleCount(String forPeopleCount) {
            this.forPeopleCount = forPeopleCount;
        }

        public void setIntelliState(String intelliState) {
            this.intelliState = intelliState;
        }

        public void setInterfaceType(String interfaceType) {
            this.interfaceType = interfaceType;
        }

        public void setIpcIp(String ipcIp) {
            this.ipcIp = ipcIp;
        }

        public void setKeyCode(String keyCode) {
            this.keyCode = keyCode;
        }

        public void setMaxSplitNum(String maxSplitNum) {
            this.maxSplitNum = maxSplitNum;
        }

        public void setMulticastIp(String multicastIp) {
            this.multicastIp = multicastIp;
        }

        public void setMulticastPort(String multicastPort) {
            this.multicastPort = multicastPort;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public void setPosType(String posType) {
            this.posType = posType;
        }

        public void setRecordType(String recordType) {
            this.recordType = recordType;
        }

        public void setSignalType(String signalType) {
            this.signalType = signalType;
        }

        public void setTargetDetection(String targetDetection) {
            this.targetDetection = targetDetection;
        }

        public void setVideoSource(String videoSource) {
            this.videoSource = videoSource;
        }

        /**
         * Builds {keyCode:...,db33Code:...,...,targetDetection:...} in declaration order. Every
         * field is a plain String appended as an object, so this cannot throw on null fields, and
         * a bean from the no-argument constructor prints every value as null.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("keyCode:");
            sb.append(keyCode);
            sb.append(",db33Code:");
            sb.append(db33Code);
            sb.append(",channelRemoteType:");
            sb.append(channelRemoteType);
            sb.append(",cameraFunctions:");
            sb.append(cameraFunctions);
            sb.append(",faceFunctions:");
            sb.append(faceFunctions);
            sb.append(",multicastIp:");
            sb.append(multicastIp);
            sb.append(",multicastPort:");
            sb.append(multicastPort);
            sb.append(",ipcIp:");
            sb.append(ipcIp);
            sb.append(",recordType:");
            sb.append(recordType);
            sb.append(",forPeopleCount:");
            sb.append(forPeopleCount);
            sb.append(",maxSplitNum:");
            sb.append(maxSplitNum);
            sb.append(",interfaceType:");
            sb.append(interfaceType);
            sb.append(",alarmType:");
            sb.append(alarmType);
            sb.append(",alarmLevel:");
            sb.append(alarmLevel);
            sb.append(",signalType:");
            sb.append(signalType);
            sb.append(",accessType:");
            sb.append(accessType);
            sb.append(",posType:");
            sb.append(posType);
            sb.append(",posModel:");
            sb.append(posModel);
            sb.append(",dynCode:");
            sb.append(dynCode);
            sb.append(",intelliState:");
            sb.append(intelliState);
            sb.append(",videoSource:");
            sb.append(videoSource);
            sb.append(",targetDetection:");
            sb.append(targetDetection);
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Extension fields for a unit, mixing two ints, one boolean and eighteen Strings;
     * UnitsBean.toString relies on an instance being present.
     */
    public static class UnitExtBean {
        /**
         * assistStream and zeroChnEncode are ints that default to 0.
         */
        public int assistStream;
        public int zeroChnEncode;
        public String ssServiceId;
        public String ptsServiceId;
        public String streamType;
        public String mode;
        public String streamMode;
        /**
         * The one boolean in the tree. It defaults to false, its accessor is getConbinable, and
         * toString prints it as true or false.
         */
        public boolean conbinable;
        public String thirdPartyControl;
        /**
         * The voice addresses and both voice ports are Strings, so no port range is enforced.
         */
        public String voiceServerIp;
        public String voiceServerPort;
        public String voiceStatusPort;
        public String voiceClientIp;
        public String dynCode;
        public String dynName;
        public String dynType;
        /**
         * fingerPrintAuth, cardAuth and faceAuth are Strings, not booleans; whatever text was set
         * is carried through.
         */
        public String fingerPrintAuth;
        public String cardAuth;
        public String faceAuth;
        public String userIsolate;
        public String unlockModes;

        public UnitExtBean() {
        }

        /**
         * Positional constructor whose order matches the declarations. Only the int and boolean
         * positions get any type-checking from the compiler.
         */
        public UnitExtBean(int assistStream, int zeroChnEncode, String ssServiceId, String ptsServiceId, String streamType, String mode, String streamMode, boolean conbinable, String thirdPartyControl, String voiceServerIp, String voiceServerPort, String voiceStatusPort, String voiceClientIp, String dynCode, String dynName, String dynType, String fingerPrintAuth, String cardAuth, String faceAuth, String userIsolate, String unlockModes) {
            this.assistStream = assistStream;
            this.zeroChnEncode = zeroChnEncode;
            this.ssServiceId = ssServiceId;
            this.ptsServiceId = ptsServiceId;
            this.streamType = streamType;
            this.mode = mode;
            this.streamMode = streamMode;
            this.conbinable = conbinable;
            this.thirdPartyControl = thirdPartyControl;
            this.voiceServerIp = voiceServerIp;
            this.voiceServerPort = voiceServerPort;
            this.voiceStatusPort = voiceStatusPort;
            this.voiceClientIp = voiceClientIp;
            this.dynCode = dynCode;
            this.dynName = dynName;
            this.dynType = dynType;
            this.fingerPrintAuth = fingerPrintAuth;
            this.cardAuth = cardAuth;
            this.faceAuth = faceAuth;
            this.userIsolate = userIsolate;
            this.unlockModes = unlockModes;
        }

        /**
         * Getters are sorted by name; getConbinable returns the primitive boolean.
         */
        public int getAssistStream() {
            return assistStream;
        }

        public String getCardAuth() {
            return cardAuth;
        }

        public boolean getConbinable() {
            return conbinable;
        }

        public String getDynCode() {
            return dynCode;
        }

        public String getDynName() {
            return dynName;
        }

        public String getDynType() {
            return dynType;
        }

        public String getFaceAuth() {
            return faceAuth;
        }

        public String getFingerPrintAuth() {
            return fingerPrintAuth;
        }

        public String getMode() {
            return mode;
        }

        public String getPtsServiceId() {
            return ptsServiceId;
        }

        public String getSsServiceId() {
            return ssServiceId;
        }

        public String getStreamMode() {
            return streamMode;
        }

        public String getStreamType() {
            return streamType;
        }

        public String getThirdPartyControl() {
            return thirdPartyControl;
        }

        public String getUnlockModes() {
            return unlockModes;
        }

        public String getUserIsolate() {
            return userIsolate;
        }

        public String getVoiceClientIp() {
            return voiceClientIp;
        }

        public String getVoiceServerIp() {
            return voiceServerIp;
        }

        public String getVoiceServerPort() {
            return voiceServerPort;
        }

        public String getVoiceStatusPort() {
            return voiceStatusPort;
        }

        public int getZeroChnEncode() {
            return zeroChnEncode;
        }

        /**
         * Setters are sorted by name and overwrite without checks.
         */
        public void setAssistStream(int assistStream) {
            this.assistStream = assistStream;
        }

        public void setCardAuth(String cardAuth) {
            this.cardAuth = cardAuth;
        }

        public void setConbinable(boolean conbinable) {
            this.conbinable = conbinable;
        }

        public void setDynCode(String dynCode) {
            this.dynCode = dynCode;
        }

        public void setDynName(String dynName) {
            this.dynName = dynName;
        }

        public void setDynType(String dynType) {
            this.dynType = dynType;
        }

        public void setFaceAuth(String faceAuth) {
            this.faceAuth = faceAuth;
        }

        public void setFingerPrintAuth(String fingerPrintAuth) {
            this.fingerPrintAuth = fingerPrintAuth;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setPtsServiceId(String ptsServiceId) {
            this.ptsServiceId = ptsServiceId;
        }

        public void setSsServiceId(String ssServiceId) {
            this.ssServiceId = ssServiceId;
        }

        public void setStreamMode(String streamMode) {
            this.streamMode = streamMode;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public void setThirdPartyControl(String thirdPartyControl) {
            this.thirdPartyControl = thirdPartyControl;
        }

        public void setUnlockModes(String unlockModes) {
            this.unlockModes = unlockModes;
        }

        public void setUserIsolate(String userIsolate) {
            this.userIsolate = userIsolate;
        }

        public void setVoiceClientIp(String voiceClientIp) {
            this.voiceClientIp = voiceClientIp;
        }

        public void setVoiceServerIp(String voiceServerIp) {
            this.voiceServerIp = voiceServerIp;
        }

        public void setVoiceServerPort(String voiceServerPort) {
            this.voiceServerPort = voiceServerPort;
        }

        public void setVoiceStatusPort(String voiceStatusPort) {
            this.voiceStatusPort = voiceStatusPort;
        }

        public void setZeroChnEncode(int zeroChnEncode) {
            this.zeroChnEncode = zeroChnEncode;
        }

        /**
         * Prints all twenty-one fields in declaration order. Ints and the boolean print as values,
         * so a default instance starts {assistStream:0,zeroChnEncode:0,ssServiceId:null and
         * includes conbinable:false.
         */
        @Override
        public String toString() {
            StringBuilder sBuilder = new StringBuilder();
            sBuilder.append("{");
            sBuilder.append("assistStream:");
            sBuilder.append(assistStream);
            sBuilder.append(",zeroChnEncode:");
            sBuilder.append(zeroChnEncode);
            sBuilder.append(",ssServiceId:");
            sBuilder.append(ssServiceId);
            sBuilder.append(",ptsServiceId:");
            sBuilder.append(ptsServiceId);
            sBuilder.append(",streamType:");
            sBuilder.append(streamType);
            sBuilder.append(",mode:");
            sBuilder.append(mode);
            sBuilder.append(",streamMode:");
            sBuilder.append(streamMode);
            sBuilder.append(",conbinable:");
            sBuilder.append(conbinable);
            sBuilder.append(",thirdPartyControl:");
            sBuilder.append(thirdPartyControl);
            sBuilder.append(",voiceServerIp:");
            sBuilder.append(voiceServerIp);
            sBuilder.append(",voiceServerPort:");
            sBuilder.append(voiceServerPort);
            sBuilder.append(",voiceStatusPort:");
            sBuilder.append(voiceStatusPort);
            sBuilder.append(",voiceClientIp:");
            sBuilder.append(voiceClientIp);
            sBuilder.append(",dynCode:");
            sBuilder.append(dynCode);
            sBuilder.append(",dynName:");
            sBuilder.append(dynName);
            sBuilder.append(",dynType:");
            sBuilder.append(dynType);
            sBuilder.append(",fingerPrintAuth:");
            sBuilder.append(fingerPrintAuth);
            sBuilder.append(",cardAuth:");
            sBuilder.append(cardAuth);
            sBuilder.append(",faceAuth:");
            sBuilder.append(faceAuth);
            sBuilder.append(",userIsolate:");
            sBuilder.append(userIsolate);
            sBuilder.append(",unlockModes:");
            sBuilder.append(unlockModes);
            sBuilder.append("}");
            return sBuilder.toString();
        }
    }

    /**
     * Extension fields for a device, required by DevicesBean.toString. It has twelve String fields
     * and one list of Strings, printed through this class's own copy of listToString.
     */
    public static class DevExtBean {
        public String domainId;
        public String proxyIp;
        public String proxyPort;
        public String protocol;
        public String callNumber;
        public String sipId;
        /**
         * sipPwd is printed verbatim by toString, like loginPassword in DevicesBean.
         */
        public String sipPwd;
        /**
         * The only list here; null and empty both print as [].
         */
        public List<String> vthRelatedConfirmVTOSipId;
        /**
         * unitEnable, buildingEnable and phaseEnable are Strings rather than booleans, so no fixed
         * set of values is enforced.
         */
        public String unitEnable;
        public String buildingEnable;
        public String phaseEnable;
        /**
         * Version strings are kept as given; nothing here compares or parses them.
         */
        public String softwareVersion;
        public String hardwareVersion;

        public DevExtBean() {
        }

        /**
         * Positional constructor. The list argument sits eighth, between sipPwd and unitEnable.
         */
        public DevExtBean(String domainId, String proxyIp, String proxyPort, String protocol, String callNumber, String sipId, String sipPwd, List<String> vthRelatedConfirmVTOSipId, String unitEnable, String buildingEnable, String phaseEnable, String softwareVersion, String hardwareVersion) {
            this.domainId = domainId;
            this.proxyIp = proxyIp;
            this.proxyPort = proxyPort;
            this.protocol = protocol;
            this.callNumber = callNumber;
            this.sipId = sipId;
            this.sipPwd = sipPwd;
            this.vthRelatedConfirmVTOSipId = vthRelatedConfirmVTOSipId;
            this.unitEnable = unitEnable;
            this.buildingEnable = buildingEnable;
            this.phaseEnable = phaseEnable;
            this.softwareVersion = softwareVersion;
            this.hardwareVersion = hardwareVersion;
        }

        /**
         * Getters are sorted by name and return stored references, including the live list.
         */
        public String getBuildingEnable() {
            return buildingEnable;
        }

        public String getCallNumber() {
            return callNumber;
        }

        public String getDomainId() {
            return domainId;
        }

        public String getHardwareVersion() {
            return hardwareVersion;
        }

        public String getPhaseEnable() {
            return phaseEnable;
        }

        public String getProtocol() {
            return protocol;
        }

        public String getProxyIp() {
            return proxyIp;
        }

        public String getProxyPort() {
            return proxyPort;
        }

        public String getSipId() {
            return sipId;
        }

        public String getSipPwd() {
            return sipPwd;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public String getUnitEnable() {
            return unitEnable;
        }

        public List<String> getVthRelatedConfirmVTOSipId() {
            return vthRelatedConfirmVTOSipId;
        }

        /**
         * Setters are sorted by name and assign without checks or copying.
         */
        public void setBuildingEnable(String buildingEnable) {
            this.buildingEnable = buildingEnable;
        }

        public void setCallNumber(String callNumber) {
            this.callNumber = callNumber;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setHardwareVersion(String hardwareVersion) {
            this.hardwareVersion = hardwareVersion;
        }

        public void setPhaseEnable(String phaseEnable) {
            this.phaseEnable = phaseEnable;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setProxyIp(String proxyIp) {
            this.proxyIp = proxyIp;
        }

        public void setProxyPort(String proxyPort) {
            this.proxyPort = proxyPort;
        }

        public void setSipId(String sipId) {
            this.sipId = sipId;
        }

        public void setSipPwd(String sipPwd) {
            this.sipPwd = sipPwd;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        public void setUnitEnable(String unitEnable) {
            this.unitEnable = unitEnable;
        }

        public void setVthRelatedConfirmVTOSipId(List<String> vthRelatedConfirmVTOSipId) {
            this.vthRelatedConfirmVTOSipId = vthRelatedConfirmVTOSipId;
        }

        public String listToString(List list) {
            if (list == null || list.size() == 0) {
                return "[]";
            }

            StringBuffer sb = new StringBuffer();
            sb.append("[");
            Iterator it = list.iterator();
            while (it.hasNext()) {
                sb.append(it.next());
                sb.append(",");
            }
            int len = sb.length();
            sb.replace(len - 1, len, "]");
            return sb.toString();
        }

        /**
         * Prints thirteen fields in declaration order and never dereferences a field directly. A
         * default instance therefore prints null values with vthRelatedConfirmVTOSipId:[].
         */
        @Override
        public String toString() {
            StringBuilder sBuilder = new StringBuilder();
            sBuilder.append("{");
            sBuilder.append("domainId:");
            sBuilder.append(domainId);
            sBuilder.append(",proxyIp:");
            sBuilder.append(proxyIp);
            sBuilder.append(",proxyPort:");
            sBuilder.append(proxyPort);
            sBuilder.append(",protocol:");
            sBuilder.append(protocol);
            sBuilder.append(",callNumber:");
            sBuilder.append(callNumber);
            sBuilder.append(",sipId:");
            sBuilder.append(sipId);
            sBuilder.append(",sipPwd:");
            sBuilder.append(sipPwd);
            sBuilder.append(",vthRelatedConfirmVTOSipId:");
            // Formatted via listToString, so a null list prints [] rather than null.
            sBuilder.append(listToString(vthRelatedConfirmVTOSipId));
            sBuilder.append(",unitEnable:");
            sBuilder.append(unitEnable);
            sBuilder.append(",buildingEnable:");
            sBuilder.append(buildingEnable);
            sBuilder.append(",phaseEnable:");
            sBuilder.append(phaseEnable);
            sBuilder.append(",softwareVersion:");
            sBuilder.append(softwareVersion);
            sBuilder.append(",hardwareVersion:");
            sBuilder.append(hardwareVersion);
            sBuilder.append("}");
            return sBuilder.toString();
        }
    }
}
