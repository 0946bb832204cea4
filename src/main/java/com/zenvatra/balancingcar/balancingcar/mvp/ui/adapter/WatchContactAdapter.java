/*
 * Lists watch contacts as rows showing name and phone, with a delete view whose taps go to the
 * base adapter's child-click listener.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.ContactItem;

import java.util.List;

public class WatchContactAdapter extends BaseQuickAdapter<ContactItem, BaseViewHolder> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_del)
    TextView tvDel;

    public WatchContactAdapter(List<ContactItem> data) {
        super(R.layout.item_watch_contact, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ContactItem item) {
        // Binding first points the fields at this row's views before they are filled.
        ButterKnife.bind(this, helper.itemView);
        tvName.setText(item.getName());
        tvPhone.setText(item.getPhone());
        // Only the click id is registered here; the removal itself is left to whoever listens for
        // child clicks.
        helper.addOnClickListener(R.id.tv_del);
    }

}
