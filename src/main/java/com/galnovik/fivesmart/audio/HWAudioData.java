package com.galnovik.fivesmart.audio;

/**
 * One encoded audio packet: the first nCount bytes of data.
 */
public class HWAudioData {
    public int nCount;
    public byte[] data;
}
