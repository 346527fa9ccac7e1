/*
 * Carries a user id with callId, dlgId and tid across Android component boundaries as a
 * Parcelable. Instances come only from a Parcel, through CREATOR or the public constructor, since
 * there is no no-argument constructor. Setters can change fields afterwards.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RingNotifyInfo
implements Parcelable
{
	private String userId;
	private int callId;
	private int dlgId;
	private int tid;
	
	/**
	 * Reads the string first, then the three ints, in the same order writeToParcel writes them.
	 * Any mismatch would silently shift values between fields.
	 */
	public RingNotifyInfo(Parcel in)
	{
		this.userId =  in.readString();
		this.callId = in.readInt();
		this.dlgId = in.readInt();
		this.tid = in.readInt();
		
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(userId);
		
		dest.writeInt(callId);
		
		dest.writeInt(dlgId);
		
		dest.writeInt(tid);
		
	}
	 public static final Parcelable.Creator<RingNotifyInfo> CREATOR = new Creator<RingNotifyInfo>()
	    {

	        @Override
	        public RingNotifyInfo createFromParcel(Parcel source)
	        {
	            
	            return new RingNotifyInfo(source);
	        }

	        @Override
	        public RingNotifyInfo[] newArray(int size)
	        {
	           
	            return new RingNotifyInfo[size];
	        }
	    };

	public int getCallId()
	{
		return callId;
	}

	public int getDlgId()
	{
		return dlgId;
	}

	public int getTid()
	{
		return tid;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setCallId(int callId)
	{
		this.callId = callId;
	}

	public void setDlgId(int dlgId)
	{
		this.dlgId = dlgId;
	}

	public void setTid(int tid)
	{
		this.tid = tid;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	
}
