/*
 * Only names itself "RTSPPBCamera"; there is no parameter field to fill.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class RTSPPBCamera extends Camera {
    public RTSPPBCamera() {
        this.className = "RTSPPBCamera";
    }
}
