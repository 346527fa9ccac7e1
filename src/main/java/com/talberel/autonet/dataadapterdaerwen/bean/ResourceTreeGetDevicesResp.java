/*
 * Holds the result of a device query as a tree of plain mutable objects. A top-level status
 * (success flag, code, error text) wraps a DataBean, whose devices list holds DevicesBean entries;
 * each device holds a units list of UnitsBean, and each unit holds a channels list of
 * ChannelsBean. Every level exposes public fields as well as getters and setters, so callers can
 * fill it by constructor, by setter or by writing fields directly. No level checks or copies what
 * it is given. At each level, toString concatenates the fields in declaration order and passes any
 * child list to that level's own listToString, so the whole tree can be printed from the top
 * object.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

/**
 * 功能描述：资源树设备查询  响应实体
 */
public class ResourceTreeGetDevicesResp {

    /**
     * Primitive, so it reads false until it is set; a response made with the no-argument
     * constructor shows success:false in toString.
     */
    public boolean success;
    /**
     * code and errMsg hold whatever the caller sets. Nothing here ties them to the success flag,
     * so success true with a non-null errMsg can be represented.
     */
    public String code;
    public String errMsg;
    /**
     * Null after the no-argument constructor unless it is set later; toString below prints it as
     * null in that case.
     */
    public DataBean data;

    /**
     * Leaves success false and code, errMsg and data null. The explicit super() call only runs
     * Object's constructor, the same as the implicit call would.
     */
    public ResourceTreeGetDevicesResp(){super();}

    /**
     * Stores all four values as given. data is kept by reference, so later changes to that
     * DataBean or to its devices list show through this response.
     */
    public ResourceTreeGetDevicesResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so edits made through the returned DataBean change this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Named getSuccess rather than isSuccess. Any code that finds the flag by accessor name must
     * use this spelling.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Replaces the whole DataBean reference; the previous one is no longer reachable from this
     * response.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Fields appear in the order success, code, errMsg, data, with no spaces and no quotes. A code
     * of E1 prints as code:E1, so a text value and the literal null look the same in the output.
     */
    @Override
    public String toString() {
        // data is joined by string concatenation, so a null data prints as null. Example: success
        // false, code and errMsg null, and data with no devices gives
        // {success:false,code:null,errMsg:null,data:{devices:[]}}.
        return "{" +
                "success:" + success +
                ",code:" + code +
                ",errMsg:" + errMsg +
                ",data:" + data +
                '}';
    }

    /**
     * Wraps only the device list and adds no status of its own; it is the data level between the
     * response and its devices.
     */
    public static class DataBean {

        /**
         * Null after the no-argument constructor. toString treats null and an empty list alike,
         * and both print as devices:[].
         */
        public List<DevicesBean> devices;

        public DataBean() {
            super();
        }

        /**
         * Keeps the caller's list reference without copying it, so adding to that list later also
         * adds to this DataBean.
         */
        public DataBean(List<DevicesBean> devices) {
            this.devices = devices;
        }

        /**
         * Returns the live list, not a copy; a caller that sorts or clears it changes this object.
         */
        public List<DevicesBean> getDevices() {
            return devices;
        }

        /**
         * Builds bracketed text for any list, and takes a raw List so it accepts any element type.
         * Null and empty lists return "[]" before the helper is called, so the helper never sees a
         * null list. For a non-empty list, the helper starts the buffer with "[", the loop hands
         * it the iterator once per step, and the last call puts "]" at one below the buffer
         * length. How each element is rendered is decided by appendNextElement.
         */
        public String listToString(List list) {
            // size() == 0 only catches empty lists. A list that holds only null elements still
            // goes on to the loop, and its nulls reach the helper.
            if (list == null || list.size() == 0) {
                return "[]";
            }
            // The buffer is local to this call, so each toString call builds its own text from
            // scratch.
            StringBuffer buffer = StringHelper2.newStringBuffer("[");
            // The for header has no update step and the body never calls it.next(). The loop
            // therefore ends only if appendNextElement advances the iterator; a helper that
            // stopped consuming elements would keep this loop running forever.
            for (Iterator it = list.iterator(); it.hasNext(); ) {
                // The same iterator, buffer and "," separator are passed every time, and the
                // helper writes into that one buffer in place for every element.
                StringHelper2.appendNextElement(it, buffer, ",");
            }
            // The closing bracket goes in at length - 1, one character before the end of the
            // buffer. That offset is tied to the trailing text the append calls leave, so change
            // the separator and this offset together.
            return StringHelper2.replaceFromIndex(buffer, buffer.length() - 1, "]");
        }

