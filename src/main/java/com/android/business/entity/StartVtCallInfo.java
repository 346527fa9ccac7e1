/*
 * Carries a user id, call and audio type, and audio and video session ids and ports across Android
 * component boundaries as a Parcelable. Callers fill an empty instance through setters.
 * writeToParcel then flattens it, and the Parcel constructor, reached via CREATOR, rebuilds it.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StartVtCallInfo
implements Parcelable
{
    private int callType;
    
    private String strUserId;
    
    private int audioType;
    
    private int audioSessionID;
    
    private int videoSessionID;
    
    private int audioPort;
    
    private int videoPort;
    
    /**
     * Leaves every int at 0 and strUserId null until setters run.
     */
    public StartVtCallInfo()
    {
    	super();
    }
    
    public StartVtCallInfo(Parcel in)
    {
    	super();
    	
    	// Reads strUserId first and then six ints, matching writeToParcel. Unlike
    	// InviteVtCallInfo, the string comes before callType here, so the two layouts are not
    	// interchangeable.
    	this.strUserId = in.readString();
    	this.callType = in.readInt();
    	this.audioType = in.readInt();
    	this.audioSessionID = in.readInt();
    	this.videoSessionID = in.readInt();
    	this.audioPort = in.readInt();
    	this.videoPort = in.readInt();
    	
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    	// flags is not used; a null strUserId is written and read back as null.
    	dest.writeString(strUserId);
    	dest.writeInt(callType);
    	dest.writeInt(audioType);
    	dest.writeInt(audioSessionID);
    	dest.writeInt(videoSessionID);
    	dest.writeInt(audioPort);
    	dest.writeInt(videoPort);
    }

    public int getAudioPort()
    {
        return audioPort;
    }

    public int getAudioSessionID()
    {
        return audioSessionID;
    }

    public int getAudioType()
    {
        return audioType;
    }

    public int getCallType()
    {
        return callType;
    }

    public String getStrUserId()
    {
        return strUserId;
    }

    public int getVideoPort()
    {
        return videoPort;
    }

    public int getVideoSessionID()
    {
        return videoSessionID;
    }

    public void setAudioPort(int audioPort)
    {
        this.audioPort = audioPort;
    }

    public void setAudioSessionID(int audioSessionID)
    {
        this.audioSessionID = audioSessionID;
    }

    public void setAudioType(int audioType)
    {
        this.audioType = audioType;
    }

    public void setCallType(int callType)
    {
        this.callType = callType;
    }

    public void setStrUserId(String strUserId)
    {
        this.strUserId = strUserId;
    }

    public void setVideoPort(int videoPort)
    {
        this.videoPort = videoPort;
    }

    public void setVideoSessionID(int videoSessionID)
    {
        this.videoSessionID = videoSessionID;
    }

    /**
     * Android locates this static CREATOR by name when unparceling. newArray only allocates an
     * array filled with nulls.
     */
    public static final Parcelable.Creator<StartVtCallInfo> CREATOR = new Creator<StartVtCallInfo>()
    {

        @Override
        public StartVtCallInfo createFromParcel(Parcel source)
        {
            
            return new StartVtCallInfo(source);
        }

        @Override
        public StartVtCallInfo[] newArray(int size)
        {
           
            return new StartVtCallInfo[size];
        }
    };
    
}
