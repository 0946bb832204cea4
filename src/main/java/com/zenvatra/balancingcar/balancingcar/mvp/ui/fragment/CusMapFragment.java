/*
 * Shows a Baidu map centred on a given or freshly located point and marks nearby users on it with
 * their avatars. initView reads the arguments, wires the toolbar and marker clicks, then
 * subscribes to a location stream whose result feeds resetMap. resetMap centres the map and either
 * asks the presenter for nearby users or draws an empty list. The presenter answers through
 * showUserResult into showUsersOnMap, where each marker is added asynchronously once its avatar
 * loads or fails. The destroyed flag, baiduMap and users are shared with those callbacks so that
 * late results are dropped.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.baidu.location.LocationRequester;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserIconListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CusMapFragment extends SwipeBackBaseFragment<UserAdvancePresenter> implements UserContract.UserView {
    /**
     * Taken from bmapView in initView and set to null in onDestroyView; the avatar callbacks,
     * resetMap and onViewClicked check it for null before use.
     */
    BaiduMap baiduMap;
    /**
     * Centre point: comes from the "lng" argument when one is given, otherwise from the first
     * location fix, and stays null until one of those happens.
     */
    private LatLng location;
    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cus_map;
    }

    /**
     * Set in onDestroyView and cleared in onResume; the marker loop in showUsersOnMap stops as
     * soon as it is set.
     */
    private boolean destroyed = false;
    /**
     * Read from the "loadNearUser" argument and true by default; when false the toolbar menu and
     * the tag text are hidden and no nearby users are requested.
     */
    private boolean loadNearUser = true;
    /**
     * Replaced on each showUsersOnMap call; the avatar callbacks compare against it by identity to
     * ignore results that belong to an earlier list.
     */
    private List<UsersRe> users = new ArrayList<>();

    @Override
    @SuppressLint("CheckResult")
    protected void initView() {
        Timber.e("mapFragment---init");
        if (getArguments() != null) {
            location = getArguments().getParcelable("lng");
            loadNearUser = getArguments().getBoolean("loadNearUser", true);
        }
        // The title depends on whether a point was passed in: with none, as from newInstance, it
        // uses dtasta; with a supplied point it uses dtat.
        setToolbar(toolbar, getString(location == null ? R.string.dtasta : R.string.dtat));
        toolbarRight.setDrawableWidth(SizeUtils.dp2px(4));
        toolbarRight.setDrawableHeight(SizeUtils.dp2px(14));
        toolbarRight.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The user list needs a logged-in user; without one only a snackbar is shown.
                if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                    ArmsUtils.snackbarText("请登录！");
                    return;
                }
                // Passes the users stored by the last showUsersOnMap call, which is an empty list
                // before any result arrives.
                UserListFragment.startUserList(CusMapFragment.this, "示例车友列表", UserIconListActivity.usersToNotifications(users));
            }
        });
        toolbarRight.setDrawable(R.mipmap.icon_ble_menu);
        toolbarRight.setVisibility(loadNearUser ? View.VISIBLE : View.GONE);
        tvTag.setVisibility(loadNearUser ? View.VISIBLE : View.GONE);
        baiduMap = bmapView.getMap();
        // drop the map's second child view
        bmapView.removeViewAt(1);
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                baiduMap.hideInfoWindow();
                // Markers without extra info return false without navigating or recentring.
                if (marker == null || marker.getExtraInfo() == null) {
                    return false;
                }
                // Zero is the default when there is no "ids" entry, so only a non-zero user id
                // opens that user's home page; the map recentres on the marker either way.
                Long id = marker.getExtraInfo().getLong("ids", 0L);
                if (!id.equals(0L)) {
                    UserHomeFragment.startFragment(CusMapFragment.this, id);
                }
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(marker.getPosition());
                baiduMap.setMapStatus(update);
                return true;
            }
        });
        // Every emitted location triggers resetMap, but a location passed as an argument is never
        // overwritten, so a fix only supplies the centre when none was passed.
        LocationRequester.getInstance().createLocationObservable(rxPermissions, mPresenter.getErrorHandler()).compose(RxUtils.loadingTransformer(this))
            .subscribe(new Consumer<BDLocation>() {
                @Override
                public void accept(BDLocation bdLocation) throws Exception {
                    if (location == null) {
                        location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    }
                    resetMap();
                }
            });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCusMap(this);
    }

    /**
     * Messages from the presenter are discarded.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        UserContract.UserView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        UserContract.UserView.super.killMyself();
    }

    @Override
    public void showLoading() {
        UserContract.UserView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        UserContract.UserView.super.hideLoading();
    }

    /**
     * With no arguments, location comes from the first fix and loadNearUser stays true.
     */
    public static CusMapFragment newInstance() {
        return new CusMapFragment();
    }

    /**
     * Shortcut that always turns nearby-user loading on for the given point.
     */
    public static CusMapFragment newInstanceNearby(LatLng location) {
        return newInstanceWithLocation(location, true);
    }

    /**
     * Both values go into the arguments bundle that initView reads; a null location here behaves
     * like newInstance and waits for a fix.
     */
    public static CusMapFragment newInstanceWithLocation(LatLng location, boolean loadNearUser) {
        CusMapFragment fragment = new CusMapFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("lng", location);
        bundle.putBoolean("loadNearUser", loadNearUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showUsersOnMap(final List<UsersRe> users_) {
        if (users_ == null) return;
        // Clearing first means each call replaces every earlier marker, including the own-location
        // marker, which is added again on the next line.
        baiduMap.clear();
        tvTag.setText("最多展示此位置附近500位车友,已展示出 " + users_.size() + " 位.");
        BleScooterCarGpsFragment.addLocationMarker(baiduMap, activity, location, R.mipmap.icon_map_location);
        this.users = users_;
        for (final UsersRe usersRe : users_) {
            // Stops adding markers once the view has been destroyed or the map released.
            if (destroyed || baiduMap == null)
                break;
            if (usersRe == null || TextUtils.isEmpty(usersRe.getParam1()) || TextUtils.isEmpty(usersRe.getParam2()))
                continue;
            if (ToastUtils2.isNumber(usersRe.getParam1()) && ToastUtils2.isNumber(usersRe.getParam2())) {
                // param1 is read as latitude and param2 as longitude, so "39.9" and "116.4" place
                // the marker at 39.9, 116.4; a user whose fields are empty or not numeric gets no
                // marker.
                final LatLng point = new LatLng(new Double(usersRe.getParam1()), new Double(usersRe.getParam2()));
                // Each user gets its own inflated item view, which is rendered into the marker
                // bitmap when the avatar request finishes.
                final View itemView = activity.getLayoutInflater().inflate(R.layout.gps_item2, null);

                final CircleImageView headView = (CircleImageView) ToastUtils2.findView(itemView, R.id.civ_head);
                ImageUtils.getInstance().loadUrlImage(context, headView, R.drawable.avatar, usersRe.getPhoto(), true, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A null map means the view is gone, and a different users reference means
                        // a newer list has replaced this one; returning false then leaves the
                        // failure to Glide's default handling.
                        if (baiduMap == null || users != users_) return false;
                        BitmapDescriptor mtd = BitmapDescriptorFactory
                                .fromView(itemView);
                        headView.setImageResource(R.drawable.avatar);
                        final MarkerOptions sport = new MarkerOptions()
                                .icon(mtd).position(point)
                                .animateType(MarkerOptions.MarkerAnimateType.drop);
                        // The user id is stored under "ids" so that the marker click listener can
                        // open that user's page.
                        Bundle bundle = new Bundle();
                        bundle.putLong("ids", usersRe.getuId());
                        sport.extraInfo(bundle);
                        baiduMap.addOverlay(sport);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The same staleness checks as in onLoadFailed keep a late image from
                        // adding a marker to a map that has since been cleared or released.
                        if (baiduMap == null || itemView == null || users != users_) return false;
                        headView.setImageDrawable(resource);
                        BitmapDescriptor mtd = BitmapDescriptorFactory
                                .fromView(itemView);

                        final MarkerOptions sport = new MarkerOptions()
                                .icon(mtd).position(point)
                                .animateType(MarkerOptions.MarkerAnimateType.drop);
                        Bundle bundle = new Bundle();
                        bundle.putLong("ids", usersRe.getuId());
                        sport.extraInfo(bundle);
                        baiduMap.addOverlay(sport);
                        // Returning true tells Glide the resource was used here, so Glide does not
                        // also apply it to the target.
                        return true;
                    }
                });
            }
        }
    }


    @Override
    public void showUserResult(ResponseResult result, boolean loadMore) {
        if (result == null || result.getData() == null)
            return;
        // The data is expected to be a list of UsersRe; the raw cast only checks that it is a
        // List.
        showUsersOnMap((List) result.getData());
    }

    @Override
    public void showUserStatus(String msg, boolean loadMore) {

    }

    @Override
    public void onDestroyView() {
        // Setting destroyed and nulling baiduMap makes pending avatar callbacks and the marker
        // loop skip their work once the MapView itself is destroyed.
        destroyed = true;
        if (bmapView != null)
            bmapView.onDestroy();
        baiduMap = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The MapView receives the same pause and resume calls as the fragment.
        super.onPause();
        if (bmapView != null)
            bmapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on resume so that a view rebuilt after onDestroyView can show markers again.
        destroyed = false;
        if (bmapView != null)
            bmapView.onResume();
    }


    private void resetMap() {
        // Both the centre and the map are needed, so a location fix that arrives after
        // onDestroyView does nothing.
        if (location == null || baiduMap == null)
            return;
        baiduMap.hideInfoWindow();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Zoom and centre are applied at once, unlike the animated recentre in onViewClicked.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(18));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(location));
        // Without nearby loading an empty list is still drawn, which clears the map, adds the
        // own-location marker and shows a count of 0 in the tag text.
        if (loadNearUser) mPresenter.loadNearbyUsers(location.latitude, location.longitude);
        else showUsersOnMap(new ArrayList<UsersRe>());
    }

    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.iv_map_changge)
    SuperTextView ivMapChangge;
    @BindView(R.id.iv_map_position)
    SuperTextView ivMapPosition;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    /**
     * Bound to the two map buttons by the generated binding; it does nothing once the map
     * reference has been cleared.
     */
    @OnClick({R.id.iv_map_changge, R.id.iv_map_position})
    public void onViewClicked(View view) {
        if (baiduMap == null) return;
        switch (view.getId()) {
            case R.id.iv_map_changge:
                // Toggles between satellite and normal; any type other than satellite switches to
                // satellite.
                if (baiduMap.getMapType() == BaiduMap.MAP_TYPE_SATELLITE) {
                    baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                } else baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.iv_map_position:
                if (location == null) break;
                // Animates back to the centre over 1000 ms; it does nothing until a location is
                // known.
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(location), 1000);
                break;
        }
    }
}
