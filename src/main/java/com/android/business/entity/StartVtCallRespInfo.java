/*
 * Groups a transfer number, audio and video session ids and ports, audio type, bit and sample-rate
 * values, an RTP server address with its audio and video ports, callId, dlgId, tid and a long
 * handle. It crosses Android component boundaries as a Parcelable. writeToParcel flattens all
 * fifteen fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that order. Setters fill an instance built with the empty constructor.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StartVtCallRespInfo
implements Parcelable
{
    private String		strTransferNum;
    
    private int			audioSessionId;
    
    private int			videoSessionId;
    
    private int			audioPort;
    
    private int			videoPort;

    private int		    audioType;
    
    private int			audioBit;
    
    private int			sampleRate;
    
    private String		rtpServIP;
    
    private int			rtpAPort;
    
    private int			rtpVPort;
    
    private int			callId;
    
    private int			dlgId;
    
    private int			tid;
    
    /**
     * handle is the only long field, so it must be written with writeLong and read with readLong.
     * Reading it with readInt would take the wrong width.
     */
    private long       	handle;
    
    /**
     * Leaves all ints and handle at 0 and both strings null until setters run.
     */
    public StartVtCallRespInfo()
    {
    	super();
    	
    }

    public StartVtCallRespInfo(Parcel in)
    {
    	super();
    	// Reads a string, seven ints, a second string, five ints and a long, mirroring
    	// writeToParcel. Any reordering shifts values into the wrong fields without raising an
    	// error.
    	this.strTransferNum = in.readString();
    	this.audioSessionId = in.readInt();
    	this.videoSessionId = in.readInt();
    	this.audioPort = in.readInt();
    	this.videoPort = in.readInt();
    	this.audioType = in.readInt();
    	this.audioBit = in.readInt();
    	this.sampleRate = in.readInt();
    	this.rtpServIP = in.readString();
    	this.rtpAPort = in.readInt();
    	this.rtpVPort = in.readInt();
    	this.callId = in.readInt();
    	this.dlgId = in.readInt();
    	this.tid = in.readInt();
    	this.handle = in.readLong();
    	
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    	// flags is ignored, and null strings survive as null through writeString. The order here
    	// is the contract that the Parcel constructor reads against.
    	dest.writeString(strTransferNum);
    	dest.writeInt(audioSessionId);
    	dest.writeInt(videoSessionId);
    	dest.writeInt(audioPort);
    	dest.writeInt(videoPort);
    	dest.writeInt(audioType);
    	dest.writeInt(audioBit);
    	dest.writeInt(sampleRate);
    	dest.writeString(rtpServIP);
    	dest.writeInt(rtpAPort);
    	dest.writeInt(rtpVPort);
    	dest.writeInt(callId);
    	dest.writeInt(dlgId);
    	dest.writeInt(tid);
    	dest.writeLong(handle);
    	
    }

    public int getAudioBit()
    {
        return audioBit;
    }

    public int getAudioPort()
    {
        return audioPort;
    }

    public int getAudioSessionId()
    {
        return audioSessionId;
    }

    public int getAudioType()
    {
        return audioType;
    }

    public int getCallId()
    {
        return callId;
    }

    public int getDlgId()
    {
        return dlgId;
    }

    public long getHandle()
    {
        return handle;
    }

    public int getRtpAPort()
    {
        return rtpAPort;
    }

    public String getRtpServIP()
    {
        return rtpServIP;
    }

    public int getRtpVPort()
    {
        return rtpVPort;
    }

    public int getSampleRate()
    {
        return sampleRate;
    }

    public String getStrTransferNum()
    {
        return strTransferNum;
    }

    public int getTid()
    {
        return tid;
    }

    public int getVideoPort()
    {
        return videoPort;
    }

    public int getVideoSessionId()
    {
        return videoSessionId;
    }

    public void setAudioBit(int audioBit)
    {
        this.audioBit = audioBit;
    }

    public void setAudioPort(int audioPort)
    {
        this.audioPort = audioPort;
    }

    public void setAudioSessionId(int audioSessionId)
    {
        this.audioSessionId = audioSessionId;
    }

    public void setAudioType(int audioType)
    {
        this.audioType = audioType;
    }

    public void setCallId(int callId)
    {
        this.callId = callId;
    }

    public void setDlgId(int dlgId)
    {
        this.dlgId = dlgId;
    }

    public void setHandle(long handle)
    {
        this.handle = handle;
    }

    public void setRtpAPort(int rtpAPort)
    {
        this.rtpAPort = rtpAPort;
    }

    public void setRtpServIP(String rtpServIP)
    {
        this.rtpServIP = rtpServIP;
    }

    public void setRtpVPort(int rtpVPort)
    {
        this.rtpVPort = rtpVPort;
    }

    public void setSampleRate(int sampleRate)
    {
        this.sampleRate = sampleRate;
    }

    public void setStrTransferNum(String strTransferNum)
    {
        this.strTransferNum = strTransferNum;
    }

    public void setTid(int tid)
    {
        this.tid = tid;
    }

    public void setVideoPort(int videoPort)
    {
        this.videoPort = videoPort;
    }

    public void setVideoSessionId(int videoSessionId)
    {
        this.videoSessionId = videoSessionId;
    }

    /**
     * Android finds this static CREATOR by name to rebuild single instances and arrays. newArray
     * returns an array of nulls for the framework to fill.
     */
    public static final Parcelable.Creator<StartVtCallRespInfo> CREATOR = new Creator<StartVtCallRespInfo>()
    {

        @Override
        public StartVtCallRespInfo createFromParcel(Parcel source)
        {
            
            return new StartVtCallRespInfo(source);
        }

        @Override
        public StartVtCallRespInfo[] newArray(int size)
        {
           
            return new StartVtCallRespInfo[size];
        }
    };
}
