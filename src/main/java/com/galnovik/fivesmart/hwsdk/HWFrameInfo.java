package com.galnovik.fivesmart.hwsdk;

/**
 * One live or playback frame as the SDK's stream callbacks deliver it. nFrameAV is 0 for video and
 * 1 for audio; audio frames reuse nFrameHeight for the sample rate, nFrameRate for the channel
 * count and nFrameIdr for the sample bits.
 */
public class HWFrameInfo {
    public int nFrameAV;
    public int nFrameType;
    public int nFrameNo;
    public long nFrametime;
    public int nFrameWidth;
    public int nFrameHeight;
    public int nFrameRate;
    public int nFrameIdr;
    public int nFrameLevel;
    public int nFrameLen;
    public byte[] mFrameData;
}
