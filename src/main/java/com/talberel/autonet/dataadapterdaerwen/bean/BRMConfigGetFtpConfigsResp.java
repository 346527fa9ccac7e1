/*
 * Holds a response made of a boolean success flag, a String code, an error message and a DataBean
 * that lists configuration entries. Each entry has a data type, user name, password and address.
 * Unlike the alarm responses, the code is text and success is kept separately, so a caller has to
 * read both fields. Printing the response descends into DataBean, which formats the configs list
 * through listToString, and each ConfigsBean prints all four of its fields.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMConfigGetFtpConfigsResp {
	/**
	 * This is a primitive boolean, so a response object built without a value reads false.
	 */
	public boolean success;
	public String code;
	public String errMsg;
	public DataBean data;

	public BRMConfigGetFtpConfigsResp() {
	}

	public BRMConfigGetFtpConfigsResp(boolean success, String code, String errMsg, DataBean data) {
		this.success = success;
		this.code = code;
		this.errMsg = errMsg;
		this.data = data;
	}

	public String getCode() {
		return this.code;
	}

	public DataBean getData() {
		return this.data;
	}

	public String getErrMsg() {
		return this.errMsg;
	}

	public boolean getSuccess() {
		return this.success;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * data is appended as an object, so a response without data prints "null" for it
	 * when printed.
	 */
	@Override
	public String toString() {
		return StringHelper2.newStringBuilder("{success:").append(this.success).append(",code:").append(this.code).append(",errMsg:").append(this.errMsg).append(",data:").append(this.data).append("}").toString();
	}

	public static class DataBean {
		public List<ConfigsBean> configs;

		public DataBean() {
		}

		/**
		 * The raw list is assigned unchecked, so a wrong element type surfaces only when an entry
		 * is read as ConfigsBean.
		 */
		public DataBean(List configs) {
			this.configs = configs;
		}

		public List<ConfigsBean> getConfigs() {
			return this.configs;
		}

		/**
		 * Null and empty both give "[]". A non-empty list is opened with "[", filled element by
		 * element by the helper and closed by replacing its last character with "]".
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

		public void setConfigs(List configs) {
			this.configs = configs;
		}

		@Override
		public String toString() {
			// Because of listToString, a null configs list prints as "[]" instead of "null".
			return StringHelper2.newStringBuilder("{configs:").append(this.listToString(this.configs)).append("}").toString();
		}

		/**
		 * One configuration entry whose four String fields are kept exactly as received.
		 */
		public static class ConfigsBean {
			public String dataType;
			public String username;
			public String password;
			public String addr;

			public ConfigsBean() {
			}

			/**
			 * All four parameters are Strings in field order, so the compiler cannot catch
			 * arguments given in a swapped order.
			 */
			public ConfigsBean(String dataType, String username, String password, String addr) {
				this.dataType = dataType;
				this.username = username;
				this.password = password;
				this.addr = addr;
			}

			public String getAddr() {
				return this.addr;
			}

			public String getDataType() {
				return this.dataType;
			}

			public String getPassword() {
				return this.password;
			}

			public String getUsername() {
				return this.username;
			}

			public void setAddr(String addr) {
				this.addr = addr;
			}

			public void setDataType(String dataType) {
				this.dataType = dataType;
			}

			public void setPassword(String password) {
				this.password = password;
			}

			public void setUsername(String username) {
				this.username = username;
			}

			@Override
			public String toString() {
				// The first three fields are appended in the builder, and addr and the closing "}"
				// are passed to appendTwoStrings to finish the text.
				return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{dataType:").append(this.dataType).append(",username:").append(this.username).append(",password:").append(this.password).append(",addr:"), this.addr, "}");
			}
		}
	}
}
