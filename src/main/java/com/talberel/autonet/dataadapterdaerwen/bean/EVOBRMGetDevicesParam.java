/*
 * Carries the query for a device lookup: an org code, a list of device codes and a list of integer
 * categories. getUrlEncodedParam writes them as key=value lines, each followed by a newline.
 * toString renders them in brace form through listToString, so the two outputs format the lists
 * differently.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class EVOBRMGetDevicesParam {

    public String orgCode;
    public List<String> deviceCodes;
    public List<Integer> categories;

    public EVOBRMGetDevicesParam() {
    }

    /**
     * Both lists are raw, so the String and Integer element types are not checked when storing.
     */
    public EVOBRMGetDevicesParam(String orgCode, List deviceCodes, List categories) {
        this.orgCode = orgCode;
        this.deviceCodes = deviceCodes;
        this.categories = categories;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public List<String> getDeviceCodes() {
        return deviceCodes;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getUrlEncodedParam() {
        // The lists are appended directly, so they print through their own toString, not
        // listToString. A null list or null orgCode prints as null.
        return StringHelper2.newStringBuilder("orgCode=").append(orgCode).append("\ndeviceCodes=").append(deviceCodes).append("\ncategories=").append(categories).append("\n").toString();
    }

    /**
     * Null or empty gives "[]". The closing offset of 1 follows the same rule as in the bean
     * classes.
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

    public void setCategories(List categories) {
        this.categories = categories;
    }

    public void setDeviceCodes(List deviceCodes) {
        this.deviceCodes = deviceCodes;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    @Override
    public String toString() {
        // Unlike getUrlEncodedParam, null or empty lists show here as [].
        return StringHelper2.newStringBuilder("{orgCode:").append(orgCode).append(",deviceCodes:").append(listToString(deviceCodes)).append(",categories:").append(listToString(categories)).append("}").toString();
    }
}
