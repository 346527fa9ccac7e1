/*
 * setColor resolves both texts once and stores a resource ID and a colour for each. The background
 * setters then apply the resource when one was found, and the colour otherwise. Before setColor
 * both IDs and colours are 0, which gives a transparent background.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A normal and a focus background. Each comes from layout attribute text: a resource name such as
 * "color/x" or "drawable/x", else a colour literal such as "#FF0000", else the default colour.
 */
public class ControlColor {
    private int mNormalResID;
    private int mFocusResID;
    private int mNormalColor;
    private int mFocusColor;

    public void setColor(Context context, String normal, String focus, int defaultColor) {
        mNormalResID = getResID(context, normal);
        mFocusResID = getResID(context, focus);
        // A resource name such as "color/x" fails to parse as a colour, so its colour is the
        // default; that colour is never used while the ID is non-zero.
        mNormalColor = isColorValue(normal) ? getColorValue(normal) : defaultColor;
        mFocusColor = isColorValue(focus) ? getColorValue(focus) : defaultColor;
    }

    public void setNormalBackground(View v) {
        setBackground(v, mNormalResID, mNormalColor);
    }

    public void setFocusBackground(View v) {
        setBackground(v, mFocusResID, mFocusColor);
    }

    public static boolean isColorValue(String value) {
        if (value == null) {
            return false;
        }
        try {
            Color.parseColor(value);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static int getColorValue(String value) {
        return Color.parseColor(value);
    }

    private static int getResID(Context context, String value) {
        if (value == null) {
            return 0;
        }
        // getIdentifier with no type expects "type/name". It gives 0 for a colour literal, so that
        // case falls back to the colour.
        return context.getResources().getIdentifier(value, null, context.getPackageName());
    }

    private static void setBackground(View v, int resID, int color) {
        if (resID != 0) {
            v.setBackgroundResource(resID);
        } else {
            v.setBackgroundColor(color);
        }
    }
}
