package com.galnovik.fivesmart.audio.apm;

/**
 * The audio processing module (echo control, noise suppression, gain control, voice detection)
 * that AudioProcessManager configures and the talkback record and play paths run every 160-sample
 * frame through. No processing engine is loaded here: frames pass through unchanged, the analog
 * gain level is the one last set (within the limits), and voice is detected by frame energy.
 */
public class Apm {
    public enum AEC_SuppressionLevel {LowSuppression, ModerateSuppression, HighSuppression}

    public enum AECM_RoutingMode {QuietEarpieceOrHeadset, Earpiece, LoudEarpiece, Speakerphone, LoudSpeakerphone}

    public enum NS_Level {Low, Moderate, High, VeryHigh}

    public enum AGC_Mode {AdaptiveAnalog, AdaptiveDigital, FixedDigital}

    /** Mean square sample value above which a frame counts as voice (about -40 dBFS). */
    private static final double VOICE_ENERGY = 330.0 * 330.0;

    private boolean vad;
    private boolean voice;
    private int agcMinLevel, agcMaxLevel = 255, agcLevel;

    public Apm(boolean aecExtendFilter, boolean speechIntelligibilityEnhance, boolean delayAgnostic,
               boolean beamForming, boolean nextGenerationAEC, boolean experimentalNS, boolean experimentalAGC) {
    }

    // With no engine there is nothing for these to switch or tune.
    public void HighPassFilter(boolean enable) { }
    public void AECClockDriftCompensation(boolean enable) { }
    public void AECSetSuppressionLevel(AEC_SuppressionLevel level) { }
    public void AEC(boolean enable) { }
    public void AECMSetSuppressionLevel(AECM_RoutingMode mode) { }
    public void AECM(boolean enable) { }
    public void NSSetLevel(NS_Level level) { }
    public void NS(boolean enable) { }
    public void AGCSetMode(AGC_Mode mode) { }
    public void AGCSetTargetLevelDbfs(int dbfs) { }
    public void AGCSetcompressionGainDb(int db) { }
    public void AGCEnableLimiter(boolean enable) { }
    public void AGC(boolean enable) { }
    public void SetStreamDelay(int delayMs) { }

    public void VAD(boolean enable) { vad = enable; }
    public void AGCSetAnalogLevelLimits(int min, int max) { agcMinLevel = min; agcMaxLevel = max; }

    public void AGCSetStreamAnalogLevel(int level) {
        agcLevel = Math.max(agcMinLevel, Math.min(agcMaxLevel, level));
    }

    public int AGCStreamAnalogLevel() {
        return agcLevel;
    }

    /** Processes the near-end (microphone) frame starting at offset in place. */
    public int ProcessCaptureStream(short[] frame, int offset) {
        double sum = 0;
        for (int i = offset; i < frame.length; i++) {
            sum += (double) frame[i] * frame[i];
        }
        voice = frame.length > offset && sum / (frame.length - offset) > VOICE_ENERGY;
        return 0;
    }

    /** Takes the far-end (speaker) frame starting at offset as the echo reference. */
    public int ProcessRenderStream(short[] frame, int offset) {
        return 0;
    }

    public boolean VADHasVoice() {
        return vad && voice;
    }

    public void close() {
    }
}
