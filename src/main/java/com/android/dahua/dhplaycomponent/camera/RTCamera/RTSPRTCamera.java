/*
 * Only names itself "RTSPRTCamera"; there is no parameter field to fill.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class RTSPRTCamera extends Camera {
    public RTSPRTCamera() {
        this.className = "RTSPRTCamera";
    }
}
