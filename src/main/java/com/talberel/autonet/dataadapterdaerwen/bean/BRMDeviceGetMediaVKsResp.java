/*
 * Models a reply of an int code, a description and a payload holding a list of key entries, each
 * with four string fields, and renders it as nested brace text. Rendering flows from the outside
 * in: the reply's toString calls DataBean.toString. That method turns the list into bracketed text
 * through listToString, which hands each entry to StringHelper2 with a comma separator.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMDeviceGetMediaVKsResp {
	public int code;
	public String desc;
	public DataBean data;

	public BRMDeviceGetMediaVKsResp() {
	}

	public BRMDeviceGetMediaVKsResp(int code, String desc, DataBean data) {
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
		// data may be null and then prints as null. The vks list inside it may be
		// null.
		StringBuilder builder = StringHelper2.newStringBuilder("{code:").append(code).append(',');
		builder.append("desc:").append(desc).append(',');
		builder.append("data:").append(data).append('}');
		return builder.toString();
	}



	public static class DataBean {
		public List<VksBean> vks;
		
		public DataBean() {
		}

		/**
		 * Takes a raw List, so the compiler checks no element type on the way in. An element of
		 * another type surfaces only when it is read as a VksBean.
		 */
		public DataBean(List vks) {
			super();
			this.vks = vks;
		}

		public List<VksBean> getVks() {
			return vks;
		}

		/**
		 * Null and empty lists both render as "[]". Otherwise each element is appended through
		 * StringHelper2 with ",", then the buffer from one character before its end is replaced
		 * by "]". Uses no instance state.
		 */
		public String listToString(List list) {
			// null is tested first, so size is never called on a null list.
			if (list == null || list.size() == 0) {
				return "[]";
			}
			StringBuffer buffer = StringHelper2.newStringBuffer("[");
			// The loop body never calls next itself, so each pass depends on appendNextElement
			// taking the element off the iterator.
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				StringHelper2.appendNextElement(iterator, buffer, ",");
			}
			return StringHelper2.replaceFromIndex(buffer, buffer.length() - 1, "]");
		}

		public void setVks(List vks) {
			this.vks = vks;
		}


		@Override
		public String toString() {
			// vks goes through listToString instead of being appended as an object, so an unset
			// list prints as [] rather than null.
			StringBuilder builder = StringHelper2.newStringBuilder("{vks:").append(listToString(vks)).append('}');
			return builder.toString();
		}

		/**
		 * One list entry. All four fields are strings, and toString prints them in declaration
		 * order, with null for any unset one.
		 */
		public static class VksBean {
			public String vkId;
			public String vkValue;
			public String algorithm;
			public String createDate;

			public VksBean() {
			}

			public VksBean(String vkId, String vkValue, String algorithm, String createDate) {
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
				StringBuilder builder = StringHelper2.newStringBuilder("{vkId:").append(vkId).append(',');
				builder.append("vkValue:").append(vkValue).append(',');
				builder.append("algorithm:").append(algorithm).append(',');
				builder.append("createDate:").append(createDate).append('}');
				return builder.toString();
			}
		}
	}
}
