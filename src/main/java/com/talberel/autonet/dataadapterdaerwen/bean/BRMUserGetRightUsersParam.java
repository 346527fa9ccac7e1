/*
 * Bundles a request of five client and routing strings with a payload made of an optional value
 * and a resource id. It renders the request as key=value lines or as one brace-wrapped line. Both
 * renderings take the payload text from DataBean.toString. Every field is public and writable, so
 * the rendered text reflects direct field writes as well as the setters.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class BRMUserGetRightUsersParam {
	public String clientType;
	public String clientMac;
	public String clientPushId;
	public String project;
	public String method;
	public DataBean data;

	/**
	 * All fields start null; toString then prints data as null.
	 */
	public BRMUserGetRightUsersParam() {
	}

	/**
	 * Assigns all six arguments unchanged. Nothing is validated, so nulls pass straight into the
	 * fields.
	 */
	public BRMUserGetRightUsersParam(String clientType, String clientMac, String clientPushId, String project,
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
	 * Produces six newline-terminated key=value lines in a fixed order, appending each value
	 * verbatim. With resourceId "r7" and optional unset, the last line reads
	 * data={optional:null,resourceId:r7}; with data unset it reads data=null.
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
		// Appends data as an object, so an unset data prints as null.
		StringBuilder builder = StringHelper2.newStringBuilder("{clientType:").append(clientType).append(',');
		builder.append("clientMac:").append(clientMac).append(',');
		builder.append("clientPushId:").append(clientPushId).append(',');
		builder.append("project:").append(project).append(',');
		builder.append("method:").append(method).append(',');
		builder.append("data:").append(data).append('}');
		return builder.toString();
	}

	/**
	 * Payload of the request. It keeps only two strings and no link to the outer object, so it can
	 * be built and reused apart from any request.
	 */
	public static class DataBean {
		public String optional;
		public String resourceId;

		public DataBean() {
		}

		public DataBean(String optional, String resourceId) {
			super();
			this.optional = optional;
			this.resourceId = resourceId;
		}
		
		public String getOptional() {
			return optional;
		}
		
		public String getResourceId() {
			return resourceId;
		}
		
		public void setOptional(String optional) {
			this.optional = optional;
		}
		
		public void setResourceId(String resourceId) {
			this.resourceId = resourceId;
		}
		
		@Override
		public String toString() {
			// Prints optional before resourceId, in declaration order; unset fields print as null.
			StringBuilder builder = StringHelper2.newStringBuilder("{optional:").append(optional).append(',');
			builder.append("resourceId:").append(resourceId).append('}');
			return builder.toString();
		}
	}
}
