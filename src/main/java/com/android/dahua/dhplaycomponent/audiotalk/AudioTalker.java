/*
 * Wraps one LCOpenSDK_Talk object for a talk session whose parameters are fixed at construction as
 * the JSON string from an AudioBaseTalk subclass. Each control method forwards to the SDK object.
 * After destroy clears that object, the methods return a fallback instead: -1 for int calls, 0 for
 * the callback handle and false for the handle check, and stopTalk does nothing. startTalk is the
 * only method that reads the stored JSON, and the class enforces no call order.
 */
package com.android.dahua.dhplaycomponent.audiotalk;

import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.lorreno.opensdk.LCOpenSDK_Talk;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音对讲 工具类
 */
public class AudioTalker implements IAudioTalker {

    /**
     * Null after destroy; every method checks it first, so calls after destroy fall back instead
     * of throwing.
     */
    private LCOpenSDK_Talk audioTalker = null;

    /**
     * Taken once in the constructor, so later changes to the AudioBaseTalk object are not seen
     * here.
     */
    private String audioTalkJsonString;

    /**
     * A null audioBaseTalk throws NullPointerException here.
     */
    public AudioTalker(AudioBaseTalk audioBaseTalk) {
        this.audioTalker = new LCOpenSDK_Talk();
        this.audioTalkJsonString = audioBaseTalk.toJsonString();


    }

    /**
     * 释放
     */
    @Override
    public void destroy() {
        // Only drops the references and calls no SDK stop or release, so a running talk is not
        // stopped by this method.
        if (audioTalker != null) {
            audioTalkJsonString = null;
            audioTalker = null;
        }
    }

    /**
     * 读回调句柄
     *
     * @return long
     */
    @Override
    public long getRecvAudioCallBack() {
        if (audioTalker != null)
            return audioTalker.getRecvAudioCallBack();
        else
            return 0;
    }

    /**
     * 检查操作句柄
     *
     * @return boolean
     */
    @Override
    public boolean isOptHandleOK(String json) {
        boolean rst = false;
        if (audioTalker != null)
            rst = audioTalker.isOptHandleOK(json);

        return rst;
    }

    /**
     * 放音
     *
     * @return int
     */
    @Override
    public int playSound() {
        int result = -1;
        if (audioTalker != null)
            result = audioTalker.playSound();

        return result;
    }

    /**
     * 设置监听
     *
     * @param listener 上层监听
     * @return int
     */
    @Override
    public int setListener(LCOpenSDK_TalkerListener listener) {
        // Returns 0 whenever the SDK object exists, because the SDK setter reports nothing; -1
        // only after destroy.
        int result = -1;
        if (audioTalker != null) {
            audioTalker.setListener(listener);
            result = 0;
        }

        return result;
    }

    /**
     * 开始采样
     *
     * @return int
     */
    @Override
    public int startSampleAudio() {
        int result = -1;
        if (audioTalker != null)
            result = audioTalker.startSampleAudio();

        return result;
    }

    /**
     * 开启语音对讲
     *
     * @return int
     */
    @Override
    public int startTalk() {
        int result = -1;
        if (audioTalker == null) {
            return result;
        }
        // Taken when the stored text contains LCOpenTalk anywhere; the value under that top-level
        // key is passed on without its outer wrapper.
        if(!TextUtils.isEmpty(this.audioTalkJsonString)&&this.audioTalkJsonString.contains("LCOpenTalk")){
            try {
                // If the value is a nested object, optString returns its JSON text. If the key is
                // absent it returns an empty string, the next parse throws JSONException and
                // result stays -1.
                String json=new JSONObject(this.audioTalkJsonString).optString("LCOpenTalk");
                JSONObject object=new JSONObject(json);
                object.optString("token");
                object.optString("deviceID");
                object.optString("encryptKey");
                // In this branch the SDK return value is not kept, and result is 0 once this call
                // returns.
                this.audioTalker.playTalkWithJsonString(json);
                result=0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // Other talk types pass the whole serialized string, and the SDK result is returned
            // unchanged.
            result = audioTalker.playTalkWithJsonString(this.audioTalkJsonString);
        }
        return result;
    }

    /**
     * 停止采样
     *
     * @return int
     */
    @Override
    public int stopSampleAudio() {
        int result = -1;
        if (audioTalker != null)
            result = audioTalker.stopSampleAudio();

        return result;
    }

    /**
     * 停止放音
     *
     * @return int
     */
    @Override
    public int stopSound() {
        int result = -1;
        if (audioTalker != null)
            result = audioTalker.stopSound();
        return result;
    }

    /**
     * 停止语音对讲
     */
    @Override
    public void stopTalk() {
        if (audioTalker != null) {
            audioTalker.stopTalk();
        }
    }
}
