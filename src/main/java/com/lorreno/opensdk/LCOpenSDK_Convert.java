/*
 * Wraps one native media-conversion object. The constructor creates its handle, each method
 * forwards its arguments plus mHandle to MediaConvert, and finalize destroys the handle when the
 * wrapper is garbage collected. Convert types are passed as values from getConvertType. The index
 * is also cached in Java, so getIndex never calls native code.
 */
package com.lorreno.opensdk;

import com.lorreno.common.convert.MediaConvert;

public class LCOpenSDK_Convert {
	public static final String TAG = "LCOpenSDK_Convert";
	
	@Override
	public void finalize() throws Throwable {
		super.finalize();
		// Destruction happens during finalization, after super.finalize, so its timing depends on
		// the garbage collector.
		MediaConvert.destroyObject(mHandle);
	}
	
	private long mHandle = 0;
	/**
	 * Stays -1 until setIndex runs; getIndex returns only this cached copy.
	 */
	private int mIndex = -1;
	
	public LCOpenSDK_Convert()
	{
		mHandle = MediaConvert.createObject();
	}
	
	public void setIndex(int index)
	{
		mIndex = index;
		MediaConvert.setIndex(index, mHandle);
	}
	
	public int getIndex()
	{
		return mIndex;
	}
	
	public void setListener(LCOpenSDK_ConvertListener listener)
	{
		MediaConvert.setListener(listener, mHandle);
	}
	
	public int startConvertReal(String saveFile, LCOpenSDK_ConvertType type, int fileSize, String encoder)
	{
		return MediaConvert.startConvertReal(type.getConvertType(), saveFile, fileSize, encoder, mHandle);
	}
	
	public int startConvertReal(String saveFile, LCOpenSDK_ConvertType type, int fileSize)
	{
		// This overload passes "UNKNOWN" as the encoder name.
		return MediaConvert.startConvertReal(type.getConvertType(), saveFile, fileSize, "UNKNOWN", mHandle);
	}
	
	public int putData(byte[] data, int len)
	{
		return MediaConvert.putData(data, len, mHandle);
	}
	
	public int putDataEx(byte[] data,int len,String encoder)
	{
		return MediaConvert.putDataEx(data, len, encoder, mHandle);
	}
	
	public int stopConvert()
	{
		return MediaConvert.stopConvert(mHandle);
	}
	
	public int putDataWithFramerate(byte[] pData, int nLen, int nFramerate)
	{
		return MediaConvert.putDataWithFramerate(pData, nLen, nFramerate, mHandle);
	}

	public int startConvert(String plistFile, String saveFile, LCOpenSDK_ConvertType type)
	{
		return MediaConvert.startConvert(plistFile, saveFile, type.getConvertType(), mHandle);
	}
	
	public int putDataWithOsdOpt(byte[] pData, int nLen, LCOpenSDK_ConvertOsdInfo osdInfo)
	{
		return MediaConvert.putDataWithOsdOpt(pData, nLen, osdInfo, mHandle);
	}

}
