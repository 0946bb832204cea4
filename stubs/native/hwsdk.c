/*
 * Stand-in for the camera device and cloud SDK's native library (libhwsdk), whose JNI methods
 * com.galnovik.fivesmart.hwsdk.HWDevSdk declares. A plain one: it offers the one camera device that
 * a test or the launcher sets up through stubs.camera.CameraDevice, and hands the callback object
 * given to HwsdkInit the pictures, events and live frames it is given there. Cloud accounts are
 * accepted; a registration needs the code last applied for. Only the methods the app calls exist.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>

#define TALK_MAX (1 << 20)

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static jobject callback;

static struct {
    int present, index, bound, streaming;
    char serial[64], name[64], account[128], ssid[64];
    unsigned char *picture;
    int picture_len;
    unsigned char *talk;
    int talk_len;
    int frame_no;
    jlong last_time;
} dev;

static char applied_code[16];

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

/* Writes a zero-terminated message into a Java byte buffer, cut to fit. */
static void message(JNIEnv *env, jbyteArray buf, const char *text)
{
    jsize len, n;

    if (buf == NULL)
        return;
    len = (*env)->GetArrayLength(env, buf);
    n = (jsize) strlen(text);
    if (n > len - 1)
        n = len - 1;
    if (n > 0)
        (*env)->SetByteArrayRegion(env, buf, 0, n, (const jbyte *) text);
}

static void put_int_le(JNIEnv *env, jbyteArray buf, int value)
{
    jbyte b[4];

    if (buf == NULL || (*env)->GetArrayLength(env, buf) < 4)
        return;
    b[0] = (jbyte) value;
    b[1] = (jbyte) (value >> 8);
    b[2] = (jbyte) (value >> 16);
    b[3] = (jbyte) (value >> 24);
    (*env)->SetByteArrayRegion(env, buf, 0, 4, b);
}

/* A new local reference to the registered callback object, or NULL. */
static jobject current_callback(JNIEnv *env)
{
    jobject cb = NULL;

    pthread_mutex_lock(&lock);
    if (callback != NULL)
        cb = (*env)->NewLocalRef(env, callback);
    pthread_mutex_unlock(&lock);
    return cb;
}

static int com_event(JNIEnv *env, jlong event, jlong p1, jlong p2)
{
    jobject cb = current_callback(env);
    jmethodID m;

    if (cb == NULL)
        return 0;
    m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cb), "FnComEventCB", "(JJJ)I");
    if (m != NULL)
        (*env)->CallIntMethod(env, cb, m, event, p1, p2);
    (*env)->DeleteLocalRef(env, cb);
    return m != NULL;
}

static int same_serial(JNIEnv *env, jstring s)
{
    char serial[64];

    copy(env, s, serial, sizeof serial);
    return dev.present && serial[0] != 0 && strcasecmp(serial, dev.serial) == 0;
}

