/*
 * Shows one shop item's detail page and keeps its cart badge and selected specification in step
 * with other screens. initView reads the shop id from the arguments and asks the presenter for the
 * item. The result comes back through handleStoreResult, and bindShopDetail fills the banner,
 * price, scores, detail images, comments, service list, coupon and cart badge. bindShopDetail also
 * stores the item in the shop field. onViewClicked and onMessageEvent return early until that
 * field is non-null. EventBus messages either update the cart count and the chosen parameters
 * through updateCart, or reload the whole page after an order or payment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.DaggerStoreAdvanceComponent;
import com.zenvatra.balancingcar.balancingcar.contract.StoreContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParam;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StoreAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCartActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopEvListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopPrepareOrderActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopCommentAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ResizableImageView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the StoreContract view for StoreAdvancePresenter; the presenter is injected in
 * setupFragmentComponent before mPresenter is used in loadShopDetail.
 */
public class ShopDetailFragment extends SwipeBackBaseFragment<StoreAdvancePresenter> implements StoreContract.View {


    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Read from the arguments in initView, with 0 when the key is absent. It is used for loading
     * the item, the full comment list and every parameter sheet.
     */
    private long shopId;
    /**
     * Stays null until an event brings check ids. It is then passed as-is to each
     * ShopParamsBottomFragment.start call.
     */
    private ArrayList<String> selectedIds;

    /**
     * Stores the id under the same "shopId" key that initView reads back.
     */
    public static ShopDetailFragment newInstanceWithShopId(long shopId) {

        ShopDetailFragment fragment = new ShopDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The bundle must carry the shop id as a long under "shopId", which initView reads.
     */
    public static ShopDetailFragment newInstanceWithArgs(Bundle bundle) {
        ShopDetailFragment fragment = new ShopDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @BindView(R.id.stv_kefu_score)
    SuperTextView stvKefuScore;
    @BindView(R.id.stv_shangpin_score)
    SuperTextView stvShangpinScore;
    @BindView(R.id.server_tag)
    IconTextView serverTag;
    @BindView(R.id.spoint)
    IconTextView spoint;
    @BindView(R.id.convenientBanner)
    Banner convenientBanner;
    @BindView(R.id.stv_wuliu_score)
    SuperTextView stvWuliuScore;
    @BindView(R.id.price)
    SpanTextView price;
    @BindView(R.id.see_all_image_tv)
    SuperIconTextView seeAllImageTv;
    @BindView(R.id.image_lin)
    LinearLayout imageLin;
    @BindView(R.id.customer_chat)
    SuperTextView customerChat;
    @BindView(R.id.shop_comment_all_tv)
    SuperIconTextView shopCommentAllTv;
    @BindView(R.id.shop_comment_lin)
    LinearLayout shopCommentLin;
    @BindView(R.id.server_icon)
    IconTextView serverIcon;
    @BindView(R.id.server_tv)
    SpanTextView serverTv;
    @BindView(R.id.add_shop_cart)
    SuperTextView addShopCart;
    @BindView(R.id.shop_go_buy)
    SuperTextView shopGoBuy;
    @BindView(R.id.shop_comment_count_tv)
    SuperIconTextView shopCommentCountTv;
    @BindView(R.id.discount_fra)
    FrameLayout discountFra;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.contral_tab)
    SuperIconTextView contralTab;
    @BindView(R.id.cart_icon)
    StateButton cartIcon;
    @BindView(R.id.select_params_tv)
    SuperIconTextView selectParamsTv;
    @BindView(R.id.shop_cart)
    SuperTextView shopCart;
    @BindView(R.id.fl_num)
    FlexboxLayout flNum;
    @BindView(R.id.ob_scroll)
    ObservableScrollView obScroll;
    @BindView(R.id.footer_lin)
    LinearLayout footerLin;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title_tv)
    SpanTextView titleTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String buildParamsText() {
        if (shop == null) return "";
        if(shop.getShopServer()==null) return "";
        if (shop.getShopServer().getShopParamRealmList() == null) return "";
        String s = "";
        for (ShopParam shopParam : shop.getShopServer().getShopParamRealmList()) {

            s += "{fa-check-circle-o @color/usc_gold}\t " + shopParam.getTitle() + " \t";
        }
        return s;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setToolbar(toolbar, "");
        // getArguments() must be non-null here; both factory methods set a bundle, but a bare
        // constructor call would not.
        shopId = getArguments().getLong("shopId", 0);
        contralTab.setVisibility(View.GONE);
        convenientBanner.setImageLoader(new GlideImageLoader());
        convenientBanner.setIndicatorGravity(5);
        convenientBanner.setBannerStyle(1);
        // The request is sent only after the views are bound, because the result handler writes
        // straight into them.
        loadShopDetail();

    }

