/*
 * Callbacks for a device login's outcome and for a later drop of its handle.
 */
package com.lorreno.opensdk.login;

public interface ILoginObserver {
    int onLoginResult(int retcode, String deviceID, int userID, int cameraID, String errMsg);

    void onNetSDKDisconnect(String deviceId, int handle);
}