        /**
         * Replaces the list reference wholesale; the old list is no longer seen by this object.
         */
        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        /**
         * Wraps the rendered list in braces with a devices label. For example, with devices null
         * it returns {devices:[]}.
         */
        @Override
        public String toString() {
            // The list goes through this DataBean's own listToString, not the copies in the nested
            // classes. Changing the format in one copy leaves the others as they were.
            return "{" +
                    "devices:" + listToString(devices) +
                    '}';
        }

        /**
         * One device entry: identity, address, login, SIP and version values, all held as text,
         * plus two child lists. The port and enable values are Strings too, so nothing here checks
         * that they are numeric or boolean; "8000" and "abc" are stored alike.
         */
        public static class DevicesBean {

            /**
             * This code is the device's own field. UnitsBean and ChannelsBean hold no reference
             * back to their device, so a child reached on its own cannot find its parent through
             * this tree.
             */
            public String code;
            public String name;
            public String category;
            public String type;
            public String model;
            public String status;
            public String sn;
            public String manufacturer;
            public String protocol;
            public String deviceIp;
            /**
             * devicePort and proxyPort are kept as text. A caller that needs a number must parse
             * them and handle a failed parse itself.
             */
            public String devicePort;
            public String proxyIp;
            public String proxyPort;
            public String userName;
            /**
             * password and sipPwd are plain public fields like the rest. They are returned by
             * their getters and printed in full by toString.
             */
            public String password;
            public String callNumber;
            public String loginType;
            public String orgCode;
            public String domainId;
            public String sipId;
            public String sipPwd;
            /**
             * One of the device's two list fields. toString renders it through this class's
             * listToString, so null and empty both show as [].
             */
            public List<String> vthRelatedConfirmVTOSipId;
            public String unitEnable;
            public String buildingEnable;
            public String phaseEnable;
            public String softwareVersion;
            public String hardwareVersion;
            /**
             * Held as text, not as a boolean, and getIsVideoNexus returns it unchanged, so any
             * test on it is a string comparison.
             */
            public String isVideoNexus;
            /**
             * Child level of the tree; each UnitsBean in turn holds its own channels list.
             */
            public List<UnitsBean> units;

            /**
             * Leaves every field null, including both lists.
             */
            public DevicesBean() {
                super();
            }

            /**
             * Takes 29 arguments, 27 of them Strings, and assigns them strictly in parameter
             * order. Swapping two String arguments, such as sipId and sipPwd, still compiles and
             * stores each value in the other's field. Both lists are stored by reference.
             */
            public DevicesBean(String code, String name, String category, String type, String model, String status, String sn, String manufacturer, String protocol, String deviceIp, String devicePort, String proxyIp, String proxyPort, String userName, String password, String callNumber, String loginType, String orgCode, String domainId, String sipId, String sipPwd, List<String> vthRelatedConfirmVTOSipId, String unitEnable, String buildingEnable, String phaseEnable, String softwareVersion, String hardwareVersion, String isVideoNexus, List<UnitsBean> units) {
                this.code = code;
                this.name = name;
                this.category = category;
                this.type = type;
                this.model = model;
                this.status = status;
                this.sn = sn;
                this.manufacturer = manufacturer;
                this.protocol = protocol;
                this.deviceIp = deviceIp;
                this.devicePort = devicePort;
                this.proxyIp = proxyIp;
                this.proxyPort = proxyPort;
                this.userName = userName;
                this.password = password;
                this.callNumber = callNumber;
                this.loginType = loginType;
                this.orgCode = orgCode;
                this.domainId = domainId;
                this.sipId = sipId;
                this.sipPwd = sipPwd;
                this.vthRelatedConfirmVTOSipId = vthRelatedConfirmVTOSipId;
                this.unitEnable = unitEnable;
                this.buildingEnable = buildingEnable;
                this.phaseEnable = phaseEnable;
                this.softwareVersion = softwareVersion;
                this.hardwareVersion = hardwareVersion;
                this.isVideoNexus = isVideoNexus;
                this.units = units;
            }

