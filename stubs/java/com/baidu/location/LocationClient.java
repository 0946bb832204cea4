// Stand-in for Baidu Location SDK's LocationClient (com.baidu.location, not served: native, GPS).
// It hands its listeners, on the main looper, the location a test gives (setSimulatedLocation) or
// else the system property "baidu.location" = "lat,lng[,city][;lat,lng[,city]…]" (a route: each
// fix takes the next point and stays on the last). With neither it reports TypeServerError.
// Coordinates are taken as given, in the coordinate type asked for.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    private static final List<LocationClient> STARTED = new ArrayList<>();
    private static BDLocation simulated;
    private static int routeIndex;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::locate;
    private LocationClientOption option = new LocationClientOption();
    private BDLocation last;
    private boolean started;

    public LocationClient(Context context) {
    }

    /** The location every client reports from now on; null goes back to the property. */
    public static void setSimulatedLocation(BDLocation location) {
        List<LocationClient> clients;
        synchronized (LocationClient.class) {
            simulated = location;
            routeIndex = 0;
            clients = new ArrayList<>(STARTED);
        }
        if (location != null) {
            for (LocationClient c : clients) {
                c.handler.post(() -> c.deliver(location));
            }
        }
    }

    /** A GPS fix at this point, reported at once to the started clients. */
    public static void setSimulatedLocation(double latitude, double longitude) {
        BDLocation location = new BDLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        setSimulatedLocation(location);
    }

    private static synchronized BDLocation current() {
        if (simulated != null) {
            return simulated;
        }
        BDLocation location = new BDLocation();
        String route = System.getProperty("baidu.location", "").trim();
        if (route.isEmpty()) {
            location.setLocType(BDLocation.TypeServerError);
            return location;
        }
        String[] points = route.split(";");
        String[] p = points[Math.min(routeIndex++, points.length - 1)].split(",");
        location.setLatitude(Double.parseDouble(p[0].trim()));
        location.setLongitude(Double.parseDouble(p[1].trim()));
        if (p.length > 2) {
            location.setAddr(new Address.Builder().city(p[2].trim()).build());
        }
        return location;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        synchronized (LocationClient.class) {
            STARTED.add(this);
        }
        handler.post(tick);
    }

    public void stop() {
        started = false;
        synchronized (LocationClient.class) {
            STARTED.remove(this);
        }
        handler.removeCallbacks(tick);
    }

    /** One fix now, for a started client. */
    public void requestLocation() {
        if (started) {
            handler.post(() -> deliver(current()));
        }
    }

    public BDLocation getLastKnownLocation() {
        return last;
    }

    /** There's no Wi-Fi hotspot to ask about. */
    public boolean requestHotSpotState() {
        return false;
    }

    private void locate() {
        if (!started) {
            return;
        }
        deliver(current());
        if (option.getScanSpan() >= 1000) {
            handler.postDelayed(tick, option.getScanSpan());
        }
    }

    private void deliver(BDLocation location) {
        if (!started) {
            return;
        }
        last = location;
        List<BDLocationListener> targets;
        synchronized (listeners) {
            targets = new ArrayList<>(listeners);
        }
        for (BDLocationListener l : targets) {
            l.onReceiveLocation(location);
        }
    }
}
