/*
 * Holds the reply of a user-detail lookup as a plain mutable bean: an outer envelope with a code,
 * an error message and a success flag kept as text, wrapping a nested DataBean with the user's
 * fields. Each field is public and also has a getter and a setter, so either style of access can
 * change it. Printing the envelope concatenates the nested DataBean, whose own toString renders
 * roleIdList through listToString, so the whole reply comes out as one brace-delimited line.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class EVOBRMGetUserDetailResp {
    /**
     * 错误代码
     */
    public String code;
    /**
     * 数据信息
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

    /**
     * Leaves every reference null, so the object can be filled afterwards through the setters or
     * the public fields.
     */
    public EVOBRMGetUserDetailResp(){

    }

    /**
     * Arguments come in the order success, code, errMsg, data, which is not the field declaration
     * order; because the first three are all Strings, a call that swaps them still compiles.
     */
    public EVOBRMGetUserDetailResp(String success, String code, String errMsg, DataBean data) {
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
        // Null values, data included, print as "null".
        return "{success:"+success+",code:"+code+",errMsg:"+errMsg+",data:"+data+"}";
    }

    /**
     * Declared static, so it can be created without an envelope instance. Fields left unset keep
     * Java defaults: 0 for the ids and int flags, null for the strings and for roleIdList.
     */
    public static class DataBean {
        /**
         * 是否在线状态
         */
        public int isOnline;
        /**
         * 用户id
         */
        public long id;
        /**
         * 隐私保护
         */
        public int privacyProtection;
        /**
         * 是否引导
         */
        public int isGuide;
        /**
         * 密码复杂度
         */
        public String passwordStrength;
        /**
         * 登录名称
         */
        public String loginName;
        /**
         * 用户名称
         */
        public String userName;
        /**
         * 用户人脸信息路径
         */
        public String facePath;
        /**
         * 人员id
         */
        public long personId;
        /**
         * 用户所属域
         */
        public String ownerCode;
        /**
         * 是否重用
         */
        public int isReuse;
        /**
         * 用户完整人脸图片的地址
         */
        public String completeImgUrl;
        /**
         * 是否为初始密码
         */
        public int isInitialPassword;
        /**
         * 角色id列表
         */
        public List<Long> roleIdList;
        /**
         * 默认机构编码
         */
        public String defaultOrgCode;

        public DataBean(){

        }

        /**
         * Parameters follow this signature, not the field order: id, loginName, userName, isReuse,
         * personId, ownerCode, isOnline, roleIdList, isGuide, isInitialPassword,
         * privacyProtection, facePath, completeImgUrl, passwordStrength, defaultOrgCode. Many
         * neighbouring ints and Strings mean that shifting one argument still compiles.
         */
        public DataBean(long id, String loginName, String userName, int isReuse, long personId,
                        String ownerCode, int isOnline, List roleIdList, int isGuide, int isInitialPassword, int privacyProtection,
                        String facePath, String completeImgUrl, String passwordStrength, String defaultOrgCode) {
            this.id = id;
            this.loginName = loginName;
            this.userName = userName;
            this.isReuse = isReuse;
            this.personId = personId;
            this.ownerCode = ownerCode;
            this.isOnline = isOnline;
            // The raw List reference is stored as given. Element types are therefore not checked
            // here, and a non-Long element only fails when it is read as a Long; later changes to
            // the caller's list also show through this bean.
            this.roleIdList = roleIdList;
            this.isGuide = isGuide;
            this.isInitialPassword = isInitialPassword;
            this.privacyProtection = privacyProtection;
            this.facePath = facePath;
            this.completeImgUrl = completeImgUrl;
            this.passwordStrength = passwordStrength;
            this.defaultOrgCode = defaultOrgCode;
        }

        public String getCompleteImgUrl() {
            return completeImgUrl;
        }

        public String getDefaultOrgCode() {
            return defaultOrgCode;
        }

        public String getFacePath() {
            return facePath;
        }

        public long getId() {
            return id;
        }

        public int getIsGuide() {
            return isGuide;
        }

        public int getIsInitialPassword() {
            return isInitialPassword;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public int getIsReuse() {
            return isReuse;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getOwnerCode() {
            return ownerCode;
        }

        public String getPasswordStrength() {
            return passwordStrength;
        }

        public long getPersonId() {
            return personId;
        }

        public int getPrivacyProtection() {
            return privacyProtection;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it changes this bean's role
         * ids.
         */
        public List<Long> getRoleIdList() {
            return roleIdList;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Builds "[a,b]" with no spaces. For roles 3 and 7 the loop gives "[3,7," and the replace
         * turns the last comma into "]", giving "[3,7]". The early return for null or empty input
         * is needed because otherwise the replace would overwrite the opening "[" and yield "]".
         */
        public String listToString(List list){
            if(null == list || list.size()==0){
                return "[]";
            }

            StringBuffer buffer = new StringBuffer();
            buffer.append("[");
            Iterator<?> iterator = list.iterator();
            while(iterator.hasNext()){
                // A null element is appended as "null" through StringBuffer.append(Object).
                buffer.append(iterator.next()).append(",");
            }
            buffer.replace(buffer.length()-1, buffer.length(), "]");

            return buffer.toString();
        }

        public void setCompleteImgUrl(String completeImgUrl) {
            this.completeImgUrl = completeImgUrl;
        }

        public void setDefaultOrgCode(String defaultOrgCode) {
            this.defaultOrgCode = defaultOrgCode;
        }

        public void setFacePath(String facePath) {
            this.facePath = facePath;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsGuide(int isGuide) {
            this.isGuide = isGuide;
        }

        public void setIsInitialPassword(int isInitialPassword) {
            this.isInitialPassword = isInitialPassword;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public void setIsReuse(int isReuse) {
            this.isReuse = isReuse;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setOwnerCode(String ownerCode) {
            this.ownerCode = ownerCode;
        }

        public void setPasswordStrength(String passwordStrength) {
            this.passwordStrength = passwordStrength;
        }

        public void setPersonId(long personId) {
            this.personId = personId;
        }

        public void setPrivacyProtection(int privacyProtection) {
            this.privacyProtection = privacyProtection;
        }

        /**
         * Like the constructor, this accepts a raw List, so its elements are not checked against
         * Long.
         */
        public void setRoleIdList(List roleIdList) {
            this.roleIdList = roleIdList;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            // roleIdList goes through listToString, so a null list prints as "[]", while the other
            // null strings print as "null".
            return "{id:"+id+",loginName:"+loginName+",userName:"+userName+",isReuse:"+isReuse+",personId:"+personId+
                    ",ownerCode:"+ownerCode+",isOnline:"+isOnline+",roleIdList:"+listToString(roleIdList)+",isGuide:"+isGuide+
                    ",isInitialPassword:"+isInitialPassword+",privacyProtection:"+privacyProtection+",facePath:"+facePath+
                    ",completeImgUrl:"+completeImgUrl+",passwordStrength:"+passwordStrength+",defaultOrgCode:"+defaultOrgCode+"}";
        }
    }
}
