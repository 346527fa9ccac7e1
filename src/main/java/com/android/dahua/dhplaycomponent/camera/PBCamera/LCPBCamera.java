/*
 * Keeps an open-platform playback request in LCPBCameraParam, whose fields are read-only apart
 * from fileIndex and offsetTime. No constructor sets className here, so it stays null unless
 * assigned or read in with the rest.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

import java.util.List;

/**
 * Playback of an open-platform device (cloud or device records, by file or by time), read back
 * from its JSON form.
 */
public class LCPBCamera extends Camera {
    public LCPBCameraParam LCPBCamera;

    /**
     * Returns the parameter object itself, so setFileIndex or setOffsetTime on it changes this
     * camera's state.
     */
    public LCPBCameraParam getCameraParam() {
        return LCPBCamera;
    }

    public static class LCPBCameraParam {
        private String token;
        private String deviceID;
        private String encryptKey;
        private int channelID;
        /**
         * Each entry holds one record's id, type and begin and end times; getRecordFilelist
         * returns this same list, not a copy.
         */
        private List<LCPBRecordFileInfo> recordFilelist;
        private int fileIndex;
        private boolean isCloud;
        private boolean isByFile;
        /**
         * isCloud, isByFile and isByTime are independent flags; nothing here stops more than one,
         * or none, being true.
         */
        private boolean isByTime;
        private int offsetTime;
        private long startTime;
        private long endTime;

        public String getToken() {
            return token;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public String getEncryptKey() {
            return encryptKey;
        }

        public int getChannelID() {
            return channelID;
        }

        public List<LCPBRecordFileInfo> getRecordFilelist() {
            return recordFilelist;
        }

        public int getFileIndex() {
            return fileIndex;
        }

        public void setFileIndex(int fileIndex) {
            this.fileIndex = fileIndex;
        }

        public boolean getIsCloud() {
            return isCloud;
        }

        public boolean getIsByFile() {
            return isByFile;
        }

        public boolean getIsByTime() {
            return isByTime;
        }

        public int getOffsetTime() {
            return offsetTime;
        }

        public void setOffsetTime(int offsetTime) {
            this.offsetTime = offsetTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
