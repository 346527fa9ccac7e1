/*
 * Holds the reply to a database query-settings request. Top-level success, code and errMsg strings
 * wrap a DataBean with a host, port, two key strings, int flags for HTTPS, storage time and
 * database type, a long creation time and a list of ModuleListBean entries. Objects are filled
 * through the all-argument constructors, the setters or the public fields, and nothing is
 * validated. The toString methods nest: the response prints data, data prints its module list
 * through listToString, and each ModuleListBean prints in {moduleCode:...,status:...} form.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

/**
 * 数据库查询设置的返回结果
 */
public class EVORUNSDbQuerySettingResp {
    /**
     * success is a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    public String success;
    public String code;
    public String errMsg;
    /**
     * Stays null after the no-argument constructor until setData is called or the field is
     * assigned.
     */
    public DataBean data;

    public EVORUNSDbQuerySettingResp() {
    }

    public EVORUNSDbQuerySettingResp(String success, String code, String errMsg, DataBean data) {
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
        // data is appended as an object, so a response without data prints null here.
        return StringHelper2.newStringBuilder("{success:")
                .append(success)
                .append(",code:")
                .append(code)
                .append(",errMsg:")
                .append(errMsg)
                .append(",data:")
                .append(data)
                .append("}").toString();
    }

    /**
     * Every field is public and mutable. Under the no-argument constructor the int and long fields
     * start at 0, which cannot be told apart from a real 0.
     */
    public static class DataBean {
        public String ip;
        public int port;
        public String runsAk;
        public String runsSk;
        public int supportHttps;
        public int storageTime;
        public int dbType;
        public long createTime;
        public List<ModuleListBean> moduleList;

        public DataBean() {
        }

        /**
         * moduleList is a raw List, so element types are not checked when it is stored. Every
         * element should be a ModuleListBean, or reading one as that type through getModuleList
         * fails with ClassCastException.
         */
        public DataBean(String ip, int port, String runsAk, String runsSk, int supportHttps, int storageTime, int dbType, long createTime, List moduleList) {
            this.ip = ip;
            this.port = port;
            this.runsAk = runsAk;
            this.runsSk = runsSk;
            this.supportHttps = supportHttps;
            this.storageTime = storageTime;
            this.dbType = dbType;
            this.createTime = createTime;
            this.moduleList = moduleList;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public String getRunsAk() {
            return runsAk;
        }

        public void setRunsAk(String runsAk) {
            this.runsAk = runsAk;
        }

        public String getRunsSk() {
            return runsSk;
        }

        public void setRunsSk(String runsSk) {
            this.runsSk = runsSk;
        }

        public int getSupportHttps() {
            return supportHttps;
        }

        public void setSupportHttps(int supportHttps) {
            this.supportHttps = supportHttps;
        }

        public int getStorageTime() {
            return storageTime;
        }

        public void setStorageTime(int storageTime) {
            this.storageTime = storageTime;
        }

        public int getDbType() {
            return dbType;
        }

        public void setDbType(int dbType) {
            this.dbType = dbType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public List<ModuleListBean> getModuleList() {
            return moduleList;
        }

        /**
         * Follows the same raw-List rule as the constructor: the elements are not checked on the
         * way in.
         */
        public void setModuleList(List moduleList) {
            this.moduleList = moduleList;
        }

        @Override
        public String toString() {
            // Fields print in declaration order. moduleList goes through listToString, so a null
            // or empty list shows as [] rather than null.
            return StringHelper2.newStringBuilder("{ip:")
                    .append(ip)
                    .append(",port:")
                    .append(port)
                    .append(",runsAk:")
                    .append(runsAk)
                    .append(",runsSk:")
                    .append(runsSk)
                    .append(",supportHttps:")
                    .append(supportHttps)
                    .append(",storageTime:")
                    .append(storageTime)
                    .append(",dbType:")
                    .append(dbType)
                    .append(",createTime:")
                    .append(createTime)
                    .append(",moduleList:")
                    .append(listToString(moduleList))
                    .append("}").toString();
        }

        /**
         * Null or empty input returns [] before any helper is called. Otherwise every element is
         * written by appendNextElement with a comma, and the tail from length minus 1 is then
         * replaced by ]. The identical copies in the global control beans should change in step
         * with this one.
         */
        public String listToString(List mList) {
            if (mList == null || mList.size() == 0) {
                return "[]";
            }
            StringBuffer sb = StringHelper2.newStringBuffer("[");
            Iterator it = mList.iterator();
            while (it.hasNext()) {
                StringHelper2.appendNextElement(it, sb, ",");
            }
            // The index passed is the buffer's last character, and that character is what gets
            // swapped for the closing bracket. For a non-empty list it is whatever the final
            // appendNextElement call left at the end.
            return StringHelper2.replaceFromIndex(sb, sb.length() - 1, "]");
        }

        /**
         * One entry of the module list: a code string and an int status, which defaults to 0.
         */
        public static class ModuleListBean {
            public String moduleCode;
            public int status;

            public ModuleListBean() {
            }

            public ModuleListBean(String moduleCode, int status) {
                this.moduleCode = moduleCode;
                this.status = status;
            }

            public String getModuleCode() {
                return moduleCode;
            }

            public void setModuleCode(String moduleCode) {
                this.moduleCode = moduleCode;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            @Override
            public String toString() {
                // moduleCode is appended directly. status goes to appendIntAndString as an int
                // together with the closing brace, and that helper returns the finished String.
                return StringHelper2.appendIntAndString(StringHelper2.newStringBuilder("{moduleCode:")
                        .append(moduleCode)
                        .append(",status:"), status, "}");
            }
        }
    }
}
