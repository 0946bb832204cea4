// Stand-in for Baidu TTS's SpeechSynthesizer (com.baidu.tts, vendor jar with native code, not
// served). A plain stand-in: nothing is heard; it keeps what it was asked to say (getSpoken, the
// stand-in's own, for tests) and tells its listener that each text was spoken.
package com.baidu.tts.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "DEFAULT";
    public static final String PARAM_AUDIO_ENCODE = "aue";
    public static final String AUDIO_ENCODE_PCM = "4";
    public static final String PARAM_AUDIO_RATE = "rate";
    public static final String AUDIO_BITRATE_PCM = "0";

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();
    private static final List<String> SPOKEN = new ArrayList<>();

    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private int next;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    /** Every text asked to be said, oldest first. */
    public static List<String> getSpoken() {
        synchronized (SPOKEN) {
            return new ArrayList<>(SPOKEN);
        }
    }

    public void setContext(Context context) {
    }

    public int setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
        return 0;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        return 0;
    }

    /** 0, or -1 for an empty text. */
    public int speak(String text) {
        if (text == null || text.isEmpty()) {
            return -1;
        }
        String utteranceId = String.valueOf(next++);
        synchronized (SPOKEN) {
            SPOKEN.add(text);
        }
        SpeechSynthesizerListener l = listener;
        if (l != null) {
            l.onSynthesizeStart(utteranceId);
            l.onSynthesizeFinish(utteranceId);
            l.onSpeechStart(utteranceId);
            l.onSpeechFinish(utteranceId);
        }
        return 0;
    }

    public int stop() {
        return 0;
    }

    public int release() {
        listener = null;
        return 0;
    }
}
