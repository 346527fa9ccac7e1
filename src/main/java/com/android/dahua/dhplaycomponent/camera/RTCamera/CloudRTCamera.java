/*
 * Sets className to "CloudRTCamera"; no parameter object is attached to it.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class CloudRTCamera extends Camera {
    public CloudRTCamera() {
        this.className = "CloudRTCamera";
    }
}
