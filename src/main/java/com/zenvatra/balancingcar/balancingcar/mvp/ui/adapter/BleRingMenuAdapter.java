/*
 * Renders BandMenu entries as rows of ble_ring_item_menu, each with a text label and an icon
 * resource loaded through ImageUtils. convert rebinds the shared ivIcon and tvText fields to the
 * current row with ButterKnife before writing to them, so those fields only refer to the last row
 * bound.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandMenu;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;

import java.util.List;

public class BleRingMenuAdapter extends BaseQuickAdapter<BandMenu, BaseViewHolder> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;
    public BleRingMenuAdapter(List<BandMenu> data) {
        super(R.layout.ble_ring_item_menu, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BandMenu item) {
        ButterKnife.bind(this,helper.itemView);
        tvText.setText(item.getText());
        ImageUtils.getInstance().loadResourceImage(mContext, ivIcon, item.getRes());
    }
}
