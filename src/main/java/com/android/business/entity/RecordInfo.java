/*
 * Describes one recorded video file: its time span, file name and length, the storage ids used to
 * reach it, the camera, and its source, event type and stream type. Most fields have a getter and
 * a setter; camera, source, event type and stream type are only written.
 */
package com.android.business.entity;

/**
 * 录像信息: one record file; times are in seconds.
 */
public class RecordInfo {
    /**
     * In seconds: a file running from 3600 to 7200 lasts 7200 - 3600 = 3600 seconds, an hour.
     * Nothing checks that endTime comes after startTime.
     */
    private long startTime;
    private long endTime;
    private String fileName;
    /**
     * Independent of the time span; no unit is fixed here.
     */
    private long fileLength;
    /**
     * Boxed, so ssId and fileHandle can be null, and unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer ssId;
    private Integer fileHandle;
    private String diskId;
    private String cameraId;
    private RecordResource recordResource;
    private RecordEventType eventType;
    private StreamType streamType;

    /**
     * RecordAdapterImpl.queryRecord maps these by ordinal: All "1", Device "2", Platform "3".
     */
    public enum RecordResource {
        /**
         * Since the mapping goes by ordinal, reordering these constants changes the code each one
         * is sent as.
         */
        All, Device, Platform
    }

    /**
     * Mapped by ordinal: 0 "0", 1 "1", 3 "7", 4 "2", 5 "3".
     */
    public enum RecordEventType {
        /**
         * Codes don't follow positions: All_Day at ordinal 3 goes out as "7". Timer, Video_Lost,
         * Video_Shelter and File_Transform (ordinals 2, 6, 7, 8) have no listed code. A new
         * constant must go after the last one to keep the others' ordinals.
         */
        All, Manual, Timer, All_Day, Alarm, Motion_Detect, Video_Lost, Video_Shelter, File_Transform
    }

    /**
     * Mapped by ordinal to "0", "1", "2".
     */
    public enum StreamType {
        All_Type, Main_Type, Assist_Type
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public Integer getSsId() {
        return ssId;
    }

    public void setSsId(Integer ssId) {
        this.ssId = ssId;
    }

    public Integer getFileHandle() {
        return fileHandle;
    }

    public void setFileHandle(Integer fileHandle) {
        this.fileHandle = fileHandle;
    }

    public String getDiskId() {
        return diskId;
    }

    public void setDiskId(String diskId) {
        this.diskId = diskId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public void setRecordResource(RecordResource recordResource) {
        this.recordResource = recordResource;
    }

    public void setEventType(RecordEventType eventType) {
        this.eventType = eventType;
    }

    public void setStreamType(StreamType streamType) {
        this.streamType = streamType;
    }
}
