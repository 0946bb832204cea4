/*
 * Stand-in for the camera SDK's native G.711 codec (libg711), loaded by
 * com.galnovik.fivesmart.codec.HWCodeAudioG711. It computes ITU-T G.711 A-law and mu-law for real.
 * Encode: nCount bytes of 16-bit little-endian PCM in, nCount / 2 code bytes out.
 * Decode: nCount code bytes in, 2 * nCount bytes of 16-bit little-endian PCM out.
 * Each returns the number of bytes written, or -1 when the arrays are too short.
 */
#include <jni.h>

static const int seg_aend[8] = {0x1F, 0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF};
static const int seg_uend[8] = {0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF, 0x1FFF};

static int segment(int val, const int *table)
{
    int i;
    for (i = 0; i < 8; i++)
        if (val <= table[i])
            return i;
    return 8;
}

static unsigned char linear2alaw(int pcm)
{
    int mask, seg;
    unsigned char aval;

    pcm >>= 3;
    if (pcm >= 0) {
        mask = 0xD5;
    } else {
        mask = 0x55;
        pcm = -pcm - 1;
    }
    seg = segment(pcm, seg_aend);
    if (seg >= 8)
        return (unsigned char) (0x7F ^ mask);
    aval = (unsigned char) (seg << 4);
    aval |= (seg < 2) ? ((pcm >> 1) & 0x0F) : ((pcm >> seg) & 0x0F);
    return (unsigned char) (aval ^ mask);
}

static int alaw2linear(unsigned char a)
{
    int t, seg;

    a ^= 0x55;
    t = (a & 0x0F) << 4;
    seg = (a & 0x70) >> 4;
    if (seg == 0)
        t += 8;
    else if (seg == 1)
        t += 0x108;
    else
        t = (t + 0x108) << (seg - 1);
    return (a & 0x80) ? t : -t;
}

static unsigned char linear2ulaw(int pcm)
{
    int mask, seg;

    pcm >>= 2;
    if (pcm < 0) {
        pcm = -pcm;
        mask = 0x7F;
    } else {
        mask = 0xFF;
    }
    if (pcm > 8159)
        pcm = 8159;
    pcm += 0x84 >> 2;
    seg = segment(pcm, seg_uend);
    if (seg >= 8)
        return (unsigned char) (0x7F ^ mask);
    return (unsigned char) (((seg << 4) | ((pcm >> (seg + 1)) & 0x0F)) ^ mask);
}

static int ulaw2linear(unsigned char u)
{
    int t;

    u = (unsigned char) ~u;
    t = ((u & 0x0F) << 3) + 0x84;
    t <<= (u & 0x70) >> 4;
    return (u & 0x80) ? (0x84 - t) : (t - 0x84);
}

static jint encode(JNIEnv *env, jbyteArray data, jbyteArray buf, jint n, unsigned char (*enc)(int))
{
    jint i, samples = n / 2;
    jbyte *in, *out;

    if (data == NULL || buf == NULL || n < 0 || n > (*env)->GetArrayLength(env, data)
            || samples > (*env)->GetArrayLength(env, buf))
        return -1;
    in = (*env)->GetByteArrayElements(env, data, NULL);
    out = (*env)->GetByteArrayElements(env, buf, NULL);
    for (i = 0; i < samples; i++) {
        short pcm = (short) ((in[2 * i] & 0xFF) | (in[2 * i + 1] << 8));
        out[i] = (jbyte) enc(pcm);
    }
    (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, buf, out, 0);
    return samples;
}

static jint decode(JNIEnv *env, jbyteArray data, jbyteArray buf, jint n, int (*dec)(unsigned char))
{
    jint i;
    jbyte *in, *out;

    if (data == NULL || buf == NULL || n < 0 || n > (*env)->GetArrayLength(env, data)
            || 2 * n > (*env)->GetArrayLength(env, buf))
        return -1;
    in = (*env)->GetByteArrayElements(env, data, NULL);
    out = (*env)->GetByteArrayElements(env, buf, NULL);
    for (i = 0; i < n; i++) {
        int pcm = dec((unsigned char) in[i]);
        out[2 * i] = (jbyte) (pcm & 0xFF);
        out[2 * i + 1] = (jbyte) ((pcm >> 8) & 0xFF);
    }
    (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, buf, out, 0);
    return 2 * n;
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_codec_HWCodeAudioG711_g711aEncode(
        JNIEnv *env, jobject thiz, jbyteArray data, jbyteArray buf, jint n)
{
    return encode(env, data, buf, n, linear2alaw);
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_codec_HWCodeAudioG711_g711aDecode(
        JNIEnv *env, jobject thiz, jbyteArray data, jbyteArray buf, jint n)
{
    return decode(env, data, buf, n, alaw2linear);
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_codec_HWCodeAudioG711_g711uEncode(
        JNIEnv *env, jobject thiz, jbyteArray data, jbyteArray buf, jint n)
{
    return encode(env, data, buf, n, linear2ulaw);
}

JNIEXPORT jint JNICALL Java_com_galnovik_fivesmart_codec_HWCodeAudioG711_g711uDecode(
        JNIEnv *env, jobject thiz, jbyteArray data, jbyteArray buf, jint n)
{
    return decode(env, data, buf, n, ulaw2linear);
}
