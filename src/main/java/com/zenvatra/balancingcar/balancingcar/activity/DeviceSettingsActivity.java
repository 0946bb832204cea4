/*
 * Shows and edits the settings of one device, which newInstance opens with an image, a speed
 * ceiling and a device number. Each control saves its value in PrefsHelper and posts a
 * SendDataComm on the default EventBus, made of a command byte and a short payload. On the next
 * start the same keys are read back to restore the controls. initEventAndData reads the extras and
 * sets the title, then calls init to start the image animation and wire the controls, then calls
 * initImage. The animation loops until onDestroy cancels it. Color picks and "setCarColor" events
 * both go through setColor.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.PrefsHelper;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.ble.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.fragment.MainFragment;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhou.colorpalette.ColorSelectDialog;

/**
 * Settings screen for one device; its state lives in the fields below plus PrefsHelper keys named
 * after each control.
 */
@Deprecated
public class DeviceSettingsActivity extends SwipeSimpleActivity {

    /**
     * Starts this screen; initEventAndData reads the three extras back under the same keys.
     */
    public static void newInstance(Context context, int image, int maxSpeed, int device_no) {
        Intent intent = new Intent(context, DeviceSettingsActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("maxSpeed", maxSpeed);
        intent.putExtra("device_no", device_no);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_set)
    ImageView imageSet;
    @BindView(R.id.maxspeed_num)
    TextView maxspeedNum;
    @BindView(R.id.seek_maxspeed)
    DiscreteSeekBar seekMaxspeed;
    @BindView(R.id.dongli_num)
    TextView dongliNum;
    @BindView(R.id.seek_dongli)
    DiscreteSeekBar seekDongli;
    @BindView(R.id.zhuanxiang_num)
    TextView zhuanxiangNum;
    @BindView(R.id.seek_zhuanxiang)
    DiscreteSeekBar seekZhuanxiang;
    @BindView(R.id.timer_close)
    IconTextView timerClose;
    @BindView(R.id.timer_close_num)
    TextView timerCloseNum;
    @BindView(R.id.segmented)
    SegmentedGroup segmented;
    @BindView(R.id.long_small_tag)
    TextView longSmallTag;
    @BindView(R.id.type_long_small_tag)
    IconTextView typeLongSmallTag;
    @BindView(R.id.type_long_small_lin)
    LinearLayout typeLongSmallLin;
    @BindView(R.id.type_adjustment_sub)
    SuperIconTextView typeAdjustmentSub;
    @BindView(R.id.type_adjustment_add)
    SuperIconTextView typeAdjustmentAdd;
    @BindView(R.id.type_adjustment_lin)
    LinearLayout typeAdjustmentLin;
    @BindView(R.id.type_color_tag)
    IconTextView typeColorTag;
    @BindView(R.id.type_color_bg)
    TextView typeColorBg;
    @BindView(R.id.type_color_lin)
    LinearLayout typeColorLin;
    @BindView(R.id.button21)
    RadioButton button21;
    @BindView(R.id.button22)
    RadioButton button22;
    @BindView(R.id.button23)
    RadioButton button23;
    /**
     * Image resource to show; 0 makes initImage use a placeholder icon instead.
     */
    int res;
    /**
     * Upper end of seekMaxspeed; half of it is the bar's default when nothing was saved.
     */
    int maxSpeed;
    /**
     * Picks the toolbar title and, when 2, shows the color, adjustment and long/small rows.
     */
    int device_no;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定到butterknife
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The animators repeat without end, so they are stopped with the screen.
        if (animSet != null) {
            animSet.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initEventAndData() {

        // With no extras bundle at all, the three fields keep their Java default of 0; the
        // fallbacks 0, 15 and 0 apply only when the bundle exists but lacks a key.
        if (null != getIntent().getExtras()) {
            res = getIntent().getExtras().getInt("image", 0);
            maxSpeed = getIntent().getExtras().getInt("maxSpeed", 15);
            device_no = getIntent().getExtras().getInt("device_no", 0);
        }
        // device_no must be set before init(), which uses it to choose which rows are visible.
        setToolBar(toolbar, "" + MainFragment.getNameForNo(device_no));
        init();
        initImage();
    }

    /**
     * Extends the parent's immersion bar setup by passing the toolbar as its title bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(toolbar)
                .init();
    }

    /**
     * The set and its animators are kept as fields so onDestroy can cancel the endless animation.
     */
    private AnimatorSet animSet = null;
    private ObjectAnimator fadeInOut = null;
    private ObjectAnimator scalX = null;
    private ObjectAnimator scalY = null;

    /**
     * Each animator loops forever, reversing direction after every 20-second pass, so the image
     * keeps pulsing until the set is cancelled.
     */
    private void setAnimP(ObjectAnimator animator) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(20000);
    }

    /**
     * Starts the animation, restores saved control values, then attaches listeners; restoring
     * before attaching means restored values are not saved or sent again.
     */
    private void init() {
        animSet = new AnimatorSet();
        // The set's linear interpolator makes scale and fade move at a steady rate between
        // keyframes.
        animSet.setInterpolator(new LinearInterpolator());

        // Keyframes swell to 1.3, return, shrink to 0.7 and return, so the image pulses around its
        // normal size.
        scalX = ObjectAnimator.ofFloat(imageSet, "scaleX", 1.0f, 1.3f, 1.0f, 0.7f, 1.0f);
        scalY = ObjectAnimator.ofFloat(imageSet, "scaleY", 1.0f, 1.3f, 1.0f, 0.7f, 1.0f);
        // Alpha starts and ends at 0, so each pass fades the image in from invisible and back out.
        fadeInOut = ObjectAnimator.ofFloat(imageSet, "alpha", 0f, 0.8f, 0.5f, 1f, 0f);
        setAnimP(scalX);
        setAnimP(scalY);
        setAnimP(fadeInOut);
        animSet.play(fadeInOut).with(scalX).with(scalY);
        animSet.start();

        // The three extra rows show only for device number 2; any other number hides them.
        typeColorLin.setVisibility(device_no == 2 ? View.VISIBLE : View.GONE);
        typeAdjustmentLin.setVisibility(device_no == 2 ? View.VISIBLE : View.GONE);
        typeLongSmallLin.setVisibility(device_no == 2 ? View.VISIBLE : View.GONE);
        // Restores the saved color, white if none; lastColor starts at 0, so this first call posts
        // command 14 unless the saved color is 0.
        setColor(PrefsHelper.getInstance().getInt("typeLastColor", Color.WHITE));
        // check() runs before the listener is attached, so restoring the saved segment posts
        // nothing and leaves the two seek bars alone.
        segmented.check(PrefsHelper.getInstance().getInt("check_id", R.id.button21));
        segmented.setOnCheckedChangeListener(new SegmentedGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                LogUtil.d("check_id:" + ((RadioButton) group.findViewById(checkedId)).getText().toString());
                PrefsHelper.getInstance().putInt("check_id",checkedId);
                // 0.5 stays only if the checked id matches none of the three buttons.
                float mul = 0.5f;
                switch (checkedId) {
                    case R.id.button21:
                        EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
                        mul = 0.7f;
                        break;
                    case R.id.button22:
                        EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
                        mul = 0.8f;
                        break;
                    case R.id.button23:
                        EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
                        mul = 0.9f;
                        break;
                }
                // Both bars go to a truncated fraction of their max: with a max of 50, button22
                // gives (int)(50 * 0.8f) = 40.
                seekDongli.setProgress((int) (seekDongli.getMax() * mul));
                seekZhuanxiang.setProgress((int) (seekZhuanxiang.getMax() * mul));
            }
        });

