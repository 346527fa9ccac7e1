/*
 * Describes one platform record file with eight fields, each written by a setter and never read
 * back through a getter here.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

/**
 * One recorded file of a platform (DPS) recording, as an Express playback camera lists it.
 */
public class DPSRecordFile {
    /**
     * Field names double as JSON keys when the file list is serialized with its camera, so
     * renaming one changes the output.
     */
    private String ssId;
    private int fileHandler;
    private String diskId;
    private String fileName;
    private int recordSource;
    private int beginTime;
    /**
     * beginTime and endTime are ints, while fileLength alone is a long.
     */
    private int endTime;
    private long fileLength;

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public void setFileHandler(int fileHandler) {
        this.fileHandler = fileHandler;
    }

    public void setDiskId(String diskId) {
        this.diskId = diskId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRecordSource(int recordSource) {
        this.recordSource = recordSource;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }
}
