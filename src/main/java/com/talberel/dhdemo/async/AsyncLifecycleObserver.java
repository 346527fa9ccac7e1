/*
 * Lifecycle observer holding one LifecycleTask; once it is registered on an owner, the ON_DESTROY
 * event cancels the task.
 */
package com.talberel.dhdemo.async;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import app.async.task.LifecycleTask;

/**
 * Cancels its task when the owner is destroyed, so the callbacks never reach a dead screen.
 */
public class AsyncLifecycleObserver implements LifecycleObserver {
    public final LifecycleTask task;

    public AsyncLifecycleObserver(LifecycleTask task) {
        this.task = task;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Cancelling is the only step; the observer is not removed from the lifecycle here.
        task.cancel(true);
    }
}
