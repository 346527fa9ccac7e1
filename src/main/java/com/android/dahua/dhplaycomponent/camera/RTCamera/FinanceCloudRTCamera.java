package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * Sets className to "FinanceCloudRTCamera" and adds no parameter field for the JSON form.
 */
public class FinanceCloudRTCamera extends Camera {
    public FinanceCloudRTCamera() {
        this.className = "FinanceCloudRTCamera";
    }
}
