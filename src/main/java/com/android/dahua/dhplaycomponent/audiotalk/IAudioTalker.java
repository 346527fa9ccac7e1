/*
 * Declares the talk calls only; what each int result means and what JSON isOptHandleOK accepts
 * rest with the implementing class.
 */
package com.android.dahua.dhplaycomponent.audiotalk;

import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

/**
 * Two-way talk with a device: start/stop the talk, the microphone sampling and the sound.
 */
public interface IAudioTalker {
    void destroy();

    long getRecvAudioCallBack();

    boolean isOptHandleOK(String json);

    int playSound();

    int setListener(LCOpenSDK_TalkerListener listener);

    int startSampleAudio();

    int startTalk();

    int stopSampleAudio();

    int stopSound();

    void stopTalk();
}
