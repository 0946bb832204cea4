/*
 * Shows watch alarm entries with their time and label, a switch reflecting whether the alarm is
 * open, and a delete button. Taps on the switch and delete views are reported through the base
 * adapter's child-click callback. Switch changes are also written straight into the WatchClock
 * item.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchClock;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;

import java.util.List;

public class WatchClockAdapter extends BaseQuickAdapter<WatchClock, BaseViewHolder> {

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.sb_clock)
    CheckSimpleView sbClock;
    @BindView(R.id.st_del)
    SuperTextView stDel;
    @BindView(R.id.tv_text1)
    TextView tvText1;

    public WatchClockAdapter(List<WatchClock> data) {
        super(R.layout.item_watch_clock, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WatchClock item) {
        // Binding first makes the fields below refer to this row's views rather than the
        // previously filled row.
        ButterKnife.bind(this, helper.itemView);
        tvText.setText(item.getNotifyTime());
        tvText1.setText(item.getTextTag());
        // Registering these ids lets whoever owns the adapter handle delete and toggle taps by
        // view id.
        helper.addOnClickListener(R.id.st_del);
        helper.addOnClickListener(R.id.sb_clock);
       // The switch is set from the item first. The listener below then copies later changes into
       // the item object.
       sbClock.setChecked(item.isOpen());
        sbClock.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                item.setOpen(checked);
            }
        });

    }

}
