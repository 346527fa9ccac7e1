/*
 * Holds a query time string and a list of PageDataBean records, each a flat record of twenty
 * fields (one long, four ints, fifteen strings). Values enter through the constructors, the
 * setters or the public fields directly, and leave the same ways. toString works from the outside
 * in: the outer object prints queryTime, then hands pageData to listToString, which calls each
 * record's own toString. The whole response therefore renders as one line of nested
 * brace-and-colon text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMQueryAlarmsResp {
	/**
	 * Held as plain text; no method here parses or validates it, so any string, including null,
	 * passes through.
	 */
	public String queryTime;
	/**
	 * May be null or empty; toString prints both cases the same way, as [].
	 */
	public List<PageDataBean> pageData;

	public EVOECMQueryAlarmsResp() {
	}

	/**
	 * The raw List parameter is assigned unchecked, so a list holding other element types is
	 * accepted here. It fails with a ClassCastException only when elements from getPageData are
	 * used as PageDataBean.
	 */
	public EVOECMQueryAlarmsResp(String queryTime, List pageData) {
		this.queryTime = queryTime;
		this.pageData = pageData;
	}

	public List<PageDataBean> getPageData() {
		return pageData;
	}

	public String getQueryTime() {
		return queryTime;
	}

	/**
	 * Joins the elements' toString text between square brackets: each element is appended with a
	 * trailing comma, then the last comma is overwritten by ]. For two records A and B the buffer
	 * goes [ then [A, then [A,B, then [A,B]. The early return for null or empty input is required,
	 * because with no elements the replace would overwrite the opening [ and yield ]. A null
	 * element prints as null.
	 */
	@SuppressWarnings("unchecked")
	public String listToString(List list) {
		if (list == null || list.size() == 0) {
			return "[]";
		}
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		for (Object object : list) {
			sb.append(object).append(",");
		}
		sb.replace(sb.length() - 1, sb.length(), "]");
		return sb.toString();
	}

	/**
	 * Same unchecked raw-List assignment as the two-argument constructor. The list is stored by
	 * reference, so later changes the caller makes to it show up in this object.
	 */
	public void setPageData(List pageData) {
		this.pageData = pageData;
	}

	public void setQueryTime(String queryTime) {
		this.queryTime = queryTime;
	}

	/**
	 * Never calls a method on a field directly, so a null queryTime prints as null and a null
	 * pageData as []. The shape is {queryTime:T,pageData:[{...},{...}]}.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{").append("queryTime:").append(this.queryTime).append(",")
				.append("pageData:").append(listToString(this.pageData))
				.append("}");
		return sb.toString();
	}

	/**
	 * One alarm record. With the no-argument constructor the int fields default to 0 and the
	 * String fields to null, and no method here maps the numeric codes to meanings or checks their
	 * ranges.
	 */
	public static class PageDataBean {
		public long id;
		public String alarmCode;
		public String deviceCode;
		public String deviceName;
		public String channelId;
		public String channelName;
		public String alarmPosition;
		public String nodeCode;
		public int alarmStatus;
		public int alarmType;
		public String alarmDate;
		public int alarmGrade;
		public int handleStat;
		public String handleUser;
		public String handleDate;
		public String handleMessage;
		public String picture;
		public String pictureSize;
		public String mailReceivers;
		public String memo;

		public PageDataBean() {
		}

		/**
		 * Positional constructor with twenty arguments, several of them adjacent and of the same
		 * type, such as the String runs and the int pairs alarmStatus, alarmType and alarmGrade,
		 * handleStat. Swapped arguments therefore still compile; the parameter order matches the
		 * field declarations.
		 */
		public PageDataBean(long id, String alarmCode, String deviceCode, String deviceName, String channelId,
				String channelName, String alarmPosition, String nodeCode, int alarmStatus, int alarmType,
				String alarmDate, int alarmGrade, int handleStat, String handleUser, String handleDate,
				String handleMessage, String picture, String pictureSize, String mailReceivers, String memo) {
			this.id = id;
			this.alarmCode = alarmCode;
			this.deviceCode = deviceCode;
			this.deviceName = deviceName;
			this.channelId = channelId;
			this.channelName = channelName;
			this.alarmPosition = alarmPosition;
			this.nodeCode = nodeCode;
			this.alarmStatus = alarmStatus;
			this.alarmType = alarmType;
			this.alarmDate = alarmDate;
			this.alarmGrade = alarmGrade;
			this.handleStat = handleStat;
			this.handleUser = handleUser;
			this.handleDate = handleDate;
			this.handleMessage = handleMessage;
			this.picture = picture;
			this.pictureSize = pictureSize;
			this.mailReceivers = mailReceivers;
			this.memo = memo;
		}

		public String getAlarmCode() {
			return this.alarmCode;
		}

		public String getAlarmDate() {
			return this.alarmDate;
		}

		public int getAlarmGrade() {
			return this.alarmGrade;
		}

		public String getAlarmPosition() {
			return this.alarmPosition;
		}

		public int getAlarmStatus() {
			return this.alarmStatus;
		}

		public int getAlarmType() {
			return this.alarmType;
		}

		public String getChannelId() {
			return this.channelId;
		}

		public String getChannelName() {
			return this.channelName;
		}

		public String getDeviceCode() {
			return this.deviceCode;
		}

		public String getDeviceName() {
			return this.deviceName;
		}

		public String getHandleDate() {
			return this.handleDate;
		}

		public String getHandleMessage() {
			return this.handleMessage;
		}

		public int getHandleStat() {
			return this.handleStat;
		}

		public String getHandleUser() {
			return this.handleUser;
		}

		public long getId() {
			return this.id;
		}

		public String getMailReceivers() {
			return this.mailReceivers;
		}

		public String getMemo() {
			return this.memo;
		}

		public String getNodeCode() {
			return this.nodeCode;
		}

		public String getPicture() {
			return this.picture;
		}

		public String getPictureSize() {
			return this.pictureSize;
		}

		public void setAlarmCode(String alarmCode) {
			this.alarmCode = alarmCode;
		}

		public void setAlarmDate(String alarmDate) {
			this.alarmDate = alarmDate;
		}

		public void setAlarmGrade(int alarmGrade) {
			this.alarmGrade = alarmGrade;
		}

		public void setAlarmPosition(String alarmPosition) {
			this.alarmPosition = alarmPosition;
		}

		public void setAlarmStatus(int alarmStatus) {
			this.alarmStatus = alarmStatus;
		}

		public void setAlarmType(int alarmType) {
			this.alarmType = alarmType;
		}

		public void setChannelId(String channelId) {
			this.channelId = channelId;
		}

		public void setChannelName(String channelName) {
			this.channelName = channelName;
		}

		public void setDeviceCode(String deviceCode) {
			this.deviceCode = deviceCode;
		}

		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}

		public void setHandleDate(String handleDate) {
			this.handleDate = handleDate;
		}

		public void setHandleMessage(String handleMessage) {
			this.handleMessage = handleMessage;
		}

		public void setHandleStat(int handleStat) {
			this.handleStat = handleStat;
		}

		public void setHandleUser(String handleUser) {
			this.handleUser = handleUser;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setMailReceivers(String mailReceivers) {
			this.mailReceivers = mailReceivers;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public void setNodeCode(String nodeCode) {
			this.nodeCode = nodeCode;
		}

		public void setPicture(String picture) {
			this.picture = picture;
		}

		public void setPictureSize(String pictureSize) {
			this.pictureSize = pictureSize;
		}

		/**
		 * Prints all twenty fields in declaration order as key:value pairs. Values are inserted
		 * verbatim without quoting, so a comma or brace inside a value appears as is in the
		 * output.
		 */
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("{").append("id:").append(this.id).append(",")
					.append("alarmCode:").append(this.alarmCode).append(",")
					.append("deviceCode:").append(this.deviceCode).append(",")
					.append("deviceName:").append(this.deviceName).append(",")
					.append("channelId:").append(this.channelId).append(",")
					.append("channelName:").append(this.channelName)
					.append(",").append("alarmPosition:")
					.append(this.alarmPosition).append(",").append("nodeCode:")
					.append(this.nodeCode).append(",").append("alarmStatus:")
					.append(this.alarmStatus).append(",").append("alarmType:")
					.append(this.alarmType).append(",").append("alarmDate:")
					.append(this.alarmDate).append(",").append("alarmGrade:")
					.append(this.alarmGrade).append(",").append("handleStat:")
					.append(this.handleStat).append(",").append("handleUser:")
					.append(this.handleUser).append(",").append("handleDate:")
					.append(this.handleDate).append(",")
					.append("handleMessage:").append(this.handleMessage)
					.append(",").append("picture:").append(this.picture)
					.append(",").append("pictureSize:")
					.append(this.pictureSize).append(",")
					.append("mailReceivers:").append(this.mailReceivers)
					.append(",").append("memo:").append(this.memo).append("}");
			return sb.toString();
		}
	}
}
