/*
 * Wraps the "dh_data" SharedPreferences so stored values can be kept as hex strings encrypted by
 * DHEncryptUtil. Whether the Preferences_Version key exists decides the format. With it, each set
 * goes through putData and each get decrypts and parses; without it, native SharedPreferences
 * types are used. updateSharedPreferencesVersion moves existing data forward and writes the marker
 * keys. getInstance must be called before the singleton is first used, because the constructor
 * reads preferences through the static context.
 */
package com.android.business.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

public class PreferencesHelper {
	private final static String PRENAME = "dh_data";
	private static final String Preferences_Version = "Preferences_Version";
	private static final String Preferences_Version2 = "Preferences_Version2";
	private static final int VERSION = 2;
	/**
	 * The IMEI entry stays plain text and is skipped during migration, because its value is the
	 * first part of the cipher key.
	 */
	private static final String KEY_IMEI = "Phone_IMEI";
	private static Context mContext;
	private SharedPreferences mSharedPreferences = null;

	/**
	 * Runs once, when Instance is first loaded. It copies the stored IMEI, or a fixed default if
	 * none is saved, into both cipher classes so they have a key prefix.
	 */
	private PreferencesHelper() {
		// 初始化IMEI
		SharedPreferences config = getConfig();
		DHEncryptUtil.setClientMac(config.getString(KEY_IMEI, "11:22:33:44:55:66"));
		EncryptUtil.setClientMac(config.getString(KEY_IMEI, "11:22:33:44:55:66"));
	}
	public static class Instance { 
		/**
		 * Created when getInstance first touches Instance, after getInstance has set mContext.
		 */
		private static PreferencesHelper preferencesHelper = new PreferencesHelper();

		private Instance() {}
	}
	private SharedPreferences getConfig() {
		if (mSharedPreferences == null) {
			mSharedPreferences = mContext.getSharedPreferences(PRENAME,
					Context.MODE_PRIVATE);
		}
		return mSharedPreferences;
	}

	public static PreferencesHelper getInstance(Context context) {
		mContext = context.getApplicationContext();
		return Instance.preferencesHelper;
	}

	private void putData(String key, Object value) {
		SharedPreferences.Editor e = getConfig().edit();
		String encryptStrData = DHEncryptUtil.encrypt(mContext, value);
		e.putString(key, encryptStrData);
		e.commit();
	}

	public boolean contains(String key) {
		return getConfig().contains(key);
	}
	
	public boolean getBoolean(String key, boolean defValue) {
		SharedPreferences sharePre = getConfig();
		if (sharePre.contains(key)) {
			if (sharePre.contains(Preferences_Version)) {
				String encryptStr = sharePre.getString(key, "");
				// A failed decrypt gives null, and Boolean.valueOf(null) is false, so the result
				// is false rather than defValue.
				return Boolean.valueOf(
						DHEncryptUtil.decrypt(mContext, encryptStr));
			} else {
				return sharePre.getBoolean(key, defValue);
			}
		} else {
			return defValue;
		}
		
	}

	public String getIMEI() {
		return getConfig().getString(KEY_IMEI, "");
	}
	
