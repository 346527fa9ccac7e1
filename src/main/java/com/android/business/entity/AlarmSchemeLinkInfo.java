/*
 * Public fields only; alarmLinkVideos stays null until a caller assigns a list.
 */
package com.android.business.entity;

import java.util.ArrayList;

/**
 * 报警预案联动: one alarm plan with the videos it links.
 */
public class AlarmSchemeLinkInfo {
    public String linkId;
    public String prerecordTime;
    public ArrayList<AlarmSchemeLinkVideo> alarmLinkVideos;
}
