// Stand-in for Baidu TTS's LoggerProxy (com.baidu.tts, vendor jar with native code, not served).
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {

    public static void printable(boolean printable) {
    }
}
