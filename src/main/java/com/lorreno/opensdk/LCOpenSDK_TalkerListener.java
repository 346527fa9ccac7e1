/*
 * Abstract callback base for a talk. Subclasses must handle recorded and received audio buffers,
 * play readiness and the final result, while the remaining hooks do nothing by default.
 */
package com.lorreno.opensdk;

/**
 * Events of one talk (LCOpenSDK_Talk). Progress, audio format and log events are ignored unless
 * overridden.
 */
public abstract class LCOpenSDK_TalkerListener {
    public abstract void onAudioRecord(byte[] bytes, int w, int i, int i2, int l);

    public abstract void onAudioReceive(byte[] bytes, int w, int i, int i2, int l);

    public abstract void onTalkPlayReady();

    public abstract void onTalkResult(String error, int type);

    public void onProgressStatus(String status) {
    }

    /** Whether the real sample rate and depth the device reports are accepted. */
    public boolean onRealAudioInfo(int realSampleRate, int realSampleDepth) {
        // By default the reported rate and depth are declined.
        return false;
    }

    public void onStreamLogInfo(String info) {
    }
}
