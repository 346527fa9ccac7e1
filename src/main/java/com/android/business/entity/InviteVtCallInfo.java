/*
 * Carries a user id, an RTP server address with audio and video ports, audio type, bit and
 * sample-rate values, callId, dlgId, tid, and local audio and video session and port numbers.
 * These cross Android component boundaries as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in exactly
 * that order. Setters let a caller fill an empty instance before parceling.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteVtCallInfo implements Parcelable {
	private String userId;
	private String rtpServerIP;

	private int callType;
	private int rtpAPort;
	/**
	 * rtpVPort is public as well as having a getter and setter, so it can change without going
	 * through setRtpVPort.
	 */
	public int rtpVPort;
	private int audioType;
	private int audioBit;
	private int sampleRate;
	private int callId;
	private int dlgId;
	private int tid;
	private int audioSession;
	private int audioLocalPort;
	private int videoSession;
	private int videoLocalPort;

	public InviteVtCallInfo() {
		super();
	}

	/**
	 * Reads one int (callType), two strings, then twelve ints, mirroring writeToParcel. Parcel
	 * values carry no field names, so reading in any other order would assign values to the wrong
	 * fields with no error.
	 */
	public InviteVtCallInfo(Parcel in) {
		super();
		callType = in.readInt();
		userId = in.readString();
		rtpServerIP = in.readString();
		rtpAPort = in.readInt();
		rtpVPort = in.readInt();
		audioType = in.readInt();
		audioBit = in.readInt();
		sampleRate = in.readInt();
		callId = in.readInt();
		dlgId = in.readInt();
		tid = in.readInt();
		audioSession = in.readInt();
		audioLocalPort = in.readInt();
		videoSession = in.readInt();
		videoLocalPort = in.readInt();
	}

	/**
	 * Android looks up this static CREATOR by name to rebuild single instances and arrays from a
	 * Parcel.
	 */
	public static final Creator<InviteVtCallInfo> CREATOR = new Creator<InviteVtCallInfo>() {

		@Override
		public InviteVtCallInfo createFromParcel(Parcel source) {
			return new InviteVtCallInfo(source);
		}

		@Override
		public InviteVtCallInfo[] newArray(int size) {
			return new InviteVtCallInfo[size];
		}
	};

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(callType);
		out.writeString(userId);
		out.writeString(rtpServerIP);
		out.writeInt(rtpAPort);
		out.writeInt(rtpVPort);
		out.writeInt(audioType);
		out.writeInt(audioBit);
		out.writeInt(sampleRate);
		out.writeInt(callId);
		out.writeInt(dlgId);
		out.writeInt(tid);
		out.writeInt(audioSession);
		out.writeInt(audioLocalPort);
		out.writeInt(videoSession);
		out.writeInt(videoLocalPort);
	}

	public int getAudioBit() {
		return audioBit;
	}

	public int getAudioLocalPort() {
		return audioLocalPort;
	}

	public int getAudioSession() {
		return audioSession;
	}

	public int getAudioType() {
		return audioType;
	}

	public int getCallId() {
		return callId;
	}

	public int getCallType() {
		return callType;
	}

	public int getDlgId() {
		return dlgId;
	}

	public int getRtpAPort() {
		return rtpAPort;
	}

	public String getRtpServerIP() {
		return rtpServerIP;
	}

	public int getRtpVPort() {
		return rtpVPort;
	}

	public int getSampleRate() {
		return sampleRate;
	}

	public int getTid() {
		return tid;
	}

	public String getUserId() {
		return userId;
	}

	public int getVideoLocalPort() {
		return videoLocalPort;
	}

	public int getVideoSession() {
		return videoSession;
	}

	public void setAudioBit(int audioBit) {
		this.audioBit = audioBit;
	}

	public void setAudioLocalPort(int audioLocalPort) {
		this.audioLocalPort = audioLocalPort;
	}

	public void setAudioSession(int audioSession) {
		this.audioSession = audioSession;
	}

	public void setAudioType(int audioType) {
		this.audioType = audioType;
	}

	public void setCallId(int callId) {
		this.callId = callId;
	}

	public void setCallType(int callType) {
		this.callType = callType;
	}

	public void setDlgId(int dlgId) {
		this.dlgId = dlgId;
	}

	public void setRtpAPort(int rtpAPort) {
		this.rtpAPort = rtpAPort;
	}

	public void setRtpServerIP(String rtpServerIP) {
		this.rtpServerIP = rtpServerIP;
	}

	public void setRtpVPort(int rtpVPort) {
		this.rtpVPort = rtpVPort;
	}

	public void setSampleRate(int sampleRate) {
		this.sampleRate = sampleRate;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setVideoLocalPort(int videoLocalPort) {
		this.videoLocalPort = videoLocalPort;
	}

	public void setVideoSession(int videoSession) {
		this.videoSession = videoSession;
	}

}
