package com.android.business.entity;

/**
 * A video square category; the video square adapter answers an empty list of them.
 */
public class VideoCategoryInfo {
}
