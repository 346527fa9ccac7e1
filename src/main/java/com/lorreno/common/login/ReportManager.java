/*
 * Holds one lazily created shared instance and exposes native reporting calls. Only init goes
 * through the instance; it forwards to jniInit. The other natives are static and are called
 * directly.
 */
package com.lorreno.common.login;

public class ReportManager {

	public static ReportManager instance;

	/**
	 * Being synchronized, concurrent first calls through this method create only one instance.
	 */
	public static synchronized ReportManager getInstance() {
		if (instance == null) {
			instance = new ReportManager();
		}
		return instance;
	}

	/**
	 * 初始化上报模块
	 */
	public synchronized void init(String sATUrl, char cPhoneType, int nATIndex, int nATPort)
	{
		// The long returned by jniInit is dropped, so init reports nothing back.
		jniInit(sATUrl, cPhoneType, nATIndex, nATPort);
	}
	public static native long jniInit(String strATUrl, char nPhoneType, int nIndex, int nPort);

	/**
	 * 上报拉流
	 */
	public static native boolean jniReportPullStream(String strExternalParam, String strUTC, int flag, int nDuration, Integer nDirection);

	/**
	 * 上报停止拉流
	 */
	public static native boolean jniReportStopPullStream(String strExternalParam, String strUTC, int flag, int nDirection);

	/**
	 * 获取码流模式
	 */
	public static native boolean jniGetStreamMode(String strExternalParam, int nDuration, int nDirection, Integer nTotalCount);

	/**
	 * 添加设备信息
	 * @param extra 设备信息
	 */
	public static native boolean jniAddDeviceInfo(String extra);

	/**
	 * 反初始化
	 */
	public static native void jniUnInit();
}
