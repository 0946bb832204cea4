/*
 * Shows each EventComm as a button labelled with its type text. A tap posts the item's param
 * object to the EventBus, not the EventComm itself, so the event's receivers depend on that
 * object's class.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RingBtnItemAdapter extends BaseQuickAdapter<EventComm, BaseViewHolder> {
    /**
     * Rebound to the current row's button on each convert call, so the listener set below belongs
     * to that row's item.
     */
    @BindView(R.id.btn_layout)
    Button btnLayout;

    public RingBtnItemAdapter(List<EventComm> data) {
        super(R.layout.adapter_item_btn_ring, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EventComm item) {
        ButterKnife.bind(this, helper.itemView);

        btnLayout.setText(item.getTypeText());
        btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item.getParamObj());
            }
        });


    }
}
