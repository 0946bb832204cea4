/*
 * Holds one process-wide engine that loads the native library when the class is first initialized
 * and passes configuration to native code. Most setters post their native call to the executor
 * started in the constructor instead of calling it directly. initEngine stores the context and
 * credentials inside such a task, so context() and getPackageName() depend on that task having
 * run. The EGL context is created once and handed to native code through nativeInitCtx, while the
 * codec switches and getDeviceInfo run on the caller's thread.
 */
package org.ar.arcall;

import android.content.Context;

import org.ar.common.enums.ARLogLevel;
import org.ar.common.utils.DeviceUtils;
import org.ar.common.utils.LooperExecutor;
import org.ar.common.utils.NetworkUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.ContextUtils;
import org.webrtc.EglBase;
import org.webrtc.MediaCodecVideoDecoder;
import org.webrtc.MediaCodecVideoEncoder;

public class ARCallEngine {
    static {
        // Runs during class initialization, so the library is loaded before any native method
        // below can be reached.
        System.loadLibrary("arcall-jni");
    }
    private String appId;
    private String appKey;
    private String appToken;
    private String developerId;
    private Context context;
    private ARCallOption arCallOption = new ARCallOption();

    /**
     * SingletonHolder is initialized by the JVM on the first call here, so the engine, its
     * executor and its EGL context are built lazily and only once.
     */
    public static final ARCallEngine Inst() {
        return ARCallEngine.SingletonHolder.INSTANCE;
    }
    private final LooperExecutor executor;
    private final EglBase eglBase;

    /**
     * The executor is started right away so tasks posted by the setters have a running executor.
     */
    private ARCallEngine() {
        executor = new LooperExecutor();
        eglBase = EglBase.create();
        executor.requestStart();
    }

    private void dispose() {
        executor.requestStop();
    }

    public EglBase Egl() {
        return eglBase;
    }
    public LooperExecutor Executor() {
        return executor;
    }

    public void configServerForPriCloud(String strAddr, int nPort) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                nativeConfigServerForPriCloud(strAddr, nPort);
            }
        });
    }

    public Context context() {
        return context;
    }

    /**
     * Takes effect immediately on the calling thread, unlike the setters that go through the
     * executor.
     */
    public void disableHWDecode() {
        MediaCodecVideoDecoder.disableVp8HwCodec();
        MediaCodecVideoDecoder.disableVp9HwCodec();
        MediaCodecVideoDecoder.disableH264HwCodec();
    }
    public void disableHWEncode() {
        MediaCodecVideoEncoder.disableVp8HwCodec();
        MediaCodecVideoEncoder.disableVp9HwCodec();
        MediaCodecVideoEncoder.disableH264HwCodec();
    }

    public ARCallOption getARCallOption() {
        return arCallOption;
    }

    /**
     * On a JSONException the stack trace is printed and the partly filled object is still returned
     * as a string.
     */
    protected String getDeviceInfo() {
        JSONObject jsonDeviceInfo = new JSONObject();
        try {
            jsonDeviceInfo.put("operatorName", NetworkUtils.getNetworkOperatorName());
            jsonDeviceInfo.put("devType", 0);
            jsonDeviceInfo.put("devName", DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel());
            // Removes the "NETWORK_" prefix from the network type's string form.
            jsonDeviceInfo.put("networkType", NetworkUtils.getNetworkType().toString().replace("NETWORK_", ""));
            jsonDeviceInfo.put("osType", "Android "+DeviceUtils.getSDKVersionName());
            jsonDeviceInfo.put("sdkVer", getSdkVersion());
            jsonDeviceInfo.put("rtcVer", 60);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonDeviceInfo.toString();
    }

    /**
     * Reads the context set by the initEngine task, so it throws a NullPointerException if that
     * task has not run yet.
     */
    public String getPackageName() {
        return context.getPackageName();
    }
    public String getSdkVersion() {
        return "";
    }

    public void initEngine(Context ctx, String strAppId, String strToken) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                appId = strAppId;
                appToken = strToken;
                // The WebRTC context utilities are initialized before the native context setup
                // that follows.
                ContextUtils.initialize(ctx);
                nativeInitCtx(ctx, eglBase.getEglBaseContext());
                // Must be assigned before the next call, because getPackageName() reads this
                // field.
                context = ctx;
                nativeInitEngineWithAppInfo(strAppId, strToken, getPackageName());
            }
        });
    }

    /**
     * The callback the native part hands the engine's events to (an incoming call: onRTCMakeCall).
     */
    public void setArCallEvent(ARCallEvent callEvent) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                nativeSetArCallEvent(callEvent);
            }
        });
    }

    public void setLogLevel(ARLogLevel logLevel) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                nativeSetLogLevel(logLevel.type);
            }
        });
    }

    private static class SingletonHolder {
        private static final ARCallEngine INSTANCE = new ARCallEngine();
    }

    private static native void nativeConfigServerForPriCloud(String strAddr, int nPort);
    private static native void nativeInitCtx(Context ctx, EglBase.Context sharedContext);
    private static native void nativeInitEngineWithARInfo(String appId, String appKey, String appToken, String developerId, String extra);
    private static native void nativeInitEngineWithAppInfo(String strAppId, String strToken, String strAndroidPackageName);
    private static native void nativeSetArCallEvent(ARCallEvent callEvent);
    private static native void nativeSetLogLevel(int logLevel);
}
