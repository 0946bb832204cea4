/*
 * Shows one product's detail screen. It reads a shop id from the launching intent, asks
 * StoreRPC.getOneStoreShop for the product and an optional coupon, and initData fills the banner,
 * title, price line, service tags, detail images, cart badge and coupon block from the answer.
 * Scrolling the ObservableScrollView recolors the toolbar through toScroll. The fetched Shop sits
 * in the shop field, and the click and event handlers do nothing while it is null. EventComm
 * messages, handled on the main thread, update the cart badge, the selected-parameter text and
 * checkIds, and checkIds goes back into the next parameter dialog.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.gyf.barlibrary.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.ShopCouponAdapter;
import com.zenvatra.balancingcar.balancingcar.adapter.ShopDetailImageItemAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.StoreRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopParam;
import com.zenvatra.balancingcar.balancingcar.bean.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.fragment.ShopParamsBottomDialog;
import com.zenvatra.balancingcar.balancingcar.fragment.ShopServerValuesBottomDialog;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.view.AnimAdjuster;
import com.zenvatra.balancingcar.balancingcar.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情页
 */
public class ShopDetailActivity extends SwipeSimpleActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected int getLayout() {
        return R.layout.activity_shop_detail;
    }

    @BindView(R.id.rootView)
    LinearLayout rootView;

    @BindView(R.id.convenientBanner)
    Banner banner;

    @BindView(R.id.title)
    SpanTextView title;

    @BindView(R.id.spoint)
    IconTextView spoint;

    @BindView(R.id.price)
    SpanTextView price;


    @BindView(R.id.discount_fra)
    FrameLayout discountFra;
    @BindView(R.id.discount_text)
    SuperIconTextView discountText;
    @BindView(R.id.price_discount)
    TextView discountPrice;
    @BindView(R.id.count_discount)
    TextView discountCount;
    @BindView(R.id.btn_get_discount)
    SuperIconTextView discountBtnGet;
    @BindView(R.id.time_discount)
    TextView timeDiscount;


    @BindView(R.id.server_tag)
    TextView serverTag;
    @BindView(R.id.server_tv)
    SpanTextView serverTv;
    @BindView(R.id.server_icon)
    IconTextView serverIcon;

    @BindView(R.id.select_params_tv)
    TextView selectParamsTv;

    @BindView(R.id.image_rec)
    RecyclerView imageRec;

    @BindView(R.id.recommend_rec)
    RecyclerView recommendRec;

    @BindView(R.id.ob_scroll)
    ObservableScrollView obScroll;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.customer_chat)
    TextView customerChat;
    @BindView(R.id.shop_cart)
    TextView shopCart;
    @BindView(R.id.cart_icon)
    StateButton cart_icon;
    @BindView(R.id.shop_go_buy)
    SuperTextView shopGoBuy;
    @BindView(R.id.add_shop_cart)
    SuperTextView addShopCart;


    private ShopDetailImageItemAdapter imageDetailAdapter;
    private int mScrollY;
    private long shopId;
    private Shop shop;
    private  ArrayList<String> checkIds;


    /**
     * Puts only shopId into the intent, under the "shopId" key that initEventAndData reads back.
     */
    public static void newInstance(Activity activity, long shopId, View parallax, View banner) {
        Intent intent = new Intent(activity, ShopDetailActivity.class);
        intent.putExtra("shopId",shopId);
        activity.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,"");
        // If the extra is absent, shopId is 0, and that 0 is sent to the RPC as is.
        shopId=getIntent().getLongExtra("shopId",0);
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(5);
        banner.setBannerStyle(1);
        // canScrollVertically returns false, so this list never scrolls by itself and moves only
        // with the surrounding scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        imageRec.setLayoutManager(linearLayoutManager);
        imageRec.setHasFixedSize(true);
        imageDetailAdapter=new ShopDetailImageItemAdapter(new ArrayList<>());
        imageDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the preview with the adapter's whole image list and the tapped position,
                // so the viewer starts on the clicked image.
                ImagePreviewActivity.newInstance(mContext,imageDetailAdapter.getData(),view,position);
            }
        });
        imageRec.setAdapter(imageDetailAdapter);

        // The request is asynchronous. initEventAndData returns before any data arrives, and until
        // initData runs, shop is null and clicks are ignored.
        StoreRPC.getOneStoreShop(shopId, new StoreRPC.OnHttpShopInterFace() {
            @Override
            public void onSuccess(ShopCoupon shopCoupon, Shop shopInfo, String msg) {
                initData(shopCoupon,shopInfo);
            }

            @Override
            public void onFail(int code, String msg) {
                // banner becomes null once the bindings are cleared, so a failure that arrives
                // after that is dropped silently.
                if(null != banner){
                    SnackbarUtils.with(banner).setMessage("数据不晓得跑到哪儿去了...").showError();
                }
            }
        });

        obScroll.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            private int lastScrollY = 0;
            // The threshold is in pixels, converted from 300dp: the scroll distance over which the
            // toolbar goes from its start color to its full color.
            private int scrollThreshold = App.dip2px(300);
            int topInset = ImmersionBar.getActionBarHeight(mContext) + ImmersionBar.getStatusBarHeight(mContext);

            private int toolbarColor = ColorUtil.getColor(mContext, R.color.toolbarColor);
            private int backgroundColor = ColorUtil.getColor(mContext, R.color.bg_gray);
            private  IconDrawable backIcon = new IconDrawable(mContext, FontAwesomeIcons.fa_angle_left).sizeDp(25);
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                // The check uses the previous position, not the new one, so the event that crosses
                // the threshold still runs. For example, with a threshold of 900px, a jump from
                // 850 to 1200 calls toScroll, which clamps to 900 and gives the full color; the
                // next event at 1300 is skipped because lastScrollY is already 1200.
                if (lastScrollY < scrollThreshold) {
                    toScroll(scrollY,  scrollThreshold,  topInset,   toolbarColor,  backgroundColor,backIcon);
                }
                lastScrollY = scrollY;
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });
        // 触发一次滚动回调，设置工具栏的初始颜色
        obScroll.scrollVerticallyTo(1);
    }

    /**
     * Clamps scrollY to the threshold and turns it into a ratio of at most 1. With a threshold of
     * 900 and a scrollY of 450, bannerAlpha is 0.5. That ratio drives both mixes: toolbarColor
     * with white for the title and back icon, and bg_gray with toolbarColor for the background.
     */
    private void toScroll(int scrollY, int scrollThreshold, int topInset, int toolbarColor, int backgroundColor,IconDrawable backIcon) {
        mScrollY = Math.min(scrollThreshold, Math.min(scrollThreshold, scrollY));
        float bannerAlpha = (float) mScrollY / scrollThreshold;
        int titleColor=ColorUtil.mixColors(toolbarColor, Color.WHITE,bannerAlpha);
        int bgColor=ColorUtil.mixColors(backgroundColor, toolbarColor,bannerAlpha);
        toolbar.setBackgroundColor(bgColor);
        toolbar.setTitleTextColor(titleColor);
        // The back icon is tinted with the same color as the title, so both change together.
        toolbar.setNavigationIcon(backIcon.color(titleColor));
    }

    private void initData(final ShopCoupon coupon, final Shop shopInfo) {
        // shop is assigned before the null check, so when the fetch returns no shop, shop stays
        // null and every handler stays inert.
        this.shop=shopInfo;
        if(shopInfo==null){
            if(null != banner){
                SnackbarUtils.with(banner).setMessage("数据不晓得跑到哪儿去了...").showError();
            }
            return;
        }

        // A null banner means the views are already unbound, so nothing below may touch them.
        if(null == banner){
            return;
        }

        banner.setImages(shopInfo.getImageArrList());

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ImagePreviewActivity.newInstance(mContext,shopInfo.getImageArrList(),banner,position);
            }
        });
        // start() comes after the images and the click listener are set, so the banner begins with
        // the full configuration.
        banner.start();


        if(shopInfo.getSimpleShop()!=null){
            SimpleShop simpleShop=shopInfo.getSimpleShop();
            title.setText(simpleShop.getTitle());
            setToolBar(toolbar,simpleShop.getTitle());
            title.setVisibility(TextUtils.isEmpty(simpleShop.getTitle())?View.GONE:View.VISIBLE);
            spoint.setText(simpleShop.getSellPoint());
            spoint.setVisibility(TextUtils.isEmpty(simpleShop.getSellPoint())?View.GONE:View.VISIBLE);
            // middle is filled only when the start and end prices differ, as start-end followed by
            // ¥; when they are equal it stays empty and only the main price and the stock count
            // show.
            String middle="";
            String allNum="\t\t剩余\t"+shopInfo.getAllNum()+"\t件";
            if(shopInfo.getPriceStar() != shopInfo.getPriceEnd()){
                middle="\t\t"+String.valueOf(shopInfo.getPriceStar())+"-"+String.valueOf(shopInfo.getPriceEnd())+"¥";
            }
            price.setText(simpleShop.getPrice()+"\t¥\t"+middle+allNum);
            // The span calls find their text by the exact strings middle and allNum, so these must
            // match the text set just above. Both parts get a 14dp size, in gray2 and usc_gold.
            price.setSpanTextLink(middle,"",false,ContextCompat.getColor(mContext, R.color.gray2));
            price.setSpanTextSize(middle, SizeUtils.dp2px(14));

            price.setSpanTextLink(allNum,"",false,ContextCompat.getColor(mContext, R.color.usc_gold));
            price.setSpanTextSize(allNum, SizeUtils.dp2px(14));

        }

        imageDetailAdapter.setNewData(shopInfo.getDetailImageArrList());
        // The badge is hidden at 0 and shows the icon markup "{fa-ellipsis-h}" above 99: 7 shows
        // "7", 120 shows the icon. refreshData repeats this rule, so the two must stay the same.
        cart_icon.setVisibility(shopInfo.getCartNum()==0?View.GONE:View.VISIBLE);
        cart_icon.setText(shopInfo.getCartNum() > 99? "{fa-ellipsis-h}":String.valueOf(shopInfo.getCartNum()));


        // getServerText reads the shop field, so it depends on the assignment at the top of this
        // method.
        serverTv.setText(getServerText());
        discountFra.setVisibility(coupon==null?View.GONE:View.VISIBLE);
        if(coupon!=null){
            // The adapter is built only to fill the coupon views passed to shopCoupon. The
            // animation starts only if discountText is still enabled after that fill.
            ShopCouponAdapter couponAdapter=new ShopCouponAdapter(null,false,false);
            couponAdapter.shopCoupon(mContext,coupon,timeDiscount,discountBtnGet,discountText,discountCount,discountPrice);
            if(discountText.isEnabled()){
                discountText.setAdjuster(new AnimAdjuster()).setAutoAdjust(true).startAnim();
            }
        }

    }

    /**
     * Returns "" when any link from shop to the server to its parameter list is null, or when the
     * list is empty. Otherwise it adds, for each parameter, a usc_gold check-circle icon followed
     * by its title, all joined with tabs into one line.
     */
    private String getServerText() {
        if(shop==null)return "";
        if(shop.getShopServer()==null)return "";
        if(shop.getShopServer().getShopParamRealmList()==null)return "";
        String ww="";
        for (ShopParam sp:shop.getShopServer().getShopParamRealmList()){
            ww+="{fa-check-circle-o @color/usc_gold}\t "+sp.getTitle()+" \t";
        }

        return  ww;
    }

    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm msg) {
        // Events that arrive before the product has loaded are dropped.
        if(shop==null)return;
        switch (msg.getTypeText()){
            case "toaddcart":
            case "toaddparams":
                // For these types the event's parameter object must be a ShopCartItem. The cart
                // count passed on is unchanged, so only the selection text and checkIds change.
                ShopCartItem shopCartItem1=(ShopCartItem)msg.getParamObj();
                refreshData(shop.getCartNum(),shopCartItem1.getSelectSrt(),shopCartItem1.getCheckIds());
                break;
            case "toaddbuy":
                ShopCartItem shopCartItem=(ShopCartItem)msg.getParamObj();
                refreshData(shop.getCartNum(),shopCartItem.getSelectSrt(),shopCartItem.getCheckIds());
                // Records the selection first, then opens the order page with the same item.
                ShopPrepareOrderActivity.newInstance(mContext,shopCartItem);
                break;
            case "tosetcartnumber":
                // Only an Integer parameter is used; any other value is ignored.
                if(msg.getParamObj() instanceof Integer ){
                    shop.setCartNum( (Integer) msg.getParamObj());
                    refreshData(shop.getCartNum(), null,null);
                }
                break;
            default:
                break;
        }
    }


    /**
     * A null checkIds keeps the earlier selection, and an empty selectStr keeps the current label,
     * so a count-only update changes neither.
     */
    private void refreshData(int cartNum, String selectStr, ArrayList<String> checkIds) {
        if(null != checkIds){
            this.checkIds=checkIds;
        }
        shop.setCartNum(cartNum);
        cart_icon.setVisibility(shop.getCartNum()==0?View.GONE:View.VISIBLE);
        cart_icon.setText(shop.getCartNum() > 99? "{fa-ellipsis-h}":String.valueOf(shop.getCartNum()));
        if(!TextUtils.isEmpty(selectStr)){
            selectParamsTv.setText(selectStr);
        }

    }

    /**
     * Banner image paths must be Strings, because each one is cast before loading. It loads
     * through the activity's mContext rather than the context it is given, with a placeholder
     * image.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoader2.getInstance().loadImage(mContext, imageView,R.mipmap.bga_pp_ic_holder_light, (String) path);
        }
    }

    @OnClick({R.id.customer_chat, R.id.shop_cart, R.id.cart_icon, R.id.shop_go_buy, R.id.add_shop_cart,R.id.server_tv,R.id.select_params_tv})
    public void onViewClicked(View view) {
        // Does nothing until the product has loaded, even though most branches only need shopId.
        if(shop==null)return;
        switch (view.getId()) {
            case R.id.server_tv:
                // The service dialog opens only when the product has service data; it takes the id
                // from the loaded shop.
                if(shop.getShopServer()==null)return;
                ShopServerValuesBottomDialog.newInstance(shop.getShopId(), getSupportFragmentManager());
                break;
            case R.id.select_params_tv:
                // The three parameter-dialog calls differ only in the last argument: 3 for the
                // parameter row, 1 for buy, 2 for add to cart. checkIds is still null until a
                // selection event has come in.
                ShopParamsBottomDialog.newInstance(shopId,getSupportFragmentManager(),checkIds,3);
                break;
            case R.id.customer_chat:
                ChatP2PActivity.newInstance(mContext,String.valueOf(shop.getCustomerId()),"客服");
                break;
            case R.id.shop_cart:
                ShopCartActivity.newInstance(mContext);
                break;
            case R.id.cart_icon:
                ShopCartActivity.newInstance(mContext);
                break;
            case R.id.shop_go_buy:
                ShopParamsBottomDialog.newInstance(shopId,getSupportFragmentManager(),checkIds,1);
                break;
            case R.id.add_shop_cart:
                ShopParamsBottomDialog.newInstance(shopId,getSupportFragmentManager(),checkIds,2);
                break;
            default:
                break;
        }
    }



}
