/*
 * Holds a paged device-list response: a status envelope with a success flag, a code and an error
 * message, which wraps a DataBean of paging counters and a list of PageDataBean device records.
 * All three classes are plain mutable holders with public fields, getters, setters, a no-arg
 * constructor and an all-fields constructor, so they can be filled field by field or in one call.
 * Each level's toString builds brace-delimited key:value text and calls into the level below, and
 * DataBean.listToString joins the device records. No shown code validates or cross-checks values;
 * everything is stored exactly as passed.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

/**
 * Fields are public, so a direct field write and a setter change the same state, and nothing keeps
 * success consistent with code or errMsg.
 */
public class VimsDeviceListResp {
    /**
     * 是否返回成功
     */
    public boolean success;

    /**
     * 返回码
     */
    public String code;

    /**
     * 错误信息
     */
    public String errMsg;

    /**
     * Carries the page of results; callers going through getData() to pageData need a null check
     * at both levels, because neither constructor nor any setter fills in a default.
     */
    public VimsDeviceListResp.DataBean data;

    /**
     * Leaves success false, code and errMsg null and data null; toString then prints data as
     * null.
     */
    public VimsDeviceListResp() {
    }

    /**
     * Stores the four arguments as given; data is kept by reference, so later changes to that
     * DataBean show through this response.
     */
    public VimsDeviceListResp(boolean success, String code, String errMsg, VimsDeviceListResp.DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * Named getSuccess rather than isSuccess although it returns a primitive boolean; it reads the
     * same field as the public success.
     */
    public boolean getSuccess() {
        return success;
    }


    public String getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public VimsDeviceListResp.DataBean getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * 设置返回码
     *
     * @param code
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setData(VimsDeviceListResp.DataBean data) {
        this.data = data;
    }

    /**
     * Produces text such as {success:true,code:0,errMsg:null,data:{currentPage:1,...}}; String
     * values are written bare, without quotes or escaping, and the data part comes from
     * DataBean.toString.
     */
    @Override
    public String toString() {
        // data is appended as an object, so a null data prints as null here.
        return new StringBuilder().append("{success:").append(success).append(",code:").append(
                code
        ).append(",errMsg:").append(errMsg
        ).append(",data:").append(
                data
        ).append("}").toString();
    }

    /**
     * One page of results; the four counters are independent ints that default to 0, and nothing
     * checks that pageData's size matches pageSize or that currentPage lies within totalPage.
     */
    public static class DataBean {
        public int currentPage;

        /**
         * Declared as List<PageDataBean>, but the constructor and setPageData take a raw List, so
         * the element type is only checked when an element is read as PageDataBean; toString
         * prints elements of any type.
         */
        public List<PageDataBean> pageData;

        public int pageSize;

        public int totalPage;

        public int totalRows;

        public DataBean() {
        }

        /**
         * Parameter order is currentPage, pageData, pageSize, totalPage, totalRows; the list is
         * stored by reference rather than copied.
         */
        public DataBean(int currentPage, List pageData, int pageSize, int totalPage, int totalRows) {
            this.currentPage = currentPage;
            this.pageData = pageData;
            this.pageSize = pageSize;
            this.totalPage = totalPage;
            this.totalRows = totalRows;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        /**
         * Hands back the stored list object itself, so adding or removing through it changes this
         * bean.
         */
        public List<PageDataBean> getPageData() {
            return pageData;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRows() {
            return totalRows;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Accepts a raw List, which goes into the typed field as an unchecked assignment; null is
         * allowed and toString then shows [] for it.
         */
        public void setPageData(List pageData) {
            this.pageData = pageData;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRows(int totalRows) {
            this.totalRows = totalRows;
        }

        /**
         * Passes pageData through listToString instead of appending the list directly, so null and
         * empty lists both print as [] and records are comma-joined with no spaces, e.g.
         * {currentPage:1,pageData:[{...},{...}],pageSize:10,totalPage:1,totalRows:2}.
         */
        @Override
        public String toString() {
            return new StringBuilder().append("{currentPage:").append(currentPage).append(",pageData:").append(
                    listToString(pageData)
            ).append(",pageSize:").append(pageSize
            ).append(",totalPage:").append(totalPage
            ).append(",totalRows:").append(
                    totalRows
            ).append("}").toString();
        }

        /**
         * Joins any list's elements through their own toString; it reads no fields of this
         * instance, so it works for any List passed in.
         */
        public String listToString(List list) {
            // Null and empty lists both return [], so the output cannot tell them apart.
            if ((list == null) || list.size() == 0) {
                return "[]";
            }

            StringBuffer result = new StringBuffer("[");
            // Each element, including a null one which appends as null, is followed by a comma;
            // elements a and b give [a,b, before trimming.
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                result.append(iterator.next()).append(",");
            }
            // Drops the single trailing comma and closes the bracket, turning [a,b, into [a,b];
            // the list is non-empty here, so there is always a comma to remove.
            return result.substring(0, result.length() - 1) + "]";
        }

        /**
         * One device record made only of flat String, int and long fields with no nested objects;
         * int fields such as isOnline and their ...Str counterparts such as isOnlineStr are
         * separate values that nothing here keeps in step.
         */
        public static class PageDataBean {
            public String address;

            public int alarmChannelNum;

            public String callingNumber;

            public int deviceCategory;

            public String deviceCode;

            public String deviceIp;

            public String deviceManufacturer;

            /**
             * Stored independently of deviceManufacturer; setting one never updates the other, and
             * the same holds for deviceTypeStr and sipRegisterStr.
             */
            public String deviceManufacturerStr;

            public String deviceName;

            public int devicePort;

            public String deviceType;

            public String deviceTypeStr;

            public int id;

            public String intercomDevIndex;

            public int isConflict;

            /**
             * An int rather than a boolean, so any int value is stored and printed as given;
             * isOnlineStr is not derived from it.
             */
            public int isOnline;

            public String isOnlineStr;

            public int isSupportGetPhoto;

            public String loginName;

            public String loginPassword;

            public String loginType;

            public int offlinecode;

            public String orgName;

            public String ownerCode;

            public String recognitionAlgorithm;

            public String sessionId;

            public int sipRegister;

            public String sipRegisterStr;

            public int supportFastCheck;

            public int supportFastImport;

            public int syncState;

            /**
             * The only long field; it is stored and printed as the raw number with no conversion.
             */
            public long updateDate;

            public String vidms;

            public int vidmsId;

            /**
             * Leaves every String null, every int 0 and updateDate 0 until a setter or field write
             * fills them.
             */
            public PageDataBean() {
            }

            /**
             * Takes all 34 fields positionally in declaration order; many neighbours share a type,
             * such as deviceCode and deviceIp, so swapped arguments still compile and are stored
             * swapped.
             */
            public PageDataBean(String address, int alarmChannelNum, String callingNumber, int deviceCategory, String deviceCode, String deviceIp, String deviceManufacturer, String deviceManufacturerStr, String deviceName, int devicePort, String deviceType, String deviceTypeStr, int id, String intercomDevIndex, int isConflict, int isOnline, String isOnlineStr, int isSupportGetPhoto, String loginName, String loginPassword, String loginType, int offlinecode, String orgName, String ownerCode, String recognitionAlgorithm, String sessionId, int sipRegister, String sipRegisterStr, int supportFastCheck, int supportFastImport, int syncState, long updateDate, String vidms, int vidmsId) {
                this.address = address;
                this.alarmChannelNum = alarmChannelNum;
                this.callingNumber = callingNumber;
                this.deviceCategory = deviceCategory;
                this.deviceCode = deviceCode;
                this.deviceIp = deviceIp;
                this.deviceManufacturer = deviceManufacturer;
                this.deviceManufacturerStr = deviceManufacturerStr;
                this.deviceName = deviceName;
                this.devicePort = devicePort;
                this.deviceType = deviceType;
                this.deviceTypeStr = deviceTypeStr;
                this.id = id;
                this.intercomDevIndex = intercomDevIndex;
                this.isConflict = isConflict;
                this.isOnline = isOnline;
                this.isOnlineStr = isOnlineStr;
                this.isSupportGetPhoto = isSupportGetPhoto;
                this.loginName = loginName;
                this.loginPassword = loginPassword;
                this.loginType = loginType;
                this.offlinecode = offlinecode;
                this.orgName = orgName;
                this.ownerCode = ownerCode;
                this.recognitionAlgorithm = recognitionAlgorithm;
                this.sessionId = sessionId;
                this.sipRegister = sipRegister;
                this.sipRegisterStr = sipRegisterStr;
                this.supportFastCheck = supportFastCheck;
                this.supportFastImport = supportFastImport;
                this.syncState = syncState;
                this.updateDate = updateDate;
                this.vidms = vidms;
                this.vidmsId = vidmsId;
            }

            /**
             * Each getter returns its public field unchanged, so reading through a getter and
             * reading the field directly give the same value.
             */
            public String getAddress() {
                return address;
            }

            public int getAlarmChannelNum() {
                return alarmChannelNum;
            }

            public String getCallingNumber() {
                return callingNumber;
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

            public String getDeviceManufacturerStr() {
                return deviceManufacturerStr;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public int getDevicePort() {
                return devicePort;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public String getDeviceTypeStr() {
                return deviceTypeStr;
            }

            public int getId() {
                return id;
            }

            public String getIntercomDevIndex() {
                return intercomDevIndex;
            }

            public int getIsConflict() {
                return isConflict;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public String getIsOnlineStr() {
                return isOnlineStr;
            }

            public int getIsSupportGetPhoto() {
                return isSupportGetPhoto;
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

            public int getOfflinecode() {
                return offlinecode;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getOwnerCode() {
                return ownerCode;
            }

            public String getRecognitionAlgorithm() {
                return recognitionAlgorithm;
            }

            public String getSessionId() {
                return sessionId;
            }

            public int getSipRegister() {
                return sipRegister;
            }

            public String getSipRegisterStr() {
                return sipRegisterStr;
            }

            public int getSupportFastCheck() {
                return supportFastCheck;
            }

            public int getSupportFastImport() {
                return supportFastImport;
            }

            public int getSyncState() {
                return syncState;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public String getVidms() {
                return vidms;
            }

            public int getVidmsId() {
                return vidmsId;
            }

            /**
             * Each setter stores its argument as is; null Strings and any int, including
             * negatives, are accepted without checks.
             */
            public void setAddress(String address) {
                this.address = address;
            }

            public void setAlarmChannelNum(int alarmChannelNum) {
                this.alarmChannelNum = alarmChannelNum;
            }

            public void setCallingNumber(String callingNumber) {
                this.callingNumber = callingNumber;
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

            public void setDeviceManufacturerStr(String deviceManufacturerStr) {
                this.deviceManufacturerStr = deviceManufacturerStr;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setDevicePort(int devicePort) {
                this.devicePort = devicePort;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public void setDeviceTypeStr(String deviceTypeStr) {
                this.deviceTypeStr = deviceTypeStr;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntercomDevIndex(String intercomDevIndex) {
                this.intercomDevIndex = intercomDevIndex;
            }

            public void setIsConflict(int isConflict) {
                this.isConflict = isConflict;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public void setIsOnlineStr(String isOnlineStr) {
                this.isOnlineStr = isOnlineStr;
            }

            public void setIsSupportGetPhoto(int isSupportGetPhoto) {
                this.isSupportGetPhoto = isSupportGetPhoto;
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

            public void setOfflinecode(int offlinecode) {
                this.offlinecode = offlinecode;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setOwnerCode(String ownerCode) {
                this.ownerCode = ownerCode;
            }

            public void setRecognitionAlgorithm(String recognitionAlgorithm) {
                this.recognitionAlgorithm = recognitionAlgorithm;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }

            public void setSipRegister(int sipRegister) {
                this.sipRegister = sipRegister;
            }

            public void setSipRegisterStr(String sipRegisterStr) {
                this.sipRegisterStr = sipRegisterStr;
            }

            public void setSupportFastCheck(int supportFastCheck) {
                this.supportFastCheck = supportFastCheck;
            }

            public void setSupportFastImport(int supportFastImport) {
                this.supportFastImport = supportFastImport;
            }

            public void setSyncState(int syncState) {
                this.syncState = syncState;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public void setVidms(String vidms) {
                this.vidms = vidms;
            }

            public void setVidmsId(int vidmsId) {
                this.vidmsId = vidmsId;
            }

            /**
             * Writes all 34 fields in declaration order as key:value pairs inside braces, Strings
             * unquoted and null ones as null; DataBean.listToString calls this once per record.
             */
            @Override
            public String toString() {
                return new StringBuilder().append("{address:").append(address).append(",alarmChannelNum:").append(
                        alarmChannelNum
                ).append(",callingNumber:").append(callingNumber
                ).append(",deviceCategory:").append(deviceCategory
                ).append(",deviceCode:").append(deviceCode
                ).append(",deviceIp:").append(deviceIp
                ).append(",deviceManufacturer:").append(
                        deviceManufacturer
                ).append(",deviceManufacturerStr:").append(
                        deviceManufacturerStr
                ).append(",deviceName:").append(deviceName
                ).append(",devicePort:").append(devicePort
                ).append(",deviceType:").append(deviceType
                ).append(",deviceTypeStr:").append(deviceTypeStr
                ).append(",id:").append(id
                ).append(",intercomDevIndex:").append(intercomDevIndex
                ).append(",isConflict:").append(isConflict
                ).append(",isOnline:").append(isOnline
                ).append(",isOnlineStr:").append(isOnlineStr
                ).append(",isSupportGetPhoto:").append(isSupportGetPhoto
                ).append(",loginName:").append(loginName
                ).append(",loginPassword:").append(loginPassword
                ).append(",loginType:").append(loginType
                ).append(",offlinecode:").append(offlinecode
                ).append(",orgName:").append(orgName
                ).append(",ownerCode:").append(ownerCode
                ).append(",recognitionAlgorithm:").append(recognitionAlgorithm
                ).append(",sessionId:").append(sessionId
                ).append(",sipRegister:").append(sipRegister
                ).append(",sipRegisterStr:").append(sipRegisterStr
                ).append(",supportFastCheck:").append(supportFastCheck
                ).append(",supportFastImport:").append(
                        supportFastImport
                ).append(",syncState:").append(
                        syncState
                ).append(",updateDate:").append(
                        updateDate
                ).append(",vidms:").append(
                        vidms
                ).append(",vidmsId:").append(
                        vidmsId
                ).append("}").toString();
            }
        }
    }
}
