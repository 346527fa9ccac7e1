/*
 * Defines a bare type with no fields and no methods, only the default constructor.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

public class LCOpenTalkParam {
}
