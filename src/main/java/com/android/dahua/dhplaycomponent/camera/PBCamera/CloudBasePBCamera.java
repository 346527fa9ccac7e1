/*
 * Sets className to "CloudBasePBCamera" and adds no parameter field for the JSON form.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class CloudBasePBCamera extends Camera {
    public CloudBasePBCamera() {
        this.className = "CloudBasePBCamera";
    }
}
