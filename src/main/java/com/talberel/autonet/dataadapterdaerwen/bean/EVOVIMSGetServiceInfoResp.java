/*
 * Holds the reply to a service-information query. String success, code and errMsg wrap a DataBean
 * that describes one service by id, online flag, memo, code, IP, name, path, port, type, sort
 * order, status and TCP address. Values come from the constructors, the setters or the public
 * fields, and none are checked. Printing the response nests the DataBean's own toString, which
 * lists every field in declaration order.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

/**
 * 查询服务的信息
 */
public class EVOVIMSGetServiceInfoResp {
    /**
     * Kept as a String rather than a boolean, so callers compare its text.
     */
    public String success;
    public String code;
    public String errMsg;
    /**
     * Holds a single service, not a list, and stays null until it is set.
     */
    public DataBean data;

    public EVOVIMSGetServiceInfoResp() {
    }

    public EVOVIMSGetServiceInfoResp(String success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data may be null: it is appended as an object, so a response without data
        // prints data as null.
        return StringHelper2.newStringBuilder("{success:")
                .append(success).append(",code:")
                .append(code).append(",errMsg:")
                .append(errMsg).append(",data:")
                .append(data)
                .append("}").toString();
    }

    /**
     * id, isOnline, servicePort, sort and status are ints that start at 0 under the no-argument
     * constructor, so an unset value reads the same as a 0 from the reply.
     */
    public static class DataBean {
        public int id;
        public int isOnline;
        public String memo;
        public String serviceCode;
        public String serviceIp;
        public String serviceName;
        public String servicePath;
        /**
         * Stored as a plain int, so values below 0 or above 65535 are not rejected.
         */
        public int servicePort;
        public String serviceType;
        public int sort;
        public int status;
        public String tcpAddress;

        public DataBean() {
        }

        /**
         * Parameters follow declaration order exactly. Several neighbouring arguments share a
         * type, so a swap compiles without error, and callers must keep this order.
         */
        public DataBean(int id, int isOnline, String memo, String serviceCode, String serviceIp, String serviceName, String servicePath, int servicePort, String serviceType, int sort, int status, String tcpAddress) {
            this.id = id;
            this.isOnline = isOnline;
            this.memo = memo;
            this.serviceCode = serviceCode;
            this.serviceIp = serviceIp;
            this.serviceName = serviceName;
            this.servicePath = servicePath;
            this.servicePort = servicePort;
            this.serviceType = serviceType;
            this.sort = sort;
            this.status = status;
            this.tcpAddress = tcpAddress;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public String getServiceIp() {
            return serviceIp;
        }

        public void setServiceIp(String serviceIp) {
            this.serviceIp = serviceIp;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServicePath() {
            return servicePath;
        }

        public void setServicePath(String servicePath) {
            this.servicePath = servicePath;
        }

        public int getServicePort() {
            return servicePort;
        }

        public void setServicePort(int servicePort) {
            this.servicePort = servicePort;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTcpAddress() {
            return tcpAddress;
        }

        public void setTcpAddress(String tcpAddress) {
            this.tcpAddress = tcpAddress;
        }

        @Override
        public String toString() {
            // All fields except the last are appended directly. tcpAddress and the closing brace
            // go through appendTwoStrings, which returns the finished String.
            return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{id:")
                    .append(id).append(",isOnline:")
                    .append(isOnline).append(",memo:")
                    .append(memo).append(",serviceCode:")
                    .append(serviceCode).append(",serviceIp:")
                    .append(serviceIp).append(",serviceName:")
                    .append(serviceName).append(",servicePath:")
                    .append(servicePath).append(",servicePort:")
                    .append(servicePort).append(",serviceType:")
                    .append(serviceType).append(",sort:")
                    .append(sort).append(",status:")
                    .append(status).append(",tcpAddress:"), tcpAddress, "}");
        }
    }
}
