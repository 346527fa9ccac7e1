/*
 * Keeps an open-platform live request in LCRTCameraParam, whose five fields have getters and no
 * setters. className is never set here, so it holds only what the JSON or a caller put there.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * Live stream of an open-platform device, read back from its JSON form.
 */
public class LCRTCamera extends Camera {
    public LCRTCameraParam LCRTCamera;

    public LCRTCameraParam getCameraParam() {
        return LCRTCamera;
    }

    public static class LCRTCameraParam {
        private String token;
        private String deviceID;
        private String encryptKey;
        private int channelID;
        /**
         * Kept under the name bateMode, which is also its JSON key.
         */
        private int bateMode;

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

        public int getBateMode() {
            return bateMode;
        }
    }
}
