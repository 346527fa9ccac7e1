/*
 * Holds a user id, audio and video session ids, a callId and a dlgId, and passes them between
 * Android components as a Parcelable. The Parcel constructor is the only constructor, so instances
 * come from parcels and setters can change them afterwards.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelVtCallInfo implements Parcelable {
    private String userId;
    private int audioSessionId;
    private int videoSessionId;
    private int callId;
    private int dlgId;

    /**
     * Reads a string and then four ints, in writeToParcel's order.
     */
    public CancelVtCallInfo(Parcel in) {
        userId = in.readString();
        audioSessionId = in.readInt();
        videoSessionId = in.readInt();
        callId = in.readInt();
        dlgId = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild instances; newArray returns an array of null slots.
     */
    public static final Creator<CancelVtCallInfo> CREATOR = new Creator<CancelVtCallInfo>() {
        @Override
        public CancelVtCallInfo createFromParcel(Parcel in) {
            return new CancelVtCallInfo(in);
        }

        @Override
        public CancelVtCallInfo[] newArray(int size) {
            return new CancelVtCallInfo[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getDlgId() {
        return dlgId;
    }

    public void setDlgId(int dlgId) {
        this.dlgId = dlgId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order must mirror the Parcel constructor: userId first, then the four ints.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(userId);
        parcel.writeInt(audioSessionId);
        parcel.writeInt(videoSessionId);
        parcel.writeInt(callId);
        parcel.writeInt(dlgId);
    }
}
