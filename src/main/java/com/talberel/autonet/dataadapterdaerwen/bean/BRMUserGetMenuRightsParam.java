/*
 * Holds a request of five client and routing strings plus a payload with an optional value and a
 * menu type, and renders it either as key=value lines or as one brace-wrapped line. In both cases
 * the payload text comes from DataBean.toString. Fields are public and mutable, and no method
 * checks them, so any mix of nulls can be rendered.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class BRMUserGetMenuRightsParam {
	public String clientType;
	public String clientMac;
	public String clientPushId;
	public String project;
	public String method;
	public DataBean data;

	public BRMUserGetMenuRightsParam() {
	}

	/**
	 * Arguments are assigned in the order of the field declarations. None is checked, so a null
	 * for any of them is kept as is.
	 */
	public BRMUserGetMenuRightsParam(String clientType, String clientMac, String clientPushId, String project,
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
	 * Writes one line per field in a fixed order, each ending in a newline, with values appended
	 * verbatim. For example, method "m" and data with menuType "t" end in method=m, then
	 * data={optional:null,menuType:t}.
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
		// A null data prints as null, since data is appended as an object.
		StringBuilder builder = StringHelper2.newStringBuilder("{clientType:").append(clientType).append(',');
		builder.append("clientMac:").append(clientMac).append(',');
		builder.append("clientPushId:").append(clientPushId).append(',');
		builder.append("project:").append(project).append(',');
		builder.append("method:").append(method).append(',');
		builder.append("data:").append(data).append('}');
		return builder.toString();
	}

	/**
	 * Payload of the request. It holds only two strings and has no link to the outer object, so
	 * one instance can be attached to several requests.
	 */
	public static class DataBean {
		public String optional;
		public String menuType;

		public DataBean() {
		}

		public DataBean(String optional, String menuType) {
			super();
			this.optional = optional;
			this.menuType = menuType;
		}
		
		public String getMenuType() {
			return menuType;
		}
		
		public String getOptional() {
			return optional;
		}
		
		public void setMenuType(String menuType) {
			this.menuType = menuType;
		}
		
		public void setOptional(String optional) {
			this.optional = optional;
		}
		
		@Override
		public String toString() {
			// Prints optional, then menuType, matching the constructor's argument order; a null
			// prints as null.
			StringBuilder builder = StringHelper2.newStringBuilder("{optional:").append(optional).append(',');
			builder.append("menuType:").append(menuType).append('}');
			return builder.toString();
		}
	}
}
