/*
 * Lets the user pick a place from Baidu map search results, shown as Place rows in one
 * RecyclerView. Typing sends a suggestion query, and its answer replaces the list. Pull-to-refresh
 * and load-more instead fire seven keyword nearby searches around the last known location, and
 * each answer is merged into the same list after a duplicate check. All of these paths need
 * MainActivity.location; when it is null an error row is shown and the current-place bar is
 * hidden. Choosing the current place posts a select_place event, and receiving that event closes
 * the activity.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.PlaceItemAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.user.Place;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.IconFooter;
import com.zenvatra.balancingcar.balancingcar.view.IconHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoiSearchActivity extends SwipeSimpleActivity implements
        OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    private PoiSearch mPoiSearch = null;
    private SuggestionSearch mSuggestionSearch = null;
    private PlaceItemAdapter itemAdapter;
    /**
     * One list shared by the adapter, the suggestion callback and the nearby results; every path
     * writes into it on the UI thread rather than replacing it.
     */
    private List<Place> suggest = new ArrayList<>();
    /**
     * Page number sent with every nearby search. A refresh resets it to 0, and goToNextPage raises
     * it by one before each request, so the first request after a refresh asks for page 1.
     */
    private int loadIndex = 0;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_edt)
    XEditText searchEdt;
    @BindView(R.id.lv_recycler)
    RecyclerView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.place_tv)
    TextView placeTv;
    @BindView(R.id.place_select)
    SuperTextView placeSelect;

    @Override
    protected int getLayout() {
        return R.layout.activity_poisearch;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "地点选择");
        // The adapter is given the shared list itself, so later in-place changes show once
        // notifyDataSetChanged or setNewData runs.
        itemAdapter = new PlaceItemAdapter(suggest);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        lvRecycler.setLayoutManager(manager);
        // item之间的分割线
        lvRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // adapter设置
        lvRecycler.setAdapter(itemAdapter);

        // 初始化搜索模块，注册事件监听
        mPoiSearch = PoiSearch.newInstance();
        // Both clients report back to this activity's callbacks and are released in onDestroy.
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        /**
         * 输入地名检索匹配地址
         */
        searchEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field sends no query and leaves the previous rows on screen.
                if (s.length() <= 0) {
                    return;
                }
                /**
                 * 使用建议搜索服务获取建议列表，结果在onGetSuggestionResult()中更新
                 */
                if (MainActivity.location == null) {// 当前位置未获取到
                    // Without a location there is no city to search in, so a single placeholder
                    // row with id 0 and text error replaces the list.
                    suggest.clear();
                    suggest.add(new Place(Long.valueOf(0), "error"));
                    itemAdapter.setNewData(suggest);
                } else {
                    // The city comes from the last located address; the answer arrives in
                    // onGetSuggestionResult, which rebuilds the list.
                    mSuggestionSearch
                            .requestSuggestion((new SuggestionSearchOption())
                                    .keyword(s.toString())
                                    .city(MainActivity.location.getAddress().city));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Load-more stays off until a nearby search returns results, and each new suggestion list
        // turns it off again.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setRefreshHeader(new IconHeader(this));
        refreshLayout.setRefreshFooter(new IconFooter(this));
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh starts over: the counter goes back to 0 and the rows are dropped
                // before the next page is requested, so the duplicate check compares only against
                // the new results.
                loadIndex = 0;
                suggest.clear();
                goToNextPage();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                super.onLoadmore(refreshLayout);
                // Load-more keeps the existing rows, so new results are appended after the
                // duplicate check.
                goToNextPage();
            }
        });

        if (MainActivity.location != null) {
            // Center of every nearby search; it stays at (0, 0) when no location is known, but in
            // that case no search is started here.
            center = new LatLng(MainActivity.location.getLatitude(),MainActivity.location.getLongitude());
            // autoRefresh triggers onRefresh above, which loads the first page.
            refreshLayout.autoRefresh();
            placeTv.setText("当前位置：" + MainActivity.location.getAddrStr());
            placeSelect.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    // Id 1 marks a real place, as it does for search results; this activity's own
                    // onMessageEvent closes it when the event reaches it.
                    EventBus.getDefault().post(new EventComm("select_place", new Place(Long.valueOf(1),
                            MainActivity.location.getAddrStr(), MainActivity.location.getLatitude(), MainActivity.location.getLongitude())));
                }
            });
        } else {
            placeTv.setVisibility(View.GONE);
            placeSelect.setVisibility(View.GONE);

            suggest.clear();
            // Same id 0 placeholder as in the text watcher, shown when the activity opens without
            // a location.
            suggest.add(new Place(Long.valueOf(0), "error-----"));
            itemAdapter.setNewData(suggest);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases both search clients created in initEventAndData before the base teardown.
        mPoiSearch.destroy();
        mSuggestionSearch.destroy();
        super.onDestroy();
    }

    int radius = 500;
    LatLng center = new LatLng(0.0, 0.0);
    /**
     * 发起城内检索
     */
    public void searchButtonProcess() {
        // Reads the city from MainActivity.location, so it may only be called once a location
        // exists; results go to onGetPoiResult like nearby ones.
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city(MainActivity.location.getAddress().city)// 城市
                .keyword("餐厅|店|馆")// 关键字
                .pageNum(loadIndex));// 分页编号
    }

    /**
     * 发起周边检索
     */
    public void searchNearbyProcess() {

        // Splitting on the escaped pipe yields seven keywords, and each sends its own nearby
        // request. One page therefore means seven separate onGetPoiResult calls that merge into
        // the list.
        String citys = "大厦|路|餐厅|医院|酒店|地铁站|公司";
        String[] cityList = citys.split("\\|");

        for (String key : cityList) {
            // 周边检索参数
            PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption()
                    .keyword(key)
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(center)// 中心点
                    .radius(radius)// 检索半径，单位是米
                    .pageNum(loadIndex);

            mPoiSearch.searchNearby(nearbySearchOption);// 发起附近检索请求
        }
    }

    /**
     * 加载下一页
     */
    public void goToNextPage() {
        // Every nearby request goes out after this increment, so after a refresh the pages sent
        // are 1, 2, 3 and so on.
        loadIndex++;

        /**
         * 发起下一页Poi检索
         */
        searchNearbyProcess();
    }

    public void searchBoundProcess(View v) {
    }

    @Override
    public synchronized void onGetPoiResult(final PoiResult poiResult) {
        // With no result, or nothing found, only the refresh and load-more spinners are stopped
        // and the list is left as is.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            // 未得到结果
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
            return;
        } else if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {//正常返回结果的时候，此处可以获得很多相关信息

            // The duplicate scan runs on the UI thread, like every other change to the shared list,
            // and the adapter refresh is posted after it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Keeps a named POI only if no existing row contains its first three
                    // characters. For example, the name Central Hospital gives the prefix Cen, so
                    // a row Central Plaza-... already in the list causes it to be skipped; a name
                    // of three characters or fewer is compared whole.
                    for (PoiInfo info : poiResult.getAllPoi()) {
                        if (TextUtils.isEmpty(info.name)) {
                            continue;
                        }
                        boolean isExit = false;
                        for (Place selectItem : suggest) {
                            if (selectItem.getPlaceName().contains(info.name.substring(0, info.name.length() > 3 ? 3 : info.name.length()))) {
                                isExit = true;
                                break;
                            }
                        }
                        if (!isExit) {
                            // Rows are labelled name-address and carry id 1 with the POI
                            // coordinates.
                            suggest.add(new Place(Long.valueOf(1), info.name + "-" + info.address, info.location.latitude, info.location.longitude));
                        }
                    }
                    // lvRecycler becomes null once the view binding is unbound, and the refresh
                    // step is then skipped.
                    if (lvRecycler != null) {
                        // Posting queues the refresh behind the current loop; it also re-enables
                        // load-more now that a page has come back.
                        lvRecycler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 刷新UI
                                itemAdapter.notifyDataSetChanged();
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                                refreshLayout.setEnableLoadmore(true);
                            }
                        });
                    }
                }
            });

            return;
        }
        // Any other error stops both spinners; only an ambiguous keyword also shows a message.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // Builds, for example, 在A,B,找到结果 for suggested cities A and B; each city is followed
            // by a comma.
            for (CityInfo cityInfo : poiResult.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Snackbar.make(lvRecycler, strInfo, 1).show();

        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        // Shows either a not-found message or name: address; the list is not touched.
        if (poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Snackbar.make(lvRecycler, "抱歉，未找到结果", Snackbar.LENGTH_LONG).show();
        } else {// 正常返回结果的时候，此处可以获得很多相关信息
            Snackbar.make(lvRecycler, poiDetailResult.getName() + ": " + poiDetailResult.getAddress()
                    , Snackbar.LENGTH_LONG).show();
        }

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // A missing answer or suggestion list leaves the current rows unchanged.
        if (res == null || res.getAllSuggestions() == null) {
            return;
        }
        // Suggestions replace the rows rather than merge with them.
        suggest.clear();
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
            // Skips a suggestion whose key equals the typed text exactly, and any suggestion
            // without coordinates; kept ones are labelled key-city-district.
            if (info.key != null && !info.key.equals(searchEdt.getText().toString())) {
                if (info.pt != null) {
                    suggest.add(new Place(Long.valueOf(1), info.key + "-" + info.city + "-"
                            + info.district,
                            info.pt.latitude, info.pt.longitude));
                }
            }
        }
        itemAdapter.setNewData(suggest);
        refreshLayout.finishRefresh();
        // Load-more is turned off while suggestions are shown; the next nearby result turns it
        // back on.
        refreshLayout.setEnableLoadmore(false);
    }

    // 地点选择
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // Any select_place event finishes the activity, including one posted by its own
        // current-place button.
        if (event.getTypeText().equals("select_place")) {
            finish();
        }
    }

}
