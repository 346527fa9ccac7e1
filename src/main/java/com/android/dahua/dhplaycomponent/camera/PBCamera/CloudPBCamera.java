/*
 * Sets className to "CloudPBCamera"; no parameter object is attached to it.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class CloudPBCamera extends Camera {
    public CloudPBCamera() {
        this.className = "CloudPBCamera";
    }
}
