/*
 * Stand-in for the native media engine (the seven libraries LoginActivity loads).
 * It is not the engine: build/android.sh compiles this file with gcc into each of
 * lib{gnustl_shared,dslalien,dsl,CommonSDK,DPRTSPSDK,DPExpressStream,RtpOUdpStream}.so
 * so that System.loadLibrary succeeds on the JVM, and it defines the JNI functions of
 * the native methods that the app's jobs call.
 */
#include <jni.h>
