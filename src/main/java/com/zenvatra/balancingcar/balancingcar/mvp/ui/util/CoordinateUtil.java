/*
 * Converts coordinates among WGS-84, GCJ-02 and BD-09 using closed-form formulas. wgs84ToGcj02
 * builds a latitude and longitude offset with transformLat and transformLon, then turns it into
 * degrees using the ellipsoid constants. The BD-09 methods shift the point by fixed offsets and
 * nudge its polar radius and angle. The void variants write {longitude, latitude} into an array
 * the caller supplies, while the ToArray variants and wgs84ToGcj02 return new {latitude,
 * longitude} arrays, so callers must track which order they hold.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

public class CoordinateUtil {

    static double pi = 3.1415926535897932384626;
    /**
     * Ellipsoid semi-major axis and squared eccentricity, used only by wgs84ToGcj02 to turn length
     * offsets into degrees.
     */
    static double earthRadius = 6378245.0;
    static double eccentricitySq = 0.00669342162296594323;

    /**
     * Multiplier applied to a coordinate inside the small sine and cosine perturbation terms of
     * the BD-09 conversions.
     */
    private static final double degreesPerRadianFactor = 52.35987755982988;

    private static final String accessKey = "YOUR_BAIDU_ACCESS_KEY";

    private static final String geoconvUrl = "http://api.map.baidu.com/geoconv/v1/";

    /**
     * 此方法将 BD-09 坐标转换成 GCJ02 坐标，结果写入 gps：gps[0] 为经度，gps[1] 为纬度
     */
    public static void bd09Encrypt(double bd_lat, double bd_lon, double[] gps) {
        // Removes the fixed BD-09 offsets first, then shrinks the radius and rotates the angle by
        // the same tiny terms that bd09Decrypt adds, so the two roughly undo each other; gps needs
        // at least two slots.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * degreesPerRadianFactor);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * degreesPerRadianFactor);
        gps[0] = z * Math.cos(theta);//经度
        gps[1] = z * Math.sin(theta);//纬度
    }

    /**
     * 将 gcj02 坐标转换成 BD-09 坐标，结果写入 gps：gps[0] 为经度，gps[1] 为纬度
     */
    public static void bd09Decrypt(double gg_lat, double gg_lon, double[] gps) {
        // Applies the perturbation with the opposite signs first, and adds the fixed offsets back
        // last.
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * degreesPerRadianFactor);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * degreesPerRadianFactor);
        gps[0] = z * Math.cos(theta) + 0.0065;//经度
        gps[1] = z * Math.sin(theta) + 0.006;//纬度
    }


    /**
     * 将 wgs84 坐标转换成 BD-09 坐标，返回 {纬度, 经度}
     */
    public static double[] gcj02ToBd09(double lat, double lng) {
        // temp_ is {latitude, longitude}, which matches the argument order of bd09DecryptToArray,
        // so the input gets the WGS-84 to GCJ-02 shift before the BD-09 step; the result is
        // {latitude, longitude}.
        double[] temp_ = wgs84ToGcj02(lat, lng);
        return bd09DecryptToArray(temp_[0], temp_[1]);
    }

    /**
     * Packs its arguments in the order given; every caller here passes latitude first, so the
     * arrays this class returns are {latitude, longitude}.
     */
    public static double[] toArray(double longitude, double latitude) {
        return new double[]{longitude, latitude};
    }

    /**
     * 将 BD-09 坐标转换成 GCJ02 坐标，返回 {纬度, 经度}
     */
    public static double[] bd09EncryptToArray(double bd_lat, double bd_lon) {
        // Same arithmetic as bd09Encrypt, but the result goes into a new array in latitude-first
        // order.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * degreesPerRadianFactor);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * degreesPerRadianFactor);
        double lng = z * Math.cos(theta);//经度
        double lat = z * Math.sin(theta);//纬度
        return toArray(lat, lng);
    }

    /**
     * 将 gcj02 坐标转换成 BD-09 坐标，返回 {纬度, 经度}
     */
    public static double[] bd09DecryptToArray(double gg_lat, double gg_lon) {
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * degreesPerRadianFactor);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * degreesPerRadianFactor);
        double lng = z * Math.cos(theta) + 0.0065;//经度
        double lat = z * Math.sin(theta) + 0.006;//纬度
        return toArray(lat, lng);
    }

    /**
     * 将 wgs84 坐标转换成 gcj02 坐标，返回 {纬度, 经度}
     */
    public static double[] wgs84ToGcj02(double latitude, double longitude) {
        // Offsets are computed for the point relative to 35°N, 105°E; they come out in the length
        // unit of earthRadius, and the lines below turn them into degrees.
        double dLat = transformLat(longitude - 105.0, latitude - 35.0);
        double dLon = transformLon(longitude - 105.0, latitude - 35.0);
        double radLat = latitude / 180.0 * pi;
        double magic = Math.sin(radLat);
        // magic = 1 - e²·sin²(lat); the next lines build the meridian radius a(1-e²)/magic^1.5 and
        // the prime-vertical radius a/√magic, and divide each offset by its radius (times cos(lat)
        // for longitude) to get degrees.
        magic = 1 - eccentricitySq * magic * magic;
        double sqrtMagic = Math.sqrt(magic);

        dLat = (dLat * 180.0) / ((earthRadius * (1 - eccentricitySq)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (earthRadius / sqrtMagic * Math.cos(radLat) * pi);
        double mgLat = latitude + dLat;
        double mgLon = longitude + dLon;

        return toArray(mgLat, mgLon);
    }

    /**
     * A polynomial in the shifted coordinates plus three pairs of sine terms, each pair scaled by
     * 2/3; Math.abs keeps sqrt defined for points west of 105°E.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * The longitude counterpart has its own polynomial, and all of its sine terms depend only on
     * x.
     */
    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }


    /**
     * Callback pair for a coordinate result: onSuccess receives latitude and then longitude, and
     * onFail receives a code and a message.
     */
    public interface OnGPSHttpInterFace {
        public void onSuccess(double lat, double lon);

        public void onFail(int code, String msg);
    }
}