	public int getInt(String key) {
		SharedPreferences sharePre = getConfig();
		if (sharePre.contains(key)) {
			if (sharePre.contains(Preferences_Version)) {
				String encryptStr = sharePre.getString(key, "");
				int value = 0;
				// A null or non-numeric decrypt result makes Integer.valueOf throw, so the method
				// returns 0.
				try {
					value = Integer.valueOf(DHEncryptUtil.decrypt(mContext,
							encryptStr));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return value;
			} else {
				return sharePre.getInt(key, 0);
			}
		} else {
			return 0;
		}
	}
	
	public long getLong(String key) {
		SharedPreferences sharePre = getConfig();
		if (sharePre.contains(key)) {
			if (sharePre.contains(Preferences_Version)) {
				String encryptStr = sharePre.getString(key, "");
				long value = 0;
				try {
					value = Long.valueOf(
							DHEncryptUtil.decrypt(mContext, encryptStr));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return value;
			} else {
				return sharePre.getLong(key, 0);
			}
		} else {
			return 0;
		}
	}

	public String getString(String key) {
        SharedPreferences sharePre = getConfig();
        if (sharePre.contains(key)) {
			if (sharePre.contains(Preferences_Version)) {
				String encryptStr = sharePre.getString(key, "");
				// String.valueOf on a null decrypt result yields the text "null", not an empty
				// string.
				return String.valueOf(DHEncryptUtil.decrypt(mContext, encryptStr));
			}
			else {
				return sharePre.getString(key, "");
			}
        }
        else{
            return "";
        }
	}

	public void set(String key, int value) {
		SharedPreferences sharePre = getConfig();
		if (sharePre.contains(Preferences_Version)) {
			putData(key, value);
		} else {
			SharedPreferences.Editor e = sharePre.edit();
			e.putInt(key, value);
			e.commit();
		}

	}
	
	public void set(String key, long value) {
		SharedPreferences sharePre = getConfig();
		if (sharePre.contains(Preferences_Version)) {
			putData(key, value);
		} else {
			SharedPreferences.Editor e = sharePre.edit();
			e.putLong(key, value);
			e.commit();
		}
	}

	public void set(String key, String value) {
		SharedPreferences sharePre = getConfig();
		if (sharePre.contains(Preferences_Version)) {
			putData(key, value);
		} else {
			SharedPreferences.Editor e = sharePre.edit();
			e.putString(key, value);
			e.commit();
		}
	}

	public void set(String key, boolean value) {
		SharedPreferences sharePre = getConfig();
		if (sharePre.contains(Preferences_Version)) {
			putData(key, value);
		} else {
			SharedPreferences.Editor e = sharePre.edit();
			e.putBoolean(key, value);
			e.commit();
		}
	}

    /**
     * Writes plain text and does not refresh the key prefix in the cipher classes. Only the
     * constructor and updateSharedPreferencesVersion copy it there.
     */
    public void setIMEI(String imei) {
		SharedPreferences.Editor e = getConfig().edit();
		e.putString(KEY_IMEI, imei);
		e.commit();
	}

	/**
	 * Reloads the key prefix and then migrates. With no Preferences_Version, each value except the
	 * IMEI is encrypted with DHEncryptUtil. With Preferences_Version but no Preferences_Version2,
	 * each value is decrypted with EncryptUtil and re-encrypted with DHEncryptUtil. Once
	 * Preferences_Version2 exists, the method returns early.
	 */
	public void updateSharedPreferencesVersion() {
		SharedPreferences sharePre = getConfig();
		DHEncryptUtil.setClientMac(
				sharePre.getString(KEY_IMEI, "11:22:33:44:55:66"));
		EncryptUtil.setClientMac(
				sharePre.getString(KEY_IMEI, "11:22:33:44:55:66"));

        if (!sharePre.contains(Preferences_Version)) {
	       	 Map<String,?> keys = getConfig().getAll();
	       	 Iterator<String> it = keys.keySet().iterator();
	       	 SharedPreferences.Editor e = sharePre.edit();
	       	 // An empty store skips the commit but still receives both markers, so later writes on
	       	 // a new install are encrypted.
	       	 if (!keys.isEmpty()) {
	       		 while(it.hasNext()){
	       			 String key = it.next();
	       			 if (TextUtils.equals("Phone_IMEI", key)) {
						 continue;
					 }
	       			 Object value = keys.get(key);
					 e.putString(key, DHEncryptUtil.encrypt(mContext, value));
	       		 }
	       		 e.commit();
       		 }

	        putData(Preferences_Version, VERSION);
        }else {
			if (sharePre.contains(Preferences_Version2)) {
				return;
			}
			Map<String, ?> keys = getConfig().getAll();
			Iterator<String> it = keys.keySet().iterator();
			SharedPreferences.Editor e = sharePre.edit();
			if (!keys.isEmpty()) {
				while (it.hasNext()) {
					String key = it.next();
					if (TextUtils.equals("Phone_IMEI", key)) {
						continue;
					}
					// The cast to String holds here because, once Preferences_Version exists,
					// writes through this class store every value as a string.
					Object object = keys.get(key);
					// 老数据加密方式
					String value = EncryptUtil.decrypt(mContext, (String) object);
					// 新加密方式
					e.putString(key, DHEncryptUtil.encrypt(mContext, value));
				}
				e.commit();
			}
		}
        putData(Preferences_Version2, VERSION);
	}

}
