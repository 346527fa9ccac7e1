package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.ExpressCameraParam;

/**
 * Live stream of a platform channel, fetched through the platform's MTS uri.
 */
public class ExpressRTCameraParam extends ExpressCameraParam {
}
