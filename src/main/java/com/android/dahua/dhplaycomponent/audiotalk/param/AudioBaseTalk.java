/*
 * Each subclass writes its own JSON in toJsonString; className is a plain public field.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

/**
 * Talk parameters. The JSON form is {"className":X, X:{parameters}}.
 */
public abstract class AudioBaseTalk {
    public String className;

    public abstract String toJsonString();
}
