/*
 * Supplies list_notic_item rows for a list of StyleTabData. convert reads nothing from the item;
 * it only binds the row's card into card_f with ButterKnife.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.v7.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabData;

import java.util.List;

public class TalkNoticAdapter extends BaseQuickAdapter<StyleTabData, BaseViewHolder> {

    /**
     * Lives on the adapter, so after each bind it points at the card of the row bound most
     * recently.
     */
    @BindView(R.id.card_f)
    CardView card_f;

    public TalkNoticAdapter(List<StyleTabData> listData) {
        super(R.layout.list_notic_item, listData);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StyleTabData item) {

        ButterKnife.bind(this, helper.itemView);
    }
}
