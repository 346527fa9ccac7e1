/*
 * Holds the reply describing an update package: the usual code, error message and text success
 * flag, plus a DataBean with the package's name, type, size, version, download and changelog
 * addresses, required mobile client version and a status. Both classes are mutable through public
 * fields or accessors, and printing the envelope embeds the DataBean's string form.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOBRMInstallPackageResp {

    /**
     * 错误代码
     */
    public String code;
    /**
     * 安装包信息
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

    public EVOBRMInstallPackageResp(){

    }

    /**
     * Argument order is success, code, errMsg, data; the first three are Strings, so a swapped
     * call still compiles.
     */
    public EVOBRMInstallPackageResp(String success, String code, String errMsg, DataBean data) {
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
        // A null data prints as "null" here.
        return "{success:"+success+",code:"+code+",errMsg:"+errMsg+",data:"+data+"}";
    }

    /**
     * version is held as text while mobileRequireVersion is an int, so any comparison between the
     * two needs a conversion by the caller. fileSize is an int and cannot exceed 2,147,483,647.
     */
    public static class DataBean {
        /**
         * 更新文件类型
         */
        public String type;
        /**
         * 更新文件大小
         */
        public int fileSize;
        /**
         * 更新描述
         */
        public String changelog;
        /**
         * 更新包名
         */
        public String name;
        /**
         * 更新日志地址
         */
        public String changelogUrl;
        /**
         * 更新包的版本号
         */
        public String version;
        /**
         * 更新包地址
         */
        public String url;
        /**
         * 更新包要求的移动客户端版本号
         */
        public int mobileRequireVersion;
        /**
         * 提示更新的状态
         */
        public int status;

        /**
         * Numeric fields start at 0 and strings at null.
         */
        public DataBean(){

        }

        /**
         * Parameters follow this order, not the field order: name, type, fileSize, version,
         * mobileRequireVersion, url, changelogUrl, status, changelog. url and changelogUrl are
         * adjacent Strings, so swapping them compiles without notice.
         */
        public DataBean(String name, String type, int fileSize, String version, int mobileRequireVersion,
                        String url, String changelogUrl, int status, String changelog) {
            this.name = name;
            this.type = type;
            this.fileSize = fileSize;
            this.version = version;
            this.mobileRequireVersion = mobileRequireVersion;
            this.url = url;
            this.changelogUrl = changelogUrl;
            this.status = status;
            this.changelog = changelog;
        }

        public String getChangelog() {
            return changelog;
        }

        public String getChangelogUrl() {
            return changelogUrl;
        }

        public int getFileSize() {
            return fileSize;
        }

        public int getMobileRequireVersion() {
            return mobileRequireVersion;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setChangelog(String changelog) {
            this.changelog = changelog;
        }

        public void setChangelogUrl(String changelogUrl) {
            this.changelogUrl = changelogUrl;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public void setMobileRequireVersion(int mobileRequireVersion) {
            this.mobileRequireVersion = mobileRequireVersion;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            // There are no list fields here, so every value is concatenated directly: null strings
            // print as "null" and unset ints as 0.
            return "{name:"+name+",type:"+type+",fileSize:"+fileSize+",version:"+version+",mobileRequireVersion:"+
                    mobileRequireVersion+",url:"+url+",changelogUrl:"+changelogUrl+",status:"+status+",changelog:"+changelog+"}";
        }
    }
}
