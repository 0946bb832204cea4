// Stand-in for Baidu TTS's TtsMode (com.baidu.tts, vendor jar with native code, not served).
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, OFFLINE, MIX
}
