/*
 * Stand-in for the video-call engine's native library (libarcall-jni), loaded by
 * org.ar.arcall.ARCallEngine. A plain one: it keeps the server, app id and log level it is given,
 * and the call connects to nobody. It keeps the event callback the app sets (ARCallEvent) and hands
 * it the calls that a test or the launcher makes arrive through stubs.arcall.CallPeer.
 */
#include <jni.h>
#include <pthread.h>
#include <string.h>

static char server[256];
static int port;
static char app_id[128];
static int log_level;
static int has_context;
static jobject call_event;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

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

JNIEXPORT void JNICALL Java_org_ar_arcall_ARCallEngine_nativeSetArCallEvent(
        JNIEnv *env, jclass clazz, jobject event)
{
    pthread_mutex_lock(&lock);
    if (call_event != NULL)
        (*env)->DeleteGlobalRef(env, call_event);
    call_event = event != NULL ? (*env)->NewGlobalRef(env, event) : NULL;
    pthread_mutex_unlock(&lock);
}

/* Hook: a peer calls this user; delivers onRTCMakeCall to the event callback. False when none is set. */
JNIEXPORT jboolean JNICALL Java_stubs_arcall_CallPeer_call(
        JNIEnv *env, jclass clazz, jstring peerUserId, jint callMode)
{
    jobject event;
    jmethodID m;

    pthread_mutex_lock(&lock);
    event = call_event != NULL ? (*env)->NewLocalRef(env, call_event) : NULL;
    pthread_mutex_unlock(&lock);
    if (event == NULL)
        return JNI_FALSE;
    m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, event), "onRTCMakeCall", "(Ljava/lang/String;I)V");
    (*env)->CallVoidMethod(env, event, m, peerUserId, callMode);
    return JNI_TRUE;
}
