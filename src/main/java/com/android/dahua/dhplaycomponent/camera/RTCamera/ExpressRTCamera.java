/*
 * Pairs className "ExpressRTCamera" with the field of the same name, so the JSON nests the given
 * parameters under that key.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class ExpressRTCamera extends Camera {
    public ExpressRTCameraParam ExpressRTCamera;

    public ExpressRTCamera(ExpressRTCameraParam param) {
        this.className = "ExpressRTCamera";
        this.ExpressRTCamera = param;
    }
}
