/*
 * Shows the comments for one product, found by the id passed to newInstance and looked up in
 * ShopManager. initView builds the collapsing toolbar with the product title and header image,
 * then sets up the refresh layout and the comment adapter, and asks the presenter for comments.
 * The presenter answers through handleStoreResult or showStoreStatus. These swap the adapter's
 * empty view between the loading, empty and error views, and close the refresh and load-more
 * states. Arguments must be set through newInstance before initView reads them.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.DaggerStoreAdvanceComponent;
import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopManager;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopCommentAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论
 */
public class ShopDetailComentFragment extends SwipeBackBaseFragment<StoreAdvancePresenter> implements StoreContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ctl_toolbar)
    CollapsingToolbarLayout ctlToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.waitting_text)
    TextView waittingText;
    @BindView(R.id.lv_recycler)
    ShimmerRecyclerView lvRecycler;

    /**
     * Set in initContent; stays null when the id is not in ShopManager, and then the rest of the
     * setup is skipped.
     */
    private Shop currentShop;

    private ShopCommentAdapter commentAdapter;

    /**
     * Backing list handed to the adapter when it is built; each result replaces the adapter data
     * through setNewData.
     */
    private List<ShopEv> comments = new ArrayList<>();

    /**
     * Stores the id under "shopId", the same key initContent reads back through getArguments().
     */
    public static ShopDetailComentFragment newInstance(long shopId) {
        ShopDetailComentFragment fragment = new ShopDetailComentFragment();
        Bundle args = new Bundle();
        args.putLong("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_detail_comment_fragment;
    }

    @Override
    protected void initView() {
        initContent();
    }

    private void initContent() {

        long shopId = getArguments().getLong("shopId");
        currentShop = ShopManager.getManager().getItem(shopId);

        // An unknown product only gets a message in the waiting text; the return comes before the
        // adapter is built, so both presenter callbacks stop at their null checks.
        if (currentShop == null) {
            waittingText.setText("未找到该商品");
            return;
        }

        mActivity.initToolbarWithTitle(toolbar, currentShop.getSimpleShop().getTitle());
        // A transparent expanded title means the product title is visible only once the toolbar
        // collapses over the image.
        ctlToolbar.setExpandedTitleColor(Color.TRANSPARENT);
        ctlToolbar.setCollapsedTitleTypeface(Typeface.DEFAULT);
        ctlToolbar.setCollapsedTitleTextColor(ColorUtils2.getColor(context, R.color.toolbarTexColor));
        waittingText.setVisibility(View.GONE);

        ImageUtils.getInstance().loadUrlImage(context, image, R.mipmap.bga_pp_ic_holder_light, currentShop.getSimpleShop().getFirstImage());

        lvRecycler.hideShimmerAdapter();
        setupStateViewsDefault(lvRecycler);
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setPrimaryColorsId(R.color.bg_gray, R.color.colorPrimary);

        commentAdapter = new ShopCommentAdapter(context, comments);
        commentAdapter.openLoadAnimation(new AlphaInAnimation());
        commentAdapter.setEnableLoadMore(true);
        // Load-more requests are ignored while a pull-to-refresh is opening, so the two do not
        // start overlapping queries.
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (refreshLayout.getState().isOpening)
                    return;
                requestComments();
            }
        }, lvRecycler);
        ScollLinearLayoutManager mManager = new ScollLinearLayoutManager(context);
        lvRecycler.setLayoutManager(mManager);
        lvRecycler.setHasFixedSize(true);
        setEmptyText(0, "该商品还没有人发布评语,晚点再来看看吧~");
        // Tapping the empty or error view works as a retry: it shows the loading view again and
        // repeats the query.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentAdapter.setEmptyView(loadingView);
                requestComments();
            }
        });
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentAdapter.setEmptyView(loadingView);
                requestComments();
            }
        });
        lvRecycler.setAdapter(commentAdapter);
        // The loading view stays as the empty view until the first response replaces it.
        commentAdapter.setEmptyView(loadingView);
        requestComments();
    }

    /**
     * Always queries with isloadMore false for the current product; it is reached only after the
     * null check in initContent, so currentShop is set.
     */
    private void requestComments() {
        mPresenter.queryEvaluateOrderList(currentShop.getShopId(), false);
    }

    @Override
    protected void initData() {
        // Lets ImmersionBar fit the toolbar under the status bar.
        ImmersionBar.setTitleBar(mActivity, toolbar);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects it,
        // which supplies mPresenter.
        DaggerStoreAdvanceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopDetailComentFragment(this);
    }

    @Override
    public void showStoreStatus(String message, boolean isloadMore) {
        // Callbacks can arrive after the views are gone, or when no adapter was built because the
        // product was not found.
        if (lvRecycler == null || commentAdapter == null || refreshLayout == null)
            return;
        // On failure the spinner stops and the error view becomes the tappable retry view. The
        // pending load-more is marked failed and the message appears in an error snackbar.
        refreshLayout.finishRefresh();
        commentAdapter.setEmptyView(errorView);
        commentAdapter.loadMoreFail();
        SnackbarUtils.with(lvRecycler).setMessage(message).showError();
    }

    @Override
    public void handleStoreResult(ResponseResult responseResult, boolean isloadMore) {
        List<ShopEv> shopEvs = (List<ShopEv>) responseResult.getData();
        if (lvRecycler == null || commentAdapter == null || refreshLayout == null)
            return;
        // RecyclerView does not allow adapter changes during a layout pass; in that case the old
        // data stays.
        if (!lvRecycler.isComputingLayout())
            commentAdapter.setNewData(shopEvs);
        // An empty result swaps the loading view for the empty view with the "no comments yet"
        // text set in initContent.
        if (shopEvs.size() == 0)
            commentAdapter.setEmptyView(emptyView);
        refreshLayout.finishRefresh();
        // After every successful response the adapter is told there is nothing more to load.
        commentAdapter.loadMoreEnd();
    }

    /**
     * Presenter messages are not shown here; failures are reported through showStoreStatus
     * instead.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
