package stubs.arcall;

/**
 * Stands in for the peer at the other end of a call: the hook through which a test or the launcher
 * makes a call arrive at the call engine's native stand-in (stubs/native/arcall-jni.c,
 * libarcall-jni), which hands it to the event callback set with ARCallEngine.setArCallEvent.
 */
public final class CallPeer {
    static {
        System.loadLibrary("arcall-jni");
    }

    private CallPeer() {
    }

    /**
     * This peer calls the app's user in the mode with this ARCallMode level: delivers onRTCMakeCall
     * to the engine's event callback. Returns false when no callback is set.
     */
    public static native boolean call(String peerUserId, int callMode);
}
