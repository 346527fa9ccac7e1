/*
 * Holds one static object, created when the class is initialized.
 */
package compat.support.lib.content;

/**
 * Read by PermissionRequester for its side effect of loading this class.
 */
public class ColorResourceSentinel {
    public static Object sentinel = new Object();
}
