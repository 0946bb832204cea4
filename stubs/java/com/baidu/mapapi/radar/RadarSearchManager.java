// Stand-in for Baidu Map SDK's RadarSearchManager (com.baidu.mapapi.radar, not served: native,
// online). The users' uploaded positions stay in memory; a nearby search answers with the other
// users within the radius, nearest first. Listeners are called on the main looper.
package com.baidu.mapapi.radar;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RadarSearchManager {

    private static final RadarSearchManager INSTANCE = new RadarSearchManager();
    /**
     * Uploaded positions live only in this static map for as long as the process runs, so a nearby
     * search finds only users whose uploads went through this same process. The real SDK sends
     * uploads to Baidu's online radar service, where users on other devices can find them.
     */
    private static final Map<String, RadarNearbyInfo> UPLOADS = new LinkedHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RadarSearchListener> listeners = new ArrayList<>();
    private String userID;
    private Runnable autoUpload;

    public static RadarSearchManager getInstance() {
        return INSTANCE;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public synchronized void addNearbyInfoListener(RadarSearchListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeNearbyInfoListener(RadarSearchListener listener) {
        listeners.remove(listener);
    }

    private void tell(java.util.function.Consumer<RadarSearchListener> call) {
        List<RadarSearchListener> targets;
        synchronized (this) {
            targets = new ArrayList<>(listeners);
        }
        handler.post(() -> {
            for (RadarSearchListener l : targets) {
                call.accept(l);
            }
        });
    }

    public void uploadInfoRequest(RadarUploadInfo info) {
        if (userID == null || userID.isEmpty() || info == null || info.pt == null) {
            tell(l -> l.onGetUploadState(RadarSearchError.RADAR_USERID_NOT_EXIST));
            return;
        }
        RadarNearbyInfo kept = new RadarNearbyInfo();
        kept.userID = userID;
        kept.pt = info.pt;
        kept.comments = info.comments;
        kept.timeStamp = new Date();
        synchronized (UPLOADS) {
            UPLOADS.put(userID, kept);
        }
        tell(l -> l.onGetUploadState(RadarSearchError.RADAR_NO_ERROR));
    }

    /** Uploads what the callback gives now and every interval ms until stopped. */
    public void startUploadAuto(RadarUploadInfoCallback callback, int interval) {
        stopUploadAuto();
        autoUpload = new Runnable() {
            @Override
            public void run() {
                uploadInfoRequest(callback.onUploadInfoCallback());
                handler.postDelayed(this, Math.max(5000, interval));
            }
        };
        handler.post(autoUpload);
    }

    public void stopUploadAuto() {
        if (autoUpload != null) {
            handler.removeCallbacks(autoUpload);
            autoUpload = null;
        }
    }

    public void nearbyInfoRequest(RadarNearbySearchOption option) {
        if (option == null || option.centerPt == null) {
            tell(l -> l.onGetNearbyInfoList(null, RadarSearchError.RADAR_NO_RESULT));
            return;
        }
        List<RadarNearbyInfo> near = new ArrayList<>();
        synchronized (UPLOADS) {
            for (RadarNearbyInfo kept : UPLOADS.values()) {
                double d = DistanceUtil.getDistance(option.centerPt, kept.pt);
                if (!kept.userID.equals(userID) && d <= option.radius) {
                    RadarNearbyInfo info = new RadarNearbyInfo();
                    info.userID = kept.userID;
                    info.pt = kept.pt;
                    info.comments = kept.comments;
                    info.timeStamp = kept.timeStamp;
                    info.distance = (int) Math.round(d);
                    near.add(info);
                }
            }
        }
        near.sort((a, b) -> Integer.compare(a.distance, b.distance));
        int from = Math.min(near.size(), option.pageNum * option.pageCapacity);
        List<RadarNearbyInfo> page = new ArrayList<>(near.subList(from, Math.min(near.size(), from + option.pageCapacity)));
        if (page.isEmpty()) {
            tell(l -> l.onGetNearbyInfoList(null, RadarSearchError.RADAR_NO_RESULT));
            return;
        }
        RadarNearbyResult result = new RadarNearbyResult();
        result.infoList = page;
        result.totalNum = near.size();
        result.pageIndex = option.pageNum;
        result.pageNum = (near.size() + option.pageCapacity - 1) / option.pageCapacity;
        tell(l -> l.onGetNearbyInfoList(result, RadarSearchError.RADAR_NO_ERROR));
    }

    /** Removes this user's position. */
    public void clearUserInfo() {
        if (userID != null) {
            synchronized (UPLOADS) {
                UPLOADS.remove(userID);
            }
        }
        tell(l -> l.onGetClearInfoState(RadarSearchError.RADAR_NO_ERROR));
    }

    public void destroy() {
        stopUploadAuto();
        synchronized (this) {
            listeners.clear();
        }
    }
}
