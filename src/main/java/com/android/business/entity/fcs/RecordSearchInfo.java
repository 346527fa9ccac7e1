package com.android.business.entity.fcs;

/**
 * Conditions of a snapped-face record search; the face adapter answers fixed values and reads none of them yet.
 */
public class RecordSearchInfo {
}
