/*
 * A single-method listener, and each pushed message arrives as one String.
 */
package com.android.business.callback;

/**
 * Receives pushed messages as JSON text, e.g. {"cmd":...}.
 */
public interface IMessageCallback {
    void callback(String message);
}
