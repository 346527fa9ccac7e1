/*
 * Stand-in for the native media engine (the seven libraries LoginActivity loads).
 * It is not the engine: build/android.sh compiles this file, with the other files of
 * stubs/native, into each of
 * lib{gnustl_shared,dslalien,dsl,CommonSDK,DPRTSPSDK,DPExpressStream,RtpOUdpStream}.so
 * so that System.loadLibrary succeeds on the JVM. This file defines no JNI functions;
 * those the app's jobs call are in business_manager.c and report_manager.c.
 */
#include <jni.h>
