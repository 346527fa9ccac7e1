/*
 * Stand-in for the engine's business layer behind com.lorreno.common.business.BusinessManager
 * (a host, not the engine): prepare answers a play/talk request from the request JSON itself,
 * with the stream URL built from the camera's server, port, uri and channel.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <stdint.h>
#include <string.h>

typedef struct {
    int restApiInited;
} Business;

JNIEXPORT jlong JNICALL Java_com_lorreno_common_business_BusinessManager_createObject(JNIEnv *env, jclass cls) {
    return (jlong)(intptr_t)calloc(1, sizeof(Business));
}

JNIEXPORT void JNICALL Java_com_lorreno_common_business_BusinessManager_destroyObject(JNIEnv *env, jclass cls, jlong h) {
    free((Business *)(intptr_t)h);
}

JNIEXPORT void JNICALL Java_com_lorreno_common_business_BusinessManager_createBusiness(JNIEnv *env, jclass cls, jstring name, jlong h) {
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_business_BusinessManager_initRestApi(JNIEnv *env, jclass cls, jobject config, jlong h) {
    ((Business *)(intptr_t)h)->restApiInited = 1;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_business_BusinessManager_uninitRestApi(JNIEnv *env, jclass cls, jlong h) {
    ((Business *)(intptr_t)h)->restApiInited = 0;
    return JNI_TRUE;
}

static jstring optString(JNIEnv *env, jobject json, const char *key) {
    jclass c = (*env)->GetObjectClass(env, json);
    jmethodID m = (*env)->GetMethodID(env, c, "optString", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring)(*env)->CallObjectMethod(env, json, m, (*env)->NewStringUTF(env, key));
}

static jint optInt(JNIEnv *env, jobject json, const char *key) {
    jclass c = (*env)->GetObjectClass(env, json);
    jmethodID m = (*env)->GetMethodID(env, c, "optInt", "(Ljava/lang/String;)I");
    return (*env)->CallIntMethod(env, json, m, (*env)->NewStringUTF(env, key));
}

/* Failure answer: the request could not be served (type 99: the request step failed). */
static jstring failure(JNIEnv *env, const char *code) {
    char buf[64];
    snprintf(buf, sizeof buf, "{\"code\":\"%s\",\"type\":99}", code);
    return (*env)->NewStringUTF(env, buf);
}

/*
 * {"className":X, X:{server_ip, server_port, uri, cameraID, streamType, isUseHttps, ...}}
 * -> {"code":"0","className":X, X:{...the same..., "url":"rtsp://server_ip:server_port<uri><cameraID>/<streamType>"}}
 * A request without a server or a camera ID fails with code "-1".
 */
JNIEXPORT jstring JNICALL Java_com_lorreno_common_business_BusinessManager_prepare(JNIEnv *env, jclass cls, jstring request, jlong h) {
    if (!((Business *)(intptr_t)h)->restApiInited || request == NULL) {
        return failure(env, "-1");
    }
    jclass jsonClass = (*env)->FindClass(env, "org/json/JSONObject");
    jmethodID ctor = (*env)->GetMethodID(env, jsonClass, "<init>", "(Ljava/lang/String;)V");
    jobject req = (*env)->NewObject(env, jsonClass, ctor, request);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return failure(env, "-1");
    }
    jstring className = optString(env, req, "className");
    jmethodID optJSONObject = (*env)->GetMethodID(env, jsonClass, "optJSONObject", "(Ljava/lang/String;)Lorg/json/JSONObject;");
    jobject inner = (*env)->CallObjectMethod(env, req, optJSONObject, className);
    if (inner == NULL) {
        return failure(env, "-1");
    }
    jstring jip = optString(env, inner, "server_ip");
    jstring juri = optString(env, inner, "uri");
    jstring jcam = optString(env, inner, "cameraID");
    const char *ip = (*env)->GetStringUTFChars(env, jip, NULL);
    const char *uri = (*env)->GetStringUTFChars(env, juri, NULL);
    const char *cam = (*env)->GetStringUTFChars(env, jcam, NULL);
    jint port = optInt(env, inner, "server_port");
    jint streamType = optInt(env, inner, "streamType");
    jstring result;
    if (ip[0] == '\0' || cam[0] == '\0') {
        result = failure(env, "-1");
    } else {
        size_t len = strlen(ip) + strlen(uri) + strlen(cam) + 64;
        char *url = malloc(len);
        snprintf(url, len, "rtsp://%s:%d%s%s/%d", ip, port, uri, cam, streamType);
        jmethodID put = (*env)->GetMethodID(env, jsonClass, "put", "(Ljava/lang/String;Ljava/lang/Object;)Lorg/json/JSONObject;");
        (*env)->CallObjectMethod(env, inner, put, (*env)->NewStringUTF(env, "url"), (*env)->NewStringUTF(env, url));
        (*env)->CallObjectMethod(env, req, put, (*env)->NewStringUTF(env, "code"), (*env)->NewStringUTF(env, "0"));
        jmethodID toString = (*env)->GetMethodID(env, jsonClass, "toString", "()Ljava/lang/String;");
        result = (jstring)(*env)->CallObjectMethod(env, req, toString);
        free(url);
    }
    (*env)->ReleaseStringUTFChars(env, jip, ip);
    (*env)->ReleaseStringUTFChars(env, juri, uri);
    (*env)->ReleaseStringUTFChars(env, jcam, cam);
    return result;
}
