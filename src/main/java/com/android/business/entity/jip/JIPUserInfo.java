package com.android.business.entity.jip;

/**
 * Patrol entity of a call the patrol adapter does not serve yet.
 */
public class JIPUserInfo {
}
