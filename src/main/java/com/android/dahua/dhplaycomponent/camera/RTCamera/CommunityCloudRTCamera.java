/*
 * Tags itself "CommunityCloudRTCamera" through className and carries no parameters of its own.
 */
package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

public class CommunityCloudRTCamera extends Camera {
    public CommunityCloudRTCamera() {
        this.className = "CommunityCloudRTCamera";
    }
}
