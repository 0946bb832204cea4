/*
 * Shows each SimpleItem's tag as a line of text, coloured colorPrimary when the item is checked
 * and gray otherwise.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.SimpleItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;

import java.util.List;

public class TextItemAdapter extends BaseQuickAdapter<SimpleItem, BaseViewHolder> {

    public TextItemAdapter(List<SimpleItem> data) {
        super(R.layout.adapter_item_text, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SimpleItem item) {
        helper.setText(R.id.text, item.getTag());
        // The colour is set on every bind, in both states, so a recycled row never keeps the
        // previous item's checked colour.
        helper.setTextColor(R.id.text, ColorUtils2.getColor(mContext, item.isCheck() ? R.color.colorPrimary : R.color.gray));
    }
}
