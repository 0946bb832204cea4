/*
 * Shows one coupon per row from the shop_detail_discount layout. Each convert call rebinds the
 * view fields to the row and picks the image, button fill and type label from the coupon type. It
 * fills in the expiry, name, value and minimum spend, and wires up the use button. Tapping that
 * button either posts the coupon on the default EventBus or shows the coupon's status text in a
 * snackbar.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCoupon;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.jess.arms.utils.ArmsUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ShopCouponAdapter extends BaseQuickAdapter<ShopCoupon, BaseViewHolder> {
    /**
     * When false, the use button is made invisible in every row, so no coupon can be picked from
     * this list.
     */
    private boolean select;
    /**
     * Built once in the constructor with pattern yyyy-MM-dd and the default locale, then reused
     * for every row's expiry date.
     */
    private SimpleDateFormat dateFormat;
    private boolean selfPackage;

    public ShopCouponAdapter(List<ShopCoupon> list, boolean selfPackage, boolean select) {
        super(R.layout.shop_detail_discount, list);
        this.selfPackage = selfPackage;
        this.select = select;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    }

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_price)
    SpanTextView tvPrice;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.st_use)
    SuperTextView stUse;
    @BindView(R.id.tv_rule)
    TextView tvRule;


    @Override
    protected void convert(final BaseViewHolder helper, final ShopCoupon coupon) {
        ButterKnife.bind(this, helper.itemView);
        // Types 1 to 4 each get their own image, fill colour and label. Any other value, such as
        // 0, falls to the default branch, which gives a grey button and a label marking the coupon
        // invalid.
        switch (coupon.getCouponType()) {
            case 1:
                ivImage.setImageResource(R.mipmap.icon_shop_coupon1);
                stUse.setSolid(Color.parseColor("#BFF1E9"));
                tvTag.setText("全场通用优惠券");
                break;
            case 2:
                ivImage.setImageResource(R.mipmap.icon_shop_coupon3);
                stUse.setSolid(Color.parseColor("#FCCDC2"));
                tvTag.setText("满减优惠券");
                break;
            case 3:
                ivImage.setImageResource(R.mipmap.icon_shop_coupon4);
                stUse.setSolid(Color.parseColor("#BEE5F9"));
                tvTag.setText("指定商品使用优惠券");
                break;
            case 4:
                ivImage.setImageResource(R.mipmap.icon_shop_coupon5);
                stUse.setSolid(Color.parseColor("#E4D6FE"));
                tvTag.setText("限定用户使用优惠券");
                break;
            default:
                ivImage.setImageResource(R.mipmap.icon_shop_coupon2);
                stUse.setSolid(Color.LTGRAY);
                tvTag.setText("此券优惠券无效");
        }

        // getEndTime is read as epoch milliseconds and shown after a tab.
        tvTime.setText("有效期至\t" + TimeUtils.millis2String(coupon.getEndTime(), dateFormat));
        tvTag1.setText(coupon.getCouponName());
        // Value and unit are joined by a tab; for example, face value 20 gives 20, a tab, then 元.
        // The next line resizes only the unit character to size 30.
        tvPrice.setText(coupon.getFaceValue() + "\t" + "元");

        tvPrice.setSizeSpan("元", 30);
        // INVISIBLE rather than GONE keeps the button's space, so rows have the same layout in
        // both modes.
        stUse.setVisibility(select ? View.VISIBLE : View.INVISIBLE);

        // Minimum-spend text; for example, a min price of 100 reads 满100元使用.
        tvRule.setText("满" + coupon.getMinPrice() + "元使用");
        // The listener is set anew on each bind so that a recycled row acts on its current coupon.
        // Only coupons whose isRule is true are posted, tagged select_coupon.
        stUse.setOnClickListener(v -> {
            if (coupon.isRule()) EventBus.getDefault().post(new EventComm("select_coupon", coupon));
            else ArmsUtils.snackbarText(coupon.getStatu());
        });

    }


}
