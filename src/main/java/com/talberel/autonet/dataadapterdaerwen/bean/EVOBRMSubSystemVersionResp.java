/*
 * Holds the reply listing subsystem versions: an envelope with a code, an error message and a text
 * success flag, wrapping a DataBean with a list of VersionInfoBean entries, each pairing a system
 * name with a version string. Printing the envelope calls DataBean.toString, which runs
 * listToString over the entries, and that in turn calls each entry's toString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class EVOBRMSubSystemVersionResp {
    /**
     * 错误代码
     */
    public String code;
    /**
     * 子系统版本信息
     */
    public DataBean data;
    /**
     * 错误信息
     */
    public String errMsg;
    /**
     * 成功标志
     */
    public String success;

    public EVOBRMSubSystemVersionResp(){

    }

    /**
     * Order is success, code, errMsg, data; the first three are Strings, so swapping them still
     * compiles.
     */
    public EVOBRMSubSystemVersionResp(String success, String code, String errMsg, DataBean data) {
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
        // A null data prints as null here.
        return "{success:"+success+",code:"+code+",errMsg:"+errMsg+",data:"+data+"}";
    }

    public static class DataBean {
        /**
         * 子系统版本信息列表，每个子系统的名称和版本作为一个对象
         */
        public List<VersionInfoBean> versionInfo;

        public DataBean(){

        }

        /**
         * The raw List is stored unchecked, so an element that is not a VersionInfoBean fails only
         * when it is read as one.
         */
        public DataBean(List versionInfo) {
            this.versionInfo = versionInfo;
        }

        public List<VersionInfoBean> getVersionInfo() {
            return versionInfo;
        }

        /**
         * Each element prints through its own toString. Two entries give
         * "[{systemName:a,version:1},{systemName:b,version:2}]" once the trailing comma is swapped
         * for "]". A null or empty list returns "[]" early, before the replace would hit the
         * opening bracket.
         */
        public String listToString(List list){
            if(null == list || list.size()==0){
                return "[]";
            }

            StringBuffer buffer = new StringBuffer();
            buffer.append("[");
            Iterator<?> iterator = list.iterator();
            while(iterator.hasNext()){
                buffer.append(iterator.next()).append(",");
            }
            buffer.replace(buffer.length()-1, buffer.length(), "]");

            return buffer.toString();
        }

        public void setVersionInfo(List versionInfo) {
            this.versionInfo = versionInfo;
        }

        @Override
        public String toString() {
            return "{versionInfo:"+listToString(versionInfo)+"}";
        }

        /**
         * Static, so it can be created without a DataBean; both strings stay null until set.
         */
        public static class VersionInfoBean {
            /**
             * 子系统名称
             */
            public String systemName;
            /**
             * 子系统版本
             */
            public String version;

            public VersionInfoBean(){

            }

            public VersionInfoBean(String systemName, String version) {
                this.systemName = systemName;
                this.version = version;
            }

            public String getSystemName() {
                return systemName;
            }

            public String getVersion() {
                return version;
            }

            public void setSystemName(String systemName) {
                this.systemName = systemName;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            @Override
            public String toString() {
                return "{systemName:"+systemName+",version:"+version+"}";
            }
        }
    }
}
