/*
 * Models a reply of an int code, a description and a payload holding a list of user strings,
 * rendered as nested brace text. The reply's toString defers to DataBean.toString, which renders
 * the list through listToString, so a missing list still yields [].
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMUserGetRightUsersResp {
	public int code;
	public String desc;
	public DataBean data;

	public BRMUserGetRightUsersResp() {
	}

	public BRMUserGetRightUsersResp(int code, String desc, DataBean data) {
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
		// data may be unset; a null data prints as null.
		StringBuilder builder = StringHelper2.newStringBuilder("{code:").append(code).append(',');
		builder.append("desc:").append(desc).append(',');
		builder.append("data:").append(data).append('}');
		return builder.toString();
	}

	public static class DataBean {
		public List<String> users;

		public DataBean() {
		}

		/**
		 * Takes a raw List, so no element type is checked on assignment. A non-string element
		 * shows up only when it is read as a String.
		 */
		public DataBean(List users) {
			super();
			this.users = users;
		}
		
		public List<String> getUsers() {
			return users;
		}

		/**
		 * Null and empty lists both print "[]". Otherwise the buffer is closed by replacing it
		 * from one character before its end with "]".
		 */
		public String listToString(List list) {
			if (list == null || list.size() == 0) {
				return "[]";
			}
			StringBuffer buffer = StringHelper2.newStringBuffer("[");
			// next is never called in the loop itself, so each pass relies on appendNextElement
			// taking the element off the iterator.
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				StringHelper2.appendNextElement(iterator, buffer, ",");
			}
			return StringHelper2.replaceFromIndex(buffer, buffer.length() - 1, "]");
		}

		public void setUsers(List users) {
			this.users = users;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = StringHelper2.newStringBuilder("{users:").append(listToString(users)).append('}');
			return builder.toString();
		}
	}
}
