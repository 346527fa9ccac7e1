/*
 * Holds five text values (userId, mac, locale, deviceToken, deviceType) and renders them in two
 * text shapes: name=value lines from getUrlEncodedParam and a {key:value} form from toString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOLINKAGEDeviceParam {
	public String userId;
	public String mac;
	public String locale;
	public String deviceToken;
	public String deviceType;

	public EVOLINKAGEDeviceParam() {
	}

	public EVOLINKAGEDeviceParam(String userId, String mac, String locale, String deviceToken, String deviceType) {
		this.userId = userId;
		this.mac = mac;
		this.locale = locale;
		this.deviceToken = deviceToken;
		this.deviceType = deviceType;
	}

	public String getDeviceToken() {
		return this.deviceToken;
	}

	public String getDeviceType() {
		return this.deviceType;
	}

	public String getLocale() {
		return this.locale;
	}

	public String getMac() {
		return this.mac;
	}

	/**
	 * Emits one name=value line per field in fixed order, each ending in a newline, so five lines
	 * in all. Null fields appear as the text null, e.g. userId=u1 then mac=null, and values are
	 * inserted verbatim.
	 */
	public String getUrlEncodedParam() {
		StringBuilder sb = new StringBuilder();
		sb.append("userId=").append(this.userId).append("\n");
		sb.append("mac=").append(this.mac).append("\n");
		sb.append("locale=").append(this.locale).append("\n");
		sb.append("deviceToken=").append(this.deviceToken).append("\n");
		sb.append("deviceType=").append(this.deviceType).append("\n");
		return sb.toString();
	}

	public String getUserId() {
		return this.userId;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Same five fields in the same order, comma-separated inside braces. No field is dereferenced,
	 * so nulls print as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{").append("userId:").append(this.userId).append(",")
				.append("mac:").append(this.mac).append(",")
				.append("locale:").append(this.locale).append(",")
				.append("deviceToken:").append(this.deviceToken).append(",")
				.append("deviceType:").append(this.deviceType).append("}");
		return sb.toString();
	}
}
