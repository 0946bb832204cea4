/*
 * Shows a cancelable bottom sheet summing up one finished run: distance, total time, average time
 * per kilometre and calories, plus a share action. showDialog puts the device address and the
 * run's time into the arguments, and bindView reads them back, binds the views and fetches the run
 * record from RunDataManager by that time. If no record is found it shows a toast and closes at
 * once; otherwise it fills the texts and wires sharing. onDestroyView releases the bindings made
 * in bindView.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.RunDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.makeramen.roundedimageview.RoundedImageView;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * 跑步结束后显示运动数据的底部弹窗
 */
public class BandRunEndBottomDialog extends BottomDialog {
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_visiCicle)
    ImageView ivVisiCicle;
    @BindView(R.id.iv_bg)
    RoundedImageView ivBg;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tv_count_distance)
    TextView tvCountDistance;
    @BindView(R.id.tv_count_time)
    AppCompatTextView tvCountTime;
    @BindView(R.id.tv_avg_time)
    AppCompatTextView tvAvgTime;
    @BindView(R.id.tv_count_cal)
    AppCompatTextView tvCountCal;
    String macAddress;
    /**
     * Read from the "time" argument and used as the key for the run record lookup.
     */
    long trackTime;

    //卡路里=里程(公里) × 60 × 1.036
    static String calcCalories(float mileage) {
        // The mileage is divided by 1000 to get kilometres, then multiplied by 60 × 1.036 and
        // rounded to one decimal; for example 5000 gives 5 × 62.16 = "310.8".
        return String.format("%.1f", mileage * 60 * 1.036f / 1000);
    }

    public static String formatDistance(float mileage) {
        // Divides by 1000 and keeps two decimals, so 1234 becomes "1.23" and 5000 becomes "5.00".
        return String.format("%.2f", mileage / 1000);
    }

    /**
     * The keys "mac" and "time" must match the reads in bindView. The time is the key that later looks
     * up the run track.
     */
    public static void showDialog(String mac, long time, FragmentManager fragmentManager) {
        BandRunEndBottomDialog dialog = new BandRunEndBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putLong("time", time);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager);
    }

    /**
     * Set in bindView and used in onDestroyView, so bindView must have run before the view is
     * destroyed.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in bindView once the view is gone. Unbinding a second time
        // throws.
        unbinder.unbind();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_bottom_band_run_end;
    }

    @Override
    public void bindView(View view) {
        // Both the back key and a touch outside the sheet close it.
        setCancelable(true);
        setCancelOutside(true);
        // Binding comes first because every view field used below stays null until this call
        // returns.
        unbinder = ButterKnife.bind(this, view);
        macAddress = getArguments().getString("mac");
        trackTime = getArguments().getLong("time");
        ivShare.setImageDrawable(new IconDrawable(getContext(), FontAwesomeIcons.fa_share_square_o).colorRes(R.color.colorPrimary).sizeDp(30));
        ivVisiCicle.setImageResource(R.mipmap.bga_pp_ic_delete);
        // Tapping the close icon or the content layout dismisses the sheet.
        ivVisiCicle.setOnClickListener(v -> dismiss());
        constraintLayout.setOnClickListener(v -> dismiss());
        BandRunTrack track = RunDataManager.getManager().getItem(trackTime);
        // A missing record ends binding here, so the text views keep their layout defaults and the
        // share icon never gets a listener.
        if (track == null) {
            ToastUtils.showShort("运动数据加载异常");
            dismiss();
            return;
        }
        tvCountDistance.setText(formatDistance(track.getMileage()));
        // Each label ends with a newline so its value shows on a second line below it.
        tvAvgTime.setText("平均公里用时\n" + DateTimeUtils.formatDuration(track.getAvgTimeCount()));
        tvCountTime.setText("用时\n" + DateTimeUtils.formatDuration(track.getTimeCount()));
        tvCountCal.setText("消耗卡路里\n" + calcCalories(track.getMileage()));
        // The host activity must be a SwipeSimpleActivity or this cast throws; the message reuses
        // the same two-decimal distance and duration format as the labels, and the record's
        // getScImage value is passed along with it.
        ivShare.setOnClickListener(v -> {
            ((SwipeSimpleActivity) getActivity()).shareContent("运动打卡", "本次里程" + formatDistance(track.getMileage()) + "用时" + DateTimeUtils.formatDuration(track.getTimeCount())
                    , "https://community.sample-vendor.example/download", track.getScImage(), true);
            // The sheet closes right after the share is handed off.
            dismiss();
        });
    }


}
