/*
 * Holds the request parameters for a call: client type, MAC, push id, project, method name and a
 * DataBean that carries an optional string and a data type. getUrlEncodedParam renders the values
 * as newline-separated key=value lines, and toString renders them as brace-wrapped key:value text.
 * Both render data through DataBean.toString, and unset String fields print as "null".
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class BRMConfigGetFtpConfigsParam {
	public String clientType;
	public String clientMac;
	public String clientPushId;
	public String project;
	public String method;
	public DataBean data;

	public BRMConfigGetFtpConfigsParam() {
	}

	public BRMConfigGetFtpConfigsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
	 * Each value is appended without escaping, so a value that contains "\n" adds a line that a
	 * reader splitting on newlines would take as a separate entry. Every line, the last included,
	 * ends in "\n".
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
	 * data may be null here; it is appended as an object and then prints as "null".
	 */
	@Override
	public String toString() {
		return StringHelper2.newStringBuilder("{clientType:").append(this.clientType).append(",clientMac:").append(this.clientMac).append(",clientPushId:").append(this.clientPushId).append(",project:").append(this.project).append(",method:").append(this.method).append(",data:").append(this.data).append("}").toString();
	}

	/**
	 * Request payload with two text fields that toString prints in declaration order.
	 */
	public static class DataBean {
		public String optional;
		public String dataType;

		public DataBean() {
		}

		/**
		 * Both parameters are Strings, so passing dataType first still compiles and silently swaps
		 * the two fields.
		 */
		public DataBean(String optional, String dataType) {
			this.optional = optional;
			this.dataType = dataType;
		}

		public String getDataType() {
			return this.dataType;
		}

		public String getOptional() {
			return this.optional;
		}

		public void setDataType(String dataType) {
			this.dataType = dataType;
		}

		public void setOptional(String optional) {
			this.optional = optional;
		}

		@Override
		public String toString() {
			// optional is appended in the builder, and dataType and the closing "}" are passed to
			// appendTwoStrings.
			return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{optional:").append(this.optional).append(",dataType:"), this.dataType, "}");
		}
	}
}
