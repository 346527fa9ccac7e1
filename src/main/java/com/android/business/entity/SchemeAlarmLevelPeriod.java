/*
 * Holds one time-of-day period with a level. The constructor parses string hour, minute and second
 * parts into final fields, and the getters turn each end into seconds since midnight.
 */
package com.android.business.entity;

public class SchemeAlarmLevelPeriod extends DataInfo {

	/**
	 * @param beginhour
	 * @param beginmin
	 * @param beginsec
	 * @param endhour
	 * @param endmin
	 * @param endsec
	 * @param level
	 */
	public SchemeAlarmLevelPeriod(String beginhour, String beginmin,
			String beginsec, String endhour, String endmin, String endsec,
			String level) {
		super();
		// A non-numeric or null part throws NumberFormatException, so no partly built object is
		// returned.
		this.beginhour = Long.parseLong(beginhour);
		this.beginmin = Long.parseLong(beginmin);
		this.beginsec = Long.parseLong(beginsec);
		this.endhour = Long.parseLong(endhour);
		this.endmin = Long.parseLong(endmin);
		this.endsec = Long.parseLong(endsec);
		this.level = Integer.parseInt(level);
	}

	public final long beginhour;
	public final long beginmin;
	public final long beginsec;
	public final long endhour;
	public final long endmin;
	public final long endsec;
	public final int level;

	/**
	 * 获取 一天内开始时间时间轴
	 */
	public long getBeginTimeStamp() {
		// For 08:30:15 this gives 8*3600 + 30*60 + 15 = 30615.
		return beginhour * 3600 + beginmin * 60 + beginsec;
	}

	/**
	 * 获取 一天内结束时间时间轴
	 */
	public long getEndTimeStamp() {
		return endhour * 3600 + endmin * 60 + endsec;
	}
}
