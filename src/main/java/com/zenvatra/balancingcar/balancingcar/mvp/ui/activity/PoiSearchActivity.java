/*
 * Lets the user pick a place near their current position. Once storage and location permissions
 * are granted, initSearchViews starts RunServer and sets up the list, a nearby POI search and a
 * keyword suggestion search. The first RunDataEvent carrying a location fixes the search centre
 * and auto-refreshes the list. Refresh and load-more run loadPlaces, whose seven keyword searches
 * each call back into onGetPoiResult, and that merges new POIs into the adapter's data. Typing
 * instead appends city suggestions, and a select_place event finishes the activity.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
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
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.SplashContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerWelcomeActivityComponent;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.WelcomePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunDataEvent;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunServer;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunStateEvent;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.PlaceItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.IconFooter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.IconHeader;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xw.repo.XEditText;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 默认检测有无定位权限，将直接 定位当前位置,需要在定位完成后，才显示结果
 */

public class PoiSearchActivity extends SwipeSimpleActivity<WelcomePresenter> implements SplashContract.SplashView
        , OnGetPoiSearchResultListener, OnGetSuggestionResultListener
{

    @BindView(R.id.lv_recycler)
    RecyclerView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.xet_search)
    XEditText xetSearch;
    @BindView(R.id.st_search)
    SuperTextView stSearch;
    @BindView(R.id.place_select)
    SuperTextView placeSelect;
    @BindView(R.id.place_tv)
    TextView placeTv;
    @BindView(R.id.place_lin)
    LinearLayout placeLin;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.v_search)
    LinearLayout vSearch;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the first location received and stays null until then; while null, suggestion requests
     * and the current-location button do nothing.
     */
    private BDLocation currentLocation;
    /**
     * Created only after permissions are granted, so a null adapter marks a screen whose search
     * was never set up.
     */
    private PlaceItemAdapter placeAdapter;
    /**
     * Filled by the Dagger injection in setupActivityComponent and used by
     * requestLocationPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    // 搜索相关
    private PoiSearch poiSearch = null;
    // 在线建议查询
    private SuggestionSearch suggestionSearch = null;
    /**
     * Backs the adapter; loadPlaces empties it at the start of a refresh.
     */
    private List<Place> places = new ArrayList<>();
    /**
     * 0 means the next loadPlaces clears the list first. loadPlaces increments the index before
     * searching, so a refresh asks for the search's first page (pageNum 0), the next load-more the
     * second, and so on.
     */
    private int pageIndex = 0;

    /**
     * Centre of every nearby search, taken from the first RunDataEvent; while null,
     * searchNearbyPois only closes the refresh indicators.
     */
    LatLng location = null;
    /**
     * Passed unchanged as the radius of every nearby search.
     */
    int radius = 1000;


    /**
     * Storage and location permissions are requested together. Only full success builds the search
     * UI. A plain denial does nothing and a permanent denial shows a snackbar, so in both cases
     * the adapter and search objects stay null.
     */
    private void requestLocationPermissions() {
        Timber.e("开始检测是否有权限....");
        String[] per = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                ArmsUtils.snackbarText(getString(R.string.ble_grant));
            }

            @Override
            public void onRequestPermissionSuccess() {
                Timber.e("已授权地点等权限");
                initSearchViews();
            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), per);
    }

    private void initSearchViews() {
        // Starts RunServer and posts run state 1. The location this screen needs arrives later as
        // a RunDataEvent, handled in onMessageEvent.
        startService(new Intent(context, RunServer.class));
        postRunState(1);
        xetSearch.setVisibility(View.VISIBLE);
        stSearch.setVisibility(View.GONE);
        placeAdapter = new PlaceItemAdapter(places);
        placeAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        lvRecycler.setLayoutManager(layoutManager);
        lvRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        lvRecycler.setAdapter(placeAdapter);
        // 初始化搜索模块，注册搜索事件监听
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        //初始化在线搜索建议
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);

        xetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field sends nothing, so the list keeps its last contents.
                if (s.length() <= 0) {
                    return;
                }

                // Suggestions are limited to the city of the current address. Without a location,
                // the list is replaced by a single placeholder Place named "error".
                if (currentLocation != null) {
                    suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                            .keyword(s.toString()).city(currentLocation.getAddress().city));
                } else {
                    places.clear();
                    placeAdapter.notifyDataSetChanged();
                    places.add(new Place(0L, "error"));
                    placeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        refreshLayout.setRefreshHeader(new IconHeader(this));
        refreshLayout.setRefreshFooter(new IconFooter(this));
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //加载更多事件
                loadPlaces();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                super.onRefresh(refreshlayout);
                // Resetting to 0 makes loadPlaces clear the list and ask for the first page;
                // load-more keeps the index so the next page is requested.
                pageIndex = 0;
                loadPlaces();
            }
        });
        placeSelect.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (currentLocation == null) {
                    return;
                }
                // Sends the current address and coordinates as the chosen place; the EventComm
                // subscriber below finishes this activity on that event type.
                EventBus.getDefault().post(new EventComm("select_place", new Place(1L, currentLocation.getAddrStr(), currentLocation.getLatitude(), currentLocation.getLongitude())));
            }
        });
        // Both gestures are enabled only now, after the adapter and search objects exist.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
    }


    /**
     * Runs once per POI added by onGetPoiResult. It stops both indicators and re-enables
     * load-more, which a suggestion result may have switched off.
     */
    private void showPlaces(List places) throws Exception {
        this.places = places;
        placeAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Run-state events go out only while the app reports a BLE connection. Here 1 is posted when
     * search starts, and -1 on destroy or when a later location event arrives.
     */
    private void postRunState(int states) {
        if (AppStateManager.getSharedInstance().isConnectBle()) {
            EventBus.getDefault().post(new RunStateEvent(states, "", false, null));
        }
    }

    @Override
    protected void initViews() {
        setupToolbarTitle(toolbar, "地点选择");
        // Nothing else is set up until the permission result arrives.
        requestLocationPermissions();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_poisearch;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This injection supplies rxPermissions before it is used.
        DaggerWelcomeActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectPoiSearch(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * This screen has no splash image, so the contract's image getter returns null and
     * showSplashAd does nothing.
     */
    @Override
    public ImageView getSplashImageView() {

        return null;
    }

    @Override
    public void showSplashAd(String splashImage, long time) {

    }


    @Override
    protected void onDestroy() {
        // Posts run state -1, then destroys the search objects only if the permission path created
        // them.
        postRunState(-1);
        currentLocation = null;
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void searchBoundProcess(View view) {
    }
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        // Skips the snackbar once the views are unbound.
        if (lvRecycler == null) {
            return;
        }
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Snackbar.make(lvRecycler, "抱歉，未找到结果", Snackbar.LENGTH_LONG)
                    .show();
        } else {
            Snackbar.make(lvRecycler, result.getName() + ": " + result.getAddress(), Snackbar.LENGTH_LONG)
                    .show();
        }
    }
    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }


    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Called once for each of the seven keyword searches issued by searchNearbyPois, so one
     * refresh delivers several results here. synchronized serialises their entry into this method.
     */
    @SuppressLint("CheckResult")
    @Override
    public synchronized void onGetPoiResult(final PoiResult result) {

        //获取Place信息
        if ((result == null || result.error != SearchResult.ERRORNO.NO_ERROR) && refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Also returns when the adapter was never built because permissions were not granted.
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND
                || placeAdapter == null) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Each POI is checked against the adapter's current data list and appended to it in
            // place. It is kept only when no existing name contains the POI name's first three
            // characters, or the whole name if shorter. Example: "Parkside Hotel" gives "Par"; if
            // the list already holds "Park Road", the POI is dropped. Every kept POI emits the
            // list again.
            Observable.fromIterable(result.getAllPoi())
                    .flatMap(new Function<PoiInfo, ObservableSource<List<Place>>>() {
                        @Override
                        public ObservableSource<List<Place>> apply(PoiInfo poiInfo) throws Exception {
                            return Observable.just(placeAdapter.getData()).filter(new Predicate<List<Place>>() {
                                @Override
                                public boolean test(List<Place> places) throws Exception {
                                    for (Place place : places) {
                                        if (place.getPlaceName().contains(poiInfo.name.substring(0, poiInfo.name.length() > 3 ? 3 : poiInfo.name.length()))) {
                                            return false;
                                        }
                                    }
                                    return true;
                                }
                            }).map(new Function<List<Place>, List<Place>>() {
                                @Override
                                public List<Place> apply(List<Place> places) throws Exception {
                                    // pId 1 is used for every POI, as for suggestions and the
                                    // current-location choice.
                                    places.add(Place.newPlace().pId(1L).placeName(poiInfo.name).placeContent(poiInfo.address)
                                            .latitude(poiInfo.location.latitude)
                                            .lonitude(poiInfo.location.longitude).build()
                                    );
                                    return places;
                                }
                            });
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> showPlaces(list));
        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            String strInfo = "在";
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            ArmsUtils.snackbarText(strInfo);
        }
    }

    public void loadPlaces() {
        // Does nothing before initSearchViews has created the adapter.
        if (placeAdapter == null) {
            return;
        }
        // The old rows are removed before searching, so they vanish while new results load.
        if (pageIndex == 0) {
            places.clear();
            placeAdapter.notifyDataSetChanged();
        }
        pageIndex += 1;
        searchNearbyPois();
    }

    public void searchNearbyPois() {
        // Without a centre there is nothing to search, so the indicators close at once.
        if (location == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Seven keywords, each sent as its own nearby search. All share the centre, radius,
        // near-to-far ordering and page pageIndex - 1, and their results arrive separately in
        // onGetPoiResult.
        String[] keywords = "大厦|路|餐厅|医院|酒店|地铁站|公司".split("\\|");
        for (String key : keywords) {
            PoiNearbySearchOption noption = new PoiNearbySearchOption()
                    .keyword(key)
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(location)
                    .radius(radius)
                    .pageNum(pageIndex - 1);
            if (noption == null || poiSearch == null) {
                // Stops issuing searches if the search object was never created.
                break;
            }
            poiSearch.searchNearby(noption);
        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // Ignores empty results and results arriving after the views are unbound.
        if (res == null || res.getAllSuggestions() == null || refreshLayout == null) {
            return;
        }
        for (SuggestionResult.SuggestionInfo poi : res.getAllSuggestions()) {
            // Drops suggestions that only echo the typed text or lack coordinates. The rest are
            // appended without clearing the list, so they follow any nearby results already shown.
            if (poi.key != null && !poi.key.equals(xetSearch.getText().toString()) && poi.pt != null) {
                placeAdapter.addData(Place
                        .newPlace()
                        .pId(1L)
                        .placeName(poi.key).placeContent(poi.city + "-" + poi.district)
                        .latitude(poi.pt.latitude).lonitude(poi.pt.longitude)
                        .build());
            }
        }
        refreshLayout.finishRefresh();
        // Load-more is turned off because paging belongs to nearby search; showPlaces turns it
        // back on.
        refreshLayout.setEnableLoadMore(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // Finishes on any select_place event, including the one posted by the current-location
        // button.
        if (event.getTypeText().equals("select_place")) {
            finish();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RunDataEvent eventRunState) {
        Timber.e("-----收到地址回调" + this.getClass().getSimpleName());
        if (eventRunState.getLocation() == null) {
            return;
        }
        if (currentLocation != null) {
            postRunState(-1);
            return;
        }
        currentLocation = eventRunState.getLocation();
        this.location = eventRunState.getLatLng();
        // autoRefresh fires onRefresh, which resets pageIndex and runs the first round of nearby
        // searches around the new centre.
        refreshLayout.autoRefresh();
        placeTv.setText("当前位置：" + currentLocation.getAddrStr());
        // The address line and the select button are shown if they are gone, now that a location
        // exists.
        if (placeTv.getVisibility() == View.GONE) {
            placeTv.setVisibility(View.VISIBLE);
        }
        if (placeSelect.getVisibility() == View.GONE) {
            placeSelect.setVisibility(View.VISIBLE);
        }
    }

}
