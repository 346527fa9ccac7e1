/*
 * Reports which way a zoom ended, as passed to onPTZZoomEnd and onFishEyeZoomEnd.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * 缩放类型: ordinal 0 放大, 1 缩小
 */
public enum ZoomType {
    ZOOM_IN,
    ZOOM_OUT
}
