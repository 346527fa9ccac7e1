/*
 * Adds playback settings on top of the shared Express fields, each filled by a setter and kept
 * under its field name.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.DPSRecordFile;
import com.android.dahua.dhplaycomponent.camera.inner.ExpressCameraParam;

import java.util.List;

/**
 * Playback of a platform channel: by time (device records) or by the listed files (platform records).
 */
public class ExpressPBCameraParam extends ExpressCameraParam {
    private int needBeginTime;
    /**
     * Chooses between the two playback modes; beginTime and endTime describe the by-time range,
     * DPSRecordFiles the by-file list.
     */
    private boolean isPlayBackByTime;
    private int beginTime;
    private int endTime;
    /**
     * The upper-case field name is the JSON key as written, so renaming it changes the serialized
     * key.
     */
    private List<DPSRecordFile> DPSRecordFiles;
    private int isReset;
    private boolean isBackPlay;

    public void setNeedBeginTime(int needBeginTime) {
        this.needBeginTime = needBeginTime;
    }

    public void setPlayBackByTime(boolean playBackByTime) {
        this.isPlayBackByTime = playBackByTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setDPSRecordFiles(List<DPSRecordFile> recordFiles) {
        this.DPSRecordFiles = recordFiles;
    }

    public void setReset(int reset) {
        this.isReset = reset;
    }

    public void setBackPlay(boolean backPlay) {
        this.isBackPlay = backPlay;
    }
}
