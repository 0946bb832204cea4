/*
 * Lists BandRunTrack records in list_track_item rows, binding the row's views into the adapter's
 * fields with ButterKnife on every convert call. A track whose MAC is non-empty and contains a
 * colon shows its duration, distance in metres, upload time and screenshot, and the screenshot can
 * be opened in ImagePreviewActivity. Any other track shows its mileage in KM with its device
 * number. Every row's more link opens LocationFilterActivity for the track's upload time.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LocationFilterActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TrackItemAdapter extends BaseQuickAdapter<BandRunTrack, BaseViewHolder> {
    /**
     * These fields are overwritten by each bind, so they refer to the current row only while
     * convert runs. The listeners capture track instead of reading the fields later.
     */
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_ble_info)
    SpanTextView tvBleInfo;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public TrackItemAdapter(List<BandRunTrack> bandRunTracks) {
        super(R.layout.list_track_item, bandRunTracks);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BandRunTrack track) {

        if (track == null)
            return;

        ButterKnife.bind(this, helper.itemView);

        // isEmpty handles an empty or null MAC first, so contains is never called on null.
        if (TextUtils.isEmpty(track.getMac()) ? false : track.getMac().contains(":")) {
            // Mileage is cut to whole metres, so 1234.7 becomes 1234m.
            tvBleInfo.setText("总耗时:" + DateTimeUtils.formatDuration(track.getTimeCount()) + "总距离:" + (int) track.getMileage() + "m");
            tvTime.setText(TimeUtils.millis2String(track.getUploadTime()));
            ImageUtils.getInstance().loadUrlImage(mContext, ivImage, track.getScImage());
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The screenshot is treated as a local file path. The preview opens only if
                    // that file still exists; otherwise an error snackbar reports it.
                    File file = new File(track.getScImage());
                    if (file.exists()) {
                        List<String> imageUrls = new ArrayList<>();
                        imageUrls.add(track.getScImage());
                        ImagePreviewActivity.startWithUrls(mContext, imageUrls, view, 0);
                    } else {
                        SnackbarUtils.with(view).setMessage("轨迹截图已被删除...").showError();
                    }
                }
            });
        } else {
            tvBleInfo.setText(mContext.getString(R.string.trip) + ":" + "\t" + track.getMileage() + "\t" + "KM");
            tvTime.setText(track.getDeviceNo() + "\t" + TimeUtils.millis2String(track.getUploadTime()));
            // Clears any preview listener that a recycled row kept from a track of the other kind.
            // No image is loaded in this branch.
            ivImage.setOnClickListener(null);
        }

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationFilterActivity.launch(mContext, track.getUploadTime());
            }
        });
    }
}
