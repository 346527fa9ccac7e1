/*
 * Describes a folder inside a favourites set: its id, name, owning favorite id, parent name and a
 * depth counter. Each constructor fills a different subset of fields, and fields it leaves unset
 * keep Java defaults (0 or null). Only deepCount and parentName have setters, though all fields
 * are public.
 */
package com.android.business.entity;

public class FavFolder {
	public static final String COL_FAVORITES_ID = "favoriteId";
	public static final String COL_FAVORITES_PARENTNAME = "parentName";
	public static final String COL_FOLDER_ID = "id";
	public static final String COL_FOLDER_NAME = "name";
	/**
	 * Only the String/long/String/int constructor and setDeepCount assign it; every other path
	 * leaves it 0.
	 */
	public int deepCount;
	public long favoriteId;

	public long folderId;
	public String folderName;

	public String parentName;

	public FavFolder() {
		super();
	}

	/**
	 * Sets only folderId, so folderName and parentName stay null and favoriteId stays 0.
	 */
	public FavFolder(long folderId) {
		super();
		this.folderId = folderId;
	}

	/**
	 * parentName stays null here; the four-argument overload below also sets it.
	 */
	public FavFolder(long folderId, String folderName, long favoriteId) {
		super();
		this.folderId = folderId;
		this.folderName = folderName;
		this.favoriteId = favoriteId;
	}

	public FavFolder(long folderId, String folderName, long favoriteId,
			String parentName) {
		super();
		this.folderId = folderId;
		this.folderName = folderName;
		this.favoriteId = favoriteId;
		this.parentName = parentName;
	}

	public FavFolder(String parentName, long favoriteId, String name, int deepCount) {
		super();
		this.folderName = parentName;
		this.favoriteId = favoriteId;
		this.parentName = name;
		this.deepCount = deepCount;
	}

	public FavFolder(String parentName, long favoriteId, String name) {
		super();
		this.folderName = parentName;
		this.favoriteId = favoriteId;
		this.parentName = name;
	}

	// 第二个参数未使用
	public FavFolder(String parentName, String parentName1, long favoritesId,
			String name) {
		super();
		this.folderName = parentName;
		this.favoriteId = favoritesId;
		this.parentName = name;
	}

	public int getDeepCount() {
		return deepCount;
	}

	public long getFavoriteId() {
		return favoriteId;
	}

	public long getFolderId() {
		return folderId;
	}

	public String getFolderName() {
		return folderName;
	}

	public String getParentName() {
		return parentName;
	}

	public void setDeepCount(int deepCount) {
		this.deepCount = deepCount;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
}
