/*
 * Models a reply made of an int code, a description and a nested payload of four strings, and
 * renders it with toString as one brace-wrapped line. The outer toString hands the payload part to
 * DataBean.toString. code is a primitive, so a reply built with the no-arg constructor reports 0,
 * not null.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class BRMDeviceGetCurrentMediaVKResp {
	public int code;
	public String desc;
	public DataBean data;

	public BRMDeviceGetCurrentMediaVKResp() {
	}

	public BRMDeviceGetCurrentMediaVKResp(int code, String desc, DataBean data) {
		super();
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
		// data is appended as an object, so a response without data prints it as
		// null here. A null desc prints as null.
		StringBuilder builder = StringHelper2.newStringBuilder("{code:").append(code).append(',');
		builder.append("desc:").append(desc).append(',');
		builder.append("data:").append(data).append('}');
		return builder.toString();
	}

	/**
	 * Payload of the reply. The four fields are plain strings, so createDate is kept as text and
	 * is neither parsed nor checked here.
	 */
	public static class DataBean {
		public String vkId;
		public String vkValue;
		public String algorithm;
		public String createDate;

		public DataBean() {
		}

		public DataBean(String vkId, String vkValue, String algorithm, String createDate) {
			super();
			this.vkId = vkId;
			this.vkValue = vkValue;
			this.algorithm = algorithm;
			this.createDate = createDate;
		}
		
		public String getAlgorithm() {
			return algorithm;
		}
		
		public String getCreateDate() {
			return createDate;
		}
		
		public String getVkId() {
			return vkId;
		}
		
		public String getVkValue() {
			return vkValue;
		}
		
		public void setAlgorithm(String algorithm) {
			this.algorithm = algorithm;
		}
		
		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}
		
		public void setVkId(String vkId) {
			this.vkId = vkId;
		}
		
		public void setVkValue(String vkValue) {
			this.vkValue = vkValue;
		}

		@Override
		public String toString() {
			// Fields are written in declaration order, separated by commas, with each null printed
			// as null. For example, vkId "1" with the rest unset gives
			// {vkId:1,vkValue:null,algorithm:null,createDate:null}.
			StringBuilder builder = StringHelper2.newStringBuilder("{vkId:").append(vkId).append(',');
			builder.append("vkValue:").append(vkValue).append(',');
			builder.append("algorithm:").append(algorithm).append(',');
			builder.append("createDate:").append(createDate).append('}');
			return builder.toString();
		}
	}
}
