// Stand-in for Baidu Map SDK's SuggestionSearch (com.baidu.mapapi.search, not served: native, online).
// It suggests places of the stand-in's place list (Places) whose name holds the typed text, those
// of the given city first, at most ten, on the main looper.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private static final int MAX = 10;

    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** False if not sent. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (listener == null || option == null || option.keyword == null || option.city == null) {
            return false;
        }
        List<PoiInfo> inCity = new ArrayList<>();
        List<PoiInfo> others = new ArrayList<>();
        for (PoiInfo p : Places.all()) {
            if (p.name.contains(option.keyword)) {
                (Places.inCity(p, option.city) ? inCity : others).add(p);
            }
        }
        inCity.addAll(others);
        SuggestionResult result = new SuggestionResult();
        result.suggestions = new ArrayList<>();
        for (PoiInfo p : Places.page(inCity, 0, MAX)) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = p.name;
            info.city = p.city;
            info.district = p.area;
            info.uid = p.uid;
            info.pt = p.location;
            result.suggestions.add(info);
        }
        result.error = result.suggestions.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        OnGetSuggestionResultListener l = listener;
        Places.deliver(() -> l.onGetSuggestionResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
