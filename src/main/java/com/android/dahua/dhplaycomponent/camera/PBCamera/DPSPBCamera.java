/*
 * Tags itself "DPSPBCamera" through className and carries no parameters of its own.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class DPSPBCamera extends Camera {
    public DPSPBCamera() {
        this.className = "DPSPBCamera";
    }
}
