/*
 * Gives every player event an empty default, so a subclass overrides only the events it needs. Any
 * event not overridden is dropped, including the byte buffers of stream and IVS callbacks. Each
 * call carries the index of the window it concerns.
 */
package com.lorreno.opensdk;

import com.lorreno.opensdk.media.IPlayerListener;

/**
 * Listener of one LCOpenSDK_PlayWindow. It implements IPlayerListener itself, since the window
 * proxies the interfaces of a subclass's superclass; every event is ignored unless overridden.
 */
public abstract class LCOpenSDK_EventListener implements IPlayerListener {
    @Override
    public void onPlayerResult(int index, String code, int resultSource) {
    }

    @Override
    public void onPlayBegan(int index) {
    }

    @Override
    public void onPlayFinished(int index) {
    }

    @Override
    public void onNetworkDisconnected(int index) {
    }

    @Override
    public void onPlayerTime(int index, long time) {
    }

    @Override
    public void onPlayerTimeAndStamp(int index, String context, long time, long stamp) {
    }

    @Override
    public void onFileTime(int index, long startTime, long endTime) {
    }

    @Override
    public void onReceiveData(int index, int len) {
    }

    @Override
    public void onRecordStop(int index, int error) {
    }

    @Override
    public void onResolutionChanged(int index, int width, int height) {
    }

    @Override
    public void onProgressStatus(int index, String info) {
    }

    @Override
    public void onBadFile(int index) {
    }

    @Override
    public void onFrameLost(int index) {
    }

    @Override
    public void onStreamUrl(int index, String url, int streamType) {
    }

    /**
     * Override this to receive the raw stream bytes; by default they are discarded.
     */
    @Override
    public void onStreamCallback(int index, byte[] data, int len) {
    }

    @Override
    public void onStreamLogInfo(int index, String info) {
    }

    /**
     * The IVS buffer and its sizes are ignored unless this is overridden.
     */
    @Override
    public void onIVSInfo(int index, String context, byte[] data, long dataLen, long width, long height) {
    }

    @Override
    public void onAudioTimeAndStamp(int index, String context, long stampUtc, long stampPts) {
    }

    /**
     * This is the only event with a reply. By default it answers an empty string, never null,
     * whatever the url or seq.
     */
    @Override
    public String onRequest(int index, String url, int seq) {
        return "";
    }
}
