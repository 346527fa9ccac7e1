/*
 * Holds a response made of an int code, a description and a DataBean that lists alarm plans. Each
 * plan carries a link id, a client-open flag, a prerecord time and a list of linked channel
 * records. Data nests as response, then DataBean.alarmPlanList, then
 * AlarmPlanListBean.alarmLinkRecordVos, then AlarmLinkRecordVosBean. Both list levels are rendered
 * by identical listToString methods, so printing the response prints every plan and every record,
 * and any null or empty list shows as "[]".
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMConfigAlarmLinkRecordResp {
	public int code;
	public String desc;
	public DataBean data;

	public BRMConfigAlarmLinkRecordResp() {
	}

	public BRMConfigAlarmLinkRecordResp(int code, String desc, DataBean data) {
		this.code = code;
		this.desc = desc;
		this.data = data;
	}

	public int getCode() {
		return this.code;
	}

	public DataBean getData() {
		return this.data;
	}

	public String getDesc() {
		return this.desc;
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
	 * data is appended as an object, so a null data prints as "null" when this response is
	 * logged or printed.
	 */
	@Override
	public String toString() {
		return StringHelper2.newStringBuilder("{code:").append(this.code).append(",desc:").append(this.desc).append(",data:").append(this.data).append("}").toString();
	}

	public static class DataBean {
		public List<AlarmPlanListBean> alarmPlanList;

		public DataBean() {
		}

		/**
		 * The raw list is assigned unchecked, so elements of the wrong type are found only when
		 * they are read as AlarmPlanListBean.
		 */
		public DataBean(List alarmPlanList) {
			this.alarmPlanList = alarmPlanList;
		}

		public List<AlarmPlanListBean> getAlarmPlanList() {
			return this.alarmPlanList;
		}

		/**
		 * Returns "[]" for a null or empty list. Otherwise it opens with "[", appends each element
		 * through the helper and replaces the last character with "]", using the same
		 * one-character offset as the alarm response formatter.
		 */
		public String listToString(List list) {
			if (list != null && list.size() != 0) {
				StringBuffer buffer = StringHelper2.newStringBuffer("[");
				Iterator iterator = list.iterator();

				while(iterator.hasNext()) {
					StringHelper2.appendNextElement(iterator, buffer, ",");
				}

				return StringHelper2.replaceFromIndex(buffer, buffer.length() - 1, "]");
			} else {
				return "[]";
			}
		}

		public void setAlarmPlanList(List alarmPlanList) {
			this.alarmPlanList = alarmPlanList;
		}

		@Override
		public String toString() {
			// The list goes through listToString, so a null alarmPlanList prints as "[]" and not
			// "null".
			return StringHelper2.newStringBuilder("{alarmPlanList:").append(this.listToString(this.alarmPlanList)).append("}").toString();
		}

		/**
		 * One alarm plan together with the channel records it links to.
		 */
		public static class AlarmPlanListBean {
			public String linkId;
			/**
			 * This is a primitive boolean, so it is false when never set and cannot represent a
			 * missing value. Its accessors are named getIsOpenClient and setIsOpenClient.
			 */
			public boolean isOpenClient;
			public String prerecordTime;
			public List<AlarmLinkRecordVosBean> alarmLinkRecordVos;

			public AlarmPlanListBean() {
			}

			/**
			 * The unchecked raw-list assignment means a wrong element type fails only when a
			 * record is read as AlarmLinkRecordVosBean.
			 */
			public AlarmPlanListBean(String linkId, boolean isOpenClient, String prerecordTime, List alarmLinkRecordVos) {
				this.linkId = linkId;
				this.isOpenClient = isOpenClient;
				this.prerecordTime = prerecordTime;
				this.alarmLinkRecordVos = alarmLinkRecordVos;
			}

			public List<AlarmLinkRecordVosBean> getAlarmLinkRecordVos() {
				return this.alarmLinkRecordVos;
			}

			public boolean getIsOpenClient() {
				return this.isOpenClient;
			}

			public String getLinkId() {
				return this.linkId;
			}

			public String getPrerecordTime() {
				return this.prerecordTime;
			}

			/**
			 * Duplicate of the enclosing DataBean's formatter, including the one-character trim
			 * tied to the "," separator.
			 */
			public String listToString(List list) {
				if (list != null && list.size() != 0) {
					StringBuffer buffer = StringHelper2.newStringBuffer("[");
					Iterator iterator = list.iterator();

					while(iterator.hasNext()) {
						StringHelper2.appendNextElement(iterator, buffer, ",");
					}

					return StringHelper2.replaceFromIndex(buffer, buffer.length() - 1, "]");
				} else {
					return "[]";
				}
			}

			public void setAlarmLinkRecordVos(List alarmLinkRecordVos) {
				this.alarmLinkRecordVos = alarmLinkRecordVos;
			}

			public void setIsOpenClient(boolean isOpenClient) {
				this.isOpenClient = isOpenClient;
			}

			public void setLinkId(String linkId) {
				this.linkId = linkId;
			}

			public void setPrerecordTime(String prerecordTime) {
				this.prerecordTime = prerecordTime;
			}

			@Override
			public String toString() {
				// isOpenClient prints as true or false, and the record list goes through this
				// class's own listToString.
				return StringHelper2.newStringBuilder("{linkId:").append(this.linkId).append(",isOpenClient:").append(this.isOpenClient).append(",prerecordTime:").append(this.prerecordTime).append(",alarmLinkRecordVos:").append(this.listToString(this.alarmLinkRecordVos)).append("}").toString();
			}

			/**
			 * Leaf record of five Strings that are copied into the text without conversion.
			 */
			public static class AlarmLinkRecordVosBean {
				public String channelId;
				public String name;
				public String channelType;
				public String screenId;
				public String streamType;

				public AlarmLinkRecordVosBean() {
				}

				public AlarmLinkRecordVosBean(String channelId, String name, String channelType, String screenId, String streamType) {
					this.channelId = channelId;
					this.name = name;
					this.channelType = channelType;
					this.screenId = screenId;
					this.streamType = streamType;
				}

				public String getChannelId() {
					return this.channelId;
				}

				public String getChannelType() {
					return this.channelType;
				}

				public String getName() {
					return this.name;
				}

				public String getScreenId() {
					return this.screenId;
				}

				public String getStreamType() {
					return this.streamType;
				}

				public void setChannelId(String channelId) {
					this.channelId = channelId;
				}

				public void setChannelType(String channelType) {
					this.channelType = channelType;
				}

				public void setName(String name) {
					this.name = name;
				}

				public void setScreenId(String screenId) {
					this.screenId = screenId;
				}

				public void setStreamType(String streamType) {
					this.streamType = streamType;
				}

				@Override
				public String toString() {
					// The first four fields are appended in the builder, and streamType and the
					// closing "}" are passed to appendTwoStrings.
					return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{channelId:").append(this.channelId).append(",name:").append(this.name).append(",channelType:").append(this.channelType).append(",screenId:").append(this.screenId).append(",streamType:"), this.streamType, "}");
				}
			}
		}
	}
}
