/*
 * Stand-in for the engine's statistics reporter behind com.lorreno.common.login.ReportManager
 * (a host, not the engine): init keeps the report server, later reports are accepted only while it is set.
 */
#include <jni.h>
#include <stdint.h>
#include <string.h>

static struct {
    int inited;
    char url[256];
    jchar phoneType;
    jint index;
    jint port;
    char deviceInfo[1024];
} report;

static void copyString(JNIEnv *env, jstring s, char *dst, size_t size) {
    const char *c;
    dst[0] = 0;
    if (s == NULL) {
        return;
    }
    c = (*env)->GetStringUTFChars(env, s, NULL);
    strncpy(dst, c, size - 1);
    dst[size - 1] = 0;
    (*env)->ReleaseStringUTFChars(env, s, c);
}

/* Returns a non-zero handle once the report server is set, 0 without a URL. */
JNIEXPORT jlong JNICALL Java_com_lorreno_common_login_ReportManager_jniInit(JNIEnv *env, jclass cls, jstring url, jchar phoneType, jint index, jint port) {
    copyString(env, url, report.url, sizeof report.url);
    report.phoneType = phoneType;
    report.index = index;
    report.port = port;
    report.inited = report.url[0] != 0;
    return report.inited ? (jlong)(intptr_t)&report : 0;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_ReportManager_jniReportPullStream(JNIEnv *env, jclass cls, jstring extra, jstring utc, jint flag, jint duration, jobject direction) {
    return report.inited ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_ReportManager_jniReportStopPullStream(JNIEnv *env, jclass cls, jstring extra, jstring utc, jint flag, jint direction) {
    return report.inited ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_ReportManager_jniGetStreamMode(JNIEnv *env, jclass cls, jstring extra, jint duration, jint direction, jobject totalCount) {
    return report.inited ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_ReportManager_jniAddDeviceInfo(JNIEnv *env, jclass cls, jstring extra) {
    if (!report.inited) {
        return JNI_FALSE;
    }
    copyString(env, extra, report.deviceInfo, sizeof report.deviceInfo);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_lorreno_common_login_ReportManager_jniUnInit(JNIEnv *env, jclass cls) {
    memset(&report, 0, sizeof report);
}
