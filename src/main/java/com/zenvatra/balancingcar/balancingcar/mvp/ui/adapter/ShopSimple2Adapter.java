/*
 * Binds SimpleShop items into product rows with an image, title, price, a state badge, and buttons
 * for add to cart and buy. The badge is visible unless the item is in status 1 with stock above
 * zero, and its image comes from the stock check first and then the status switch. Clicking the
 * row opens product detail with a shared-element transition, and the cart and buy buttons open the
 * same parameter bottom sheet through the fragment passed in.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopParamsBottomFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopSimple2Adapter extends BaseQuickAdapter<SimpleShop, BaseViewHolder> {
    @BindView(R.id.image)
    RoundedImageView image;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.cart_tv)
    SuperTextView cartTv;
    @BindView(R.id.shop_item)
    RelativeLayout shopItem;
    @BindView(R.id.st_buy)
    SuperTextView stBuy;
    @BindView(R.id.iv_state)
    ImageView ivState;
    /**
     * The fragment given to ShopParamsBottomFragment.start; both the cart and buy buttons use it.
     */
    private SwipeBackBaseFragment jumpPageInterFace;

    public ShopSimple2Adapter(SwipeBackBaseFragment jumpPageInterFace, List<SimpleShop> data) {
        super(R.layout.list_simple_shop_item2, data);
        this.jumpPageInterFace = jumpPageInterFace;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SimpleShop simpleShop) {
        // Repoints the view fields to this row; every later read of a field inside this call
        // therefore refers to this row's views.
        ButterKnife.bind(this, helper.itemView);
        descTv.setText(simpleShop.getTitle());
        priceTv.setText("售价: " + simpleShop.getPrice() + " RMB");
        ImageUtils.getInstance().loadUrlImage(mContext, image, R.drawable.loading, simpleShop.getImage());
        // The badge is hidden only when status is 1 and getNum is above zero. Example: status 1
        // with num 0 shows the badge with icon_shop_syxj.
        ivState.setVisibility(simpleShop.getStatus() == 1 && simpleShop.getNum() > 0 ? View.GONE : View.VISIBLE);
        if (simpleShop.getNum() <= 0) {
            ImageUtils.getInstance().loadResourceImage(mContext, ivState, R.mipmap.icon_shop_syxj);
        }
        // This switch runs after the stock check, so it can replace that icon. Example: status 2
        // with num 0 first loads syxj and then ends on icon_shop_sysw. Status 4 loads
        // icon_shop_pp.
        switch (simpleShop.getStatus()) {
            case 2:
                ImageUtils.getInstance().loadResourceImage(mContext, ivState, R.mipmap.icon_shop_sysw);
                break;
            case 3:
                ImageUtils.getInstance().loadResourceImage(mContext, ivState, R.mipmap.icon_shop_sysw);
                break;
            case 4:
                ImageUtils.getInstance().loadResourceImage(mContext, ivState, R.mipmap.icon_shop_pp);
            default:
                break;
        }
        // The views are copied into finals because the fields are reassigned when the next row
        // binds; the transition must use this row's image and title.
        final RoundedImageView rowImage = image;
        final TextView rowDescTv = descTv;
        shopItem.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // mContext is cast to Activity for the transition, so the adapter needs an
                // Activity context.
                ShopDetailActivity.startWithTransition(((Activity) mContext), simpleShop.getId(), rowImage, rowDescTv);
            }
        });
        cartTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The cart and buy buttons open the same sheet with an empty list, differing only
                // in the last argument: 3 here, 2 for buy.
                ShopParamsBottomFragment.start(jumpPageInterFace, simpleShop.getId(), new ArrayList<>(), 3);
            }
        });
        stBuy.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ShopParamsBottomFragment.start(jumpPageInterFace, simpleShop.getId(), new ArrayList<>(), 2);

            }
        });
    }
}
