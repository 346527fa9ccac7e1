/*
 * Pairs className "ExpressPBCamera" with a field of the same name, so the JSON key matches even
 * though the Java class is spelled ExpressPbCamera.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class ExpressPbCamera extends Camera {
    public ExpressPBCameraParam ExpressPBCamera;

    public ExpressPbCamera(ExpressPBCameraParam param) {
        this.className = "ExpressPBCamera";
        this.ExpressPBCamera = param;
    }
}
