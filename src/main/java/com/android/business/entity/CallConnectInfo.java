/*
 * Holds the state of a call connection and passes it between Android components as a Parcelable.
 * The state includes a sequence number, session ids, a callback state, a request time, a group id,
 * a handle and a boolean call state. writeToParcel and the Parcel constructor use the same order
 * of nine fields, mixing ints, longs, a string and a byte, so the two must change together.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CallConnectInfo implements Parcelable {
    private int seq; //是跟SERVER通信时的流水号，以秒为单位
    private int audioSessionId;
    private int videoSessionId;
    private int callbackState;
    private long requestTime;
    private String groupId;
    private int tid;
    private boolean callState; // 呼叫回调会话状态
    private long handle;

    /**
     * All numbers start at 0, groupId at null and callState at false.
     */
    public CallConnectInfo() {

    }

    public CallConnectInfo(Parcel in) {
        seq = in.readInt();
        audioSessionId = in.readInt();
        videoSessionId = in.readInt();
        callbackState = in.readInt();
        requestTime = in.readLong();
        groupId = in.readString();
        tid = in.readInt();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        callState = in.readByte() != 0;
        handle = in.readLong();
    }

    public static final Creator<CallConnectInfo> CREATOR = new Creator<CallConnectInfo>() {
        @Override
        public CallConnectInfo createFromParcel(Parcel in) {
            return new CallConnectInfo(in);
        }

        @Override
        public CallConnectInfo[] newArray(int size) {
            return new CallConnectInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(seq);
        parcel.writeInt(audioSessionId);
        parcel.writeInt(videoSessionId);
        parcel.writeInt(callbackState);
        // requestTime and handle are longs and must be written with writeLong to match readLong in
        // the constructor.
        parcel.writeLong(requestTime);
        parcel.writeString(groupId);
        parcel.writeInt(tid);
        // The boolean travels as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (callState ? 1 : 0));
        parcel.writeLong(handle);
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    public int getVideoSessionId() {
        return videoSessionId;
    }

    public void setVideoSessionId(int videoSessionId) {
        this.videoSessionId = videoSessionId;
    }

    public int getCallbackState() {
        return callbackState;
    }

    public void setCallbackState(int callbackState) {
        this.callbackState = callbackState;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public boolean isCallState() {
        return callState;
    }

    public void setCallState(boolean callState) {
        this.callState = callState;
    }

    public long getHandle() {
        return handle;
    }

    public void setHandle(long handle) {
        this.handle = handle;
    }
}
