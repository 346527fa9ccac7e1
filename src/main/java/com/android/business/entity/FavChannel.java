/*
 * Holds one favourited channel: its id, name, type, parent name, the folder and favourites set it
 * belongs to, and a capability value. The COL_ strings name each stored field, so code that maps
 * stored rows to objects can refer to one shared key. Instances are built whole through a
 * constructor. Afterwards only capability and parentName change through setters, while favoritesId
 * stays a public mutable field.
 */
package com.android.business.entity;

public class FavChannel {
	public static final String COL_FAVORITES_ID = "favoritesId";
	public static final String COL_FOLDER_ID = "folderId";
	public static final String COL_PARENT_NAME = "parentName";
	public long favoritesId;

	/**
	 * These keys pair with channelIndex, channelId, channelName and channelType; capability has no
	 * matching key.
	 */
	public static final String COL_INDEX = "channelIndex";
	public static final String COL_CHANNEL_ID = "channelId";
	public static final String COL_CHANNEL_NAME = "channelName";
	public static final String COL_CHANNEL_TYPE = "channelType";

	private long channelIndex;
	private String channelId;
	private String channelName; // 通道Name
	private String channelType; // 通道类型
	private String parentName;
	private long capability;
	private long folderId;

	public FavChannel() {
		super();
	}

	/**
	 * Sets only channelIndex, leaving the strings null and the ids and capability at 0.
	 */
	public FavChannel(long channelIndex) {
		super();
		this.channelIndex = channelIndex;
	}

	public FavChannel(String cid, String cname, String ctype, String parentName,
			long folderId, long favoritesId, long capability) {
		super();
		this.channelId = cid;
		this.channelName = cname;
		this.channelType = ctype;
		this.parentName = parentName;
		this.favoritesId = favoritesId;
		this.folderId = folderId;
		this.capability = capability;
	}

	/**
	 * Same as the seven-argument form, but capability stays 0 until setCapability is called.
	 */
	public FavChannel(String channelId, String channelName, String channelType,
			String parentName, long folderId, long favoritesId) {
		super();
		this.channelId = channelId;
		this.channelName = channelName;
		this.channelType = channelType;
		this.parentName = parentName;
		this.favoritesId = favoritesId;
		this.folderId = folderId;
	}

	public long getCapability() {
		return capability;
	}

	public String getChannelId() {
		return channelId;
	}

	public long getChannelIndex() {
		return channelIndex;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getChannelType() {
		return channelType;
	}

	public long getFavoritesId() {
		return favoritesId;
	}

	public long getFolderId() {
		return folderId;
	}

	public String getParentName() {
		return parentName;
	}

	public void setCapability(long capability) {
		this.capability = capability;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
}
