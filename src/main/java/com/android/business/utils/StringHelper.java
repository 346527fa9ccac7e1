/*
 * String helpers for input filtering, validation, length counting, URL escaping, splitting,
 * joining and fuzzy comparison. Each filter finds the first disallowed character, deletes all its
 * occurrences with replace and recurses on the shorter string, so one recursion level runs per
 * distinct bad character.
 */
package com.android.business.utils;

import android.net.Uri;
import android.text.TextUtils;

import app.util.text.StringHelper2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {
	/**
	 * Removes characters in the same three ranges that isChinese tests; null or empty input comes
	 * back unchanged.
	 */
	public static String passWordFilter(String str) {
		String resStr = str;
		if (TextUtils.isEmpty(str)) {
			return str;
		}
		for (int i = 0; i < str.length(); i++) {
			String charLetter = str.substring(i, i + 1);
			if (charLetter.matches("[\u2E80-\uA4CF]")
					|| charLetter.matches("[\uF900-\uFAFF]")
					|| charLetter.matches("[\uFE30-\uFE4F]")) {
				resStr = str.replace(charLetter, "");
				resStr = passWordFilter(resStr);
				break;
			}
		}
		return resStr;
	}

	public static String strDeviceNameFilter(String str) {
		String resStr = str;
		if (TextUtils.isEmpty(str)) {
			return str;
		}
		for (int i = 0; i < str.length(); i++) {
			String charLetter = str.substring(i, i + 1);
			if (!charLetter.matches("^[a-zA-Z0-9\\-\u4E00-\u9FA5\\_\\@]+")) {
				resStr = str.replace(charLetter, "");
				resStr = strDeviceNameFilter(resStr);
				break;
			}
		}
		return resStr;
	}

	public static String strPwdFilter(String str) {
		String resStr = str;
		if (TextUtils.isEmpty(str)) {
			return str;
		}
		for (int i = 0; i < str.length(); i++) {
			String charLetter = str.substring(i, i + 1);
			if (!charLetter.matches("^[a-zA-Z0-9\\-\\_\\@]+")) {
				resStr = str.replace(charLetter, "");
				resStr = strPwdFilter(resStr);
				break;
			}
		}
		return resStr;
	}

	public static String strFilter(String str) {
		String resStr = str;
		if (TextUtils.isEmpty(str)) {
			return str;
		}

		for (int i = 0; i < str.length(); i++) {
			String charLetter = str.substring(i, i + 1);
			if (!charLetter.matches("^[a-zA-Z0-9\\-\u4E00-\u9FA5\\_\\@\\,\\.\\!]+")) {
				resStr = str.replace(charLetter, "");
				resStr = strFilter(resStr);
				break;
			}
		}
		return resStr;
	}
	
	public static boolean checkIpAddress(String ip) {
		Pattern pattern = Pattern.compile("\\b((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\.((?!\\d\\d\\d)\\d+|1\\d\\d|2[0-4]\\d|25[0-5])\\b");  
		Matcher matcher = pattern.matcher(ip);  
		return matcher.matches();
	}
	
	public static boolean checkIpAndDomain(String str){
		Pattern pattern = Pattern.compile("([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3})");  
		Matcher matcher = pattern.matcher(str); 
		return matcher.matches();
	}

	// ASCII characters count as 1, all others as 2
	public static int calcultateLength(CharSequence c) {
		double len = 0;
		for (int i = 0; i < c.length(); i++) {
			int tmp = (int) c.charAt(i);
			if (tmp > 0 && tmp < 127) {
				len += 1;
			} else {
				len += 2;
			}
		}
		return (int) Math.ceil(len);
	}

	public static String encode(String text) {

		if (TextUtils.isEmpty(text)) {
			return text;
		}
		int i = 0;
		while (i < text.length()) {
			String indexStr = text.substring(i, i + 1);
			if (indexStr.matches("[\u0391-\uFFE5\\$]")) {
				text = text.replace(indexStr, Uri.encode(indexStr));
			}
			i++;
		}
		return text = text.replace(" ", "%20");

	}

	public static boolean isChinese(String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			String charLetter = str.substring(i, i + 1);
			if (charLetter.matches("[\u2E80-\uA4CF]")
					|| charLetter.matches("[\uF900-\uFAFF]")
					|| charLetter.matches("[\uFE30-\uFE4F]")) {
				return true;
			}
		}
		return false;
	}

	public static String[] splitArray(String str, String split) {
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		return str.split(split);
	}

	/**
	 * Drops empty pieces, e.g. "a,,b," with "," gives [a, b]; split takes a regex, and null or
	 * empty input returns null.
	 */
	public static List<String> splitList(String str, String split) {
		List<String> list = new ArrayList<String>();
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		String[] array = str.split(split);
		for (String s : array) {
			if (!TextUtils.isEmpty(s)) {
				list.add(s);
			}
		}
		return list;
	}

	/**
	 * An empty list yields "", and a null list throws.
	 */
	public static String getListString(List<String> list) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			sb.append((i == 0) ? list.get(i) : StringHelper2.newStringBuilder(",").append(list.get(i)).toString());
		}
		return sb.toString();
	}
	
	// Similarity based on the Levenshtein edit distance
	public static float getStringSimilarity(String str1, String str2 ){
		if(TextUtils.isEmpty(str1)||TextUtils.isEmpty(str2))
			return 0;
		int[][] d;
		int n = str1.length();
		int m = str2.length();
		int i;
		int j;
		char ch1;
		char ch2;
		int temp;
		// d[i][j] is the edit distance between the first i chars of str1 and the first j chars of
		// str2.
		d = new int[n + 1][m + 1];
		for (i = 0; i <= n; i++) {
			d[i][0] = i;
		}
		for (j = 0; j <= m; j++) {
			d[0][j] = j;
		}
		for (i = 1; i <= n; i++) {
			ch1 = str1.charAt(i - 1);
			for (j = 1; j <= m; j++) {
				ch2 = str2.charAt(j - 1);
				if (ch1 == ch2) {
					temp = 0;
				} else {
					temp = 1;
				}
				d[i][j] = min(d[i - 1][j - 1] + temp, d[i][j - 1] + 1,
						d[i - 1][j] + 1);
			}
		}
		// Normalized by the longer length: "kitten" vs "sitting" has distance 3, giving 1 - 3/7 ≈
		// 0.571.
		return 1-(float)d[n][m] / Math.max(str1.length(), str2.length());
	}
	
	private static int min(int... is) {
		int min = Integer.MAX_VALUE;
		for (int i : is) {
			if (min > i) {
				min = i;
			}
		}
		return min;
	}

    /**
     * Characters forbidden anywhere in a favorite name: &, backslash, %, <, >, ' and ".
     */
    private static final String NAME_FAVORITE_REG_EX = "[&\\\\%<>'\"]";

    private static final String NAME_REG_EX = "^[A-Za-z0-9\u4e00-\u9fa5\\-\\_\\@]{1,16}$";
    
    /**
     * Null or empty counts as valid here, but as invalid in isNameValid.
     */
    public static boolean isFavoriteNameValid(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        Pattern pattern = Pattern.compile(NAME_FAVORITE_REG_EX);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return false;
        }
        return true;
    }

    public static boolean isNameValid(String name) {
        if (name == null || name.length() == 0) {
            return false;
        }
        Pattern pattern = Pattern.compile(NAME_REG_EX);
        Matcher matcher = pattern.matcher(name);
        return matcher.find();
    }
	
}
