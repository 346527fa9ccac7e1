/*
 * Lists the three window control buttons a click can report through onControlClick.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * 窗口控制按钮类型: 刷新、回放、播放
 */
public enum ControlType {
    Control_Reflash,
    Control_Replay,
    Control_Open
}
