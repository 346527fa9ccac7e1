/*
 * Lists what a window can take as resources: three control images, a progress view, eight
 * direction images, then the in and out images.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * 窗口资源类型
 */
public enum ResourceType {
    Reflash_Image,
    Open_Image,
    Replay_Image,
    Progress_View,
    Cloud_LeftImage,
    Cloud_LeftUpImage,
    Cloud_LeftDownImage,
    Cloud_RightImage,
    Cloud_RightUpImage,
    Cloud_RightDownImage,
    Cloud_UpImage,
    Cloud_DownImage,
    Cloud_InImage,
    Cloud_OutImage
}
