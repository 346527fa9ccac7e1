/*
 * Holds the request parameters for a call: client type, MAC, push id, project, method name and a
 * DataBean that carries a single optional string. The same values can be rendered in two ways.
 * getUrlEncodedParam writes newline-separated key=value lines, and toString writes brace-wrapped
 * key:value text. Both render data through DataBean.toString, and both print "null" for an unset
 * String field.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class BRMConfigGetEmapInfoParam {
	public String clientType;
	public String clientMac;
	public String clientPushId;
	public String project;
	public String method;
	public DataBean data;

	public BRMConfigGetEmapInfoParam() {
	}

	public BRMConfigGetEmapInfoParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
		this.clientType = clientType;
		this.clientMac = clientMac;
		this.clientPushId = clientPushId;
		this.project = project;
		this.method = method;
		this.data = data;
	}

	public String getClientMac() {
		return this.clientMac;
	}

	public String getClientPushId() {
		return this.clientPushId;
	}

	public String getClientType() {
		return this.clientType;
	}

	public DataBean getData() {
		return this.data;
	}

	public String getMethod() {
		return this.method;
	}

	public String getProject() {
		return this.project;
	}

	/**
	 * Values are appended as they are, with no percent-encoding or escaping, one key=value per
	 * line and each line ending in "\n". For example, clientType "a" with every other field null
	 * gives
	 * "clientType=a\nclientMac=null\nclientPushId=null\nproject=null\nmethod=null\ndata=null\n".
	 */
	public String getUrlEncodedParam() {
		return StringHelper2.newStringBuilder("clientType=").append(this.clientType).append("\nclientMac=").append(this.clientMac).append("\nclientPushId=").append(this.clientPushId).append("\nproject=").append(this.project).append("\nmethod=").append(this.method).append("\ndata=").append(this.data).append("\n").toString();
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

	/**
	 * data is appended as an object, so a null data prints as "null", as in
	 * getUrlEncodedParam.
	 */
	@Override
	public String toString() {
		return StringHelper2.newStringBuilder("{clientType:").append(this.clientType).append(",clientMac:").append(this.clientMac).append(",clientPushId:").append(this.clientPushId).append(",project:").append(this.project).append(",method:").append(this.method).append(",data:").append(this.data).append("}").toString();
	}

	/**
	 * Request payload with one text field. Its toString supplies the text placed after "data" in
	 * both renderings.
	 */
	public static class DataBean {
		public String optional;

		public DataBean() {
		}

		public DataBean(String optional) {
			this.optional = optional;
		}

		public String getOptional() {
			return this.optional;
		}

		public void setOptional(String optional) {
			this.optional = optional;
		}

		@Override
		public String toString() {
			// The builder, the optional value and the closing "}" are handed to appendTwoStrings
			// to produce "{optional:...}".
			return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{optional:"), this.optional, "}");
		}
	}
}
