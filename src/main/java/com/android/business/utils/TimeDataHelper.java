/*
 * Converts between epoch milliseconds, second counts and date strings, building a new
 * SimpleDateFormat on each call in the default zone and locale unless a zone is set. Most parsers
 * catch ParseException, print it and return a sentinel such as -1, 0, null, "" or the input.
 * displayEventTime and timePosition turn an instant into a relative label, while the Calendar
 * helpers move a caller's Calendar to a day boundary in place.
 */
package com.android.business.utils;

import android.content.Context;

import app.util.text.StringHelper2;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeDataHelper {

	public static String getDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		Date myDate = new Date(System.currentTimeMillis());
		String myTime = sdf.format(myDate);

		return myTime;
	}

	public static String getDateEN() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date myDate = new Date(System.currentTimeMillis());
		String myTime = sdf.format(myDate);

		return myTime;
	}
	
	/**
	 * Uses the same pattern that getTimeStamp parses, so getTimeStamp(getDateEN(t)) returns t
	 * rounded down to the second in the same zone.
	 */
	public static String getDateEN(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date myDate = new Date(time);
		String myTime = sdf.format(myDate);
		
		return myTime;
	}
	
	/**
	 * TimeZone.getTimeZone falls back to GMT for an ID it does not recognize.
	 */
	public static String getDateEN(long time, String timeZone) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
		Date myDate = new Date(time);
		String myTime = sdf.format(myDate);
		
		return myTime;
	}
	
	public static String getDateCN() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
		Date myDate = new Date(System.currentTimeMillis());
		String myTime = sdf.format(myDate);

		return myTime;
	}

	public static String getDateHMS(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		Date myDate = new Date(time);
		String myTime = sdf.format(myDate);
		return myTime;
	}
	
	/**
	 * In GMT a millisecond duration reads as a clock: 3,725,000 ms gives "01:02:05", and a day or
	 * more wraps around.
	 */
	public static String getDateHMSGMT(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date myDate = new Date(time);
		String myTime = sdf.format(myDate);
		return myTime;
	}

	public static String getDateYMD(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date myDate = new Date(time);
		String myTime = sdf.format(myDate);
		return myTime;
	}

	/**
	 * pattern is any SimpleDateFormat pattern; an invalid one throws IllegalArgumentException.
	 */
	public static String getDateYMD(long time, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date myDate = new Date(time);
		String myTime = sdf.format(myDate);
		return myTime;
	}
	
	public static String getTime(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		Date myDate = new Date(time);
		String myTime = sdf.format(myDate);
		return myTime;
	}
	public static String getTime4HM(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		Date myDate = new Date(time);
		String myTime = sdf.format(myDate);
		return myTime;
	}

	// Formats a duration in seconds as "HH:MM:00"; hours of 24 or more are left out
	public static String getTimeHM(long time) {
		// Leftover seconds are dropped: 3725 s gives 62 minutes, so hour 1 and minute 2, which
		// formats as "01:02:00".
		long minutes = time / 60;
		int hour = (int) (minutes / 60);
		int minute = (int) (minutes % 60);
		String result;
		if (hour == 0) {
			result = "00:";
		} else if (hour < 10) {
			result = "0" + hour + ":";
		} else if (hour >= 24) {
			result = "";
		} else {
			result = hour + ":";
		}
		if (minute == 0) {
			result += "00";
		} else if (minute < 10) {
			result += "0" + minute;
		} else if (minute < 60) {
			result += minute;
		}
		return result + ":00";
	}

	// Formats a duration in seconds as "HH:MM:SS"
	public static String getTimeHMS(long time) {
		long minutes = time / 60;
		int hour = (int) (minutes / 60);
		int minute = (int) (minutes % 60);
		// second is the remainder after whole hours and minutes: 3725 gives 3725 - 3600 - 120 = 5,
		// so "01:02:05". Hours are not capped, so 90000 gives "25:00:00".
		int second = (int) (time - hour * 3600 - minute * 60);
		String result;
		if (hour == 0) {
			result = "00:";
		} else if (hour < 10) {
			result = "0" + hour + ":";
		} else {
			result = hour + ":";
		}
		if (minute == 0) {
			result += "00:";
		} else if (minute < 10) {
			result += "0" + minute + ":";
		} else if (minute < 60) {
			result += minute + ":";
		}
		if (second == 0) {
			result += "00";
		} else if (second < 10) {
			result += "0" + second;
		} else if (second < 60) {
			result += second;
		}
		return result;
	}

	public static int getHourByMillSecond(long time) {
		return (int) (time / (60 * 1000 * 60));
	}

	/**
	 * Minutes after whole hours: 5,400,000 ms is 1 hour plus (5,400,000 - 3,600,000) / 60,000 = 30
	 * minutes.
	 */
	public static int getMinuteByMillSecond(long time) {
		return (int)((time-getHourByMillSecond(time)*3600*1000)/(60*1000));
	}

	public static int getHourBySecond(long time) {
		return (int) (time / 60 / 60);
	}

	/**
	 * 5400 s gives 30, matching the 1 that getHourBySecond returns for it.
	 */
	public static int getMinuteBySecond(long time) {
		return (int) ((time / 60) % 60);
	}

	/**
	 * Mutates the passed Calendar to 00:00:00.000 of its day in its own zone; pass a copy to keep
	 * the original value.
	 */
	public static long getStartTimeByDay(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}
	
	/**
	 * Also mutates the Calendar, here to the last millisecond of the day, so the results of these
	 * two helpers bound a whole day inclusively.
	 */
	public static long getEndTimeByDay(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.MILLISECOND, 999);
		return calendar.getTimeInMillis();
	}
	
	  /**
	   * Parses the getDateEN pattern in the default zone; on failure it prints the exception and
	   * returns -1.
	   */
	  public static long getTimeStamp(String mTime) {
		        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		        Date d = null;
		        try {
		            d = format.parse(mTime);
		        } catch (ParseException e) {
		            e.printStackTrace();
		        }
		        
		        if (d != null){
		            return d.getTime();
		        }
		        
		        return -1;
	    }
	  
	  public static long getTimeStampZoneEN(String mTime) {
	        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		        Date d = null;
		        try {
		            d = format.parse(mTime);
		        } catch (ParseException e) {
		            e.printStackTrace();
		        }
		        
		        if (d != null){
		            return d.getTime();
		        }
		        
		        return -1;
	    }
	  
		/**
		 * Z prints an offset such as +0800; splitting off the last two characters and inserting a
		 * colon yields +08:00.
		 */
		public static String getDateZoneEN(long time) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
			Date myDate = new Date(time);
			String myTime = sdf.format(myDate);
			return myTime.substring(0,myTime.length()-2)+":"+myTime.substring(myTime.length()-2);
	  }
	  
	  /**
	   * Needs exactly two colons, otherwise it returns 0, and it ignores the seconds: "01:30:45"
	   * gives (1*60 + 30)*60 = 5400. Non-numeric fields throw NumberFormatException.
	   */
	  public static long getTimeStampHM(String mTime) {
	        String[] split = mTime.split(":");
	        if(split.length!=3){
	        	return 0;
	        }
	        Integer.parseInt(split[0]);
		    return (Integer.parseInt(split[0])*60L+Integer.parseInt(split[1]))*60L;
	    }

	    /**
	     * With no date in the input, parsing lands on the epoch day in the default zone, so
	     * "01:00:00" gives 3,600,000 only in UTC; other zones shift the result by their offset.
	     */
	    public static long getTimeStampHMS(String mTime) {
		        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		        Date d = null;
		        try {
		            d = format.parse(mTime);
		        } catch (ParseException e) {
		            e.printStackTrace();
		        }
		        if (d != null){
		            return d.getTime();
		        }
		        
		        return -1;
	    }
	    
	    public static String getYear() {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
			Date myDate = new Date(System.currentTimeMillis());
			String myTime = sdf.format(myDate);		
			return myTime;
		}

		
		/**
		 * second is how far timeStamp lies before today's local midnight. Within the preceding
		 * 86400 s gives a yesterday label, and at or after midnight a today label. Older events in
		 * the current year get "MM-dd HH:mm", and anything else keeps "yyyy-MM-dd HH:mm". In
		 * Chinese locales the two near labels are fixed text without the time.
		 */
		public static String displayEventTime(Context context, long timeStamp) {
		
			SimpleDateFormat sdfy = new SimpleDateFormat("yyyy");
			SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			SimpleDateFormat sdfTimeM = new SimpleDateFormat("MM-dd HH:mm");
			SimpleDateFormat sdfTimeHm = new SimpleDateFormat("HH:mm");
			String result = "";
			result = sdfd.format(timeStamp);
			
			long currentTimeStamp = System.currentTimeMillis();
			
			Calendar c = Calendar.getInstance();
			String currentYear=String.valueOf(c.get(Calendar.YEAR));
			String month = String.valueOf(c.get(Calendar.MONTH) + 1);
			if(month.length()==1)
				month = StringHelper2.concatTwo("0", month);
			String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
			if(day.length()==1)
				day = StringHelper2.concatTwo("0", day);
			
			// The zero-padded parts form the "yyyy-MM-dd 00:00:00" text that Timestamp.valueOf
			// requires, read in the default zone.
			String currentDate = currentYear + "-";
			currentDate += (month+"-");
			currentDate += (day + " 00:00:00");
			long currentDays = Timestamp.valueOf(currentDate).getTime();
			
			// An event at 23:00 yesterday lies 3600 s before midnight, so it takes the yesterday
			// branch.
			long second = (currentDays - timeStamp)/1000;
			
			int currentYearTime = Integer.parseInt(sdfy.format(currentTimeStamp));
			int eventYearTime = Integer.parseInt(sdfy.format(timeStamp));
			
			if(second > 0 && second <= 86400){
				if(isChinese())
					result = "昨天";
				else
					result = "Yesterday " + sdfTimeHm.format(timeStamp);
			}else if(second > 86400){
				if(currentYearTime==eventYearTime)
					result = sdfTimeM.format(timeStamp);
			}else if(second<=0){
				if(isChinese())
					result = "今天";
				else
					result = "Today " + sdfTimeHm.format(timeStamp);
			}
			return result;
			

		}
		/**
		 * Only the language code is compared. The constants' toString() values are "zh", "zh_CN"
		 * and "zh_TW", and getLanguage() has no underscore, so only "zh" matches.
		 */
		private static boolean isChinese(){
			
			Locale locale = Locale.getDefault();
			String language = locale.getLanguage();
			if (language.equals(Locale.CHINESE.toString())
					|| language.equals(Locale.CHINA.toString())
					|| language.equals(Locale.SIMPLIFIED_CHINESE.toString())
					|| language.equals(Locale.TRADITIONAL_CHINESE.toString()))
				return true;
			else
				return false;
		
		}
		
		  /**
		   * Reads the input as local "yyyy-MM-dd HH:mm:ss", subtracts the zone and DST offsets in
		   * force at that moment, and rebuilds the text with two-digit fields. In a +08:00 zone
		   * without DST, 08:00:00 becomes 00:00:00 on the same day. Returns null only if the
		   * rebuilt text fails to parse.
		   */
		  public static String getUTCTimeStr(String TIME_ZONE) {

		      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		      StringBuffer UTCTimeBuffer = new StringBuffer();
		      Calendar currentDate = Calendar.getInstance();
		      try {
		          currentDate.setTime(formatter.parse(TIME_ZONE));
		      } catch (ParseException e) {
		          e.printStackTrace();
		      }
		      int zoneOffset = currentDate.get(java.util.Calendar.ZONE_OFFSET);
		      int dstOffset = currentDate.get(java.util.Calendar.DST_OFFSET);
		      currentDate.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
		      int currentYear2 = currentDate.get(Calendar.YEAR);
		      int currentMonth1 = currentDate.get(Calendar.MONTH) + 1;
		      int currentDay1 = currentDate.get(Calendar.DAY_OF_MONTH);

		      int currentHour1 = currentDate.get(Calendar.HOUR_OF_DAY);
		      int currentMinute1 = currentDate.get(Calendar.MINUTE);
		      int currentSecond1 = currentDate.get(Calendar.SECOND);
		      UTCTimeBuffer.append(currentYear2).append("-");
		      if (currentMonth1 < 10) {
	              UTCTimeBuffer.append(StringHelper2.concatInt("0" , currentMonth1));
	          } else {
	              UTCTimeBuffer.append(currentMonth1);
	          }
		      UTCTimeBuffer.append("-");
		      if (currentDay1 < 10) {
	              UTCTimeBuffer.append(StringHelper2.concatInt("0", currentDay1));
	          } else {
	              UTCTimeBuffer.append(currentDay1);
	          }
		      UTCTimeBuffer.append(" ");
		      if (currentHour1 < 10) {
	              UTCTimeBuffer.append(StringHelper2.concatInt("0", currentHour1));
	          } else {
	              UTCTimeBuffer.append(currentHour1);
	          }
		  	  UTCTimeBuffer.append(":");
	          if (currentMinute1 < 10) {
	              UTCTimeBuffer.append(StringHelper2.concatInt("0", currentMinute1));
	          } else {
	              UTCTimeBuffer.append(currentMinute1);
	          }
	          UTCTimeBuffer.append(":");
	          if (currentSecond1 < 10) {
	              UTCTimeBuffer.append(StringHelper2.concatInt("0", currentSecond1));
	          } else {
	              UTCTimeBuffer.append(currentSecond1);
	          }
		      try {
		          formatter.parse(UTCTimeBuffer.toString());
		      } catch (ParseException e) {
		          e.printStackTrace();
		          return null;
		      }
		      return UTCTimeBuffer.toString();
		  }
		  
		  /**
		   * hour is the absolute gap to now, so future times count like past ones. Up to 24 hours
		   * gives unpadded H:M such as 9:5, 25 to 47 hours gives a fixed label, and anything else
		   * gives yy/M/d. Any exception yields "".
		   */
		  public static String timePosition(String time){
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try {
					long hour = Math.abs((sdf.parse(time).getTime()-new Date().getTime())/1000)/3600;
					Date date = sdf.parse(time);
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					if(hour <= 24){
						return calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE);
					}else if (hour > 24 && hour < 48) {
						return "昨天";
					}else {
						int year = calendar.get(Calendar.YEAR);
						int month = calendar.get(Calendar.MONTH) + 1;
						int day = calendar.get(Calendar.DAY_OF_MONTH);
						return ("" + year).substring(2, 4) + "/" + month + "/" + day;
					}
				} catch (Exception e) {
					e.toString();
				}
				return "";
			}
		
		/**
		 * Parses in UTC and formats the same instant in the default zone, so "00:00" with pattern
		 * HH:mm shows "08:00" in a +08:00 zone. A parse failure returns utcTime unchanged.
		 */
		public static String utc2Local(String utcTime, String utcTimePatten, String localTimePatten) {
			SimpleDateFormat utcFormater = new SimpleDateFormat(utcTimePatten);
			utcFormater.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
			Date gpsUTCDate = null;
			try {
				gpsUTCDate = utcFormater.parse(utcTime);
			} catch (ParseException e) {
				e.printStackTrace();
				return utcTime;
			}
			SimpleDateFormat localFormater = new SimpleDateFormat(localTimePatten);
			localFormater.setTimeZone(java.util.TimeZone.getDefault());
			return localFormater.format(gpsUTCDate.getTime());
		}

		/**
		 * A parse failure returns 0, the same value as the epoch instant itself.
		 */
		public static long utcToLong(String utcTime, String utcTimePatten) {
			SimpleDateFormat utcFormater = new SimpleDateFormat(utcTimePatten);
			utcFormater.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
			Date gpsUTCDate = null;
			try {
				gpsUTCDate = utcFormater.parse(utcTime);
			} catch (ParseException e) {
				e.printStackTrace();
				return 0;
			}
			return gpsUTCDate.getTime();
		}
}