            public String getBuildingEnable() {
                return buildingEnable;
            }

            public String getCallNumber() {
                return callNumber;
            }

            public String getCategory() {
                return category;
            }

            public String getCode() {
                return code;
            }

            public String getDeviceIp() {
                return deviceIp;
            }

            public String getDevicePort() {
                return devicePort;
            }

            public String getDomainId() {
                return domainId;
            }

            public String getHardwareVersion() {
                return hardwareVersion;
            }

            /**
             * The field name already starts with is, so the getter becomes getIsVideoNexus. Code
             * that derives accessor names from field names must expect this spelling.
             */
            public String getIsVideoNexus() {
                return isVideoNexus;
            }

            public String getLoginType() {
                return loginType;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public String getModel() {
                return model;
            }

            public String getName() {
                return name;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public String getPassword() {
                return password;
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

            public String getSn() {
                return sn;
            }

            public String getSoftwareVersion() {
                return softwareVersion;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public String getUnitEnable() {
                return unitEnable;
            }

            /**
             * Returns the live units list; changes made through it affect this device.
             */
            public List<UnitsBean> getUnits() {
                return units;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Returns the live SIP id list, not a copy, just as the other list getters do.
             */
            public List<String> getVthRelatedConfirmVTOSipId() {
                return vthRelatedConfirmVTOSipId;
            }

            /**
             * Has the same body as DataBean.listToString but is a separate copy. A change to the
             * bracket handling must be made in each copy that should follow it. toString calls it
             * for both of this device's list fields.
             */
            public String listToString(List list) {
                // Null and empty lists both return "[]", so the printed text cannot tell a missing
                // list from an empty one.
                if (list == null || list.size() == 0) {
                    return "[]";
                }
                StringBuffer buffer = StringHelper2.newStringBuffer("[");
                // As in DataBean, this loop ends only when appendNextElement advances the
                // iterator.
                for (Iterator it = list.iterator(); it.hasNext(); ) {
                    StringHelper2.appendNextElement(it, buffer, ",");
                }
                // buffer.length() is read only after the loop has finished, so the index depends
                // on everything the appends left in the buffer, including after the last element.
                return StringHelper2.replaceFromIndex(buffer, buffer.length() - 1, "]");
            }

            public void setBuildingEnable(String buildingEnable) {
                this.buildingEnable = buildingEnable;
            }

            public void setCallNumber(String callNumber) {
                this.callNumber = callNumber;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDeviceIp(String deviceIp) {
                this.deviceIp = deviceIp;
            }

            public void setDevicePort(String devicePort) {
                this.devicePort = devicePort;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public void setHardwareVersion(String hardwareVersion) {
                this.hardwareVersion = hardwareVersion;
            }

            public void setIsVideoNexus(String isVideoNexus) {
                this.isVideoNexus = isVideoNexus;
            }

            public void setLoginType(String loginType) {
                this.loginType = loginType;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public void setPassword(String password) {
                this.password = password;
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

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSoftwareVersion(String softwareVersion) {
                this.softwareVersion = softwareVersion;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUnitEnable(String unitEnable) {
                this.unitEnable = unitEnable;
            }

            /**
             * Replaces the list. Units added to the old list afterwards no longer show up here.
             */
            public void setUnits(List<UnitsBean> units) {
                this.units = units;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Stores the caller's list reference as given, with no copy.
             */
            public void setVthRelatedConfirmVTOSipId(List<String> vthRelatedConfirmVTOSipId) {
                this.vthRelatedConfirmVTOSipId = vthRelatedConfirmVTOSipId;
            }

            /**
             * Prints all 29 fields in declaration order. The two lists go through listToString and
             * every other field is joined by plain concatenation. For example, code D1, name null
             * and an empty units list give text that starts {code:D1,name:null and has units:[]
             * just before the closing brace.
             */
            @Override
            public String toString() {
                // The field labels are written by hand. A renamed or added field must be changed
                // here too, or the text keeps the old label or leaves the field out.
                return "{" +
                        "code:" + code +
                        ",name:" + name +
                        ",category:" + category +
                        ",type:" + type +
                        ",model:" + model +
                        ",status:" + status +
                        ",sn:" + sn +
                        ",manufacturer:" + manufacturer +
                        ",protocol:" + protocol +
                        ",deviceIp:" + deviceIp +
                        ",devicePort:" + devicePort +
                        ",proxyIp:" + proxyIp +
                        ",proxyPort:" + proxyPort +
                        ",userName:" + userName +
                        ",password:" + password +
                        ",callNumber:" + callNumber +
                        ",loginType:" + loginType +
                        ",orgCode:" + orgCode +
                        ",domainId:" + domainId +
                        ",sipId:" + sipId +
                        ",sipPwd:" + sipPwd +
                        ",vthRelatedConfirmVTOSipId:" + listToString(vthRelatedConfirmVTOSipId) +
                        ",unitEnable:" + unitEnable +
                        ",buildingEnable:" + buildingEnable +
                        ",phaseEnable:" + phaseEnable +
                        ",softwareVersion:" + softwareVersion +
                        ",hardwareVersion:" + hardwareVersion +
                        ",isVideoNexus:" + isVideoNexus +
                        ",units:" + listToString(units) +
                        '}';
            }

            /**
             * One unit of a device: stream, voice server, dyn and authentication settings held as
             * text, plus its channels list. dynCode here is a separate field from
             * ChannelsBean.dynCode, and nothing keeps the two equal.
             */
            public static class UnitsBean {

                public String unitType;
                public String unitSeq;
                public String assistStream;
                public String zeroChnEncode;
                public String ssServiceId;
                public String ptsServiceId;
                public String streamType;
                public String decodeMode;
                public String streamMode;
                public String conbineStatus;
                public String thirdPartyControl;
                /**
                 * The voice server and status ports are Strings like the IP fields, and are never
                 * parsed or range-checked here.
                 */
                public String voiceServerIp;
                public String voiceServerPort;
                public String voiceStatusPort;
                public String voiceClientIp;
                public String dynCode;
                public String dynName;
                public String dynType;
                public String fingerPrintAuth;
                public String cardAuth;
                public String faceAuth;
                public String userIsolate;
                /**
                 * A single String, not a list, so any number of modes inside it are stored and
                 * printed as one value.
                 */
                public String unlockModes;
                /**
                 * The only list at this level, and the only field that toString passes through
                 * listToString.
                 */
                public List<ChannelsBean> channels;

                /**
                 * All 24 fields stay null.
                 */
                public UnitsBean() {
                    super();
                }

                /**
                 * Takes 24 parameters, 23 Strings in a row and then the channels list, and assigns
                 * them in order. A swapped pair such as voiceServerPort and voiceStatusPort
                 * compiles without any warning.
                 */
                public UnitsBean(String unitType, String unitSeq, String assistStream, String zeroChnEncode, String ssServiceId, String ptsServiceId, String streamType, String decodeMode, String streamMode, String conbineStatus, String thirdPartyControl, String voiceServerIp, String voiceServerPort, String voiceStatusPort, String voiceClientIp, String dynCode, String dynName, String dynType, String fingerPrintAuth, String cardAuth, String faceAuth, String userIsolate, String unlockModes, List<ChannelsBean> channels) {
                    this.unitType = unitType;
                    this.unitSeq = unitSeq;
                    this.assistStream = assistStream;
                    this.zeroChnEncode = zeroChnEncode;
                    this.ssServiceId = ssServiceId;
                    this.ptsServiceId = ptsServiceId;
                    this.streamType = streamType;
                    this.decodeMode = decodeMode;
                    this.streamMode = streamMode;
                    this.conbineStatus = conbineStatus;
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
                    this.channels = channels;
                }

                public String getAssistStream() {
                    return assistStream;
                }

                public String getCardAuth() {
                    return cardAuth;
                }

                /**
                 * Returns the live channels list; edits through it change this unit.
                 */
                public List<ChannelsBean> getChannels() {
                    return channels;
                }

                public String getConbineStatus() {
                    return conbineStatus;
                }

                public String getDecodeMode() {
                    return decodeMode;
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

                public String getUnitSeq() {
                    return unitSeq;
                }

                public String getUnitType() {
                    return unitType;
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

                public String getZeroChnEncode() {
                    return zeroChnEncode;
                }

                /**
                 * A third copy of the same list formatter. Its output for channels follows the
                 * same rules, so null or empty gives [].
                 */
                public String listToString(List list) {
                    if (list == null || list.size() == 0) {
                        return "[]";
                    }
                    StringBuffer buffer = StringHelper2.newStringBuffer("[");
                    // Termination again depends on appendNextElement consuming one element per
                    // call.
                    for (Iterator it = list.iterator(); it.hasNext(); ) {
                        StringHelper2.appendNextElement(it, buffer, ",");
                    }
                    return StringHelper2.replaceFromIndex(buffer, buffer.length() - 1, "]");
                }

                public void setAssistStream(String assistStream) {
                    this.assistStream = assistStream;
                }

                public void setCardAuth(String cardAuth) {
                    this.cardAuth = cardAuth;
                }

                /**
                 * Replaces the channels list reference; the previous list is dropped from this
                 * unit.
                 */
                public void setChannels(List<ChannelsBean> channels) {
                    this.channels = channels;
                }

                public void setConbineStatus(String conbineStatus) {
                    this.conbineStatus = conbineStatus;
                }

                public void setDecodeMode(String decodeMode) {
                    this.decodeMode = decodeMode;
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

                public void setUnitSeq(String unitSeq) {
                    this.unitSeq = unitSeq;
                }

                public void setUnitType(String unitType) {
                    this.unitType = unitType;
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

                public void setZeroChnEncode(String zeroChnEncode) {
                    this.zeroChnEncode = zeroChnEncode;
                }

                /**
                 * Prints all 24 fields in declaration order; only channels goes through
                 * listToString. With unitType 1 and channels null, the text starts {unitType:1 and
                 * ends ,channels:[]}.
                 */
                @Override
                public String toString() {
                    // The trailing '}' is a char, but it is appended as text because the
                    // expression to its left is already a String.
                    return "{" +
                            "unitType:" + unitType +
                            ",unitSeq:" + unitSeq +
                            ",assistStream:" + assistStream +
                            ",zeroChnEncode:" + zeroChnEncode +
                            ",ssServiceId:" + ssServiceId +
                            ",ptsServiceId:" + ptsServiceId +
                            ",streamType:" + streamType +
                            ",decodeMode:" + decodeMode +
                            ",streamMode:" + streamMode +
                            ",conbineStatus:" + conbineStatus +
                            ",thirdPartyControl:" + thirdPartyControl +
                            ",voiceServerIp:" + voiceServerIp +
                            ",voiceServerPort:" + voiceServerPort +
                            ",voiceStatusPort:" + voiceStatusPort +
                            ",voiceClientIp:" + voiceClientIp +
                            ",dynCode:" + dynCode +
                            ",dynName:" + dynName +
                            ",dynType:" + dynType +
                            ",fingerPrintAuth:" + fingerPrintAuth +
                            ",cardAuth:" + cardAuth +
                            ",faceAuth:" + faceAuth +
                            ",userIsolate:" + userIsolate +
                            ",unlockModes:" + unlockModes +
                            ",channels:" + listToString(channels) +
                            '}';
                }

                /**
                 * The leaf of the tree: one channel with identity, position, camera, multicast,
                 * alarm and POS fields. It holds no lists, so unlike the three classes around it,
                 * it has no listToString.
                 */
                public static class ChannelsBean {

                    public String channelCode;
                    /**
                     * The only int in the whole tree. After the no-argument constructor it is 0,
                     * and toString prints channelSeq:0, exactly as for a channel set to 0 on
                     * purpose.
                     */
                    public int channelSeq;
                    public String channelName;
                    public String status;
                    public String sn;
                    public String keyCode;
                    public String db33Code;
                    /**
                     * gpsX and gpsY are text, so coordinates keep whatever format they were given
                     * in and are never checked as numbers.
                     */
                    public String gpsX;
                    public String gpsY;
                    public String mapId;
                    public String cameraType;
                    public String channelType;
                    public String remoteType;
                    public String cameraFunctions;
                    public String faceFunctions;
                    public String multicastIp;
                    public String multicastPort;
                    public String ipcIp;
                    public String recordType;
                    public String forPeopleCount;
                    public String maxSplitNum;
                    public String interfaceType;
                    public String alarmType;
                    public String alarmLevel;
                    public String signalType;
                    public String accessType;
                    public String posType;
                    public String posModel;
                    public String dynCode;
                    public String intelliState;
                    /**
                     * domainId and dynCode reuse names from the device and unit levels, but they
                     * are independent fields that nothing keeps in step.
                     */
                    public String domainId;
                    public String videoSource;
                    public String targetDetection;
                    public String capability;

                    /**
                     * Leaves channelSeq at 0 and the other 33 fields null.
                     */
                    public ChannelsBean() {
                        super();
                    }

                    /**
                     * Takes 34 parameters, with channelSeq second as the only int. The compiler
                     * catches an int placed in a String slot, but not a swap among the 33 Strings,
                     * such as gpsX with gpsY.
                     */
                    public ChannelsBean(String channelCode, int channelSeq, String channelName, String status, String sn, String keyCode, String db33Code, String gpsX, String gpsY, String mapId, String cameraType, String channelType, String remoteType, String cameraFunctions, String faceFunctions, String multicastIp, String multicastPort, String ipcIp, String recordType, String forPeopleCount, String maxSplitNum, String interfaceType, String alarmType, String alarmLevel, String signalType, String accessType, String posType, String posModel, String dynCode, String intelliState, String domainId, String videoSource, String targetDetection, String capability) {
                        this.channelCode = channelCode;
                        this.channelSeq = channelSeq;
                        this.channelName = channelName;
                        this.status = status;
                        this.sn = sn;
                        this.keyCode = keyCode;
                        this.db33Code = db33Code;
                        this.gpsX = gpsX;
                        this.gpsY = gpsY;
                        this.mapId = mapId;
                        this.cameraType = cameraType;
                        this.channelType = channelType;
                        this.remoteType = remoteType;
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
                        this.domainId = domainId;
                        this.videoSource = videoSource;
                        this.targetDetection = targetDetection;
                        this.capability = capability;
                    }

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

                    public String getCameraType() {
                        return cameraType;
                    }

                    public String getCapability() {
                        return capability;
                    }

                    public String getChannelCode() {
                        return channelCode;
                    }

                    public String getChannelName() {
                        return channelName;
                    }

                    /**
                     * Returns the primitive, so there is no null case; an unset sequence reads 0.
                     */
                    public int getChannelSeq() {
                        return channelSeq;
                    }

                    public String getChannelType() {
                        return channelType;
                    }

                    public String getDb33Code() {
                        return db33Code;
                    }

                    public String getDomainId() {
                        return domainId;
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

                    public String getGpsX() {
                        return gpsX;
                    }

                    public String getGpsY() {
                        return gpsY;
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

                    public String getMapId() {
                        return mapId;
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

                    public String getRemoteType() {
                        return remoteType;
                    }

                    public String getSignalType() {
                        return signalType;
                    }

                    public String getSn() {
                        return sn;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getTargetDetection() {
                        return targetDetection;
                    }

                    public String getVideoSource() {
                        return videoSource;
                    }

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

                    public void setCameraType(String cameraType) {
                        this.cameraType = cameraType;
                    }

                    public void setCapability(String capability) {
                        this.capability = capability;
                    }

                    public void setChannelCode(String channelCode) {
                        this.channelCode = channelCode;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    /**
                     * Accepts any int, including negative ones; nothing here checks the range or
                     * that sequences are unique among a unit's channels.
                     */
                    public void setChannelSeq(int channelSeq) {
                        this.channelSeq = channelSeq;
                    }

                    public void setChannelType(String channelType) {
                        this.channelType = channelType;
                    }

                    public void setDb33Code(String db33Code) {
                        this.db33Code = db33Code;
                    }

                    public void setDomainId(String domainId) {
                        this.domainId = domainId;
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

                    public void setGpsX(String gpsX) {
                        this.gpsX = gpsX;
                    }

                    /**
                     * Stores the text as given, so an empty string and null stay distinct here
                     * even though both print without quotes.
                     */
                    public void setGpsY(String gpsY) {
                        this.gpsY = gpsY;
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

                    public void setMapId(String mapId) {
                        this.mapId = mapId;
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

                    public void setRemoteType(String remoteType) {
                        this.remoteType = remoteType;
                    }

                    public void setSignalType(String signalType) {
                        this.signalType = signalType;
                    }

                    public void setSn(String sn) {
                        this.sn = sn;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public void setTargetDetection(String targetDetection) {
                        this.targetDetection = targetDetection;
                    }

                    public void setVideoSource(String videoSource) {
                        this.videoSource = videoSource;
                    }

                    /**
                     * Prints all 34 fields in declaration order by concatenation. channelSeq
                     * appears as a decimal number, and each String as its raw text or null. For
                     * example, channelCode C1, channelSeq 2 and everything else null give text
                     * that starts {channelCode:C1,channelSeq:2,channelName:null and ends
                     * ,capability:null}.
                     */
                    @Override
                    public String toString() {
                        // Ends with the String "}" where the other classes use the char '}'; both
                        // append the same closing brace.
                        return
                                "{" +
                                        "channelCode:"
                                        + channelCode +
                                        ",channelSeq:"
                                        + channelSeq +
                                        ",channelName:"
                                        + channelName +
                                        ",status:"
                                        + status +
                                        ",sn:"
                                        + sn +
                                        ",keyCode:"
                                        + keyCode +
                                        ",db33Code:"
                                        + db33Code +
                                        ",gpsX:"
                                        + gpsX +
                                        ",gpsY:"
                                        + gpsY +
                                        ",mapId:"
                                        + mapId +
                                        ",cameraType:"
                                        + cameraType +
                                        ",channelType:"
                                        + channelType +
                                        ",remoteType:"
                                        + remoteType +
                                        ",cameraFunctions:"
                                        + cameraFunctions +
                                        ",faceFunctions:"
                                        + faceFunctions +
                                        ",multicastIp:"
                                        + multicastIp +
                                        ",multicastPort:"
                                        + multicastPort +
                                        ",ipcIp:"
                                        + ipcIp +
                                        ",recordType:"
                                        + recordType +
                                        ",forPeopleCount:"
                                        + forPeopleCount +
                                        ",maxSplitNum:"
                                        + maxSplitNum +
                                        ",interfaceType:"
                                        + interfaceType +
                                        ",alarmType:"
                                        + alarmType +
                                        ",alarmLevel:"
                                        + alarmLevel +
                                        ",signalType:"
                                        + signalType +
                                        ",accessType:"
                                        + accessType +
                                        ",posType:"
                                        + posType +
                                        ",posModel:"
                                        + posModel +
                                        ",dynCode:"
                                        + dynCode +
                                        ",intelliState:"
                                        + intelliState +
                                        ",domainId:"
                                        + domainId +
                                        ",videoSource:"
                                        + videoSource +
                                        ",targetDetection:"
                                        + targetDetection +
                                        ",capability:"
                                        + capability + "}";
                    }
                }
            }
        }
    }
}
