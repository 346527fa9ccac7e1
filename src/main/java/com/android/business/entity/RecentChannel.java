/*
 * Records one recently viewed channel with its view time, plus the user name and ip it belongs to.
 * The COL_ strings name the stored fields.
 */
package com.android.business.entity;

/**
 * 历史记录视频对象（最近查看）
 */
public class RecentChannel {

	// 表字段col定义
	public static final String COL_ID = "id";
	public static final String COL_USERNAME = "userName";
	public static final String COL_IP = "ip";
	public static final String COL_CHANNEL_ID = "channelId";
	public static final String COL_CHANNEL_NAME = "channelName";
	public static final String COL_TIME = "time";

	/**
	 * COL_ID names this field; channelType has no matching COL_ key.
	 */
	public long id;
	private String channelId; // 通道ID
	private String channelName; // 通道Name
	private String channelType; // 通道类型
	private long time; // 时间
	private String ip;
	private String userName;

	public RecentChannel() {
		super();
	}

	/**
	 * Leaves ip and userName null and id at 0; setIp and setUserName fill them afterwards.
	 */
	public RecentChannel(String channelId, String channelName,
			String channelType, long time) {
		super();
		this.channelId = channelId;
		this.channelName = channelName;
		this.channelType = channelType;
		this.time = time;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getChannelType() {
		return channelType;
	}

	public String getIp() {
		return ip;
	}

	public long getTime() {
		return time;
	}

	public String getUserName() {
		return userName;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
