// Stand-in for Baidu TTS's SpeechError (com.baidu.tts, vendor jar with native code, not served).
package com.baidu.tts.client;

public class SpeechError {

    public int code;
    public String description;
}
