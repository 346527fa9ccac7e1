/*
 * Holds sixteen call fields, three strings and thirteen ints, and moves them between Android
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. A field added to one must go at the same position in the other, or
 * every later field is read into the wrong slot.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerNotifyInfo implements Parcelable {
    private String userId;
    private int callType; //呼叫类型 1-视频门铃 2-普通门禁(不可以视频、语音对讲) 3-人脸门禁
    private int audioType; // 音频编码格式 1-G711a 2-G711u
    private int audioSessionID;
    private int videoSessionID;
    private int audioPort;
    private int videoPort;
    private String transferNum; // 语言转发码
    private int audioBit; // 量化位数
    private int sampleRate; // 采样率
    private String rtpServIP;
    private int rtpAPort;
    private int rtpVPort;
    private int callId;
    private int dlgId;
    private int cmd; // 操作码

    /**
     * Leaves every int at 0 and every string null until setters fill them.
     */
    public AnswerNotifyInfo() {

    }

    /**
     * Reads in writeToParcel's order, so the Parcel must hold data written by writeToParcel or the
     * fields shift.
     */
    public AnswerNotifyInfo(Parcel in) {
        userId = in.readString();
        callType = in.readInt();
        audioType = in.readInt();
        audioSessionID = in.readInt();
        videoSessionID = in.readInt();
        audioPort = in.readInt();
        videoPort = in.readInt();
        transferNum = in.readString();
        audioBit = in.readInt();
        sampleRate = in.readInt();
        rtpServIP = in.readString();
        rtpAPort = in.readInt();
        rtpVPort = in.readInt();
        callId = in.readInt();
        dlgId = in.readInt();
        cmd = in.readInt();
    }

    /**
     * Android rebuilds instances through this public static CREATOR field; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<AnswerNotifyInfo> CREATOR = new Creator<AnswerNotifyInfo>() {
        @Override
        public AnswerNotifyInfo createFromParcel(Parcel in) {
            return new AnswerNotifyInfo(in);
        }

        @Override
        public AnswerNotifyInfo[] newArray(int size) {
            return new AnswerNotifyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings may be null, since Parcel.writeString accepts null and readString gives it back.
        parcel.writeString(userId);
        parcel.writeInt(callType);
        parcel.writeInt(audioType);
        parcel.writeInt(audioSessionID);
        parcel.writeInt(videoSessionID);
        parcel.writeInt(audioPort);
        parcel.writeInt(videoPort);
        parcel.writeString(transferNum);
        parcel.writeInt(audioBit);
        parcel.writeInt(sampleRate);
        parcel.writeString(rtpServIP);
        parcel.writeInt(rtpAPort);
        parcel.writeInt(rtpVPort);
        parcel.writeInt(callId);
        parcel.writeInt(dlgId);
        parcel.writeInt(cmd);
    }

    public int getAudioBit() {
        return audioBit;
    }

    public void setAudioBit(int audioBit) {
        this.audioBit = audioBit;
    }

    public int getAudioPort() {
        return audioPort;
    }

    public void setAudioPort(int audioPort) {
        this.audioPort = audioPort;
    }

    public int getAudioSessionID() {
        return audioSessionID;
    }

    public void setAudioSessionID(int audioSessionID) {
        this.audioSessionID = audioSessionID;
    }

    public int getAudioType() {
        return audioType;
    }

    /**
     * Stored unchecked; codes other than 1 and 2 are kept as given.
     */
    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getCallType() {
        return callType;
    }

    /**
     * Stores the raw code without checking it against the values listed on the field.
     */
    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getDlgId() {
        return dlgId;
    }

    public void setDlgId(int dlgId) {
        this.dlgId = dlgId;
    }

    public int getRtpAPort() {
        return rtpAPort;
    }

    public void setRtpAPort(int rtpAPort) {
        this.rtpAPort = rtpAPort;
    }

    public String getRtpServIP() {
        return rtpServIP;
    }

    /**
     * Any string is accepted; no address format is checked.
     */
    public void setRtpServIP(String rtpServIP) {
        this.rtpServIP = rtpServIP;
    }

    public int getRtpVPort() {
        return rtpVPort;
    }

    public void setRtpVPort(int rtpVPort) {
        this.rtpVPort = rtpVPort;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * Stored unchanged; no unit conversion is applied.
     */
    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public String getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVideoPort() {
        return videoPort;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
    }

    public int getVideoSessionID() {
        return videoSessionID;
    }

    public void setVideoSessionID(int videoSessionID) {
        this.videoSessionID = videoSessionID;
    }
}
