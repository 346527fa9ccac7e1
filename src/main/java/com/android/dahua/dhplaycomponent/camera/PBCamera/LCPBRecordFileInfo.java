/*
 * Exposes one record through getters only; no setter exists, so the values stay as the object was
 * built.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

/**
 * One record of an open-platform device (times in seconds).
 */
public class LCPBRecordFileInfo {
    private String recordID;
    private int recordType;
    /**
     * Seconds, so beginTime 0 and endTime 3600 span one hour.
     */
    private int beginTime;
    private int endTime;

    public String getRecordID() {
        return recordID;
    }

    public int getRecordType() {
        return recordType;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public int getEndTime() {
        return endTime;
    }
}
