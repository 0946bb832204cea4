/*
 * Lists Place entries, showing each name and description. Tapping a row posts a select_place
 * EventComm carrying that Place on the EventBus.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlaceItemAdapter extends BaseQuickAdapter<Place, BaseViewHolder> {
    /**
     * ButterKnife.bind fills these fields on every convert call, so they always refer to the views
     * of the row currently being bound.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public PlaceItemAdapter(List<Place> data) {
        super(R.layout.adapter_item_place, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Place item) {
        ButterKnife.bind(this, helper.itemView);

        tvTitle.setText(item.getPlaceName());
        tvContent.setText(item.getPlaceContent());

        helper.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // A place whose id is 0 cannot be selected. getpId must not be null here, because
                // equals is called on it.
                if(item.getpId().equals(0L)) return;
                EventBus.getDefault().post(new EventComm("select_place", item));
            }
        });
    }
}