    private void loadShopDetail() {
        mPresenter.getOneStoreShop(shopId);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStoreAdvanceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShopDetailFragment(this);
    }

    private Shop shop;


    @Override
    public void showStoreStatus(String message, boolean isloadMore) {
        // A null view means the layout is no longer bound, so a late callback is dropped. The
        // passed message and isloadMore are not used; a fixed error text is shown.
        if (cartIcon == null) return;
        SnackbarUtils.with(cartIcon).setMessage("数据不晓得跑到哪儿去了...").showError();
    }

    @Override
    public void handleStoreResult(ResponseResult responseResult, boolean isloadMore) {
        // Same unbound-view guard as showStoreStatus, so a response arriving late touches no
        // views.
        if (obScroll == null) return;
        // The cast requires the response data to be a ShopDetail. Null data would fail on the next
        // line when getShopCoupon is called.
        ShopDetail shopDetail = (ShopDetail) responseResult.getData();
        ShopCoupon shopCoupon = shopDetail.getShopCoupon();
        Shop shop = shopDetail.getShop();
        List<ShopEv> shopEvList = shopDetail.getShopEvList();
        bindShopDetail(shopCoupon, shop, shopEvList);
        // Each bind, including the reload after an order or payment, returns the page to its top.
        obScroll.scrollTo(0, 0);
    }

    /**
     * Both buttons start disabled with struck-through text. Only status 1 clears the paint flags
     * and enables them; for example, status 2 leaves them disabled with both labels set to the
     * removed text. Any status other than 1 to 4 leaves them disabled and struck through with
     * whatever labels they already had. setFlags(0) also clears the anti-alias flag set just
     * above.
     */
    public static void setBuyButtonsState(TextView tvAdd, TextView tvBuy, int status) {
        tvAdd.setEnabled(false);
        tvBuy.setEnabled(false);
        tvAdd.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvBuy.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        switch (status) {
            case 1:
                //  加入购物车
                tvAdd.setText("加入购物车");
                tvBuy.setText("确认购买");
                tvAdd.getPaint().setFlags(0);
                tvBuy.getPaint().setFlags(0);
                tvAdd.setEnabled(true);
                tvBuy.setEnabled(true);
                break;
            case 2:
                //	下架
                tvAdd.setText("已下架");
                tvBuy.setText("已下架");
                break;
            case 3:
                //	已删除
                tvAdd.setText("已删除");
                tvBuy.setText("已删除");
                break;
            case 4:
                //	未开放
                tvAdd.setText("未开放购买");
                tvBuy.setText("未开放购买");
                break;
        }
    }

