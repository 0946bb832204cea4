/*
 * Builds a store page from a mixed list of RealmObjects, choosing one of four layouts by each
 * item's class: a banner carousel, a single shop image, a vertical list of shops, or a horizontal
 * row of style tabs. The type chosen in getItemType drives both the layout that is inflated and
 * the branch in convert, so the casts in convert hold only while the two stay in step. The shop
 * list and style-tab sections each nest a RecyclerView with its own child adapter,
 * ShopSimpleAdapter or ShopStyleTabAdapter.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.ShopDetailActivity;
import com.zenvatra.balancingcar.balancingcar.bean.action.Action;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBannerItem;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBannerItems;
import com.zenvatra.balancingcar.balancingcar.bean.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.bean.shop.SimpleShops;
import com.zenvatra.balancingcar.balancingcar.bean.shop.StyleTabDatas;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.HorizontalDividerItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.realm.RealmObject;

import java.util.List;

public class StoreMultiDelegateAdapter extends BaseQuickAdapter<RealmObject, BaseViewHolder> {

    /**
     * View-type ids shared by the type resolver, the layout registrations and the switch in
     * convert.
     */
    public static final int BANNER = 1;
    public static final int SHOP_ONE = 2;
    public static final int SHOP_MORE = 3;
    public static final int SHOP_TABS = 4;


    public StoreMultiDelegateAdapter(List<RealmObject> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<RealmObject>() {
            @Override
            protected int getItemType(RealmObject ideaItem) {
                return resolveItemType(ideaItem);
            }

            protected int resolveItemType(RealmObject item) {
                // Items of any other class resolve to 0, which has no registered layout and no
                // branch in convert.
                int type = 0;
                if (item instanceof ShopBannerItems) type = BANNER;
                else if (item instanceof SimpleShop) type = SHOP_ONE;
                else if (item instanceof SimpleShops) type = SHOP_MORE;
                else if (item instanceof StyleTabDatas) type = SHOP_TABS;
                return type;
            }
        });
        // Each type id is paired with the layout it inflates, and this must match the ids the
        // resolver returns.
        getMultiTypeDelegate().registerItemType(BANNER, R.layout.item_type_store_banner)
                .registerItemType(SHOP_ONE, R.layout.item_type_store_shop_one)
                .registerItemType(SHOP_MORE, R.layout.item_type_store_shop_more)
                .registerItemType(SHOP_TABS, R.layout.item_type_store_shop_tabs);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealmObject item) {
        // The casts below are correct only because each view type was chosen from the item's
        // class.
        switch (helper.getItemViewType()) {
            case BANNER:
                setDataBANNER(helper, ((ShopBannerItems) item));
                break;
            case SHOP_ONE:
                setDataSHOP_ONE(helper, ((SimpleShop) item));
                break;
            case SHOP_MORE:
                setDataSHOP_MORE(helper, ((SimpleShops) item));
                break;
            case SHOP_TABS:
                setDataSHOP_TABS(helper, ((StyleTabDatas)item));
                break;
        }
    }

    private void setDataSHOP_TABS(BaseViewHolder helper, StyleTabDatas content) {
        // A new child adapter is created on every bind, so a recycled holder always shows the
        // current item's tabs.
        RecyclerView rec = (RecyclerView) helper.getView(R.id.tab_shop_rec);
        rec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        rec.setHasFixedSize(true);
        rec.setAdapter(new ShopStyleTabAdapter(content.getItms()));
    }

    private void setDataSHOP_MORE(BaseViewHolder helper, SimpleShops simpleShops) {
        RecyclerView rec = (RecyclerView) helper.getView(R.id.more_shop_rec);
        // Vertical scrolling is turned off so this nested list does not scroll by itself.
        rec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rec.setHasFixedSize(true);
        // The tag marks a recycled RecyclerView whose 10dp gray divider is already added; without
        // it, each rebind would stack another decoration.
        if (rec.getTag(R.id.more_shop_rec) == null) {
            rec.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                    .color(ColorUtil.getColor(mContext,R.color.bg_gray))
                    .size(App.dip2px(10))
                    .build());
            rec.setTag(R.id.more_shop_rec, Boolean.TRUE);
        }
        rec.setAdapter(new ShopSimpleAdapter(simpleShops.getList()));
    }

    private void setDataSHOP_ONE(BaseViewHolder helper, final SimpleShop shop) {
        // The image is passed on as the shared view for the detail screen; no title view is
        // passed.
        final ImageView imageView = helper.getView(R.id.image);
        imageView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ShopDetailActivity.newInstance((Activity) mContext,shop.getId(),imageView,null);
            }
        });
        ImageLoader2.getInstance().load(mContext, imageView, shop.getImage());
    }

    private void setDataBANNER(BaseViewHolder helper, final ShopBannerItems banners) {
        final Banner banner = ((Banner) helper.getView(R.id.convenientBanner));
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(5);
        banner.setBannerStyle(1);
        // The banner's images are ShopBannerItem objects, not URLs, which is why GlideImageLoader
        // casts its path argument.
        banner.setImages(banners.getBannerItems());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // The clicked index refers to the same list given to setImages, and that item's
                // URL becomes the Action run with the banner as the source view.
                ShopBannerItem item = banners.getBannerItems().get(i);
                Action.createAction(item.getUrl()).excute(mContext,banner);
            }
        });
        //开始自动翻页
        banner.start();
    }

    /**
     * An inner class, so it can use the adapter's mContext instead of the context argument; each
     * path must be a ShopBannerItem or the cast throws.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoader2.getInstance().load(mContext,imageView,R.mipmap.bga_pp_ic_holder_light,((ShopBannerItem) path).getUrl());
        }

    }
}
