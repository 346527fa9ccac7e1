package com.android.business.entity.facehouse;

/**
 * Face data entity; the face adapter answers fixed values and fills none of it yet.
 */
public class FacePersonInfo {
}
