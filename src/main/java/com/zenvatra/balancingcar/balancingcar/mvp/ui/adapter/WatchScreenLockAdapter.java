/*
 * Lists watch screen-lock periods, each row showing a start-to-end time range, an open switch and
 * a delete view. Switch and delete taps are registered as child clicks for the adapter's owner.
 * Switch changes are also copied into the LockScreen item.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.LockScreen;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;

import java.util.List;

public class WatchScreenLockAdapter extends BaseQuickAdapter<LockScreen, BaseViewHolder> {

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.sb_open)
    CheckSimpleView sbOpen;

    public WatchScreenLockAdapter(List<LockScreen> data) {
        super(R.layout.item_watch_screen, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LockScreen item) {
        // Binding first points the fields at this row's views before any of them is touched.
        ButterKnife.bind(this, helper.itemView);
        // The switch state is taken from the item before the new listener is attached.
        sbOpen.setChecked(item.isOpen());
        helper.addOnClickListener(R.id.sb_open);
        helper.addOnClickListener(R.id.tv_del);
        sbOpen.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                item.setOpen(checked);
            }
        });
        // The start and end times are each formatted by DateTimeUtils.formatTimeOfDay and joined
        // with a hyphen.
        tvText.setText(DateTimeUtils.formatTimeOfDay(item.getLockStartTime()) +"-"+DateTimeUtils.formatTimeOfDay(item.getLockEndTime()));
    }

}
