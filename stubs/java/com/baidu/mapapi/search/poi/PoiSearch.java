// Stand-in for Baidu Map SDK's PoiSearch (com.baidu.mapapi.search, not served: native, online).
// It answers from the stand-in's place list (Places) by the keyword asked, on the main looper.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Places holding the keyword within the radius, nearest first if asked; false if not sent. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (listener == null || option == null || option.location == null || option.keyword == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : Places.all()) {
            if (Places.matches(p, option.keyword) && DistanceUtil.getDistance(option.location, p.location) <= option.radius) {
                found.add(p);
            }
        }
        // Only distance sorting is done here: comprehensive leaves the matches in the place list's
        // order, whereas the SDK has Baidu's service rank them.
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            found.sort((a, b) -> Double.compare(DistanceUtil.getDistance(option.location, a.location),
                    DistanceUtil.getDistance(option.location, b.location)));
        }
        answer(found, option.pageNum, option.pageCapacity, null);
        return true;
    }

    /** Places of the city holding the keyword; false if not sent. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (listener == null || option == null || option.city == null || option.keyword == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        Map<String, Integer> elsewhere = new LinkedHashMap<>();
        for (PoiInfo p : Places.all()) {
            if (!Places.matches(p, option.keyword)) {
                continue;
            }
            if (Places.inCity(p, option.city)) {
                found.add(p);
            } else {
                elsewhere.merge(p.city, 1, Integer::sum);
            }
        }
        answer(found, option.pageNum, option.pageCapacity, elsewhere);
        return true;
    }

    private void answer(List<PoiInfo> found, int pageNum, int pageCapacity, Map<String, Integer> elsewhere) {
        PoiResult result = new PoiResult();
        if (found.isEmpty() && elsewhere != null && !elsewhere.isEmpty()) {
            result.error = SearchResult.ERRORNO.AMBIGUOUS_KEYWORD;
            result.suggestCities = new ArrayList<>();
            for (Map.Entry<String, Integer> e : elsewhere.entrySet()) {
                CityInfo c = new CityInfo();
                c.city = e.getKey();
                c.num = e.getValue();
                result.suggestCities.add(c);
            }
        } else {
            result.pois = Places.page(found, pageNum, pageCapacity);
            result.error = result.pois.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        }
        OnGetPoiSearchResultListener l = listener;
        Places.deliver(() -> l.onGetPoiResult(result));
    }

    /**
     * Unlike the SDK's destroy, which also frees the search object's native resources, this stub
     * only drops the listener, so a result already handed to Places.deliver still reaches the
     * listener captured for it.
     */
    public void destroy() {
        listener = null;
    }
}
