// Stand-in for Baidu Map SDK's OnGetSuggestionResultListener (com.baidu.mapapi.search, not served: native).
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
