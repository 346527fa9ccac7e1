/*
 * Bound service that returns its own instance through LocalBinder, so a bound caller can read and
 * set reconnectEnabled directly.
 */
package com.talberel.dhdemo.push;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound by OrganizationTreeActivity; reconnectEnabled is off while a re-login runs.
 */
public class ReconnectService extends Service {
    /**
     * Starts as true for each new service instance.
     */
    public boolean reconnectEnabled = true;
    public final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {
        public ReconnectService getService() {
            return ReconnectService.this;
        }
    }
}
