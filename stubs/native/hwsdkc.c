/*
 * Stand-in for the camera SDK's native helper library libhwsdkc, which HWDevSdk loads before libhwsdk.
 * It holds no entry points of its own: the SDK's JNI functions are all in hwsdk.c.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return JNI_VERSION_1_6;
}
