package com.android.business.entity;

/**
 * A comment on a shared video; the video square adapter answers no comments yet.
 */
public class CommentInfo {
}
