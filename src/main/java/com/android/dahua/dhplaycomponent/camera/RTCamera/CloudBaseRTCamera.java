/*
 * Sets className to "CloudBaseRTCamera" and adds no parameter field for the JSON form.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class CloudBaseRTCamera extends Camera {
    public CloudBaseRTCamera() {
        this.className = "CloudBaseRTCamera";
    }
}
