/*
 * Sets className to "FinanceCloudPBCamera" and declares no parameter field alongside it.
 */
package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class FinanceCloudPBCamera extends Camera {
    public FinanceCloudPBCamera() {
        this.className = "FinanceCloudPBCamera";
    }
}
