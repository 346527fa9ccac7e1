/*
 * Keys a favourites set by the pair of user name and device host ip, plus an int id.
 */
package com.android.business.entity;

/**
 * 收藏夹
 */
public class Favorite {

	public static final String COL_ID = "id";
	public static final String COL_USER_NAME = "userName";
	public static final String COL_IP = "ip";

	// 主键id
	public int id;

	// 用户主键
	public String userName;

	// 设备主机
	public String ip;

	public Favorite() {
		super();
	}

	public Favorite(String userName, String ip) {
		super();
		this.userName = userName;
		this.ip = ip;
	}

	/**
	 * Returns the id field, since no separate folder id is stored.
	 */
	public int getFolderId() {
		return id;
	}

	public String getIp() {
		return ip;
	}

	public String getUserName() {
		return userName;
	}	
}
