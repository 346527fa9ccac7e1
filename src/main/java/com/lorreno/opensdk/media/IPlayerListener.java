/*
 * Callback contract between the player and the app. Every method gets the index of the play window
 * the event concerns, and only onRequest returns a value.
 */
package com.lorreno.opensdk.media;

/**
 * Player events, each with the index of the play window it concerns.
 */
public interface IPlayerListener {
    void onPlayerResult(int index, String code, int resultSource);

    void onPlayBegan(int index);

    void onPlayFinished(int index);

    void onNetworkDisconnected(int index);

    void onPlayerTime(int index, long time);

    void onPlayerTimeAndStamp(int index, String context, long time, long stamp);

    void onFileTime(int index, long startTime, long endTime);

    void onReceiveData(int index, int len);

    void onRecordStop(int index, int error);

    void onResolutionChanged(int index, int width, int height);

    void onProgressStatus(int index, String info);

    void onBadFile(int index);

    void onFrameLost(int index);

    void onStreamUrl(int index, String url, int streamType);

    void onStreamCallback(int index, byte[] data, int len);

    void onStreamLogInfo(int index, String info);

    void onIVSInfo(int index, String context, byte[] data, long dataLen, long width, long height);

    void onAudioTimeAndStamp(int index, String context, long stampUtc, long stampPts);

    /**
     * The only callback whose answer goes back to the caller, for the given url and seq.
     */
    String onRequest(int index, String url, int seq);
}
