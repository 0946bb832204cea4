/*
 * Shows a grid of SimpleItem cells, each with a tag and an image chosen by the item's checked
 * state, plus divider views between cells. Cells whose 1-based position is listed in animPositions
 * get a repeating red, fading highlight. The animator is stored on the row view, so a recycled row
 * cancels it before rebinding. Tapping any cell opens coupon rules text built from its tag.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.SimpleItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SubItemAdapter extends BaseQuickAdapter<SimpleItem, BaseViewHolder> {

    @BindView(R.id.riv_image)
    RoundedImageView rivImage;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.v_right)
    View vRight;
    @BindView(R.id.v_bottom)
    View vBottom;
    /**
     * spanCount is the number of columns and must be above zero, since convert divides by it.
     * animPositions holds the 1-based positions to highlight.
     */
    int spanCount; //列数
    int[] animPositions;

    public SubItemAdapter(List<SimpleItem> data, int spanCount, int... animPositions) {
        super(R.layout.simple_image_text, data);
        this.spanCount = spanCount;
        this.animPositions = animPositions;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SimpleItem item) {
        ButterKnife.bind(this, helper.itemView);

        tvTag.setText(item.getTag());
        ImageUtils.getInstance().loadResourceImage(mContext, rivImage, item.isCheck() ? item.getCheckRes() : item.getUnCheckRes());
        helper.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ShopCouponListActivity.showCouponRules(mContext, mContext.getString(R.string.tip), item.getTag() + "\n\n" + mContext.getString(R.string.dsttats));
            }
        });
        // pos is 1-based, so the first cell is 1.
        final int pos = helper.getAdapterPosition() + 1;
        // Any running animator is kept as a view tag keyed by R.id.riv_image. It is cancelled, and
        // the background and alpha are reset, so a recycled row does not keep another position's
        // highlight.
        Object running = helper.itemView.getTag(R.id.riv_image);
        if (running instanceof ViewAnimator) {
            ((ViewAnimator) running).cancel();
            helper.itemView.setTag(R.id.riv_image, null);
            helper.itemView.setBackgroundColor(Color.TRANSPARENT);
            helper.itemView.setAlpha(1f);
        }
        for (int po : animPositions) {
            if (po == pos) {
                // After a 500 ms delay, the background goes from transparent to red and the alpha
                // from 0.25 to 1 over 2000 ms, reversing and repeating without end.
                ViewAnimator highlight = ViewAnimator
                        .animate(helper.itemView)
                        .backgroundColor(Color.TRANSPARENT, Color.RED)
                        .alpha(0.25f, 1)
                        .startDelay(500)
                        .repeatMode(2)
                        .repeatCount(-1)
                        .duration(2000)
                        .start();
                helper.itemView.setTag(R.id.riv_image, highlight);
            }
        }
        // With 3 columns and 9 items, cells 3, 6 and 9 lose the right divider, and cells 7, 8 and
        // 9 (pos > 9-3) lose the bottom one.
        vRight.setVisibility(pos % spanCount == 0 ? View.GONE : View.VISIBLE);
        vBottom.setVisibility(pos > getItemCount() - spanCount ? View.GONE : View.VISIBLE);
        vRight.bringToFront();
        vBottom.bringToFront();
    }
}
