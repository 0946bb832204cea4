/*
 * Lists places as single text rows, each prefixed with icon markup before the place name. Tapping
 * a row posts a "select_place" EventComm carrying the Place on the default EventBus. A place whose
 * pId is 0 ignores taps.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.user.Place;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlaceItemAdapter extends BaseQuickAdapter<Place, BaseViewHolder> {

    public PlaceItemAdapter(List<Place> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Place place) {
        helper.setText(R.id.text, "\t{fa-map-marker @color/colormain3}  " + place.getPlaceName());
        // Moves the text view to the top of its parent's drawing order so it is drawn above its
        // siblings.
        helper.getView(R.id.text).bringToFront();
        helper.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if(place.getpId().equals(0L)) return;

                EventBus.getDefault().post(new EventComm("select_place",place));
            }
        });
    }
}
