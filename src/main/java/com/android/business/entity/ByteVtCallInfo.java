/*
 * Holds a caller id, a group id and a transaction id and passes them across Android components as
 * a Parcelable. The only constructor reads from a Parcel, so every instance comes from a parcel.
 * The fields are public and also have accessors.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ByteVtCallInfo implements Parcelable {
    public String callerId;
    public String groupId;
    public int transId;

    /**
     * Reads in the same order writeToParcel writes: two strings, then an int.
     */
    public ByteVtCallInfo(Parcel in) {
        callerId = in.readString();
        groupId = in.readString();
        transId = in.readInt();
    }

    public static final Creator<ByteVtCallInfo> CREATOR = new Creator<ByteVtCallInfo>() {
        @Override
        public ByteVtCallInfo createFromParcel(Parcel in) {
            return new ByteVtCallInfo(in);
        }

        @Override
        public ByteVtCallInfo[] newArray(int size) {
            return new ByteVtCallInfo[size];
        }
    };

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getTransId() {
        return transId;
    }

    public void setTransId(int transId) {
        this.transId = transId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor, or groupId and transId are read into the wrong
     * fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(callerId);
        parcel.writeString(groupId);
        parcel.writeInt(transId);
    }
}
