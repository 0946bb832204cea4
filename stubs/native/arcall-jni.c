/*
 * Stand-in for the video-call engine's native library (libarcall-jni), loaded by
 * org.ar.arcall.ARCallEngine. A plain one: it keeps the server, app id and log level it is given,
 * and the call connects to nobody.
 */
#include <jni.h>
#include <string.h>

static char server[256];
static int port;
static char app_id[128];
static int log_level;
static int has_context;

static void copy(JNIEnv *env, jstring s, char *dst, size_t size)
{
    const char *c;

    dst[0] = 0;
    if (s == NULL)
        return;
    c = (*env)->GetStringUTFChars(env, s, NULL);
    strncpy(dst, c, size - 1);
    dst[size - 1] = 0;
    (*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_org_ar_arcall_ARCallEngine_nativeConfigServerForPriCloud(
        JNIEnv *env, jclass clazz, jstring addr, jint nPort)
{
    copy(env, addr, server, sizeof server);
    port = nPort;
}

JNIEXPORT void JNICALL Java_org_ar_arcall_ARCallEngine_nativeInitCtx(
        JNIEnv *env, jclass clazz, jobject ctx, jobject sharedContext)
{
    has_context = ctx != NULL;
}

JNIEXPORT void JNICALL Java_org_ar_arcall_ARCallEngine_nativeInitEngineWithAppInfo(
        JNIEnv *env, jclass clazz, jstring appId, jstring token, jstring packageName)
{
    copy(env, appId, app_id, sizeof app_id);
}

JNIEXPORT void JNICALL Java_org_ar_arcall_ARCallEngine_nativeSetLogLevel(
        JNIEnv *env, jclass clazz, jint level)
{
    log_level = level;
}
