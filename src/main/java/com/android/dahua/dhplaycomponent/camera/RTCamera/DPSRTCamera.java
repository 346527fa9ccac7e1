/*
 * Sets className to "DPSRTCamera" and declares no parameter field alongside it.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class DPSRTCamera extends Camera {
    public DPSRTCamera() {
        this.className = "DPSRTCamera";
    }
}
