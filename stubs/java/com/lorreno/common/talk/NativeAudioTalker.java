/*
 * Works on a talker found through AudioTalker.find. A start flips its flag and hands the listener
 * one 320-byte zeroed frame; a second start before the matching stop returns -1. Calls on a
 * removed handle return -1, false or nothing.
 */
package com.lorreno.common.talk;

import sdk.media.audio.talk.AudioTalker;

/**
 * Stand-in for the talk engine's native calls on a talker handle (a host, not the engine):
 * sampling the microphone reports a frame of silence as recorded, playing the sound reports a
 * frame of silence as received.
 */
public class NativeAudioTalker {
    private static final int FRAME = 320;

    public static int startSampleAudio(long handle) {
        AudioTalker talker = AudioTalker.find(handle);
        if (talker == null || talker.sampling) {
            return -1;
        }
        talker.sampling = true;
        talker.getListener().onAudioRecord(new byte[FRAME], FRAME, 8000, 16, 14);
        return 0;
    }

    public static int stopSampleAudio(long handle) {
        AudioTalker talker = AudioTalker.find(handle);
        if (talker == null || !talker.sampling) {
            return -1;
        }
        talker.sampling = false;
        return 0;
    }

    public static int playSound(long handle) {
        AudioTalker talker = AudioTalker.find(handle);
        if (talker == null || talker.sound) {
            return -1;
        }
        talker.sound = true;
        talker.getListener().onAudioReceive(new byte[FRAME], FRAME, 8000, 16, 14);
        return 0;
    }

    public static int stopSound(long handle) {
        AudioTalker talker = AudioTalker.find(handle);
        if (talker == null || !talker.sound) {
            return -1;
        }
        talker.sound = false;
        return 0;
    }

    public static void stopTalk(long handle) {
        AudioTalker talker = AudioTalker.find(handle);
        if (talker != null) {
            talker.sampling = false;
            talker.sound = false;
        }
    }

    public static void destroyAudioTalker(long handle) {
        AudioTalker.remove(handle);
    }

    public static boolean chooseAudioChannel(long handle, int channel, boolean mute) {
        return AudioTalker.find(handle) != null && channel == 0;
    }

    public static int getAudioChannelNum(long handle) {
        return AudioTalker.find(handle) != null ? 1 : -1;
    }

    /** The talker has no receive callback of its own. */
    public static long getRecvAudioCallBack(long handle) {
        return 0;
    }

    public static void inputData(long handle, byte[] data, int len) {
    }

    public static boolean isOptHandleOK(String deviceId, long handle) {
        return AudioTalker.find(handle) != null;
    }

    public static boolean setSEnhanceMode(int mode, long handle) {
        return AudioTalker.find(handle) != null;
    }

    public static boolean setVolume(int volume, long handle) {
        return AudioTalker.find(handle) != null;
    }
}