static jstring new_string(JNIEnv *env, const char *s)
{
    return (*env)->NewStringUTF(env, s);
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkInit(JNIEnv *env, jobject thiz,
        jstring netPara, jbyte logLevel, jint udidType, jlong logFileLen, jshort cmdPort,
        jstring udidDomain, jstring appId, jobject cbi)
{
    int online;

    pthread_mutex_lock(&lock);
    if (callback != NULL)
        (*env)->DeleteGlobalRef(env, callback);
    callback = cbi != NULL ? (*env)->NewGlobalRef(env, cbi) : NULL;
    online = dev.present && dev.bound;
    pthread_mutex_unlock(&lock);
    if (online)
        com_event(env, 4, dev.index, 0);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkDeInit(JNIEnv *env, jobject thiz)
{
    pthread_mutex_lock(&lock);
    if (callback != NULL)
        (*env)->DeleteGlobalRef(env, callback);
    callback = NULL;
    dev.streaming = 0;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkMngCheckRigster(JNIEnv *env,
        jobject thiz, jstring cloudAccount, jstring token, jbyteArray result, jint len)
{
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkMngLogin(JNIEnv *env,
        jobject thiz, jstring cloudAccount, jstring password, jstring country, jstring domain,
        jstring random, jbyteArray result, jint len, jbyteArray sessionRandomKey)
{
    jclass cls = (*env)->FindClass(env, "com/galnovik/fivesmart/hwsdk/HWLoginRes");
    jobject res;
    char account[128];

    if (cls == NULL)
        return NULL;
    res = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
    copy(env, cloudAccount, account, sizeof account);
    (*env)->SetObjectField(env, res, (*env)->GetFieldID(env, cls, "nickname", "Ljava/lang/String;"),
            new_string(env, account));
    put_int_le(env, sessionRandomKey, 0);
    return res;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkMngApplyRigsterCode(JNIEnv *env,
        jobject thiz, jstring cloudAccount, jstring issueCode, jstring pattern, jstring param,
        jfloat timeout, jbyteArray result, jbyteArray outXml, jint outXmlBufLen)
{
    pthread_mutex_lock(&lock);
    snprintf(applied_code, sizeof applied_code, "%06u",
            (unsigned) ((time(NULL) * 7919u + (unsigned) rand()) % 1000000u));
    message(env, result, applied_code);
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkMngRigster(JNIEnv *env,
        jobject thiz, jstring cloudAccount, jstring password, jstring code, jstring domain,
        jstring ip, jstring issueCode, jstring nickName, jbyteArray result, jint len)
{
    char given[16];
    int ok;

    copy(env, code, given, sizeof given);
    pthread_mutex_lock(&lock);
    ok = applied_code[0] != 0 && strcmp(given, applied_code) == 0;
    pthread_mutex_unlock(&lock);
    if (!ok) {
        message(env, result, "wrong registration code");
        return 1;
    }
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkMngGetDevList(JNIEnv *env,
        jobject thiz, jstring cloudAccount, jstring token, jstring permAccount, jbyteArray result, jint len)
{
    jclass listCls = (*env)->FindClass(env, "com/galnovik/fivesmart/hwsdk/HWDevList");
    jclass infoCls = (*env)->FindClass(env, "com/galnovik/fivesmart/hwsdk/HWDevInfo");
    jobject list, info;
    jobjectArray array;
    char account[128], serial[64], name[64];
    int index, listed;

    if (listCls == NULL || infoCls == NULL)
        return NULL;
    copy(env, cloudAccount, account, sizeof account);
    pthread_mutex_lock(&lock);
    listed = dev.present && dev.bound && strcmp(account, dev.account) == 0;
    index = dev.index;
    strcpy(serial, dev.serial);
    strcpy(name, dev.name);
    pthread_mutex_unlock(&lock);

    list = (*env)->NewObject(env, listCls, (*env)->GetMethodID(env, listCls, "<init>", "()V"));
    array = (*env)->NewObjectArray(env, listed ? 1 : 0, infoCls, NULL);
    if (listed) {
        info = (*env)->NewObject(env, infoCls, (*env)->GetMethodID(env, infoCls, "<init>", "()V"));
        (*env)->SetIntField(env, info, (*env)->GetFieldID(env, infoCls, "nDevIndex", "I"), index);
        (*env)->SetObjectField(env, info, (*env)->GetFieldID(env, infoCls, "strSN", "Ljava/lang/String;"),
                new_string(env, serial));
        (*env)->SetObjectField(env, info, (*env)->GetFieldID(env, infoCls, "strName", "Ljava/lang/String;"),
                new_string(env, name));
        (*env)->SetObjectArrayElement(env, array, 0, info);
    }
    (*env)->SetObjectField(env, list, (*env)->GetFieldID(env, listCls, "mHWDevInfoList",
            "[Lcom/galnovik/fivesmart/hwsdk/HWDevInfo;"), array);
    return list;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkMngAddDev(JNIEnv *env,
        jobject thiz, jstring cloudAccount, jstring token, jstring permAccount, jstring beShareCuid,
        jstring sign, jstring ownerAccount, jbyteArray result, jint len)
{
    char account[128];
    int res = 0, index;

    copy(env, cloudAccount, account, sizeof account);
    pthread_mutex_lock(&lock);
    if (!same_serial(env, sign))
        res = 1;
    else if (dev.bound && strcmp(account, dev.account) != 0)
        res = 2;
    else {
        dev.bound = 1;
        strcpy(dev.account, account);
    }
    index = dev.index;
    pthread_mutex_unlock(&lock);
    if (res == 1)
        message(env, result, "device not found");
    else if (res == 2)
        message(env, result, "device is bound to another account");
    else
        com_event(env, 4, index, 0);
    return res;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkMngDelDev(JNIEnv *env,
        jobject thiz, jstring cloudAccount, jstring token, jstring permAccount, jstring beShareCuid,
        jbyteArray result, jint len)
{
    char account[128];
    int ok, index;

    copy(env, cloudAccount, account, sizeof account);
    pthread_mutex_lock(&lock);
    ok = same_serial(env, beShareCuid) && dev.bound && strcmp(account, dev.account) == 0;
    if (ok) {
        dev.bound = 0;
        dev.streaming = 0;
        dev.account[0] = 0;
    }
    index = dev.index;
    pthread_mutex_unlock(&lock);
    if (!ok) {
        message(env, result, "device not bound to this account");
        return 1;
    }
    com_event(env, 5, index, 0);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkMngCheckDevId(JNIEnv *env,
        jobject thiz, jstring cloudAccount, jstring token, jstring cuid, jstring devId,
        jbyteArray result, jbyteArray outXml, jint outXmlBufLen)
{
    int ok;

    pthread_mutex_lock(&lock);
    ok = same_serial(env, devId);
    pthread_mutex_unlock(&lock);
    if (!ok) {
        message(env, outXml, "unknown device id");
        return 1;
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkDevSetWifi2Attr(JNIEnv *env,
        jobject thiz, jint handle, jstring ssid, jstring key, jstring secMode)
{
    int ok;

    pthread_mutex_lock(&lock);
    ok = dev.present && dev.index == handle;
    if (ok)
        copy(env, ssid, dev.ssid, sizeof dev.ssid);
    pthread_mutex_unlock(&lock);
    return ok ? 0 : 1;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkMulticastFindDev(JNIEnv *env,
        jobject thiz, jstring ip, jint port, jint timeout, jint mode)
{
    int ok;

    pthread_mutex_lock(&lock);
    ok = same_serial(env, ip);
    pthread_mutex_unlock(&lock);
    return ok ? 0 : 1;
}

/* A snapshot on its way from the camera: it reaches DevRecvPicCB a moment after the request. */
struct picture_job {
    JavaVM *vm;
    jobject cb;
    int handle, len;
    unsigned char *data;
};

static void *deliver_picture(void *arg)
{
    struct picture_job *job = arg;
    struct timespec wait = {0, 100 * 1000 * 1000};
    JNIEnv *env;
    jbyteArray pic;
    jmethodID m;

    nanosleep(&wait, NULL);
    if ((*job->vm)->AttachCurrentThreadAsDaemon(job->vm, (void **) &env, NULL) == JNI_OK) {
        pic = (*env)->NewByteArray(env, job->len);
        (*env)->SetByteArrayRegion(env, pic, 0, job->len, (const jbyte *) job->data);
        m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, job->cb), "DevRecvPicCB",
                "(IIIILjava/lang/String;[BI)I");
        if (m != NULL)
            (*env)->CallIntMethod(env, job->cb, m, job->handle, 1, 0, job->len, new_string(env, ""), pic, job->len);
        if ((*env)->ExceptionCheck(env))
            (*env)->ExceptionClear(env);
        (*env)->DeleteGlobalRef(env, job->cb);
        (*job->vm)->DetachCurrentThread(job->vm);
    }
    free(job->data);
    free(job);
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkDevGetPic(JNIEnv *env,
        jobject thiz, jint handle, jint width, jint height, jint isAlarm, jstring cuId)
{
    struct picture_job *job = NULL;
    jobject cb;
    pthread_t thread;
    int ok;

    pthread_mutex_lock(&lock);
    ok = dev.present && dev.bound && dev.index == handle;
    if (ok && dev.picture != NULL) {
        job = calloc(1, sizeof *job);
        job->handle = handle;
        job->len = dev.picture_len;
        job->data = malloc(job->len);
        memcpy(job->data, dev.picture, job->len);
    }
    pthread_mutex_unlock(&lock);
    if (!ok)
        return 1;
    cb = current_callback(env);
    if (job != NULL && cb != NULL) {
        (*env)->GetJavaVM(env, &job->vm);
        job->cb = (*env)->NewGlobalRef(env, cb);
        if (pthread_create(&thread, NULL, deliver_picture, job) == 0) {
            pthread_detach(thread);
            job = NULL;
        } else {
            (*env)->DeleteGlobalRef(env, job->cb);
        }
    }
    if (cb != NULL)
        (*env)->DeleteLocalRef(env, cb);
    if (job != NULL) {
        free(job->data);
        free(job);
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkDevRealTimeStreamStart(JNIEnv *env,
        jobject thiz, jint handle, jint mode, jbyte streamType, jbyteArray streamHandle)
{
    int ok;

    pthread_mutex_lock(&lock);
    ok = dev.present && dev.bound && dev.index == handle;
    if (ok)
        dev.streaming = 1;
    pthread_mutex_unlock(&lock);
    if (!ok)
        return 1;
    put_int_le(env, streamHandle, 1);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkDevRealTimeStreamStop(JNIEnv *env,
        jobject thiz, jint handle, jint streamId, jbyte clientId, jlong real)
{
    pthread_mutex_lock(&lock);
    if (dev.index == handle)
        dev.streaming = 0;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkDevTalkBackCuToDu(JNIEnv *env,
        jobject thiz, jint handle, jint chn, jbyteArray audioData, jint dataLen, jbyte audioFormat,
        jbyte sampleRate, jbyte bitWidth, jbyte channels)
{
    int ok;

    if (audioData == NULL || dataLen < 0 || dataLen > (*env)->GetArrayLength(env, audioData))
        return 1;
    pthread_mutex_lock(&lock);
    ok = dev.present && dev.streaming && dev.index == handle;
    if (ok) {
        if (dev.talk == NULL)
            dev.talk = malloc(TALK_MAX);
        if (dataLen > TALK_MAX - dev.talk_len)
            dataLen = TALK_MAX - dev.talk_len;
        (*env)->GetByteArrayRegion(env, audioData, 0, dataLen, (jbyte *) dev.talk + dev.talk_len);
        dev.talk_len += dataLen;
    }
    pthread_mutex_unlock(&lock);
    return ok ? 0 : 1;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkDevUtFromClientToDev(JNIEnv *env,
        jobject thiz, jint handle, jbyteArray buff, jint len)
{
    int ok;

    pthread_mutex_lock(&lock);
    ok = dev.present && dev.bound && dev.index == handle;
    pthread_mutex_unlock(&lock);
    return ok ? 0 : 1;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_hwsdk_HWDevSdk_HwsdkMngReportPhoneInfo(JNIEnv *env,
        jobject thiz, jstring account, jstring password, jstring cuid, jbyte inTime, jstring cardNo,
        jbyte len, jstring issueCode, jstring num, jstring random, jstring tpkey, jstring osVersion,
        jstring appVersion, jstring phoneModel, jstring phoneBrand, jstring netType, jstring carrier,
        jstring timeZone, jfloat timeout, jstring pushToken, jstring lanPhone, jstring lanAd,
        jstring screenOri, jbyteArray result, jint resultBufLen)
{
    return 0;
}

/* The hook, stubs.camera.CameraDevice. */

JNIEXPORT void JNICALL Java_stubs_camera_CameraDevice_setUp(JNIEnv *env, jclass clazz, jint index,
        jstring serial, jstring name, jstring boundAccount)
{
    pthread_mutex_lock(&lock);
    free(dev.picture);
    free(dev.talk);
    memset(&dev, 0, sizeof dev);
    dev.present = serial != NULL;
    dev.index = index;
    copy(env, serial, dev.serial, sizeof dev.serial);
    copy(env, name, dev.name, sizeof dev.name);
    dev.bound = boundAccount != NULL;
    copy(env, boundAccount, dev.account, sizeof dev.account);
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_stubs_camera_CameraDevice_picture(JNIEnv *env, jclass clazz, jbyteArray jpeg)
{
    jsize len = jpeg != NULL ? (*env)->GetArrayLength(env, jpeg) : 0;

    pthread_mutex_lock(&lock);
    free(dev.picture);
    dev.picture = NULL;
    dev.picture_len = 0;
    if (len > 0) {
        dev.picture = malloc(len);
        (*env)->GetByteArrayRegion(env, jpeg, 0, len, (jbyte *) dev.picture);
        dev.picture_len = len;
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jboolean JNICALL Java_stubs_camera_CameraDevice_event(JNIEnv *env, jclass clazz, jlong event,
        jlong p1, jlong p2)
{
    return com_event(env, event, p1, p2) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_stubs_camera_CameraDevice_frame(JNIEnv *env, jclass clazz, jint av,
        jint type, jint idr, jint width, jint height, jint rate, jbyteArray data)
{
    struct timespec now;
    jobject cb;
    jmethodID m;
    jlong time_us;
    int streaming, index, frame_no;

    if (data == NULL)
        return JNI_FALSE;
    clock_gettime(CLOCK_MONOTONIC, &now);
    time_us = (jlong) now.tv_sec * 1000000 + now.tv_nsec / 1000;
    pthread_mutex_lock(&lock);
    streaming = dev.present && dev.streaming;
    index = dev.index;
    frame_no = streaming ? ++dev.frame_no : dev.frame_no;
    if (time_us <= dev.last_time)
        time_us = dev.last_time + 1;
    dev.last_time = time_us;
    pthread_mutex_unlock(&lock);
    cb = current_callback(env);
    if (!streaming || cb == NULL)
        return JNI_FALSE;
    m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cb), "RealTimeStreamCB", "(JIIIJIIIIII[B)I");
    if (m == NULL)
        return JNI_FALSE;
    (*env)->CallIntMethod(env, cb, m, (jlong) index, av, type, frame_no, time_us, width, height, rate,
            idr, 0, (*env)->GetArrayLength(env, data), data);
    return JNI_TRUE;
}

JNIEXPORT jbyteArray JNICALL Java_stubs_camera_CameraDevice_talkBack(JNIEnv *env, jclass clazz)
{
    jbyteArray out;

    pthread_mutex_lock(&lock);
    out = (*env)->NewByteArray(env, dev.talk_len);
    if (dev.talk_len > 0)
        (*env)->SetByteArrayRegion(env, out, 0, dev.talk_len, (const jbyte *) dev.talk);
    pthread_mutex_unlock(&lock);
    return out;
}

JNIEXPORT jstring JNICALL Java_stubs_camera_CameraDevice_wifi(JNIEnv *env, jclass clazz)
{
    char ssid[64];

    pthread_mutex_lock(&lock);
    strcpy(ssid, dev.ssid);
    pthread_mutex_unlock(&lock);
    return new_string(env, ssid);
}
