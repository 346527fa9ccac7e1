package com.android.business.entity.emap;

/**
 * 地图上的通道点
 */
public class EMapChannelPoint extends EMapPoint {
}