    /**
     * Banner image loader. Each path is cast to String, so the list given to setImages must hold
     * strings. It loads with the fragment's mContext rather than the context argument.
     */
    public class GlideImageLoader extends ImageLoader {


        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageUtils.getInstance().loadUrlImage(mContext, imageView, R.mipmap.bga_pp_ic_holder_light, (String) path);


        }
    }


    /**
     * Stores the shop before the null check, so a null result also makes the click and event
     * handlers return early. The final parameters are captured by the banner listener and the
     * comment binder.
     */
    private void bindShopDetail(final ShopCoupon shopCoupon, final Shop shop, final List<ShopEv> evList) {

        this.shop = shop;
        if (shop == null) {
            if (convenientBanner != null) {
                SnackbarUtils.with(convenientBanner).setMessage("数据不晓得跑哪儿去了...").showError();
            }
            return;

        }
        // Same unbound-view guard as the presenter callbacks.
        if (convenientBanner == null) return;

        convenientBanner.setImages(shop.getImageArrList());
        convenientBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The listener reads the captured shop's image list at click time and opens the
                // preview at the tapped banner position.
                ImagePreviewActivity.startWithUrls(mContext, shop.getImageArrList(), convenientBanner, position);
            }
        });
        convenientBanner.start();
        // These resets undo any previous bind. The buy buttons stay disabled unless the simpleShop
        // block below calls setBuyButtonsState.
        shopCommentAllTv.setVisibility(View.GONE);
        addShopCart.setEnabled(false);
        shopGoBuy.setEnabled(false);

        if (shop.getSimpleShop() != null) {
            //更新产品简单信息
            SimpleShop simpleShop = shop.getSimpleShop();
            toolbarTitle.setText(simpleShop.getTitle());
            titleTv.setText(simpleShop.getTitle());
            titleTv.setVisibility(TextUtils.isEmpty(simpleShop.getTitle()) ? View.GONE : View.VISIBLE);
            spoint.setText(simpleShop.getSellPoint());
            spoint.setVisibility(TextUtils.isEmpty(simpleShop.getSellPoint()) ? View.GONE : View.VISIBLE);
            String tailText = "\t\t剩余\t" + shop.getAllNum() + "\t件";
            // A range suffix is added only when the start and end prices differ; with equal prices
            // rangePrice is empty. The tail is built the same way each time, for example
            // "\t\t剩余\t5\t件" when getAllNum returns 5.
            String rangePrice = shop.getPriceStar() != shop.getPriceEnd() ? "\t\t" + String.valueOf(shop.getPriceStar()) + "-" + String.valueOf(shop.getPriceEnd()) + "¥" : "";
            price.setText(simpleShop.getPrice() + "\t¥\t" + rangePrice + tailText);
            // The spans are placed by matching the substrings just appended. This makes the range
            // gray and the stock tail gold, both at 14dp.
            price.addLinkSpan(rangePrice, "", false, ContextCompat.getColor(mContext, R.color.gray2));//开辟多颜色
            price.setSizeSpan(rangePrice, SizeUtils.dp2px(14));//开辟多尺寸
            price.addLinkSpan(tailText, "", false, ContextCompat.getColor(mContext, R.color.usc_gold));//开辟多颜色
            price.setSizeSpan(tailText, SizeUtils.dp2px(14));//开辟多尺寸
            setBuyButtonsState(addShopCart, shopGoBuy, simpleShop.getStatus());
        }
        stvKefuScore.setText("客服评分" + shop.getServiceScore());
        stvShangpinScore.setText("商品评分" + shop.getGoodsScore());
        stvWuliuScore.setText("物流评分" + shop.getShippingScore());
        shopCommentCountTv.setText("宝贝评价(" + shop.getCountEvaluate() + ")");
        // The "see all" entry appears only when the item has more than 3 evaluations; otherwise
        // the reset above keeps it hidden.
        shopCommentAllTv.setVisibility(shop.getCountEvaluate() > 3 ? View.VISIBLE : View.GONE);
        //产品详情图
        ToastUtils2.bindItems(mContext, imageLin, shop.getDetailImageArrList(), new DetailImageBinder(shop));
        //评价
        ToastUtils2.bindItems(mContext, shopCommentLin, evList.toArray(), new ToastUtils2.ItemBinder<ShopEv>() {

            // Built once over the whole evaluation list and used only to fill each inflated row
            // through convert.
            private ShopCommentAdapter adapter = new ShopCommentAdapter(mContext, evList);

            @Override
            public void bindItem(ShopEv item, View itemView, int position, Context context) {
                // Wraps the inflated row in a fresh holder so the adapter's row-filling code can
                // be reused outside a RecyclerView.
                adapter.convert(new BaseViewHolder(itemView), item);
            }

            @Override
            public int getLayoutId() {
                return R.layout.adapter_shop_comment_item;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

        });

        //购物车数量
        cartIcon.setVisibility(shop.getCartNum() == 0 ? View.GONE : View.VISIBLE);
        // A count of 0 hides the badge. Counts above 99 show an ellipsis icon, so 120 displays
        // "{fa-ellipsis-h}" while 7 displays "7"; updateCart repeats this rule.
        cartIcon.setText(shop.getCartNum() > 99 ? "{fa-ellipsis-h}" : String.valueOf(shop.getCartNum()));
        //所有服务列表
        serverTv.setText(buildParamsText());
        //优惠劵
        discountFra.setVisibility(shopCoupon == null ? View.GONE : View.VISIBLE);
        // The single coupon is wrapped in a list for the pager adapter. Old children are removed
        // first so repeated binds do not stack coupons, and the adapter's only page is then
        // instantiated into discountFra.
        if (shopCoupon != null) {
            List<ShopCoupon> list = new ArrayList<>();
            list.add(shopCoupon);
            ShopCouponReceiveFragment.CouponPagerAdapter couponPagerAdapter = new ShopCouponReceiveFragment.CouponPagerAdapter(mContext, list);
            discountFra.removeAllViews();
            couponPagerAdapter.instantiateItem(discountFra, 0);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * These four members pass straight to the StoreContract.View default methods.
     */
    @Override
    public void launchActivity(Intent intent) {
        StoreContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        StoreContract.View.super.killMyself();
    }

    @Override
    public void showLoading() {
        StoreContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        StoreContract.View.super.hideLoading();
    }


    /**
     * Binds each detail-image row. It keeps the shop it was built with, so taps preview that
     * item's images even if the shop field is later replaced.
     */
    class DetailImageBinder implements ToastUtils2.ItemBinder<String> {

        final Shop detailShop;

        DetailImageBinder(Shop shop) {
            detailShop = shop;
        }

        @Override
        public void bindItem(String item, View itemView, int position, Context context) {
            ResizableImageView resizableImageView = itemView.findViewById(R.id.image);
            resizableImageView.setOnClickListener(new ImageClickListener(position));
            ImageUtils.getInstance().loadUrlImage(mContext, resizableImageView, R.mipmap.bga_pp_ic_holder_light, item, Integer.MIN_VALUE);
        }

        @Override
        public int getLayoutId() {
            return R.layout.list_shop_detail_image_item;
        }

        @Override
        public View createView(Context context) {
            return null;
        }

        /**
         * Keeps the row position so the preview opens at the tapped image.
         */
        class ImageClickListener extends SafeClickListener {
            final int position;

            ImageClickListener(int i) {
                this.position = i;
            }

            @Override
            protected void onSafeClick(View v) {
                ImagePreviewActivity.startWithUrls(mContext, detailShop.getDetailImageArrList(), v, position);
            }
        }
    }

    /**
     * All clicks are ignored until a shop is bound. The three parameter-sheet entries pass the
     * same shop id and selection and differ only in the last argument.
     */
    @OnClick({R.id.customer_chat, R.id.server_tv, R.id.shop_comment_all_tv, R.id.shop_cart, R.id.select_params_tv, R.id.add_shop_cart, R.id.shop_go_buy, R.id.cart_icon, R.id.contral_tab})
    public void onViewClicked(View view) {

        if (shop == null) return;
        switch (view.getId()) {
            case R.id.customer_chat:
                IMMyTalkFragment.startChat(this, true, String.valueOf(shop.getCustomerId()), "客服");

                break;
            case R.id.server_tv:
                // A missing or empty service list shows a snackbar instead of opening the dialog.
                // The dialog is keyed by shop.getShopId(), not by the shopId field.
                if (shop.getShopServer() == null || shop.getShopServer().getShopParamRealmList() == null || shop.getShopServer().getShopParamRealmList().size() == 0) {
                    SnackbarUtils.with(view).setMessage("没有服务").show();
                    return;
                }
                ShopServerValuesBottomDialog.show(shop.getShopId(), getFragmentManager());
                break;
            case R.id.shop_comment_all_tv:
                ShopEvListActivity.start(mContext, shopId);
                break;
            case R.id.shop_cart:
            case R.id.cart_icon:
                ShopCartActivity.start(mContext);
                break;
            case R.id.select_params_tv:
                ShopParamsBottomFragment.start(this, shopId, selectedIds, 3);
                break;
            case R.id.add_shop_cart:
                ShopParamsBottomFragment.start(this, shopId, selectedIds, 2);
                break;
            case R.id.shop_go_buy:
                ShopParamsBottomFragment.start(this, shopId, selectedIds, 1);
                break;
            case R.id.contral_tab:
                // Scrolls the detail content back to its top.
                obScroll.scrollVerticallyTo(0);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to views. Only the listed type texts are handled,
     * and unknown types fall through to the empty default case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {

        if (shop == null) return;

        switch (event.getTypeText()) {
            case "toaddparams":
            case "toaddcart":
                ShopCartItem cartItem = (ShopCartItem) event.getParamObj();
                // The current count is passed back unchanged, so these events update only the
                // selection text and check ids and redraw the badge. The payload must be a
                // ShopCartItem or the cast fails.
                updateCart(shop.getCartNum(), cartItem.getSelectSrt(), cartItem.getCheckIds());
                break;
            case "toaddbuy":
                ShopCartItem shopCartItem = (ShopCartItem) event.getParamObj();
                updateCart(shop.getCartNum(), shopCartItem.getSelectSrt(), shopCartItem.getCheckIds());
                // The cart state is updated before opening the order screen with the same item.
                ShopPrepareOrderActivity.startWithItem(mContext, shopCartItem);
                break;
            case "tosetcartnumber":
                if (event.getParamObj() instanceof Integer) {
                    // The count is set only when the payload is an Integer. updateCart is called
                    // with nulls so the previous selection text and ids are kept.
                    shop.setCartNum((Integer) event.getParamObj());
                    updateCart(shop.getCartNum(), null, null);

                }
                break;
            case "creaetOrderOK":
            case "pay_success":
                //刷新数据
                loadShopDetail();
                break;
            default:
                break;

        }
    }

    /**
     * A null checkIds keeps the earlier selectedIds, and an empty or null fullName keeps the
     * current label. The count is written back to the shop first, so later binds and events read
     * the new value.
     */
    private void updateCart(int cartNum, String fullName, ArrayList<String> checkIds) {
        if (checkIds != null) {
            selectedIds = checkIds;
        }
        shop.setCartNum(cartNum);
        cartIcon.setVisibility(shop.getCartNum() == 0 ? View.GONE : View.VISIBLE);
        cartIcon.setText(shop.getCartNum() > 99 ? "{fa-ellipsis-h}" : String.valueOf(shop.getCartNum()));
        if (!TextUtils.isEmpty(fullName)) {
            selectParamsTv.setText(fullName);
        }
    }
}
