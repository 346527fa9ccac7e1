/*
 * Holds a query-alarms reply: an int code, a desc string, and a DataBean that carries a queryTime
 * and a list of AlarmsBean records. Every field is public and also has a plain getter and setter,
 * none of which check anything. The three toString methods nest: the outer one appends data,
 * DataBean prints its list through listToString, and each AlarmsBean prints its twenty fields as
 * key:value pairs between braces.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMAlarmQueryAlarmsResp {
	/**
	 * This is an int, so an object built with the no-argument constructor reads 0 here until
	 * setCode or a direct write changes it. In that case data and desc stay null.
	 */
	public int code;
	public DataBean data;
	public String desc;

	public BRMAlarmQueryAlarmsResp() {
	}

	/**
	 * Parameters come as code, desc, data, which is not the field order. desc and data are stored
	 * by reference as passed, and either may be null.
	 */
	public BRMAlarmQueryAlarmsResp(int code, String desc, DataBean data) {
		this.code = code;
		this.desc = desc;
		this.data = data;
	}

	public int getCode() {
		return code;
	}

	public DataBean getData() {
		return data;
	}

	public String getDesc() {
		return desc;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	@Override
	public String toString() {
		// data goes through append, so it may be null when this object is printed.
		// code is an int, and desc goes through append, so it may be null.
		return StringHelper2.newStringBuilder("{code:").append(code).append(",desc:").append(desc)
				.append(",data:").append(data).append("}")
				.toString();
	}

	public static class DataBean {
		/**
		 * Declared with AlarmsBean elements, but the constructor and setAlarms take a raw List, so
		 * the compiler does not check what goes in. A list holding other types only fails, with
		 * ClassCastException, when an element is read as AlarmsBean.
		 */
		public List<AlarmsBean> alarms;
		public String queryTime;

		public DataBean() {
		}

		/**
		 * queryTime comes first here although alarms is declared first. Both are stored by
		 * reference, with no checks.
		 */
		public DataBean(String queryTime, List alarms) {
			this.queryTime = queryTime;
			this.alarms = alarms;
		}

		public List<AlarmsBean> getAlarms() {
			return alarms;
		}

		public String getQueryTime() {
			return queryTime;
		}

		/**
		 * Public, and used by toString for the alarms list. It takes a raw List, so any element
		 * type is accepted and printed through appendNextElement.
		 */
		public String listToString(List list) {
			String string = "[]";
			// Null and empty lists both print as "[]". The null test comes first, so size() is
			// never called on null. Returning early also keeps the length - 1 cut below from
			// running on a buffer that holds only "[".
			if ((list == null) || (list.size() == 0)) {
				return string;
			}
			StringBuffer stringBuffer = StringHelper2.newStringBuffer("[");
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				StringHelper2.appendNextElement(iterator, stringBuffer, ",");
			}
			// The cut position is counted back one character from the end of the buffer, so it
			// depends on exactly what appendNextElement writes after the last element. Changing
			// the "," separator or that helper's output shifts what gets replaced by "]".
			return StringHelper2.replaceFromIndex(stringBuffer, stringBuffer.length() - 1, "]");
		}

		public void setAlarms(List alarms) {
			this.alarms = alarms;
		}

		public void setQueryTime(String queryTime) {
			this.queryTime = queryTime;
		}

		@Override
		public String toString() {
			// alarms goes through listToString rather than being appended directly, so a null or
			// empty list prints as [] and each element is written by the helper.
			return StringHelper2.newStringBuilder("{queryTime:").append(queryTime).append(",alarms:")
					.append(listToString(alarms)).append("}")
					.toString();
		}

		/**
		 * One alarm record of twenty String fields, none parsed or validated. Dates, grade,
		 * status, GPS coordinates and picture size are kept as text exactly as they were set.
		 */
		public static class AlarmsBean {
			public String alarmCode;
			public String alarmDate;
			public String alarmGrade;
			public String alarmId;
			public String alarmStatus;
			public String alarmType;
			public String channelId;
			public String channelName;
			public String deviceCode;
			public String deviceName;
			public String gpsX;
			public String gpsY;
			public String handleDate;
			public String handleMessage;
			public String handleStatus;
			public String handleUser;
			public String mailReceivers;
			public String memo;
			public String picture;
			public String pictureSize;

			public AlarmsBean() {
			}

			/**
			 * Takes all twenty values by position in the order alarmId, alarmCode, deviceCode,
			 * deviceName, channelId, channelName, alarmStatus, alarmType, alarmDate, alarmGrade,
			 * the four handle fields, picture, pictureSize, mailReceivers, memo, gpsX, gpsY. This
			 * matches the toString order, not the alphabetical declaration order. Because every
			 * parameter is a String, swapping two arguments still compiles and silently stores
			 * values under the wrong names.
			 */
			public AlarmsBean(String alarmId, String alarmCode, String deviceCode, String deviceName, String channelId,
					String channelName, String alarmStatus,
					String alarmType, String alarmDate, String alarmGrade, String handleStatus, String handleUser,
					String handleDate, String handleMessage,
					String picture, String pictureSize, String mailReceivers, String memo, String gpsX, String gpsY) {
				this.alarmId = alarmId;
				this.alarmCode = alarmCode;
				this.deviceCode = deviceCode;
				this.deviceName = deviceName;
				this.channelId = channelId;
				this.channelName = channelName;
				this.alarmStatus = alarmStatus;
				this.alarmType = alarmType;
				this.alarmDate = alarmDate;
				this.alarmGrade = alarmGrade;
				this.handleStatus = handleStatus;
				this.handleUser = handleUser;
				this.handleDate = handleDate;
				this.handleMessage = handleMessage;
				this.picture = picture;
				this.pictureSize = pictureSize;
				this.mailReceivers = mailReceivers;
				this.memo = memo;
				this.gpsX = gpsX;
				this.gpsY = gpsY;
			}

			public String getAlarmCode() {
				return alarmCode;
			}

			public String getAlarmDate() {
				return alarmDate;
			}

			public String getAlarmGrade() {
				return alarmGrade;
			}

			public String getAlarmId() {
				return alarmId;
			}

			public String getAlarmStatus() {
				return alarmStatus;
			}

			public String getAlarmType() {
				return alarmType;
			}

			public String getChannelId() {
				return channelId;
			}

			public String getChannelName() {
				return channelName;
			}

			public String getDeviceCode() {
				return deviceCode;
			}

			public String getDeviceName() {
				return deviceName;
			}

			public String getGpsX() {
				return gpsX;
			}

			public String getGpsY() {
				return gpsY;
			}

			public String getHandleDate() {
				return handleDate;
			}

			public String getHandleMessage() {
				return handleMessage;
			}

			public String getHandleStatus() {
				return handleStatus;
			}

			public String getHandleUser() {
				return handleUser;
			}

			public String getMailReceivers() {
				return mailReceivers;
			}

			public String getMemo() {
				return memo;
			}

			public String getPicture() {
				return picture;
			}

			public String getPictureSize() {
				return pictureSize;
			}

			public void setAlarmCode(String alarmCode) {
				this.alarmCode = alarmCode;
			}

			public void setAlarmDate(String alarmDate) {
				this.alarmDate = alarmDate;
			}

			public void setAlarmGrade(String alarmGrade) {
				this.alarmGrade = alarmGrade;
			}

			public void setAlarmId(String alarmId) {
				this.alarmId = alarmId;
			}

			public void setAlarmStatus(String alarmStatus) {
				this.alarmStatus = alarmStatus;
			}

			public void setAlarmType(String alarmType) {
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

			/**
			 * Coordinates are free text, and nothing checks that gpsX and gpsY hold numbers or are
			 * set together.
			 */
			public void setGpsX(String gpsX) {
				this.gpsX = gpsX;
			}

			public void setGpsY(String gpsY) {
				this.gpsY = gpsY;
			}

			public void setHandleDate(String handleDate) {
				this.handleDate = handleDate;
			}

			public void setHandleMessage(String handleMessage) {
				this.handleMessage = handleMessage;
			}

			public void setHandleStatus(String handleStatus) {
				this.handleStatus = handleStatus;
			}

			public void setHandleUser(String handleUser) {
				this.handleUser = handleUser;
			}

			public void setMailReceivers(String mailReceivers) {
				this.mailReceivers = mailReceivers;
			}

			public void setMemo(String memo) {
				this.memo = memo;
			}

			public void setPicture(String picture) {
				this.picture = picture;
			}

			public void setPictureSize(String pictureSize) {
				this.pictureSize = pictureSize;
			}

			@Override
			public String toString() {
				// The builder runs up to the ",gpsY:" key. It is then passed with the gpsY value
				// and the closing brace to appendTwoStrings, whose result is returned. Keys follow
				// constructor order, starting {alarmId: and ending with gpsY.
				return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{alarmId:").append(alarmId).append(",alarmCode:")
						.append(alarmCode).append(",deviceCode:")
						.append(deviceCode).append(",deviceName:").append(deviceName).append(",channelId:")
						.append(channelId).append(",channelName:")
						.append(channelName).append(",alarmStatus:").append(alarmStatus).append(",alarmType:")
						.append(alarmType).append(",alarmDate:")
						.append(alarmDate).append(",alarmGrade:").append(alarmGrade).append(",handleStatus:")
						.append(handleStatus).append(",handleUser:")
						.append(handleUser).append(",handleDate:").append(handleDate).append(",handleMessage:")
						.append(handleMessage).append(",picture:")
						.append(picture).append(",pictureSize:").append(pictureSize).append(",mailReceivers:")
						.append(mailReceivers).append(",memo:").append(memo)
						.append(",gpsX:").append(gpsX).append(",gpsY:"), gpsY, "}");
			}
		}
	}
}
