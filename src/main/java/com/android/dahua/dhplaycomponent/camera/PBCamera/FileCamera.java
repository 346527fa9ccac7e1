/*
 * Names itself "FileCamera" and keeps its parameters in the public FileCamera field, which no
 * constructor or setter fills here.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * Playback of a local recorded file.
 */
public class FileCamera extends Camera {
    public FileCameraParam FileCamera;

    public FileCamera() {
        this.className = "FileCamera";
    }

    /**
     * Returns that field as it stands, null if nothing assigned it.
     */
    public FileCameraParam getFileCameraParam() {
        return FileCamera;
    }

    public static class FileCameraParam {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
