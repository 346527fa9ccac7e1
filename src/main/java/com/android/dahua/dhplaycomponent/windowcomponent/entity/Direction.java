/*
 * Puts the four straight directions first, ordinals 0 to 3, and the four diagonals after, 4 to 7.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * 手势方向. LiveWindowListener.toPtzDirection maps by ordinal, so the order is fixed.
 */
public enum Direction {
    Up,
    Down,
    Left,
    Right,
    Left_up,
    Left_down,
    Right_up,
    Right_down
}
