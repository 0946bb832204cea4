/*
 * Gives an activity two shortcuts into the band run screen, chosen by an int mode. In mode 1 an
 * accelerometer listener opens the screen when any axis reaches 12. In mode 2 a round image button
 * is added to the activity's content frame, and it can be dragged and opens the screen when
 * tapped. Both paths read the last BLE address from preferences and pass it to BandRunActivity.
 * Other modes do nothing, and stopSensor releases the listener that mode 1 registered.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart.band;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandRunActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.makeramen.roundedimageview.RoundedImageView;

public class RunFloatingController implements SensorEventListener {

    private FragmentActivity activity;
    private SensorManager sensorManager;

    public RunFloatingController(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Only mode 1 assigns sensorManager; for any other mode it stays null, which stopSensor checks
     * for.
     */
    public void startModeSensor(int mode) {
        if (mode == 1) {
            //获取传感器管理服务
            sensorManager = (SensorManager) activity.getSystemService(activity.SENSOR_SERVICE);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stopSensor() {
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
    }


    /**
     * Only mode 2 adds a button, and only when the content view is a FrameLayout. Each call adds
     * one more button.
     */
    public void showFloatingButton(int mode) {
        if (mode == 2) {
            final View rootView = activity.findViewById(android.R.id.content);
            if (rootView instanceof FrameLayout) {
                final FrameLayout rootFrame = (FrameLayout) rootView;
                final RoundedImageView stackView = new RoundedImageView(activity);
                stackView.setOval(true);
                stackView.setBorderColor(ColorUtils2.getColor(activity, R.color.colorPrimary));
                stackView.setBorderWidth(1f);
                stackView.setImageResource(R.mipmap.ble_ring_run);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        SizeUtils.dp2px(50),
                        SizeUtils.dp2px(50));
                params.gravity = Gravity.END; // 这时rightMargin才有效，不然是leftMargin有效
                // margin is 18dp in pixels. The button sits 7 × 18 = 126dp from the top and 18dp
                // from the right, and the drag slop is a quarter of the margin in whole pixels. At
                // density 3: margin 54px, top 378px, slop 13px.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        18, activity.getResources().getDisplayMetrics());
                params.topMargin = margin * 7;
                params.rightMargin = margin;
                stackView.setLayoutParams(params);
                rootFrame.addView(stackView);
                // The touch listener consumes events and calls performClick itself for taps, so
                // the click listener below runs through that path.
                stackView.setOnTouchListener(new DraggableTouchListener(stackView, margin / 4));
                stackView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mac = PreferenceStore.getInstance().getString("BLE_LAST_ADDR", "");
                        BandRunActivity.start(activity, mac);
                    }
                });
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        float[] values = event.values;
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // Each axis is tested separately against 12 m/s². Gravity alone gives about 9.8 on one
            // axis, so (0.3, 9.7, 1.1) does nothing, while a shake giving (13.0, 9.0, 2.0) opens
            // the run screen.
            if (Math.abs(values[0]) >= 12 || Math.abs(values[1]) >= 12 || Math.abs(values[2]) >= 12) {
                String mac = PreferenceStore.getInstance().getString("BLE_LAST_ADDR", "");
                BandRunActivity.start(activity, mac);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Moves the view with the finger and turns short touches into clicks. While the finger stays
     * within clickLimit of the down point on both axes, the touch remains a pending click. Any
     * larger move cancels the click and drags the view instead.
     */
    private class DraggableTouchListener implements View.OnTouchListener {

        private View view;
        private float offsetX;
        private float offsetY = 0;

        private float downRawX;
        private float downRawY = 0;
        private int clickLimit;
        private boolean clickPending;

        DraggableTouchListener(View stackView, int clickLimitValue) {
            this.view = stackView;
            this.clickLimit = clickLimitValue;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float eX = event.getRawX();
            float eY = event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clickPending = true;
                    downRawX = eX;
                    downRawY = eY;
                    // The offset between the view's position and the finger's raw screen point is
                    // kept, so the view follows the finger without jumping its corner under it.
                    offsetX = view.getX() - event.getRawX();
                    offsetY = view.getY() - event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once clickPending turns false it stays false until the next down, so moving
                    // back inside the limit does not bring the click back.
                    if (Math.abs(eX - downRawX) < clickLimit && Math.abs(eY - downRawY) < clickLimit && clickPending) {
                        // 这里处理点击事件，无视点击时的抖动
                        clickPending = true;
                        break;
                    }
                    clickPending = false;
                    view.setX(event.getRawX() + offsetX);
                    view.setY(event.getRawY() + offsetY);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A cancel is handled the same as a release. Only the signed X distance is
                    // checked here; clickPending already records whether any move left the limit.
                    if (eX - downRawX < clickLimit && clickPending) {
                        // 这里处理点击事件，无视抬起时的抖动
                        view.performClick();
                    }
                    break;
                default:
                    // Other actions, such as extra pointers, are returned unhandled.
                    return false;
            }

            return true;
        }
    }

}
