/*
 * Builds the shop home screen from a single section-3 request whose result mixes banner and
 * category items. handleStoreResult sends banner items to setupBanner and category items to
 * setupShopTypes. setupShopTypes fills the nav bar with one color-tracking tab per category and
 * pairs each tab with a ShopListFragment page in the ViewPager. An indicator slides under the tabs
 * as pages scroll. The category list is also stored as llNav's tag, and the search box filters it
 * by title into a separate result list. waittingText reports load failures and retries the request
 * when tapped.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.di.DaggerStoreAdvanceComponent;
import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopPageListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopType;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItems;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopTypeItems;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCartActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopSimpleAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.FragmentTitleAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorTrackView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xw.repo.XEditText;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import timber.log.Timber;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopNewFragment extends BackPressExitFragment<StoreAdvancePresenter> implements StoreContract.View, BackPressExitFragment.OnBackToFirstListener {
    @BindView(R.id.st_search)
    SuperTextView stSearch;
    @BindView(R.id.v_search)
    LinearLayout vSearch;
    @BindView(R.id.stv_icon)
    SuperTextView stvIcon;
    @BindView(R.id.xet_search)
    XEditText xetSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.refresh_head)
    ClassicsHeader refreshHead;
    @BindView(R.id.bannerContainer)
    Banner bannerContainer;
    @BindView(R.id.ll_nav)
    LinearLayout llNav;
    @BindView(R.id.st_tab_nav)
    SuperTextView stTabNav;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewPager)
    TouchViewPager viewPager;
    @BindView(R.id.waitting_text)
    TextView waittingText;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.stv_coupon)
    SuperTextView stvCoupon;
    @BindView(R.id.stv_cart)
    SuperTextView stvCart;

    /**
     * Tabs in nav order, filled by setupShopTypes. onPageScrolled indexes this list by page
     * position, so it must line up with the pages.
     */
    private List<ColorTrackView> navTabViews = new ArrayList<>();
    private ShopSimpleAdapter shopAdapter;
    /**
     * Search matches shown by shopAdapter. The adapter was built on this same list, so it is
     * changed in place and each change is followed by notifyDataSetChanged.
     */
    private List<SimpleShop> searchResults = new ArrayList<>();
    /**
     * Kept so a later setupShopTypes call can remove the old listener before adding the new one,
     * instead of stacking listeners.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onBackToFirst() {
    }

    public static ShopNewFragment newInstance() {
        return new ShopNewFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_new_list;
    }

    @Override
    protected void initView() {
        stSearch.setText("搜索心悦爱车");

        // Requests page 1 of section 3 as a fresh load; the answer arrives in handleStoreResult or
        // showStoreStatus.
        mPresenter.getStoreStyleList(1, 3, false);

        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableNestedScroll(false);
        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The retry text is disabled while a request runs, and showStoreStatus enables it
                // again on failure.
                waittingText.setEnabled(false);

                mPresenter.getStoreStyleList(1, 3, false);
            }
        });

        stvCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCartActivity.start(context);
            }
        });

        stvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCouponListActivity.start(context, null, true, false);
            }
        });

        shopAdapter = new ShopSimpleAdapter(searchResults);
        shopAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvShop.setLayoutManager(layoutManager);
        rvShop.setAdapter(shopAdapter);
        rvShop.setHasFixedSize(true);


        stSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stvIcon.setDrawable(R.mipmap.ic_close);
                stvIcon.setDrawableTint(Color.GRAY);
                xetSearch.requestFocus();
                xetSearch.setVisibility(View.VISIBLE);
                xetSearch.bringToFront();


                // Filtering starts once the search box has been opened, and each text change
                // rebuilds the results from scratch.
                xetSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // The tag holds the categories from the last setupShopTypes call. Before
                        // any arrive it is null, so typing finds nothing.
                        if (llNav.getTag() != null) {
                            searchResults.clear();
                            shopAdapter.notifyDataSetChanged();

                            for (ShopType shopType : (List<ShopType>) llNav.getTag()) {
                                for (SimpleShop shop : shopType.getShopRealmList()){
                                    // The match is a case-sensitive substring test on the title,
                                    // so an empty query matches every product in every category.
                                    if (shop.getTitle().contains(s))
                                    {
                                        searchResults.add(shop);
                                        shopAdapter.notifyDataSetChanged();
                                    }
                                }
                            }


                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        });

        stvIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the search restores the search icon and the plain label, hides the input
                // and empties the results.
                stvIcon.setDrawable(R.mipmap.icon_msg_sousuo);
                stSearch.setVisibility(View.VISIBLE);
                xetSearch.setVisibility(View.GONE);
                stSearch.bringToFront();

                searchResults.clear();
                shopAdapter.notifyDataSetChanged();

            }
        });


    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStoreAdvanceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopNewFragment(this);
    }

    @Override
    public void showStoreStatus(String msg, boolean isloadMore) {

        // On failure the refresh ends and the text becomes a retry button that repeats the
        // section-3 request.
        refreshLayout.finishRefresh();
        waittingText.setEnabled(true);
        waittingText.setVisibility(View.VISIBLE);
        waittingText.setText("加载失败，请重试~");
        waittingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waittingText.setEnabled(false);
                mPresenter.getStoreStyleList(1, 3, false);
            }
        });
    }

    @Override
    public void handleStoreResult(ResponseResult result, boolean isloadMore) {
        // Results that arrive after the views are unbound are ignored.
        if (viewPager == null) {
            return;
        }

        refreshLayout.finishRefresh();
        waittingText.setEnabled(false);
        if (waittingText.getVisibility() == View.VISIBLE) {
            waittingText.setVisibility(View.GONE);
        }
        // Only fresh loads are requested here, so isloadMore is not checked.
        ShopPageListData data = (ShopPageListData) result.getData();
        List<RealmObject> results = data.getList();

        // Banner and category items may come in any order and each is handled as it is met; other
        // item types are skipped.
        for (RealmObject listItem : results) {
            if (listItem instanceof ShopBannerItems) {
                setupBanner((ShopBannerItems) listItem);
            } else if (listItem instanceof ShopTypeItems) {
                setupShopTypes(((ShopTypeItems) listItem).getBannerItems());
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()) {
            case "tosetcartnumber":
                if (event.getParamObj() instanceof Integer) {
                }
                break;
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.setTitleBar(mActivity, toolbar);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    public void bindRecyclerView(RecyclerView lvDevices) {

    }

    private void setupBanner(ShopBannerItems bannerItems) {
        //设置图片加载器
        bannerContainer.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The images passed to setImages are ShopBannerItem objects, so each path is cast
                // back to read its URL.
                ImageUtils.getInstance().loadUrlImage(ShopNewFragment.this.context, imageView, R.mipmap.bga_pp_ic_holder_light , ((ShopBannerItem) path).getUrl());
            }
        });

        bannerContainer.setIndicatorGravity(7);
        //设置banner样式
        bannerContainer.setBannerStyle(1);
        //设置图片集合
        bannerContainer.setImages(bannerItems.getBannerItems());
        bannerContainer.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Timber.e("real_url------" + bannerItems.getBannerItems().get(position).getContent());
                // The clicked item's content is parsed into an Action, which is run with the
                // banner as its view.
                Action.parse(bannerItems.getBannerItems().get(position).getContent()).execute(context, bannerContainer);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        bannerContainer.start();
    }

    /**
     * Rebuilds tabs and pages from scratch on each result. bindItem fills the tabs, titles and
     * fragments together, so index i in each list refers to the same category.
     */
    private void setupShopTypes(List<ShopType> shopTypes) {
        waittingText.setVisibility(View.GONE);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        this.navTabViews.clear();
        llNav.setTag(shopTypes);
        // bindItem casts each view it receives to ColorTrackView, so the views this binder is
        // given must be ColorTrackViews.
        ToastUtils2.bindItems(this.context, llNav, shopTypes, new ToastUtils2.ItemBinder<ShopType>() {

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public void bindItem(ShopType data, View view, int position, Context context) {
                // Each category is also written to Realm as it is bound.
                RealmManager.getInstance().insertObject(data);
                titles.add(data.getTitle());
                ColorTrackView colorTrackView = (ColorTrackView) view;
                // The view id is position + 1 and the click handler subtracts 1 again, so tapping
                // a tab selects its own page.
                colorTrackView.setId(position + 1);
                colorTrackView.setProgress(1.f);
                colorTrackView.setText(data.getTitle());
                colorTrackView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(v.getId() - 1);
                    }
                });

                //设置长度均等
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) colorTrackView.getLayoutParams();
                lp.weight = 1f;
                navTabViews.add(colorTrackView);

                fragments.add(ShopListFragment.newInstance(data.getTitle()));
                // Only the first tab starts fully colored; the others start at 0 and
                // onPageScrolled fills them in.
                colorTrackView.setProgress(position == 0 ? 1f : 0f);

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_pro_text;
            }
        });
        // The weight sum equals the tab count and each tab has weight 1, so the tabs share the
        // width equally.
        llNav.setWeightSum(navTabViews.size());

        // Example with a 1080 px screen at 3 px per dp and 4 categories: itemWidth = (1080 - 90) /
        // 4 = 247 px, and halfTabWidth = (247 - 141) / 2 = 53 px, which is half of what is left of
        // a tab after 47 dp. shopTypes must not be empty, or the integer division throws.
        final int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / shopTypes.size();
        final float halfTabWidth = (itemWidth - SizeUtils.dp2px(47)) / 2f;
        stTabNav.setTranslationX(halfTabWidth);

        viewPager.setAdapter(new FragmentTitleAdapter(getChildFragmentManager(), fragments, titles.toArray(new String[0])));
        viewPager.setScanScroll(true);
        // Keeps up to three neighbouring pages alive, or fewer when there are fewer categories.
        viewPager.setOffscreenPageLimit(fragments.size() <= 3 ? fragments.size() : 3);
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A positive offset means the pager lies between page position and position + 1,
                // so both tabs exist. The left tab fades out as the right one fills in. Example:
                // position 1 and offset 0.5, with itemWidth 247 and halfTabWidth 53, put the
                // indicator at 247 + 123.5 + 53 = 423.5 px.
                if (positionOffset > 0f) {
                    ColorTrackView left = navTabViews.get(position);
                    ColorTrackView right = navTabViews.get(position + 1);
                    left.setDirection(1);
                    right.setDirection(0);
                    left.setProgress(1f - positionOffset);
                    right.setProgress(positionOffset);
                    stTabNav.setTranslationX(position * itemWidth + positionOffset * itemWidth + halfTabWidth);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

}
