/*
 * Holds one video-share record: ids and codes, names, times in two string forms each, a status, a
 * type and notes. All twenty fields are public and also have accessors. writeToParcel flattens the
 * fields in a fixed mixed order, and the Parcel constructor reads them back in that same order, so
 * the two lists form one contract that must be edited together.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoShareDataInfo implements Parcelable {
	/**
	 * Written and read with writeLong and readLong at the eighteenth position in the parcel order,
	 * not first as it is declared.
	 */
	public long id;// 主键ID

	/**
	 * One of the three int fields, together with status and type, that travel through writeInt and
	 * readInt. Every other field except id is a string.
	 */
	public int serviceCode;
	public String sharedCode;// 分享码
	public String encryptedInfo;// 加密信息
	public String sharedName;// 分享名称
	public String channelCode;// 通道编码
	public String channelName;// 通道名称
	public String startTime;// 开始时间
	/**
	 * Kept as a separate string beside startTime; the class never derives one from the other, so
	 * callers must set both. The same holds for endTimeStr and createTimeStr.
	 */
	public String startTimeStr;// 开始时间
	public String endTime;// 结束时间
	public String endTimeStr;// 结束时间
	public String createTime;// 创建分享的时间
	public String createTimeStr;// 创建分享的时间
	public String sharerCode;// 分享人编码
	public String sharerName;// 分享人名称
	public int type;// 分享类型
	public int status;// 分享的当前状态
	public String failureReason;// 分享未生效的原因
	public String memo;// 备注信息
	public String keyIndex;

	/**
	 * Leaves the strings null and the numbers 0. Parcel.writeString accepts null and readString
	 * returns it as null, so a partly filled instance still round-trips.
	 */
	public VideoShareDataInfo() {

	}

	/**
	 * Reads fields in the exact order writeToParcel writes them, which is not the declaration
	 * order. Reading a string where an int was written, for example after moving serviceCode on
	 * one side only, would misalign every later field.
	 */
	public VideoShareDataInfo(Parcel source) {
		this.sharedName = source.readString();
		this.startTimeStr = source.readString();
		this.encryptedInfo = source.readString();
		this.serviceCode = source.readInt();
		this.keyIndex = source.readString();
		this.status = source.readInt();
		this.startTime = source.readString();
		this.sharerCode = source.readString();
		this.endTimeStr = source.readString();
		this.type = source.readInt();
		this.endTime = source.readString();
		this.sharerName = source.readString();
		this.memo = source.readString();
		this.channelName = source.readString();
		this.failureReason = source.readString();
		this.createTime = source.readString();
		this.createTimeStr = source.readString();
		this.id = source.readLong();
		this.sharedCode = source.readString();
		this.channelCode = source.readString();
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

	public String getCreateTime() {
		return createTime;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public String getEncryptedInfo() {
		return encryptedInfo;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getEndTimeStr() {
		return endTimeStr;
	}

	public String getFailureReason() {
		return failureReason;
	}

	public long getId() {
		return id;
	}

	public String getKeyIndex() {
		return keyIndex;
	}

	public String getMemo() {
		return memo;
	}

	public int getServiceCode() {
		return serviceCode;
	}

	public String getSharedCode() {
		return sharedCode;
	}

	public String getSharedName() {
		return sharedName;
	}

	public String getSharerCode() {
		return sharerCode;
	}

	public String getSharerName() {
		return sharerName;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStartTimeStr() {
		return startTimeStr;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public void setEncryptedInfo(String encryptedInfo) {
		this.encryptedInfo = encryptedInfo;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setEndTimeStr(String endTimeStr) {
		this.endTimeStr = endTimeStr;
	}

	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setKeyIndex(String keyIndex) {
		this.keyIndex = keyIndex;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setServiceCode(int serviceCode) {
		this.serviceCode = serviceCode;
	}

	public void setSharedCode(String sharedCode) {
		this.sharedCode = sharedCode;
	}

	public void setSharedName(String sharedName) {
		this.sharedName = sharedName;
	}

	public void setSharerCode(String sharerCode) {
		this.sharerCode = sharerCode;
	}

	public void setSharerName(String sharerName) {
		this.sharerName = sharerName;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStartTimeStr(String startTimeStr) {
		this.startTimeStr = startTimeStr;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * A new field must be written here and read at the same position in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		parcel.writeString(this.sharedName);
		parcel.writeString(this.startTimeStr);
		parcel.writeString(this.encryptedInfo);
		parcel.writeInt(this.serviceCode);
		parcel.writeString(this.keyIndex);
		parcel.writeInt(this.status);
		parcel.writeString(this.startTime);
		parcel.writeString(this.sharerCode);
		parcel.writeString(this.endTimeStr);
		parcel.writeInt(this.type);
		parcel.writeString(this.endTime);
		parcel.writeString(this.sharerName);
		parcel.writeString(this.memo);
		parcel.writeString(this.channelName);
		parcel.writeString(this.failureReason);
		parcel.writeString(this.createTime);
		parcel.writeString(this.createTimeStr);
		parcel.writeLong(this.id);
		parcel.writeString(this.sharedCode);
		parcel.writeString(this.channelCode);
	}

	/**
	 * Android finds this public static CREATOR field to rebuild instances, and newArray supplies
	 * typed arrays of them.
	 */
	public static final Parcelable.Creator<VideoShareDataInfo> CREATOR = new Parcelable.Creator<VideoShareDataInfo>() {

		@Override
		public VideoShareDataInfo createFromParcel(Parcel source) {
			return new VideoShareDataInfo(source);
		}

		@Override
		public VideoShareDataInfo[] newArray(int size) {
			return new VideoShareDataInfo[size];
		}
	};

}
