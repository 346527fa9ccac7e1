/*
 * Holds one process-wide stack of open activities, shared through a static field.
 */
package app.core;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    public static Stack<Activity> activities;
}
