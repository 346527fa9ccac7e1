/*
 * Models a request tree: the outer object wraps a ParamBean holding a pushStatus flag, a list of
 * MonitorsBean and a SubsystemBean. Each monitor holds EventsBean entries that carry only a
 * category string. toString descends through the levels, rendering each list with that level's
 * listToString, which calls its elements' toString, and getUrlEncodedParam prefixes the result
 * with param=. Both param and subsystem are dereferenced during rendering, so they need to be set
 * first, while lists may stay null.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOLINKAGESubscribeParam {
	public ParamBean param;

	public EVOLINKAGESubscribeParam() {
	}

	public EVOLINKAGESubscribeParam(ParamBean param) {
		this.param = param;
	}

	public ParamBean getParam() {
		return this.param;
	}

	/**
	 * Returns param= plus the ParamBean text and a newline. String.valueOf turns a null param into
	 * param=null, but a non-null param with a null subsystem throws from ParamBean.toString.
	 */
	public String getUrlEncodedParam() {
		StringBuilder sb = new StringBuilder();
		sb.append("param=").append(this.param).append("\n");

		return sb.toString();
	}

	public void setParam(ParamBean param) {
		this.param = param;
	}

	/**
	 * param must be non-null, because toString is called on it explicitly.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{").append("param:").append(this.param.toString())
				.append("}");
		return sb.toString();
	}

	/**
	 * pushStatus is a primitive boolean, so it defaults to false and always prints as true or
	 * false.
	 */
	public static class ParamBean {
		public boolean pushStatus;
		public List<MonitorsBean> monitors;
		public SubsystemBean subsystem;

		public ParamBean() {
		}

		public ParamBean(boolean pushStatus, List monitors, SubsystemBean subsystem) {
			this.pushStatus = pushStatus;
			this.monitors = monitors;
			this.subsystem = subsystem;
		}

		public List<MonitorsBean> getMonitors() {
			return this.monitors;
		}

		public boolean getPushStatus() {
			return this.pushStatus;
		}

		public SubsystemBean getSubsystem() {
			return this.subsystem;
		}

		/**
		 * Joins element texts as [a,b] by writing a trailing comma after each element and
		 * overwriting the last one with ]. Null or empty lists return [] early, so the replace
		 * never removes the opening bracket.
		 */
		@SuppressWarnings("unchecked")
		public String listToString(List list) {
			if (list == null || list.size() == 0) {
				return "[]";
			}
			StringBuffer sb = new StringBuffer();
			sb.append("[");
			for (Object object : list) {
				sb.append(object).append(",");
			}
			sb.replace(sb.length() - 1, sb.length(), "]");
			return sb.toString();
		}

		public void setMonitors(List monitors) {
			this.monitors = monitors;
		}

		public void setPushStatus(boolean pushStatus) {
			this.pushStatus = pushStatus;
		}

		public void setSubsystem(SubsystemBean subsystem) {
			this.subsystem = subsystem;
		}

		/**
		 * With a subsystem set, a default instance prints
		 * {pushStatus:false,monitors:[],subsystem:{...}}; a null subsystem throws here.
		 */
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("{").append("pushStatus:").append(this.pushStatus)
					.append(",").append("monitors:")
					.append(listToString(this.monitors)).append(",")
					.append("subsystem:").append(this.subsystem.toString())
					.append("}");
			return sb.toString();
		}

		/**
		 * Holds only a type string and the list of events under it.
		 */
		public static class MonitorsBean {
			public String monitorType;
			public List<EventsBean> events;

			public MonitorsBean() {
			}

			public MonitorsBean(String monitorType, List events) {
				this.monitorType = monitorType;
				this.events = events;
			}

			public List<EventsBean> getEvents() {
				return this.events;
			}

			public String getMonitorType() {
				return this.monitorType;
			}

			/**
			 * Identical joining routine for events; one event with category c prints as
			 * [{category:c}].
			 */
			@SuppressWarnings("unchecked")
			public String listToString(List list) {
				if (list == null || list.size() == 0) {
					return "[]";
				}
				StringBuffer sb = new StringBuffer();
				sb.append("[");
				for (Object object : list) {
					sb.append(object).append(",");
				}
				sb.replace(sb.length() - 1, sb.length(), "]");
				return sb.toString();
			}

			public void setEvents(List events) {
				this.events = events;
			}

			public void setMonitorType(String monitorType) {
				this.monitorType = monitorType;
			}

			@Override
			public String toString() {
				StringBuilder sb = new StringBuilder();
				sb.append("{").append("monitorType:").append(this.monitorType)
						.append(",").append("events:")
						.append(listToString(this.events)).append("}");
				return sb.toString();
			}

			/**
			 * Leaf of the tree with a single category string, so it needs no listToString.
			 */
			public static class EventsBean {
				public String category;

				public EventsBean() {
				}

				public EventsBean(String category) {
					this.category = category;
				}

				public String getCategory() {
					return this.category;
				}

				public void setCategory(String category) {
					this.category = category;
				}

				@Override
				public String toString() {
					StringBuilder sb = new StringBuilder();
					sb.append("{").append("category:").append(this.category)
							.append("}");
					return sb.toString();
				}
			}
		}
	}

	/**
	 * A separate class from EVOECMSubscribMQInfoParam.SubsystemBean, with the same three fields
	 * and output. The two cannot be used in place of each other without conversion.
	 */
	public static class SubsystemBean {
		public int subsystemType;
		public String name;
		public String magic;

		public SubsystemBean() {
		}

		public SubsystemBean(int subsystemType, String name, String magic) {
			this.subsystemType = subsystemType;
			this.name = name;
			this.magic = magic;
		}

		public String getMagic() {
			return this.magic;
		}

		public String getName() {
			return this.name;
		}

		public int getSubsystemType() {
			return this.subsystemType;
		}

		public void setMagic(String magic) {
			this.magic = magic;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setSubsystemType(int subsystemType) {
			this.subsystemType = subsystemType;
		}

		/**
		 * Fields are not dereferenced, so a default instance prints
		 * {subsystemType:0,name:null,magic:null}.
		 */
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("{").append("subsystemType:").append(this.subsystemType)
					.append(",").append("name:").append(this.name).append(",")
					.append("magic:").append(this.magic).append("}");
			return sb.toString();
		}
	}
}
