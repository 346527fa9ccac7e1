/*
 * Carries a channel code and name with start and end times kept as strings, and implements
 * Parcelable so instances can pass through an Android Parcel.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoShareChannelInfo implements Parcelable {
	private String channelCode;
	private String channelName;
	/**
	 * Stored exactly as given, because the class neither parses nor compares the start and end
	 * times, so nothing keeps startTime before endTime.
	 */
	private String startTime;
	private String endTime;

	public VideoShareChannelInfo() {

	}

	/**
	 * Reads the four strings in the same order writeToParcel writes them (code, name, start, end),
	 * so the two methods must change together.
	 */
	public VideoShareChannelInfo(Parcel source) {
		this.channelCode = source.readString();
		this.channelName = source.readString();
		this.startTime = source.readString();
		this.endTime = source.readString();
	}

	/**
	 * Returns 0 because no file descriptors are written to the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		parcel.writeString(this.channelCode);
		parcel.writeString(this.channelName);
		parcel.writeString(this.startTime);
		parcel.writeString(this.endTime);
	}

	public static final Parcelable.Creator<VideoShareChannelInfo> CREATOR = new Parcelable.Creator<VideoShareChannelInfo>() {

		@Override
		public VideoShareChannelInfo createFromParcel(Parcel source) {
			return new VideoShareChannelInfo(source);
		}

		@Override
		public VideoShareChannelInfo[] newArray(int size) {
			return new VideoShareChannelInfo[size];
		}
	};

}
