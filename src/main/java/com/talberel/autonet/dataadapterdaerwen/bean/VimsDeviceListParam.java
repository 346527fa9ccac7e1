/*
 * Holds three int paging and filter values and renders them either as newline-separated name=value
 * lines or as a brace-delimited list.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class VimsDeviceListParam {
    /**
     * These are primitive ints, so the no-arg constructor leaves all three at 0, and no range is
     * checked.
     */
    public int pageNum;
    public int pageSize;
    public int containBrm;

    public VimsDeviceListParam() {
    }

    public VimsDeviceListParam(int pageNum, int pageSize, int containBrm) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.containBrm = containBrm;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getContainBrm() {
        return this.containBrm;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setContainBrm(int containBrm) {
        this.containBrm = containBrm;
    }

    /**
     * For pageNum 1, pageSize 20 and containBrm 0, the builder holds
     * "pageNum=1\npageSize=20\ncontainBrm=", and StringHelper2.appendIntAndString receives it with
     * 0 and "\n". No value is percent-encoded.
     */
    public String getUrlEncodedParam() {
        return StringHelper2.appendIntAndString(
                StringHelper2.newStringBuilder("pageNum=").append(pageNum)
                        .append("\npageSize=").append(pageSize)
                        .append("\ncontainBrm="),
                containBrm,
                "\n");
    }

    @Override
    public String toString() {
        return StringHelper2.appendIntAndString(
                StringHelper2.newStringBuilder("{pageNum:").append(pageNum)
                        .append(",pageSize:").append(pageSize)
                        .append(",containBrm:"),
                containBrm,
                "}");
    }
}
