// Part of the Baidu search stand-in (com.baidu.mapapi.search, not served; no part of the SDK): the
// place list the searches answer from. It is read from the file named by the system property
// "baidu.places" (default stubs/baidu-places.tsv), one place a line: name, address, city,
// district, latitude, longitude, separated by tabs; '#' starts a comment.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {

    private static List<PoiInfo> all;

    private Places() {
    }

    public static synchronized List<PoiInfo> all() {
        if (all == null) {
            List<PoiInfo> list = new ArrayList<>();
            try {
                int n = 0;
                for (String line : Files.readAllLines(Paths.get(System.getProperty("baidu.places", "stubs/baidu-places.tsv")), StandardCharsets.UTF_8)) {
                    String[] f = line.split("\t");
                    if (line.trim().isEmpty() || line.startsWith("#") || f.length < 6) {
                        continue;
                    }
                    PoiInfo p = new PoiInfo();
                    p.uid = "place" + (++n);
                    p.name = f[0];
                    p.address = f[1];
                    p.city = f[2];
                    p.area = f[3];
                    p.location = new LatLng(Double.parseDouble(f[4]), Double.parseDouble(f[5]));
                    list.add(p);
                }
            } catch (IOException e) {
                throw new IllegalStateException("place list of the Baidu search stand-in can't be read", e);
            }
            all = Collections.unmodifiableList(list);
        }
        return all;
    }

    /** Whether the place's name or address holds the keyword. */
    public static boolean matches(PoiInfo p, String keyword) {
        return keyword != null && !keyword.isEmpty() && (p.name.contains(keyword) || p.address.contains(keyword));
    }

    /** Whether the place lies in that city ("上海" and "上海市" are one). */
    public static boolean inCity(PoiInfo p, String city) {
        return city != null && !city.isEmpty() && (p.city.startsWith(city) || city.startsWith(p.city));
    }

    /** The page (from 0) of the given size. */
    public static <T> List<T> page(List<T> list, int pageNum, int pageCapacity) {
        int from = Math.min(list.size(), pageNum * pageCapacity);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageCapacity)));
    }

    /** Results come on the main looper. */
    public static void deliver(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
