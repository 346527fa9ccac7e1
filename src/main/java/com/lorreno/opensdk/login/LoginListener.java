/*
 * Process-wide registry that maps each observer to the one device ID it follows. Both methods lock
 * the instance. Subscribing the same observer again replaces its device ID instead of adding a
 * second entry.
 */
package com.lorreno.opensdk.login;

import java.util.HashMap;
import java.util.Map;

/**
 * Observers of device logins, each subscribed for one device ID.
 */
public class LoginListener {
    private static final LoginListener instance = new LoginListener();
    private final Map<ILoginObserver, String> observers = new HashMap<>();

    public static LoginListener getInstance() {
        return instance;
    }

    public synchronized void subscribe(ILoginObserver observer, String deviceId) {
        observers.put(observer, deviceId);
    }

    public synchronized void unSubscribe(ILoginObserver observer) {
        observers.remove(observer);
    }
}
