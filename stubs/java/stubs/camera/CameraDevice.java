package stubs.camera;

/**
 * Stands in for the Wi-Fi camera itself: the hook through which a test or the launcher sets up the
 * one camera device that the camera SDK's native stand-in (stubs/native/hwsdk.c, libhwsdk) offers,
 * and gives it the pictures, events and live frames that the SDK hands on to the callback object
 * registered with HWDevSdk.HwsdkInit.
 */
public final class CameraDevice {
    static {
        System.loadLibrary("hwsdk");
    }

    private CameraDevice() {
    }

    /**
     * Offers one camera with this SDK index, serial number and name, forgetting the one before.
     * With a bound account the camera is already bound to that cloud account; with null it must be
     * added (HwsdkMngAddDev) first. A null serial leaves no camera.
     */
    public static native void setUp(int index, String serial, String name, String boundAccount);

    /** The snapshot (JPEG bytes) that HwsdkDevGetPic delivers to DevRecvPicCB, a moment later from its own thread, as over the network. */
    public static native void picture(byte[] jpeg);

    /** Delivers an SDK event to FnComEventCB (4 = device online, 5 = device removed, …). */
    public static native boolean event(long event, long param1, long param2);

    /**
     * Delivers one live frame to RealTimeStreamCB while a stream runs (av 0 = video, 1 = audio).
     * For audio frames height carries the sample rate, rate the channel count and idr the sample
     * bits, as the SDK does. Returns false when no stream runs or no callback is registered.
     */
    public static native boolean frame(int av, int type, int idr, int width, int height, int rate, byte[] data);

    /** The Wi-Fi network (SSID) the app last gave the camera, or "" when none. */
    public static native String wifi();

    /** All talkback audio that the app sent to the camera since setUp. */
    public static native byte[] talkBack();
}
