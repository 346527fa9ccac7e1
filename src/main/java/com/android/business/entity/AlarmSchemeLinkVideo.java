/*
 * Four public String fields, including the stream type, with no checks or defaults.
 */
package com.android.business.entity;

/**
 * 报警联动视频: a channel an alarm plan opens, and on which screen and stream.
 */
public class AlarmSchemeLinkVideo {
    public String codeChannelId;
    public String strScreenId;
    public String strChannelName;
    public String strStreamType;
}
