/*
 * Looks up a layout attribute by its bare name, so when a name is set under two namespaces the
 * first one found is returned. name must not be null.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.util.AttributeSet;

/**
 * 布局属性读取
 */
public class CommonUtils {
    /**
     * Returns the raw text of the attribute with this name, whatever its namespace, or null when
     * the layout does not set it.
     */
    public static String getAttrValue(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }
}
