/*
 * Holds one process-wide audio processing instance (Apm) and the configuration it was built from.
 * reset maps the config's boolean mode flags to numeric levels and builds a new Apm from the
 * config's feature switches. It then swaps the new Apm in for the old one and applies the
 * high-pass filter, echo cancellation, noise suppression, voice detection and gain control as
 * configured. getApm builds the instance lazily from the stored config, and closeApm releases it.
 */
package com.galnovik.fivesmart.audio.apm;

import android.support.annotation.NonNull;

public class AudioProcessManager {

    private Apm mApm;
    private AudioProcessConfig mConfig;
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed object.
     */
    private static volatile AudioProcessManager mAPManager;
    private final static Object mLock = new Object();

    /**
     * These defaults apply until a config selects a mode; each level is later used as an index
     * into the matching Apm enum's values().
     */
    private int _aecPCLevel = 2;  //pc回声消除等级
    private int _aecMobileLevel = 3;  //移动设备回声消除等级
    private int _nsLevel = 2;  // 噪声过滤等级
    private int _agcLevel = 0; //自动增益控制等级

    private AudioProcessManager() {
    }

    public static AudioProcessManager getInstance() {
        if (mAPManager == null) {
            synchronized (mLock) {
                if (mAPManager == null) {
                    mAPManager = new AudioProcessManager();
                }
            }
        }
        return mAPManager;
    }

    //根据配置确定各模块等级
    private void getLevels() {
        // In each group the first mode flag that is true wins; if none is true, the level keeps
        // its previous value, initially the default above.
        if (mConfig.getAecPCMode0()) _aecPCLevel = 0;
        else if (mConfig.getAecPCMode1()) _aecPCLevel = 1;
        else if (mConfig.getAecPCMode2()) _aecPCLevel = 2;
        if (mConfig.getAecMobileMode0()) _aecMobileLevel = 0;
        else if (mConfig.getAecMobileMode1()) _aecMobileLevel = 1;
        else if (mConfig.getAecMobileMode2()) _aecMobileLevel = 2;
        else if (mConfig.getAecMobileMode3()) _aecMobileLevel = 3;
        else if (mConfig.getAecMobileMode4()) _aecMobileLevel = 4;
        if (mConfig.getNsMode0()) _nsLevel = 0;
        else if (mConfig.getNsMode1()) _nsLevel = 1;
        else if (mConfig.getNsMode2()) _nsLevel = 2;
        else if (mConfig.getNsMode3()) _nsLevel = 3;
        if (mConfig.getAgcMode0()) _agcLevel = 0;
        else if (mConfig.getAgcMode1()) _agcLevel = 1;
        else if (mConfig.getAgcMode2()) _agcLevel = 2;
    }

    //关闭并释放native层实例
    public void closeApm() {
        if (mApm != null) {
            mApm.close();
            mApm = null;
        }
    }


    public AudioProcessConfig getAPConfig() {
        if (mConfig == null) {
            mConfig = new AudioProcessConfig();
        }
        return mConfig;
    }

    /**
     * Synchronized, so the record and play threads cannot both build an instance, reset closing
     * the one the other thread is using.
     */
    public synchronized Apm getApm() {
        if (mApm == null) {
            try {
                // getAPConfig creates a default config when none was set. If the Apm constructor
                // fails, mApm stays null and null is returned.
                reset(getInstance().getAPConfig());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mApm;
    }

    public void reset(@NonNull AudioProcessConfig config) {
        mConfig = config;
        getLevels();
        try {
            // The new instance is built before the old one is closed, so a failing constructor
            // leaves the previous Apm in place.
            Apm apm = new Apm(mConfig.getAecExtendFilter(),
                    mConfig.getSpeechIntelligibilityEnhance(),
                    mConfig.getDelayAgnostic(),
                    mConfig.getBeamForming(),
                    mConfig.getNextGenerationAEC(),
                    mConfig.getExperimentalNS(),
                    mConfig.getExperimentalAGC());
            closeApm();
            mApm = apm;
            //高通滤波控制
            mApm.HighPassFilter(mConfig.getHighPassFilter());

            // PC echo cancellation takes precedence; the mobile variant is enabled only when the
            // PC flag is false, so at most one of the two is switched on here.
            if (mConfig.getAecPC()) {
                //关闭时钟漂移补偿
                mApm.AECClockDriftCompensation(false);
                //回声消除抑制等级;回声一直没有消除掉，则增加此等级
                mApm.AECSetSuppressionLevel(Apm.AEC_SuppressionLevel.values()[_aecPCLevel]);
                //打开回声消除开关
                mApm.AEC(true);
            } else if (mConfig.getAecMobile()) {
                //回声消除路由模式
                mApm.AECMSetSuppressionLevel(Apm.AECM_RoutingMode.values()[_aecMobileLevel]);
                //打开回声消除开关
                mApm.AECM(true);
            }
            //噪声抑制等级;噪音不能抑制可以调整等级
            mApm.NSSetLevel(Apm.NS_Level.values()[_nsLevel]);
            //噪声抑制开关
            mApm.NS(mConfig.getNs());
            //有人,无人声音活动检测开关
            mApm.VAD(mConfig.getVad());

            //动态范围压缩，自动增益
            if (mConfig.getAgc()) {

                // The analog gain range is set to 0 to 255. Then the mode, target level and
                // compression gain from the config are applied, with the limiter on, before AGC
                // itself is enabled.
                mApm.AGCSetAnalogLevelLimits(0, 255);
                mApm.AGCSetMode(Apm.AGC_Mode.values()[_agcLevel]);
                mApm.AGCSetTargetLevelDbfs(mConfig.getTargetLevelInt());
                mApm.AGCSetcompressionGainDb(mConfig.getCompressionGainInt());
                mApm.AGCEnableLimiter(true);
                mApm.AGC(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
