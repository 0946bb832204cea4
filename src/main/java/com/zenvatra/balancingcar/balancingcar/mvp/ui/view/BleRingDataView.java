/*
 * Shows a ring device's battery level and its activity and health readings in one card inflated
 * from a layout. The constructor inflates the layout, binds the child views through ButterKnife,
 * sets the label prefixes and fills every field with placeholders through setAllData. After that,
 * setActivityData and setHealthData animate each field from the last stored value to the new one.
 * animateCharge widens the charge bar and chooses its look once the bar stops. release clears the
 * bound views, so the other methods must not be called after it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import timber.log.Timber;

public class BleRingDataView extends FrameLayout {

    private View contentView = null;
    /**
     * Screen width minus 50dp. This is the width the charge bar reaches at 100%.
     */
    int contentWidth;
    private Unbinder unbinder;

    /**
     * onMeasure uses viewHeight for wrap_content layouts. It is half of the screen height minus
     * 50dp.
     */
    private int viewHeight, screenWidth;

    @BindView(R.id.iv_conned_bg)
    ImageView ivConnedBg;
    @BindView(R.id.label_lin)
    LinearLayout labelLin;
    @BindView(R.id.tv_heartRate)
    NumberAnimTextView tvHeartRate;
    @BindView(R.id.tv_bloodOxygen)
    NumberAnimTextView tvBloodOxygen;
    @BindView(R.id.tv_diastolicPressure)
    NumberAnimTextView tvDiastolicPressure;
    @BindView(R.id.tv_systolicPressure)
    NumberAnimTextView tvSystolicPressure;
    @BindView(R.id.label2_lin)
    LinearLayout label2Lin;
    @BindView(R.id.tv_charge)
    SuperTextView tvCharge;
    @BindView(R.id.tv_num_step)
    NumberAnimTextView tvNumStep;
    @BindView(R.id.tv_num_distance)
    NumberAnimTextView tvNumDistance;
    @BindView(R.id.tv_calorie)
    NumberAnimTextView tvCalorie;


    public BleRingDataView(Context context) {
        this(context, null);
    }

    public BleRingDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BleRingDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Example: a 1920 px screen at density 3 gives 50dp = 150 px, so viewHeight = (1920 - 150)
        // / 2 = 885.
        viewHeight = (ScreenUtils.getScreenHeight() - SizeUtils.dp2px(50)) / 2;
        screenWidth = ScreenUtils.getScreenWidth();
        contentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50);

        contentView = FrameLayout.inflate(getContext(), R.layout.ble_conn_ring_data, null);
        addView(contentView);
        // Binding has to come after the inflate, because the fields are looked up inside
        // contentView. The lines below need those fields to be non-null.
        unbinder = ButterKnife.bind(this, contentView);

        // These prefixes go to the animated number views. setAllData writes the same labels itself
        // with plain setText.
        tvHeartRate.setPrefixString("心率：");
        tvDiastolicPressure.setPrefixString("舒张压：");
        tvSystolicPressure.setPrefixString("收缩压：");
        tvBloodOxygen.setPrefixString("血氧：");

        // Initial state. The zeros make every value field show "--". The charge text stays unset
        // because tvCharge has no width before layout.
        setAllData(100, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * release sets unbinder to null, so a second call skips unbind. The binding's unbind throws if
     * it is called twice.
     */
    public void release() {
        if (unbinder != null)
            unbinder.unbind();
        unbinder = null;
        contentView = null;
        viewHeight = 0;
        screenWidth = 0;
    }

    /**
     * These are the values last passed in, and each one starts at 0. The next count animation
     * begins from them.
     */
    private int steps, distance, calories, heartRate, bloodOxygen, diastolicPressure, systolicPressure;

    public void animateCharge(final int electricQuantity) {
        // The work is posted to the view's queue so that tvCharge's width is read after layout has
        // had a chance to run.
        post(new Runnable() {
            @Override
            public void run() {
                // pro is the fraction of contentWidth. Example: 50 gives 0.5, so the bar animates
                // to contentWidth * 0.5 + 1. The +1 keeps the target width above zero even at 0%.
                final float pro = electricQuantity / 100f;
                Timber.e("---" + pro + "---" + contentWidth);

                ViewAnimator
                        .animate(tvCharge)
                        .waitForHeight()
                        .width(tvCharge.getWidth(), contentWidth * pro + 1)
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                // The animation can end after release has set tvCharge to null.
                                if (tvCharge == null) return;
                                // Above 40 the bar uses its drawable background with the shader
                                // off. At 40 or below it uses a gradient from a fixed green to a
                                // level color: 31 to 40 gold, 16 to 30 orange, 9 to 15 portland
                                // orange, 8 or less red. The last two levels also turn the second
                                // state off. Example: 12 gives portland orange with
                                // setShowState2(false).
                                if (electricQuantity > 40) {
                                    tvCharge.setShowState(true);
                                    tvCharge.setShowState2(true);
                                    tvCharge.setDrawableAsBackground(true);
                                    tvCharge.setShaderEnable(false);
                                } else {
                                    tvCharge.setShowState(false);
                                    tvCharge.setShowState2(true);
                                    tvCharge.setDrawableAsBackground(false);
                                    tvCharge.setShaderEnable(true);
                                    int strokeColor = Color.parseColor("#76D236");
                                    int solidColor = Color.parseColor("#1EC15F");

                                    if (electricQuantity > 30 && electricQuantity <= 40) {
                                        solidColor = ColorUtils2.getColor(getContext(), R.color.usc_gold);
                                    } else if (electricQuantity > 15 && electricQuantity <= 30) {
                                        solidColor = ColorUtils2.getColor(getContext(), R.color.oranges);
                                    }
                                    // The ranges do not overlap, so only one of these color
                                    // assignments applies to any value.
                                    if (electricQuantity > 8 && electricQuantity <= 15) {
                                        solidColor = ColorUtils2.getColor(getContext(), R.color.portland_orange);
                                        tvCharge.setShowState2(false);
                                    }
                                    if (electricQuantity <= 8) {
                                        solidColor = ColorUtils2.getColor(getContext(), R.color.red);
                                        tvCharge.setShowState2(false);
                                    }
                                    tvCharge.setShaderStartColor(strokeColor);
                                    tvCharge.setShaderEndColor(solidColor);
                                }

                            }
                        })
                        .duration(1300)
                        .bounce()
                        .start()
        ;
            }
        });

        // This runs right away rather than inside the post. At 0, or before the bar has been laid
        // out, the previous text stays.
        if (electricQuantity > 0 && tvCharge.getWidth() > 0) {
            tvCharge.setText(electricQuantity + "%");
        }


    }

    /**
     * Each positive value animates from the stored previous value. A zero or negative value leaves
     * its view alone, but it is still stored. Example: 500, then 0, then 800 leaves "500" showing,
     * then animates "0" to "800".
     */
    public void setActivityData(int numStep, int numDistance, int calorie) {
        if (numStep > 0)
            tvNumStep.setNumbers(String.valueOf(steps), String.valueOf(numStep));
        if (numDistance > 0)
            tvNumDistance.setNumbers(String.valueOf(distance), String.valueOf(numDistance));
        if (calorie > 0)
            tvCalorie.setNumbers(String.valueOf(calories), String.valueOf(calorie));
        steps = numStep;
        distance = numDistance;
        calories = calorie;
    }

    /**
     * Same rule as setActivityData. Non-positive readings keep the view unchanged but become the
     * start value for the next animation.
     */
    public void setHealthData(int heartRate, int bloodOxygen, int diastolicPressure, int systolicPressure) {

        if (heartRate > 0)
            tvHeartRate.setNumbers(String.valueOf(this.heartRate), String.valueOf(heartRate));
        if (bloodOxygen > 0)
            tvBloodOxygen.setNumbers(String.valueOf(this.bloodOxygen), String.valueOf(bloodOxygen));
        if (diastolicPressure > 0)
            tvDiastolicPressure.setNumbers(String.valueOf(this.diastolicPressure), String.valueOf(diastolicPressure));
        if (systolicPressure > 0)
            tvSystolicPressure.setNumbers(String.valueOf(this.systolicPressure), String.valueOf(systolicPressure));
        this.heartRate = heartRate;
        this.bloodOxygen = bloodOxygen;
        this.diastolicPressure = diastolicPressure;
        this.systolicPressure = systolicPressure;
    }

    /**
     * setAllData writes the text directly, with no animation, and leaves the stored start values
     * unchanged. Any non-positive number shows "--". The charge is only written as text, and only
     * once the bar has a width.
     */
    public void setAllData(final int electricQuantity, int numStep, int numDistance, int calorie, int heartRate, int bloodOxygen, int diastolicPressure, int systolicPressure) {

        if (electricQuantity > 0 && tvCharge.getWidth() > 0) {
            tvCharge.setText(electricQuantity + "%");
        }
        if (numStep <= 0)
            tvNumStep.setText("--");
        else
            tvNumStep.setText(String.valueOf(numStep));
        if (numDistance <= 0)
            tvNumDistance.setText("--");
        else
            tvNumDistance.setText(String.valueOf(numDistance));
        if (calorie <= 0)
            tvCalorie.setText("--");
        else
            tvCalorie.setText(String.valueOf(calorie));

        if (heartRate <= 0)
            tvHeartRate.setText("心率：" + "--");
        else
            tvHeartRate.setText("心率：" + heartRate);
        if (diastolicPressure <= 0)
            tvDiastolicPressure.setText("舒张压：" + "--");
        else
            tvDiastolicPressure.setText("舒张压：" + diastolicPressure);
        if (systolicPressure <= 0)
            tvSystolicPressure.setText("收缩压：" + "--");
        else
            tvSystolicPressure.setText("收缩压：" + systolicPressure);
        if (bloodOxygen <= 0)
            tvBloodOxygen.setText("血氧：" + "--");
        else
            tvBloodOxygen.setText("血氧：" + bloodOxygen);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * If either mode is AT_MOST, the view takes the spec's width and viewHeight. Example: EXACTLY
     * 1080 wide with AT_MOST height gives 1080 x viewHeight. If neither mode is AT_MOST, the
     * result from super stands.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width, viewHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {   //宽度wrap_content
            setMeasuredDimension(width, viewHeight);
        } else if (heightMode == MeasureSpec.AT_MOST) {   //高度为wrap_content
            setMeasuredDimension(width, viewHeight);
        }
    }

    /**
     * A null listener is ignored, so earlier listeners stay in place. Only the four health fields
     * get the listener.
     */
    public void setOnSyncClickListener(OnClickListener onSyncClickListener) {
        if (onSyncClickListener == null) return;
        tvHeartRate.setOnClickListener(onSyncClickListener);
        tvBloodOxygen.setOnClickListener(onSyncClickListener);
        tvSystolicPressure.setOnClickListener(onSyncClickListener);
        tvDiastolicPressure.setOnClickListener(onSyncClickListener);
    }
}
