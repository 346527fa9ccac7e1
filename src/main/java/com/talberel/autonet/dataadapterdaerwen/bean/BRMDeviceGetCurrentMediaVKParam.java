/*
 * Holds a request made of five client and routing strings plus a nested payload with an optional
 * value and a device code, and renders it in two ways. getUrlEncodedParam writes one key=value
 * line per field, and toString writes a single brace-wrapped line. Both render the payload through
 * DataBean.toString. All fields are public and mutable, so setters and direct writes change the
 * same state, and each rendering shows whatever was set last.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class BRMDeviceGetCurrentMediaVKParam {
	public String clientType;
	public String clientMac;
	public String clientPushId;
	public String project;
	public String method;
	public DataBean data;

	/**
	 * Leaves every field null; toString then prints data as null.
	 */
	public BRMDeviceGetCurrentMediaVKParam() {
	}

	public BRMDeviceGetCurrentMediaVKParam(String clientType, String clientMac, String clientPushId, String project,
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
	 * Builds newline-separated key=value lines in a fixed order. Each value is appended as is,
	 * with no escaping in this method, so a null field shows as null and the text ends with a
	 * newline. Example: method "get" and data with optional "o" and deviceCode "d1" give lines
	 * ending in method=get and data={optional:o,deviceCode:d1}.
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
		// Like getUrlEncodedParam, this appends data as an object, so a null data prints as
		// null.
		StringBuilder builder = StringHelper2.newStringBuilder("{clientType:").append(clientType).append(',');
		builder.append("clientMac:").append(clientMac).append(',');
		builder.append("clientPushId:").append(clientPushId).append(',');
		builder.append("project:").append(project).append(',');
		builder.append("method:").append(method).append(',');
		builder.append("data:").append(data).append('}');
		return builder.toString();
	}

	/**
	 * Payload of the request. It holds only two strings and has no link back to its outer object,
	 * so one instance can be shared by several requests, and a change to it shows in all of them.
	 */
	public static class DataBean {
		public String optional;
		public String deviceCode;

		public DataBean() {
		}

		public DataBean(String optional, String deviceCode) {
			super();
			this.optional = optional;
			this.deviceCode = deviceCode;
		}

		public String getDeviceCode() {
			return deviceCode;
		}

		public String getOptional() {
			return optional;
		}

		public void setDeviceCode(String deviceCode) {
			this.deviceCode = deviceCode;
		}

		public void setOptional(String optional) {
			this.optional = optional;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = StringHelper2.newStringBuilder("{optional:").append(optional).append(',');
			builder.append("deviceCode:").append(deviceCode).append('}');
			return builder.toString();
		}
	}
}
