/*
 * Holds the settings AudioProcessManager reads when it builds the Apm and the talkback queues.
 * Every field is private and is only read through getters here, so each getter returns the value
 * written at its declaration. Each mode is exposed as one boolean per choice rather than as a
 * number, and each of those getters returns true only for its own value.
 */
package com.galnovik.fivesmart.audio.apm;

/**
 * The audio processing settings AudioProcessManager builds the Apm from, and the talkback queue
 * sizes. The defaults suit a phone: mobile echo control, noise suppression and the high-pass
 * filter on; AGC and voice detection off. Timeouts and delays are in milliseconds.
 */
public class AudioProcessConfig {
    private boolean aecExtendFilter = false;
    private boolean speechIntelligibilityEnhance = false;
    private boolean delayAgnostic = false;
    private boolean beamForming = false;
    private boolean nextGenerationAEC = false;
    private boolean experimentalNS = false;
    private boolean experimentalAGC = false;
    private boolean highPassFilter = true;
    /**
     * The three echo choices are separate flags, and only aecMobile starts as true.
     */
    private boolean aecNone = false;
    private boolean aecPC = false;
    private boolean aecMobile = true;
    private boolean ns = true;
    private boolean vad = false;
    private boolean agc = false;
    /**
     * All four mode fields start at -1. That matches none of the mode checks below, so every one
     * of those getters returns false by default.
     */
    private int aecPCMode = -1;
    private int aecMobileMode = -1;
    private int nsMode = -1;
    private int agcMode = -1;
    private int targetLevel = 3;
    private int compressionGain = 9;
    private int bufferDelay = 40;
    private int syncQueueBufferCount = 10;
    /**
     * Used as the wait for a SyncQueue get: Producer_Get and Consumer_Get return null when nothing
     * arrives within 100 ms, so callers must handle null.
     */
    private long syncQueueGetTimeout = 100;

    public boolean getAecExtendFilter() { return aecExtendFilter; }
    public boolean getSpeechIntelligibilityEnhance() { return speechIntelligibilityEnhance; }
    public boolean getDelayAgnostic() { return delayAgnostic; }
    public boolean getBeamForming() { return beamForming; }
    public boolean getNextGenerationAEC() { return nextGenerationAEC; }
    public boolean getExperimentalNS() { return experimentalNS; }
    public boolean getExperimentalAGC() { return experimentalAGC; }
    public boolean getHighPassFilter() { return highPassFilter; }
    public boolean getAecNone() { return aecNone; }
    public boolean getAecPC() { return aecPC; }
    public boolean getAecMobile() { return aecMobile; }
    public boolean getNs() { return ns; }
    public boolean getVad() { return vad; }
    public boolean getAgc() { return agc; }

    // One mode of each chain may be picked; -1 keeps the level AudioProcessManager had.
    public boolean getAecPCMode0() { return aecPCMode == 0; }
    public boolean getAecPCMode1() { return aecPCMode == 1; }
    public boolean getAecPCMode2() { return aecPCMode == 2; }
    public boolean getAecMobileMode0() { return aecMobileMode == 0; }
    public boolean getAecMobileMode1() { return aecMobileMode == 1; }
    public boolean getAecMobileMode2() { return aecMobileMode == 2; }
    public boolean getAecMobileMode3() { return aecMobileMode == 3; }
    public boolean getAecMobileMode4() { return aecMobileMode == 4; }
    /**
     * For example, with nsMode 2 only getNsMode2 returns true, and with -1 all four return false.
     * Only one value is stored per chain, so at most one getter of each group is true.
     */
    public boolean getNsMode0() { return nsMode == 0; }
    public boolean getNsMode1() { return nsMode == 1; }
    public boolean getNsMode2() { return nsMode == 2; }
    public boolean getNsMode3() { return nsMode == 3; }
    public boolean getAgcMode0() { return agcMode == 0; }
    public boolean getAgcMode1() { return agcMode == 1; }
    public boolean getAgcMode2() { return agcMode == 2; }

    /**
     * Values are returned as stored, with no range check here.
     */
    public int getTargetLevelInt() { return targetLevel; }
    public int getCompressionGainInt() { return compressionGain; }
    public int getBufferDelay() { return bufferDelay; }
    public int getSyncQueueBufferCount() { return syncQueueBufferCount; }
    public long getSyncQueueGetTimeout() { return syncQueueGetTimeout; }
}