        // Each segment also posts command 8 on every click, which covers a tap on the segment
        // already checked, where the change listener does not fire.
        button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
            }
        });
        button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
            }
        });
        button23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
            }
        });
        // Range is 5 to maxSpeed; the saved value is restored, or maxSpeed / 2, which is 15 / 2 =
        // 7 with the default.
        seekMaxspeed.setMin(5);
        seekMaxspeed.setMax(maxSpeed);
        seekMaxspeed.setProgress(PrefsHelper.getInstance().getInt("seekMaxspeed", (int) (maxSpeed / 2)));
        // The fallbacks 10 and 30 apply until a value has been stored under these keys.
        seekDongli.setProgress(PrefsHelper.getInstance().getInt("seekDongli", (int) 10));
        seekZhuanxiang.setProgress(PrefsHelper.getInstance().getInt("seekZhuanxiang", (int) 30));
        // Labels copy each bar's progress as it stands after restoring.
        maxspeedNum.setText(String.valueOf(seekMaxspeed.getProgress()));
        dongliNum.setText(String.valueOf(seekDongli.getProgress()));
        zhuanxiangNum.setText(String.valueOf(seekZhuanxiang.getProgress()));
        timerCloseNum.setText(PrefsHelper.getInstance().getString("timerClose", ""));
        longSmallTag.setText(PrefsHelper.getInstance().getString("typeLongSmallTag", ""));
        // From here on, each bar change updates its label, saves the value under the given key and
        // posts the matching command.
        seekMaxspeed.setOnProgressChangeListener(new ProgressChangeListener(maxspeedNum, "seekMaxspeed"));
        seekDongli.setOnProgressChangeListener(new ProgressChangeListener(dongliNum, "seekDongli"));
        seekZhuanxiang.setOnProgressChangeListener(new ProgressChangeListener(zhuanxiangNum, "seekZhuanxiang"));
        timerClose.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(final View v) {
                final String[] items = new String[]{"", "", ""};
                new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The label and the saved text both take the chosen item, so the same
                        // choice shows on the next start.
                        timerCloseNum.setText(items[which]);
                        PrefsHelper.getInstance().putString("timerClose", items[which]);
                        // The row index picks the first payload byte: 0 gives 5, 1 gives 10, 2
                        // gives 15; the other three bytes stay 0.
                        int kd = 5;
                        switch (which) {
                            case 1:
                                kd = 10;
                                break;
                            case 2:
                                kd = 15;
                                break;
                        }
                        EventBus.getDefault().post(new SendDataComm((byte) 7, new byte[]{(byte) kd, 0, 0, 0}, true));
                    }
                }).show();
            }
        });

        typeLongSmallTag.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(final View v) {
                final String[] items = new String[]{"", ""};
                new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        longSmallTag.setText(items[which]);
                        PrefsHelper.getInstance().putString("typeLongSmallTag", items[which]);
                        // Row 0 sends 1 and row 1 sends 2 as the first byte of command 12.
                        int kd = 1;
                        switch (which) {
                            case 1:
                                kd = 2;
                                break;
                        }
                        EventBus.getDefault().post(new SendDataComm((byte) 12, new byte[]{(byte) kd, 0, 0, 0}, true));
                    }
                }).show();
            }
        });

        // Each adjustment button posts command 13 with an empty payload.
        typeAdjustmentSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SendDataComm((byte) 13, new byte[]{}, true));
            }
        });

        typeAdjustmentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SendDataComm((byte) 13, new byte[]{}, true));
            }
        });
        typeColorLin.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog is built once and reused; its listener passes the chosen color to
                // setColor, which saves it and sends it.
                if (colorSelectDialog == null) {
                    colorSelectDialog = new ColorSelectDialog(mContext);
                    colorSelectDialog.setOnColorSelectListener(new ColorSelectDialog.OnColorSelectListener() {
                        @Override
                        public void onSelectFinish(int color) {
                            setColor(color);
                        }
                    });
                }
                // Opens the palette on the current color each time.
                colorSelectDialog.setLastColor(lastColor);
                colorSelectDialog.show();
            }
        });
    }

    /**
     * Created on the first tap of the color row.
     */
    private ColorSelectDialog colorSelectDialog = null;

    /**
     * Listener shared by the three seek bars; the key names the PrefsHelper entry and also picks
     * the command byte.
     */
    private class ProgressChangeListener implements DiscreteSeekBar.OnProgressChangeListener {
        TextView valueView;
        String key;

        public ProgressChangeListener(TextView valueView, String key) {
            this.valueView = valueView;
            this.key = key;
        }

        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            // The label is optional; the value is still saved and sent without one.
            if (valueView != null) {
                valueView.setText(String.valueOf(value));
            }
            // fromUser is not checked, so changes set from code that reach this listener are saved
            // and sent as well.
            PrefsHelper.getInstance().putInt(key, value);
            int cmd = 0;
            // Keys map to commands: seekDongli gives 5, seekZhuanxiang gives 6, and any other key
            // (seekMaxspeed) gives 4.
            switch (key) {
                case "seekDongli":
                    cmd = 5;
                    break;
                case "seekZhuanxiang":
                    cmd = 6;
                    break;
                default:
                    cmd = 4;
                    break;
            }
            // The (byte) cast keeps the low 8 bits, so a value above 127 arrives as a negative
            // byte, e.g. 200 becomes -56.
            EventBus.getDefault().post(new SendDataComm((byte) cmd, new byte[]{(byte) value, 0, 0}, true));
        }

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

        }
    }


    /**
     * Works on a new thread and sends every view change back to the UI thread through post.
     */
    @Deprecated
    private void initImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // res 0 means no picture was passed, so a 25dp light-gray image icon is shown.
                if (res == 0) {
                    final Drawable drawable = new IconDrawable(mContext,
                            FontAwesomeIcons.fa_image).colorRes(R.color.light_gray).sizeDp(25);
                    imageSet.post(new Runnable() {
                        @Override
                        public void run() {
                            imageSet.setImageDrawable(drawable);
                        }
                    });
                    // Two seconds later the title shows the device name if App.isConnectBle is
                    // set, and an empty string if not.
                    toolbar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != toolbar)
                                toolbar.setTitle(App.isConnectBle ? "" + MainFragment.getNameForNo(device_no) : "");
                        }
                    }, 2000);
                } else {
                    if (null != imageSet)
                        imageSet.post(new Runnable() {
                            @Override
                            public void run() {
                                // The image is loaded on the UI thread through imageSet.post.
                                ImageLoader2.getInstance().load(mContext, imageSet, res);
                            }
                        });
                }
            }
        }).start();
    }

    /**
     * Last color posted; it starts at 0, so the first setColor with any non-zero color posts it.
     */
    private int lastColor;

    /**
     * Always saves the color and paints the swatch, but posts command 14 only when the color
     * differs from lastColor. The payload is red, green and blue cast to bytes, then a 0; 0xFF8000
     * gives -1, -128, 0, 0.
     */
    public void setColor(int color) {
        PrefsHelper.getInstance().putInt("typeLastColor", color);
        if (lastColor != color) {
            EventBus.getDefault().post(new SendDataComm((byte) 14, new byte[]{(byte) Color.red(color), (byte) Color.green(color), (byte) Color.blue(color), 0}, false));
        }
        lastColor = color;
        typeColorBg.setBackgroundColor(color);
    }

    /**
     * Acts only on an EventComm whose type text is "setCarColor"; its param must be an Integer or
     * the (int) cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        if (event.getTypeText().equals("setCarColor")) {
            setColor((int) event.getParamObj());
        }
    }
}
