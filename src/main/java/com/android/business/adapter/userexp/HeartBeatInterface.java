/*
 * A start and stop lifecycle with one observer, which is handed an int code when the session ends.
 */
package com.android.business.adapter.userexp;

/**
 * 心跳: keeps the session alive and tells the observer when it ends.
 */
public interface HeartBeatInterface {
    void setObserver(KeepLiveNotifyObserver observer);

    void start();

    void stop();

    interface KeepLiveNotifyObserver {
        /**
         * @param code the error that ended the session, 27001000 when the server closed it
         */
        void disconnectNotify(int code);
    }
}
