/*
 * Holds a sharer's code and name and implements Parcelable so the pair can pass through an Android
 * Parcel.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoShareUserInfo implements Parcelable {
    private String sharedCode;// 分享人编码
    private String sharedName;// 分享人名称

    public VideoShareUserInfo() {

    }

    /**
     * Reads sharedCode and then sharedName, matching the write order in writeToParcel. Swapping
     * the order on only one side would exchange the two values without any error, since both are
     * strings.
     */
    public VideoShareUserInfo(Parcel source) {
        this.sharedCode = source.readString();
        this.sharedName = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSharedCode() {
        return sharedCode;
    }

    public String getSharedName() {
        return sharedName;
    }

    public void setSharedCode(String sharedCode) {
        this.sharedCode = sharedCode;
    }

    public void setSharedName(String sharedName) {
        this.sharedName = sharedName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.sharedCode);
        parcel.writeString(this.sharedName);
    }

    /**
     * Android uses this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<VideoShareUserInfo> CREATOR = new Parcelable.Creator<VideoShareUserInfo>() {

        @Override
        public VideoShareUserInfo createFromParcel(Parcel source) {
            return new VideoShareUserInfo(source);
        }

        @Override
        public VideoShareUserInfo[] newArray(int size) {
            return new VideoShareUserInfo[size];
        }
    };

}
