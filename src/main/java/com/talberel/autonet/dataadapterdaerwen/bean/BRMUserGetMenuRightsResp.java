package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMUserGetMenuRightsResp {
	public int code;
	public String desc;
	public DataBean data;

	public BRMUserGetMenuRightsResp() {
	}

	public BRMUserGetMenuRightsResp(int code, String desc, DataBean data) {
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
		// data may be null, because it is appended as an object; it then prints as null.
		StringBuilder builder = StringHelper2.newStringBuilder("{code:").append(code).append(',');
		builder.append("desc:").append(desc).append(',');
		builder.append("data:").append(data).append('}');
		return builder.toString();
	}

	/**
	 * Both lists are declared List<String>, but the constructor and setters take raw Lists, so
	 * elements of other types are not rejected when they are stored.
	 */
	public static class DataBean {
		public List<String> menuRights;
		public List<String> forbiddenMenus;

		public DataBean() {
		}

		public DataBean(List menuRights, List forbiddenMenus) {
			super();
			this.menuRights = menuRights;
			this.forbiddenMenus = forbiddenMenus;
		}
		
		public List<String> getForbiddenMenus() {
			return forbiddenMenus;
		}
		
		public List<String> getMenuRights() {
			return menuRights;
		}

		/**
		 * A null or an empty list renders as "[]", so toString cannot tell a missing list from an
		 * empty one. For a non-empty list, the buffer from one character before its end is
		 * replaced with "]".
		 */
		public String listToString(List list) {
			if (list == null || list.size() == 0) {
				return "[]";
			}
			StringBuffer buffer = StringHelper2.newStringBuffer("[");
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				StringHelper2.appendNextElement(iterator, buffer, ",");
			}
			return StringHelper2.replaceFromIndex(buffer, buffer.length() - 1, "]");
		}

		public void setForbiddenMenus(List forbiddenMenus) {
			this.forbiddenMenus = forbiddenMenus;
		}
		
		public void setMenuRights(List menuRights) {
			this.menuRights = menuRights;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = StringHelper2.newStringBuilder("{menuRights:").append(listToString(menuRights))
					.append(',');
			builder.append("forbiddenMenus:").append(listToString(forbiddenMenus)).append('}');
			return builder.toString();
		}
	}
}
