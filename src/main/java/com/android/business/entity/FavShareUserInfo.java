package com.android.business.entity;

/**
 * A user a favourites folder can be shared with; sharing is not served yet.
 */
public class FavShareUserInfo {
}
