/*
 * Models a request as a tree: the outer object wraps one ParamBean, which holds a list of
 * MonitorsBean and a SubsystemBean. Each monitor holds EventsBean entries, and each event holds
 * AuthoritiesBean entries plus a list of integer grades. Every level renders itself through
 * toString, and list fields go through that level's own identical listToString, which calls each
 * element's toString, so one call on the outer object prints the whole tree. Lists may be left
 * null and print as [], but param and subsystem must be set before the outer toString runs,
 * because both are dereferenced directly.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMSubscribMQInfoParam {
	public ParamBean param;

	public EVOECMSubscribMQInfoParam() {
	}

	public EVOECMSubscribMQInfoParam(ParamBean param) {
		this.param = param;
	}

	public ParamBean getParam() {
		return this.param;
	}

	/**
	 * Produces param= followed by the ParamBean rendering and a newline, e.g.
	 * param={monitors:[],subsystem:{...}}. append(Object) goes through String.valueOf, so a null
	 * param yields param=null here instead of throwing as toString does. With a non-null param, a
	 * null subsystem still throws from ParamBean.toString.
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
	 * Calls toString on param explicitly, so param must be non-null; the result is wrapped as
	 * {param:...}.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{").append("param:").append(this.param.toString())
				.append("}");
		return sb.toString();
	}

	/**
	 * Holds the monitors list and the subsystem. SubsystemBean resolves to the sibling class
	 * nested in the outer class, not to a member of ParamBean.
	 */
	public static class ParamBean {
		public List<MonitorsBean> monitors;
		public SubsystemBean subsystem;

		public ParamBean() {
		}

		/**
		 * The raw List is assigned unchecked; elements are not verified as MonitorsBean until they
		 * are read through getMonitors.
		 */
		public ParamBean(List monitors, SubsystemBean subsystem) {
			this.monitors = monitors;
			this.subsystem = subsystem;
		}

		public List<MonitorsBean> getMonitors() {
			return this.monitors;
		}

		public SubsystemBean getSubsystem() {
			return this.subsystem;
		}

		/**
		 * The same bracket-joining routine as at every level of this tree: each element gets a
		 * trailing comma and the final comma is replaced by ]. Null or empty lists return []
		 * early, since otherwise the replace would overwrite the opening bracket.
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

		public void setSubsystem(SubsystemBean subsystem) {
			this.subsystem = subsystem;
		}

		/**
		 * monitors may be null and prints as [], but subsystem is dereferenced and must be set.
		 * With a default subsystem the output is
		 * {monitors:[...],subsystem:{subsystemType:0,name:null,magic:null}}.
		 */
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("{").append("monitors:")
					.append(listToString(this.monitors)).append(",")
					.append("subsystem:").append(this.subsystem.toString())
					.append("}");
			return sb.toString();
		}

		/**
		 * One monitor entry with two free-text strings and its events list; nothing here checks
		 * the strings.
		 */
		public static class MonitorsBean {
			public String monitor;
			public String monitorType;
			public List<EventsBean> events;

			public MonitorsBean() {
			}

			public MonitorsBean(String monitor, String monitorType, List events) {
				this.monitor = monitor;
				this.monitorType = monitorType;
				this.events = events;
			}

			public List<EventsBean> getEvents() {
				return this.events;
			}

			public String getMonitor() {
				return this.monitor;
			}

			public String getMonitorType() {
				return this.monitorType;
			}

			/**
			 * Copy of the joining routine, used for the events list. A single event E renders as
			 * [E], because its one trailing comma becomes ].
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

			public void setMonitor(String monitor) {
				this.monitor = monitor;
			}

			public void setMonitorType(String monitorType) {
				this.monitorType = monitorType;
			}

			/**
			 * A null monitor or monitorType prints as null, and a null events list prints as [].
			 */
			@Override
			public String toString() {
				StringBuilder sb = new StringBuilder();
				sb.append("{").append("monitor:").append(this.monitor)
						.append(",").append("monitorType:")
						.append(this.monitorType).append(",")
						.append("events:").append(listToString(this.events))
						.append("}");
				return sb.toString();
			}

			/**
			 * One event entry. subscribeAll, domainSubscribe and eventType are plain ints that
			 * default to 0, and no method here restricts their values.
			 */
			public static class EventsBean {
				public String category;
				public int subscribeAll;
				public int domainSubscribe;
				public int eventType;
				/**
				 * Written with the fully qualified nested name, which is the same type as the
				 * simple name AuthoritiesBean inside this class.
				 */
				public List<EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean.EventsBean.AuthoritiesBean> authorities;
				/**
				 * Holds boxed Integers, so the list can contain null elements, which listToString
				 * prints as null.
				 */
				public List<Integer> grades;

				public EventsBean() {
				}

				/**
				 * Both lists are taken raw and stored unchecked, by reference.
				 */
				public EventsBean(String category, int subscribeAll, int domainSubscribe, int eventType,
						List authorities, List grades) {
					this.category = category;
					this.subscribeAll = subscribeAll;
					this.domainSubscribe = domainSubscribe;
					this.eventType = eventType;
					this.authorities = authorities;
					this.grades = grades;
				}

				public List<EVOECMSubscribMQInfoParam.ParamBean.MonitorsBean.EventsBean.AuthoritiesBean> getAuthorities() {
					return this.authorities;
				}

				public String getCategory() {
					return this.category;
				}

				public int getDomainSubscribe() {
					return this.domainSubscribe;
				}

				public int getEventType() {
					return this.eventType;
				}

				public List<Integer> getGrades() {
					return this.grades;
				}

				public int getSubscribeAll() {
					return this.subscribeAll;
				}

				/**
				 * Shared by authorities and grades. For grades 1 and 3 the buffer goes [ then [1,
				 * then [1,3, then [1,3].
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

				public void setAuthorities(List authorities) {
					this.authorities = authorities;
				}

				public void setCategory(String category) {
					this.category = category;
				}

				public void setDomainSubscribe(int domainSubscribe) {
					this.domainSubscribe = domainSubscribe;
				}

				public void setEventType(int eventType) {
					this.eventType = eventType;
				}

				public void setGrades(List grades) {
					this.grades = grades;
				}

				public void setSubscribeAll(int subscribeAll) {
					this.subscribeAll = subscribeAll;
				}

				/**
				 * Never dereferences a field directly, so any field may be null; both lists go
				 * through listToString.
				 */
				@Override
				public String toString() {
					StringBuilder sb = new StringBuilder();
					sb.append("{").append("category:").append(this.category)
							.append(",").append("subscribeAll:")
							.append(this.subscribeAll).append(",")
							.append("domainSubscribe:")
							.append(this.domainSubscribe).append(",")
							.append("eventType:").append(this.eventType)
							.append(",").append("authorities:")
							.append(listToString(this.authorities))
							.append(",").append("grades:")
							.append(listToString(this.grades)).append("}");
					return sb.toString();
				}

				/**
				 * Three lists (integer types, org strings and node code strings); nothing here
				 * requires them to match in length or order.
				 */
				public static class AuthoritiesBean {
					public List<Integer> types;
					public List<String> orgs;
					public List<String> nodeCodes;

					public AuthoritiesBean() {
					}

					public AuthoritiesBean(List types, List orgs, List nodeCodes) {
						this.types = types;
						this.orgs = orgs;
						this.nodeCodes = nodeCodes;
					}

					public List<String> getNodeCodes() {
						return this.nodeCodes;
					}

					public List<String> getOrgs() {
						return this.orgs;
					}

					public List<Integer> getTypes() {
						return this.types;
					}

					/**
					 * Innermost copy of the joining routine. With all three lists null, the owner
					 * renders as {types:[],orgs:[],nodeCodes:[]}.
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

					public void setNodeCodes(List nodeCodes) {
						this.nodeCodes = nodeCodes;
					}

					public void setOrgs(List orgs) {
						this.orgs = orgs;
					}

					public void setTypes(List types) {
						this.types = types;
					}

					/**
					 * Built in separate append statements but gives the same single-line
					 * {key:value,...} shape as the other levels.
					 */
					@Override
					public String toString() {
						StringBuilder sb = new StringBuilder();
						sb.append("{").append("types:").append(listToString(this.types));
						sb.append(",").append("orgs:").append(listToString(this.orgs));
						sb.append(",").append("nodeCodes:").append(listToString(this.nodeCodes));
						sb.append("}");
						return sb.toString();
					}
				}
			}
		}
	}

	/**
	 * Nested directly in the outer class and reached from ParamBean by simple name. Its three
	 * fields are stored and printed but not interpreted here.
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
		 * No field is dereferenced; a default instance prints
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
