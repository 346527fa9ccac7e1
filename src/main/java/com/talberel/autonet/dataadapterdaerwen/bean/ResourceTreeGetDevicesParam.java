/*
 * Holds request parameters: one orgCode string and two string lists. getUrlEncodedParam writes
 * newline-separated key=value lines using each list's own toString. toString uses listToString for
 * a bracketed, comma-joined form with [] for null.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class ResourceTreeGetDevicesParam {
    public String orgCode;
    public List<String> deviceCodes;
    public List<String> categories;

    public ResourceTreeGetDevicesParam() {
    }

    /**
     * Raw Lists are stored by reference, with no check that their elements are strings.
     */
    public ResourceTreeGetDevicesParam(String orgCode, List deviceCodes, List categories) {
        this.orgCode = orgCode;
        this.deviceCodes = deviceCodes;
        this.categories = categories;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<String> getDeviceCodes() {
        return deviceCodes;
    }

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * Lists are appended through String.valueOf, so a null list prints null. Standard java.util
     * lists print [a, b] with a space, unlike toString, which gives [a,b] and [] for null.
     */
    public String getUrlEncodedParam() {
        return new StringBuilder("")
                .append("orgCode=")
                .append(orgCode)
                .append("\ndeviceCodes=")
                .append(deviceCodes)
                .append("\ncategories=")
                .append(categories)
                .append("\n")
                .toString();
    }

    /**
     * Returns [] for null or empty input; otherwise it joins element toString values with commas
     * and turns the final comma into ]. Each element must be non-null.
     */
    public String listToString(List list) {
        if (list == null || list.size() == 0) {
            return "[]";
        }
        StringBuffer sb = new StringBuffer("[");
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            Object o = iterator.next();
            sb.append(o.toString()).append(",");
        }
        return sb.replace(sb.length() - 1, sb.length(), "]").toString();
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
        return "{" +
                "orgCode:" +
                orgCode +
                "," +
                "deviceCodes:" +
                listToString(deviceCodes) +
                "," +
                "categories:" +
                listToString(categories) +
                "}";
    }
}
