/*
 * Serializes any camera with the shared JsonConfig.gson, so the JSON shape follows each subclass's
 * public field names.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

import app.player.model.JsonConfig;

/**
 * A camera to play. Its JSON form is {"className":X, X:{parameters}}: each subclass holds its
 * parameters in a field named after its className.
 */
public abstract class Camera {
    public String className;

    public String toJsonString() {
        return JsonConfig.gson.toJson(this);
    }
}
