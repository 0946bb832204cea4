/*
 * Drives the store page list, whose items are Realm entities of four classes: a banner carousel, a
 * single shop, a grid of shops and a row of style tabs. The type delegate maps each entity's class
 * to a view type and a layout, and convert switches on that type to the matching bind method. Grid
 * and tab rows fill a FlexboxLayout through ToastUtils2.bindItems and size each cell from the
 * number of entries in that row. Shop taps open ShopDetailActivity with a transition, cart taps
 * start ShopParamsBottomFragment, and banner and tab taps run parsed actions.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItems;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShops;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabDatas;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopParamsBottomFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class StoreMultiDelegateAdapter extends BaseQuickAdapter<RealmObject, BaseViewHolder> {
    /**
     * View-type ids. The constructor registers each one with its own layout, and each has one case
     * in convert.
     */
    public static final int BANNER_TYPE = 1;
    public static final int SINGLE_SHOP_TYPE = 2;
    public static final int SHOP_GRID_TYPE = 3;
    public static final int STYLE_TAB_TYPE = 4;


    /**
     * The fragment used to start the parameters sheet from a grid cell's cart button.
     */
    private SwipeBackBaseFragment host;

    public StoreMultiDelegateAdapter(SwipeBackBaseFragment host, List<RealmObject> list) {
        super(list);

        this.host = host;

        // Layouts are registered below through getMultiTypeDelegate(), which returns the delegate
        // set here, so this call must come first.
        setMultiTypeDelegate(new MultiTypeDelegate<RealmObject>() {

            @Override
            protected int getItemType(RealmObject entity) {
                //根据你的实体类来判断布局类型
                if (entity instanceof ShopBannerItems) {
                    return BANNER_TYPE;
                } else if (entity instanceof SimpleShop) {
                    return SINGLE_SHOP_TYPE;
                } else if (entity instanceof SimpleShops) {
                    return SHOP_GRID_TYPE;
                } else if (entity instanceof StyleTabDatas) {
                    return STYLE_TAB_TYPE;
                }
                // Any other entity class yields 0, which has no registered layout and no case in
                // convert.
                return 0;
            }
        });

        //一种决定类型与布局绑定关系的方法
        getMultiTypeDelegate()
                .registerItemType(BANNER_TYPE, R.layout.item_type_store_banner)
                .registerItemType(SINGLE_SHOP_TYPE, R.layout.item_type_store_shop_one)
                .registerItemType(SHOP_GRID_TYPE, R.layout.item_type_store_shop_more)
                .registerItemType(STYLE_TAB_TYPE, R.layout.item_type_store_shop_tabs);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RealmObject entity) {
        // The view type came from getItemType for this same entity, so each cast below matches the
        // class that chose the case.
        switch (helper.getItemViewType()) {
            case BANNER_TYPE:
                bindBannerItems(helper, (ShopBannerItems) entity);
                break;
            case SINGLE_SHOP_TYPE:
                bindSimpleShop(helper, (SimpleShop) entity);
                break;
            case SHOP_GRID_TYPE:
                bindSimpleShops(helper, (SimpleShops) entity);
                break;
            case STYLE_TAB_TYPE:
                bindStyleTabs(helper, (StyleTabDatas) entity);
                break;
        }
    }


    /**
     * Fills the carousel with the entity's banner items and starts it. Each bind sets a fresh
     * loader, a new list of images and a new listener on the holder's Banner.
     */
    private void bindBannerItems(BaseViewHolder helper, final ShopBannerItems bannerItems) {
        Banner banner = helper.getView(R.id.convenientBanner);
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(7);
        banner.setBannerStyle(1);
        // The loader receives this list one element at a time as its path, and click positions
        // index into the same list.
        banner.setImages(bannerItems.getBannerItems());
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The clicked position indexes the same banner list. That item's content string is
                // parsed into an Action and run with the banner as its view.
                Action.parse(bannerItems.getBannerItems().get(position).getContent()).execute(mContext, banner);
            }
        });
        // start is called last, after the loader, style, images and listener are set.
        banner.start();

        // The image and the two text views are hidden only when this banner is the first row of
        // the list, and shown otherwise.
        helper.setGone(R.id.image, helper.getAdapterPosition() == 0);
        helper.setGone(R.id.text, helper.getAdapterPosition() == 0);
        helper.setGone(R.id.text1, helper.getAdapterPosition() == 0);
    }

    /**
     * 轮播图图片加载
     */

    public class GlideImageLoader extends ImageLoader {
        /**
         * Each path is one ShopBannerItem from the list given to setImages, so it is cast back to
         * read its URL. The adapter's own context is used instead of the one passed in.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageUtils.getInstance().loadUrlImage(mContext, imageView, R.mipmap.bga_pp_ic_holder_light, ((ShopBannerItem) path).getUrl());
        }

    }


    /**
     * Hands the row's shops to ToastUtils2.bindItems, together with a binder that fills a
     * list_simple_shop_item2 cell for a given shop.
     */
    private void bindSimpleShops(BaseViewHolder helper, final SimpleShops entity) {
        FlexboxLayout view = helper.getView(R.id.flexboxLayout);
        ToastUtils2.bindItems(mContext, view, entity.getItms(), new ToastUtils2.ItemBinder<SimpleShop>() {
            @Override
            public void bindItem(final SimpleShop shop, View view, int position, Context context) {
                RoundedImageView imageView = ToastUtils2.findView(view, R.id.image);
                TextView descTv = ToastUtils2.findView(view, R.id.desc_tv);
                SpanTextView priceView = ToastUtils2.findView(view, R.id.price_tv);
                SuperIconTextView cartView = ToastUtils2.findView(view, R.id.cart_tv);
                RelativeLayout layout = ToastUtils2.findView(view, R.id.shop_item);
                //适配器适配长度
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) layout.getLayoutParams();
                // The column count comes from entity.getItms().size(), the shops in this grid row.
                // At 1080 px and density 3, one shop gives 1050 px, three give
                // (1080-60)/3=340 px, and any other count gives (1080-45)/2=517 px.
                if (entity.getItms().size() == 1) {
                    layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10);
                } else if (entity.getItms().size() == 3) {
                    layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 3;
                } else {
                    layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15)) / 2;
                }
                // A 5 dp bottom margin spaces the cells vertically.
                layoutParams.bottomMargin = SizeUtils.dp2px(5);
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                // Setting the image height to the cell width makes the picture square, for example
                // 340 x 340 px in a three-shop row at 1080 px.
                lParams.height = layoutParams.width;

                descTv.setText(shop.getTitle());
                // The price is shown after a ¥ sign, and addLinkSpan is then called on that ¥
                // prefix with gray.
                priceView.setText("¥" + String.valueOf(shop.getPrice()));
                priceView.addLinkSpan("¥", "", false, Color.GRAY);
                ImageUtils.getInstance().loadUrlImage(mContext, imageView, R.drawable.loading, shop.getImage());

                layout.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // mContext must be an Activity here. The image and title views are passed
                        // to the detail screen's transition.
                        ShopDetailActivity.startWithTransition((Activity) mContext, shop.getId(), imageView, descTv);
                    }
                });

                cartView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // A grid cell opens the parameters sheet through the host fragment,
                        // passing the shop id, an empty list and the value 2.
                        host.start(ShopParamsBottomFragment.newInstance(shop.getId(), new ArrayList<>(), 2));
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.list_simple_shop_item2;
            }

            @Override
            public View createView(Context context) {
                return null;
            }
        });
    }

    /**
     * Binds the full-width single-shop layout straight from the holder's views. Price and image
     * are handled as in a grid cell, but with a different placeholder image.
     */
    private void bindSimpleShop(BaseViewHolder helper, final SimpleShop shop) {
        RelativeLayout view = helper.getView(R.id.shop_item);
        ImageView imageView = helper.getView(R.id.image);
        TextView descTv = helper.getView(R.id.desc_tv);
        SpanTextView priceView = helper.getView(R.id.price_tv);
        TextView cartView = helper.getView(R.id.cart_tv);

        descTv.setText(shop.getTitle());
        priceView.setText("¥" + String.valueOf(shop.getPrice()));
        priceView.addLinkSpan("¥", "", false, Color.GRAY);
        ImageUtils.getInstance().loadUrlImage(mContext, imageView, R.mipmap.bga_pp_ic_holder_light, shop.getImage());

        view.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ShopDetailActivity.startWithTransition((Activity) mContext, shop.getId(), imageView, descTv);
            }
        });

        // Unlike the grid cells, this cart button starts the parameters sheet through mContext,
        // which must be a SwipeSimpleActivity.
        cartView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ((SwipeSimpleActivity) mContext).start(ShopParamsBottomFragment.newInstance(shop.getId(), new ArrayList<>(), 2));
            }
        });
    }

    /**
     * Builds a row of style tab cards with ToastUtils2.bindItems, using list_styletab_item as
     * ShopStyleTabAdapter does but sizing the cards by this row's tab count.
     */
    private void bindStyleTabs(BaseViewHolder helper, StyleTabDatas entity) {
        FlexboxLayout view = helper.getView(R.id.flexboxLayout);
        ToastUtils2.bindItems(mContext, view, entity.getItms(), new ToastUtils2.ItemBinder<StyleTabData>() {
            @Override
            public void bindItem(final StyleTabData item, View itemView, int position, Context context) {
                ImageView image = ToastUtils2.findView(itemView, R.id.image);
                TextView title = ToastUtils2.findView(itemView, R.id.title);
                TextView content = ToastUtils2.findView(itemView, R.id.content);
                CardView card_f = ToastUtils2.findView(itemView, R.id.card_f);

                //图片适配器适配长度
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) card_f.getLayoutParams();
                // Same width rule as the shop grid, keyed on the number of tab items.
                if (entity.getItms().size() == 1) {
                    layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10);
                } else if (entity.getItms().size() == 3) {
                    layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 3;
                } else {
                    layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15)) / 2;
                }
                title.setText(item.getTitle());
                content.setText(item.getContent());
                ImageUtils.getInstance().loadUrlImage(mContext, image, R.mipmap.bga_pp_ic_holder_light, item.getImage());
                SafeClickListener clickListener = new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // Each cell's listener captures its own local image view, so the action
                        // runs with the view of the tapped card.
                        Action.parse(item.getAction()).execute(mContext, image);
                    }
                };
                image.setOnClickListener(clickListener);
                title.setOnClickListener(clickListener);
                content.setOnClickListener(clickListener);
            }

            @Override
            public int getLayoutId() {
                return R.layout.list_styletab_item;
            }

            @Override
            public View createView(Context context) {
                return null;
            }
        });
    }

}
