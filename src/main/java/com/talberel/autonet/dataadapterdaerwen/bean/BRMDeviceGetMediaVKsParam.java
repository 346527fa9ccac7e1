/*
 * Carries a request of five client and routing strings and a payload holding an optional value, a
 * device code, and a start and end date. It renders the request either as key=value lines or as
 * one brace-wrapped line. Both renderings hand the payload to DataBean.toString, so a change there
 * alters both outputs. All fields are public and mutable, and nothing checks that the dates are
 * present, well formed or in order.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class BRMDeviceGetMediaVKsParam {
	public String clientType;
	public String clientMac;
	public String clientPushId;
	public String project;
	public String method;
	public DataBean data;

	public BRMDeviceGetMediaVKsParam() {
	}

	public BRMDeviceGetMediaVKsParam(String clientType, String clientMac, String clientPushId, String project,
			String method, DataBean data) {
		super();
		this.clientType = clientType;
		this.clientMac = clientMac;
		this.clientPushId = clientPushId;
		this.project = project;
		this.method = method;
		this.data = data;
	}

	public String getClientMac() {
		return clientMac;
	}

	public String getClientPushId() {
		return clientPushId;
	}

	public String getClientType() {
		return clientType;
	}

	public DataBean getData() {
		return data;
	}

	public String getMethod() {
		return method;
	}

	public String getProject() {
		return project;
	}

	/**
	 * Emits six key=value lines in a fixed order, each ending in a newline, with values appended
	 * verbatim, so a null field shows as null. For data with deviceCode "d1", startDate "s" and
	 * the others unset, the last line reads
	 * data={optional:null,deviceCode:d1,startDate:s,endDate:null}.
	 */
	public String getUrlEncodedParam() {
		StringBuilder builder = StringHelper2.newStringBuilder("clientType=").append(clientType).append('\n');
		builder.append("clientMac=").append(clientMac).append('\n');
		builder.append("clientPushId=").append(clientPushId).append('\n');
		builder.append("project=").append(project).append('\n');
		builder.append("method=").append(method).append('\n');
		builder.append("data=").append(data).append('\n');
		return builder.toString();
	}

	public void setClientMac(String clientMac) {
		this.clientMac = clientMac;
	}

	public void setClientPushId(String clientPushId) {
		this.clientPushId = clientPushId;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setProject(String project) {
		this.project = project;
	}

	@Override
	public String toString() {
		// data is appended as an object, so a null data prints as null here.
		StringBuilder builder = StringHelper2.newStringBuilder("{clientType:").append(clientType).append(',');
		builder.append("clientMac:").append(clientMac).append(',');
		builder.append("clientPushId:").append(clientPushId).append(',');
		builder.append("project:").append(project).append(',');
		builder.append("method:").append(method).append(',');
		builder.append("data:").append(data).append('}');
		return builder.toString();
	}

	/**
	 * Payload of the request. startDate and endDate are kept as strings and passed through
	 * untouched, so their format is whatever the caller supplies.
	 */
	public static class DataBean {
		public String optional;
		public String deviceCode;
		public String startDate;
		public String endDate;

		public DataBean() {
		}

		/**
		 * Arguments follow the field order optional, deviceCode, startDate, endDate. Swapping the
		 * two date strings still compiles, since all four parameters are String.
		 */
		public DataBean(String optional, String deviceCode, String startDate, String endDate) {
			super();
			this.optional = optional;
			this.deviceCode = deviceCode;
			this.startDate = startDate;
			this.endDate = endDate;
		}

		public String getDeviceCode() {
			return deviceCode;
		}

		public String getEndDate() {
			return endDate;
		}

		public String getOptional() {
			return optional;
		}

		public String getStartDate() {
			return startDate;
		}

		public void setDeviceCode(String deviceCode) {
			this.deviceCode = deviceCode;
		}

		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}

		public void setOptional(String optional) {
			this.optional = optional;
		}

		public void setStartDate(String startDate) {
			this.startDate = startDate;
		}

		@Override
		public String toString() {
			// Renders the four fields in declaration order; an unset one prints as null.
			StringBuilder builder = StringHelper2.newStringBuilder("{optional:").append(optional).append(',');
			builder.append("deviceCode:").append(deviceCode).append(',');
			builder.append("startDate:").append(startDate).append(',');
			builder.append("endDate:").append(endDate).append('}');
			return builder.toString();
		}
	}
}
