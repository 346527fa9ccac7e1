/*
 * Holds the details for adding a video share (channel name, share name, share code and an int
 * type) and implements Parcelable so it can pass through an Android Parcel.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoShareAddInfo implements Parcelable {
	private String channelName;// 视频名称
	private String sharedName;// 分享名称
	private String code;// 分享码
	private int type;// 类型

	public VideoShareAddInfo() {

	}

	/**
	 * Reads sharedName, channelName, type and code in exactly the order writeToParcel writes them,
	 * which differs from the declaration order. Changing one side without the other shifts every
	 * later value.
	 */
	public VideoShareAddInfo(Parcel source) {
		this.sharedName = source.readString();
		this.channelName = source.readString();
		this.type = source.readInt();
		this.code = source.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getCode() {
		return code;
	}

	public String getSharedName() {
		return sharedName;
	}

	public int getType() {
		return type;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	
	public void setCode(String code) {
		this.code = code;
	}

	public void setSharedName(String sharedName) {
		this.sharedName = sharedName;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		parcel.writeString(this.sharedName);
		parcel.writeString(this.channelName);
		parcel.writeInt(this.type);
		parcel.writeString(this.code);
	}

	/**
	 * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<VideoShareAddInfo> CREATOR = new Parcelable.Creator<VideoShareAddInfo>() {

		@Override
		public VideoShareAddInfo createFromParcel(Parcel source) {
			return new VideoShareAddInfo(source);
		}

		@Override
		public VideoShareAddInfo[] newArray(int size) {
			return new VideoShareAddInfo[size];
		}
	};

}
