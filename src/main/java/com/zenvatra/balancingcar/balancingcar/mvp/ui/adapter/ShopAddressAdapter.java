/*
 * Binds ShopAddress rows with consignee, phone, full address, a default-address marker and a
 * delete control. The two controls are shown only when the adapter is not in select mode. Taps on
 * the marker, the delete control and the receiver_lin area go to the adapter's item-child click
 * listener, which the owning screen sets.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

import java.util.List;

public class ShopAddressAdapter extends BaseQuickAdapter<ShopAddress, BaseViewHolder> {
    @BindView(R.id.check_isdefult)
    SuperIconTextView checkIsdefult;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.st_del)
    SuperTextView stDel;

    /**
     * True when the list is used to pick an address; the delete and default controls are then
     * hidden.
     */
    boolean isSelect;

    public ShopAddressAdapter(boolean select, List<ShopAddress> data) {
        super(R.layout.adapter_addr_item, data);
        this.isSelect = select;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopAddress item) {
        ButterKnife.bind(this, helper.itemView);

        tvName.setText(item.getConsignee() + "\t " +item.getPhone());
        tvAddress.setText(item.getProvince() + item.getCity() + item.getDetailedAddress());

        // The default address gets a filled-check icon spec in the primary colour and is disabled,
        // so it cannot be chosen again. Other addresses show an empty circle in grey.
        checkIsdefult.setText(item.isDefult() ? "{fa-check-circle @color/colorPrimary 15sp}" : "{fa-circle-o @color/gray2 15sp}");
        checkIsdefult.setEnabled(!item.isDefult());
        checkIsdefult.setTextColor(ColorUtils2.getColor(mContext, item.isDefult() ? R.color.colorPrimary : R.color.gray));

        //根据判断。隐藏控件
        helper.setGone(R.id.st_del, !isSelect);
        helper.setGone(R.id.check_isdefult, !isSelect);


        // Registers child views whose taps reach the adapter's item-child click listener. Views
        // hidden above stay registered but cannot be tapped while gone.
        helper.addOnClickListener(R.id.check_isdefult);
        helper.addOnClickListener(R.id.st_del);
        helper.addOnClickListener(R.id.receiver_lin);
    }
}
