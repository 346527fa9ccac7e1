/*
 * Holds a response made of a status code, a description and a DataBean that carries a query time
 * and a list of alarm entries, each of which can link to one face-recognition record. The types
 * nest as response, then DataBean, then a list of AlarmsBean, with FaceRecognitionBean declared
 * beside DataBean and referenced from each AlarmsBean. Every field is public and mutable, so an
 * object can be filled by the no-argument constructor plus setters, by direct field assignment, or
 * by the all-argument constructor. Each type renders itself as brace-wrapped key:value text
 * through toString. The calls chain, so printing the response prints the payload, every alarm and
 * each alarm's face record.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMAlarmQueryFaceAlarmsResp {
	/**
	 * The code is an int here, while the FTP config response in this package keeps its code as a
	 * String next to a separate success flag.
	 */
	public int code;
	public String desc;
	public DataBean data;

	public BRMAlarmQueryFaceAlarmsResp() {
	}

	/**
	 * Stores the given DataBean reference as is, so later changes made through that reference show
	 * up in this response.
	 */
	public BRMAlarmQueryFaceAlarmsResp(int code, String desc, DataBean data) {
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

	/**
	 * data is appended as an object, so a null data prints as "null".
	 */
	@Override
	public String toString() {
		return StringHelper2.newStringBuilder("{code:").append(this.code).append(",desc:").append(this.desc).append(",data:").append(this.data).append("}").toString();
	}

	/**
	 * Payload that keeps the query time as text and holds the alarm list by reference.
	 */
	public static class DataBean {
		public String queryTime;
		public List<AlarmsBean> alarms;

		public DataBean() {
		}

		/**
		 * alarms is a raw List, so the assignment is unchecked: a list of any element type is
		 * accepted here and fails with ClassCastException only when an element is read as
		 * AlarmsBean, for example in a for-each over getAlarms().
		 */
		public DataBean(String queryTime, List alarms) {
			this.queryTime = queryTime;
			this.alarms = alarms;
		}

		public List<AlarmsBean> getAlarms() {
			return this.alarms;
		}

		public String getQueryTime() {
			return this.queryTime;
		}

		/**
		 * Null and empty lists both give "[]", so the printed form cannot tell a missing list from
		 * an empty one. Otherwise the buffer opens with "[", the helper appends each element in
		 * turn, and the final character is swapped for "]". The method reads no field, so it
		 * formats whatever list is passed to it.
		 */
		public String listToString(List list) {
			if (list != null && list.size() != 0) {
				StringBuffer buffer = StringHelper2.newStringBuffer("[");
				Iterator iterator = list.iterator();

				while(iterator.hasNext()) {
					StringHelper2.appendNextElement(iterator, buffer, ",");
				}

				// The cut point is one character back from the end. It is tied to what
				// appendNextElement writes after each element with the "," separator, so changing
				// that argument or helper means revisiting this offset.
				return StringHelper2.replaceFromIndex(buffer, buffer.length() - 1, "]");
			} else {
				return "[]";
			}
		}

		/**
		 * The raw-list assignment is unchecked, the same as in the constructor.
		 */
		public void setAlarms(List alarms) {
			this.alarms = alarms;
		}

		public void setQueryTime(String queryTime) {
			this.queryTime = queryTime;
		}

		@Override
		public String toString() {
			// The alarms go through listToString instead of being appended directly, so a null
			// list prints as "[]" rather than "null".
			return StringHelper2.newStringBuilder("{queryTime:").append(this.queryTime).append(",alarms:").append(this.listToString(this.alarms)).append("}").toString();
		}

		/**
		 * One alarm entry. Every field except faceRecognition is a String, including the dates,
		 * grade, statuses and picture size, so no parsing or range check happens in this class.
		 */
		public static class AlarmsBean {
			public String alarmId;
			public String alarmCode;
			public String deviceCode;
			public String deviceName;
			public String channelId;
			public String channelName;
			public String alarmStatus;
			public String alarmType;
			public String alarmDate;
			public String alarmGrade;
			public String handleStatus;
			public String handleUser;
			public String handleDate;
			public String handleMessage;
			public String picture;
			public String pictureSize;
			public String mailReceivers;
			public String memo;
			public FaceRecognitionBean faceRecognition;

			public AlarmsBean() {
			}

			/**
			 * The parameters follow the field order and are all Strings except the last, so
			 * swapping two of them still compiles and callers must keep to this order.
			 */
			public AlarmsBean(String alarmId, String alarmCode, String deviceCode, String deviceName, String channelId, String channelName, String alarmStatus, String alarmType, String alarmDate, String alarmGrade, String handleStatus, String handleUser, String handleDate, String handleMessage, String picture, String pictureSize, String mailReceivers, String memo, FaceRecognitionBean faceRecognition) {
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
				this.faceRecognition = faceRecognition;
			}

			public String getAlarmCode() {
				return this.alarmCode;
			}

			public String getAlarmDate() {
				return this.alarmDate;
			}

			public String getAlarmGrade() {
				return this.alarmGrade;
			}

			public String getAlarmId() {
				return this.alarmId;
			}

			public String getAlarmStatus() {
				return this.alarmStatus;
			}

			public String getAlarmType() {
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

			public FaceRecognitionBean getFaceRecognition() {
				return this.faceRecognition;
			}

			public String getHandleDate() {
				return this.handleDate;
			}

			public String getHandleMessage() {
				return this.handleMessage;
			}

			public String getHandleStatus() {
				return this.handleStatus;
			}

			public String getHandleUser() {
				return this.handleUser;
			}

			public String getMailReceivers() {
				return this.mailReceivers;
			}

			public String getMemo() {
				return this.memo;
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

			public void setFaceRecognition(FaceRecognitionBean faceRecognition) {
				this.faceRecognition = faceRecognition;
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
				// faceRecognition is dereferenced with an explicit toString() call, so this method
				// throws NullPointerException when faceRecognition is null. The String fields
				// before it print as "null" when unset.
				return StringHelper2.newStringBuilder("{alarmId:").append(this.alarmId).append(",alarmCode:").append(this.alarmCode).append(",deviceCode:").append(this.deviceCode).append(",deviceName:").append(this.deviceName).append(",channelId:").append(this.channelId).append(",channelName:").append(this.channelName).append(",alarmStatus:").append(this.alarmStatus).append(",alarmType:").append(this.alarmType).append(",alarmDate:").append(this.alarmDate).append(",alarmGrade:").append(this.alarmGrade).append(",handleStatus:").append(this.handleStatus).append(",handleUser:").append(this.handleUser).append(",handleDate:").append(this.handleDate).append(",handleMessage:").append(this.handleMessage).append(",picture:").append(this.picture).append(",pictureSize:").append(this.pictureSize).append(",mailReceivers:").append(this.mailReceivers).append(",memo:").append(this.memo).append(",faceRecognition:").append(this.faceRecognition.toString()).append("}").toString();
			}
		}
	}

	/**
	 * This type is static and declared at the outer class level, not inside AlarmsBean, so it can
	 * be built without any enclosing instance before being set on an alarm.
	 */
	public static class FaceRecognitionBean {
		public String name;
		public String repositoryName;
		public String personId;
		public String personTypeName;
		public String gender;
		public String birthday;
		public String nationality;
		public String detectionImageUrl;
		public String repositoryImageUrl;
		/**
		 * The score is kept as text, and no numeric format or range is enforced here.
		 */
		public String similarity;

		public FaceRecognitionBean() {
		}

		/**
		 * All ten parameters are Strings in field order, so the compiler cannot catch arguments
		 * passed in the wrong order.
		 */
		public FaceRecognitionBean(String name, String repositoryName, String personId, String personTypeName, String gender, String birthday, String nationality, String detectionImageUrl, String repositoryImageUrl, String similarity) {
			this.name = name;
			this.repositoryName = repositoryName;
			this.personId = personId;
			this.personTypeName = personTypeName;
			this.gender = gender;
			this.birthday = birthday;
			this.nationality = nationality;
			this.detectionImageUrl = detectionImageUrl;
			this.repositoryImageUrl = repositoryImageUrl;
			this.similarity = similarity;
		}

		public String getBirthday() {
			return this.birthday;
		}

		public String getDetectionImageUrl() {
			return this.detectionImageUrl;
		}

		public String getGender() {
			return this.gender;
		}

		public String getName() {
			return this.name;
		}

		public String getNationality() {
			return this.nationality;
		}

		public String getPersonId() {
			return this.personId;
		}

		public String getPersonTypeName() {
			return this.personTypeName;
		}

		public String getRepositoryImageUrl() {
			return this.repositoryImageUrl;
		}

		public String getRepositoryName() {
			return this.repositoryName;
		}

		public String getSimilarity() {
			return this.similarity;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}

		public void setDetectionImageUrl(String detectionImageUrl) {
			this.detectionImageUrl = detectionImageUrl;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setNationality(String nationality) {
			this.nationality = nationality;
		}

		public void setPersonId(String personId) {
			this.personId = personId;
		}

		public void setPersonTypeName(String personTypeName) {
			this.personTypeName = personTypeName;
		}

		public void setRepositoryImageUrl(String repositoryImageUrl) {
			this.repositoryImageUrl = repositoryImageUrl;
		}

		public void setRepositoryName(String repositoryName) {
			this.repositoryName = repositoryName;
		}

		public void setSimilarity(String similarity) {
			this.similarity = similarity;
		}

		@Override
		public String toString() {
			// Every field except the last is appended in the builder, and then the builder,
			// similarity and the closing "}" are handed to appendTwoStrings to finish the text.
			return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{name:").append(this.name).append(",repositoryName:").append(this.repositoryName).append(",personId:").append(this.personId).append(",personTypeName:").append(this.personTypeName).append(",gender:").append(this.gender).append(",birthday:").append(this.birthday).append(",nationality:").append(this.nationality).append(",detectionImageUrl:").append(this.detectionImageUrl).append(",repositoryImageUrl:").append(this.repositoryImageUrl).append(",similarity:"), this.similarity, "}");
		}
	}
}
