/*
 * Holds a single window event type, the only value onEvent can be given besides null.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * 窗口事件类型
 */
public enum EventType {
    Event_Remove_All_Camera
}
