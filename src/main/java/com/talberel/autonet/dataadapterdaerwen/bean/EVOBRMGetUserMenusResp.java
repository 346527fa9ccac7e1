/*
 * Holds the reply of a user-menus request: an envelope with a code, an error message and a
 * primitive boolean success flag, wrapping a DataBean that carries the menu values as a list of
 * strings. Printing the envelope folds in DataBean.toString, which formats the list with
 * listToString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class EVOBRMGetUserMenusResp {
    /**
     * 错误代码
     */
    public String code;
    /**
     * 用户可用菜单信息
     */
    public DataBean data;
    /**
     * 错误信息
     */
    public String errMsg;
    /**
     * 成功标志
     */
    public boolean success;

    public EVOBRMGetUserMenusResp(){

    }

    public EVOBRMGetUserMenusResp(boolean success, String code, String errMsg, DataBean data) {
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

    /**
     * Here success is a boolean rather than text, so it reads false when never set.
     */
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
        // A null data prints as null here.
        return "{success:"+success+",code:"+code+",errMsg:"+errMsg+",data:"+data+"}";
    }

    public static class DataBean {
        /**
         * 菜单值列表
         */
        public List<String> value;

        public DataBean(){

        }

        public DataBean(List value) {
            this.value = value;
        }

        public List<String> getValue() {
            return value;
        }

        /**
         * Menu values "a" and "b" come out as "[a,b]": each element and a comma are appended, then
         * the final comma is replaced by "]". A null or empty list returns "[]" before the
         * replace, which would otherwise overwrite the "[".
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

        public void setValue(List value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // A null value list prints as "{value:[]}", not as null.
            return "{value:"+listToString(value)+"}";
        }
    }
}
