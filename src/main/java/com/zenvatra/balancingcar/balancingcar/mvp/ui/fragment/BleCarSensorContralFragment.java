/*
 * Drives the car by tilting the phone. OrientationListener reports pitch and roll, which become a
 * direction code from 0 to 4. While running is set, a 90 ms RxJava timer posts SendDataComm
 * function 9 with a direction byte and a speed byte. The start and stop buttons toggle running and
 * both post function 11 with an empty payload. When the page becomes invisible or its view is
 * destroyed, it posts a {0, 0} command and stops the sensor.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.OrientationListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorBigSurfaceView;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/** @描述:  传感器控制车体 */
public class BleCarSensorContralFragment extends SwipeBackBaseFragment {

    public static SwipeBackBaseFragment newInstance() {
        return new BleCarSensorContralFragment();
    }
    /** 启动页面 */
    public static void startPage(SwipeBackBaseFragment jumpPageInterFace) {
        // Pushes a new instance with the fragment's default start transaction.
        jumpPageInterFace.start(newInstance());
    }
    @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.bsb_dongli) BubbleSeekBar bsbDongli;
    @BindView(R.id.cbv_tt) ColorBigSurfaceView cbvTt;
    @BindView(R.id.stv_state) SuperTextView stvState;
    @BindView(R.id.stv_start) SuperTextView stvStart;
    @BindView(R.id.stv_stop) SuperTextView stvStop;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_back) SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    /**
     * Null until initData; the visibility callbacks check it before starting or stopping
     * listening.
     */
    private OrientationListener orientationListener;
    private float absPitch;
    private float absRoll;

    private boolean paused;
    /**
     * True between the start and stop buttons; the timer sends commands only while it is set.
     */
    private boolean running;

    /**
     * Taken from the slider only when the finger lifts, and sent cast to byte, that is, its low
     * eight bits.
     */
    public int speed = 63;

    /**
     * Set by the orientation callback and read by sendDirectionCommand: 1 and 4 come from positive
     * and negative pitch, 3 and 2 from positive and negative roll, and 0 from the dead zone.
     */
    public int direction = 0;

    /**
     * Updates the direction graphic and posts function 9. Code 0 sends {0, 0}, and codes 1 to 4
     * send 45, 90, 179 or 135 as the first byte with the speed as the second. Any other code only
     * updates the graphic.
     */
    private void sendDirectionCommand() {
        cbvTt.setCurDirection(direction);
        switch (direction) {
            case 0:
                stvState.setText("");
                EventBus.getDefault().post(new SendDataComm((byte) 9, new byte[] { 0, 0 }, true));
                break;
            case 1:
                stvState.setText("");
                EventBus.getDefault().post(new SendDataComm((byte) 9, new byte[] { 45, (byte) speed }, true));
                break;
            case 2:
                stvState.setText("");
                EventBus.getDefault().post(new SendDataComm((byte) 9, new byte[] { 90, (byte) speed }, true));
                break;
            case 3:
                stvState.setText("");
                EventBus.getDefault().post(new SendDataComm((byte) 9, new byte[] { (byte) 179, (byte) speed }, true));
                break;
            case 4:
                stvState.setText("");
                    EventBus.getDefault()
                            .post(new SendDataComm((byte) 9, new byte[] { (byte) 135, (byte) speed }, true));
                break;
            }
    }

    @Override protected void initView() {
        cbvTt.startBreathing();
    }
    @Override public void onDestroyView() {
        // A {0, 0} command is posted both before and after the superclass teardown.
        EventBus.getDefault().post(new SendDataComm((byte) 9, new byte[] { 0, 0 }, true));
        super.onDestroyView();
        EventBus.getDefault().post(new SendDataComm((byte) 9, new byte[] { 0, 0 }, true));


    }

    @Override public void onSupportInvisible() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (orientationListener != null) {
            orientationListener.stopListening();
        }
        super.onSupportInvisible();
        // The sensor stops first, and then a {0, 0} command is posted, so leaving the page sends
        // one last zero command.
        EventBus.getDefault().post(new SendDataComm((byte) 9, new byte[] { 0, 0 }, true));
    }

    @Override public void onSupportVisible() {
        super.onSupportVisible();
        // Keeps the screen on while the page is visible; onSupportInvisible clears the flag.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (orientationListener != null) {
            orientationListener.startListening();
        }
    }

    @SuppressLint("CheckResult") @Override protected void initData() {
        setToolbar(toolbar, "");
        orientationListener = new OrientationListener(context);
        // Without an accelerometer or a magnetic sensor the method returns early, so the
        // orientation callback, buttons, slider and timer are never set up.
        if (orientationListener.getAccelerometer() == null) {
            ToastUtils2.show(context, "此手机不支持陀螺仪控制！");
            return;
        }
        if (orientationListener.getMagneticField() == null) {
            ToastUtils2.show(context, "此手机不支持陀螺仪控制！");
            return;
        }
        orientationListener.setOnOrientationChangedListener(new OrientationListener.OnOrientationChangedListener() {
            float threshold = 10f;
            @Override public void onOrientationChanged(float azimuth, float pitch, float roll) {
                absPitch = Math.abs(pitch);
                absRoll = Math.abs(roll);
                // Dead zone: when |pitch| + |roll| is below 17, the code is 0. For example, pitch
                // 15 and roll 4 give 19, pitch dominates and is above 10, so the code is 1. Pitch
                // 9 and roll 9 give 18, but neither passes 10, so the previous code stays.
                if (absPitch + absRoll < threshold * 1.7) {
                    direction = 0;
                } else if (absPitch > absRoll) {
                    if (pitch > threshold) {
                        direction = 1;
                    } else if (pitch < -threshold) {
                        direction = 4;
                    }
                } else {
                    if (roll > threshold) {
                        direction = 3;
                    } else if (roll < -threshold) {
                        direction = 2;
                    }
                }
            }
        });

        stvStart.setOnClickListener(new SafeClickListener() {
            // Setting running lets the timer begin sending, and the button swaps to stop.
            @Override protected void onSafeClick(View v) {
                running = true;
                v.setVisibility(View.GONE);
                stvStop.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new SendDataComm((byte) 11, new byte[] {}, true));
            }
        });
        stvStop.setOnClickListener(new SafeClickListener() {
            @Override protected void onSafeClick(View v) {
                running = false;
                v.setVisibility(View.GONE);
                stvStart.setVisibility(View.VISIBLE);
                // Sends a {0, 0} direction command at once, before the function 11 frame, because
                // the timer stops sending once running is false.
                direction=0;
                sendDirectionCommand();
                EventBus.getDefault().post(new SendDataComm((byte) 11, new byte[] {}, true));
            }
        });

        bsbDongli.setProgress(speed);
        bsbDongli.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                speed = progress;
            }

            @Override public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                                                                                                        boolean fromUser) {

            }

            @Override public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                                                                                                          boolean fromUser) {

            }
        });
        // Ticks every 90 ms (about 11 per second) on the main thread through
        // RxUtils.mainThreadTransformer, and each tick sends the current direction only while
        // running is set.
        Observable.interval(90L, TimeUnit.MILLISECONDS)
                  .compose(RxUtils.mainThreadTransformer(this))
                  .subscribe(new Consumer<Long>() {
                      @Override public void accept(Long aLong) throws Exception {
                          if (running) {
                              sendDirectionCommand();
                          }
                      }
                  });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sensor_contral;
    }
}
