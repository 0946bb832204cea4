/*
 * Settings screen for one balancing car. It restores saved PreferenceStore values into seek bars,
 * a three-way segmented choice, a timer text, a tag text and a color swatch. Each user change is
 * saved under the key it is restored from and posted on the default EventBus as a SendDataComm
 * command. initViews reads the launch extras, then setupViews builds views and listeners, then
 * loadImageAndTitle fills the header image and title off the main thread. A pulsing header
 * animation runs until onDestroy cancels it, and EventComm posts named setCarColor reach
 * setTypeColor.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import info.hoang8f.android.segmented.SegmentedGroup;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class DeviceSettingsActivity
        extends SwipeSimpleActivity {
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
     * The set and its three animators are kept in fields so onDestroy can cancel the endlessly
     * repeating animation.
     */
    private AnimatorSet animatorSet = null;
    private ObjectAnimator alphaAnimator = null;
    private ObjectAnimator scaleXAnimator = null;
    private ObjectAnimator scaleYAnimator = null;
    /**
     * Last color posted to the car. It starts at 0, so the first setTypeColor call with any other
     * color posts command 14.
     */
    private int lastColor;

    /**
     * These extra keys must match the ones read in initViews. An image of 0 makes
     * loadImageAndTitle show a placeholder icon instead of a resource image.
     */
    public static void start(Context context, int image, int maxspeed, int deviceNo) {
        Intent intent = new Intent(context, DeviceSettingsActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("maxSpeed", maxspeed);
        intent.putExtra("device_no", deviceNo);
        context.startActivity(intent);
    }

    private void setupViews() {
        // Alpha and both scales run together with linear timing and reverse on each repeat, so the
        // header image fades and pulses between 0.7 and 1.3 times its size without end.
        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        scaleXAnimator = ObjectAnimator.ofFloat(imageSet, "scaleX", 1.0f, 1.3f, 1.0f, 0.7f, 1.0f);
        scaleYAnimator = ObjectAnimator.ofFloat(imageSet, "scaleY", 1.0f, 1.3f, 1.0f, 0.7f, 1.0f);
        alphaAnimator = ObjectAnimator.ofFloat(imageSet, "alpha", 0f, 0.8f, 0.5f, 1f, 0f);
        configureAnimator(scaleXAnimator);
        configureAnimator(scaleYAnimator);
        configureAnimator(alphaAnimator);
        animatorSet.play(alphaAnimator).with(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
        // The color, adjustment and long/small rows are shown only when deviceNo is 2. Otherwise
        // they are removed from the layout.
        typeColorLin.setVisibility(deviceNo == 2 ? View.VISIBLE : View.GONE);
        typeAdjustmentLin.setVisibility(deviceNo == 2 ? View.VISIBLE : View.GONE);
        typeLongSmallLin.setVisibility(deviceNo == 2 ? View.VISIBLE : View.GONE);
        // Restores the saved color. The default -1 is opaque white as an ARGB int, and because
        // lastColor is still 0, this call posts that color to the car.
        setTypeColor(PreferenceStore.getInstance().getInt("typeLastColor", -1));
        // The saved choice is checked before the listener is attached, so restoring it neither
        // saves it again nor posts a command.
        segmented.check(PreferenceStore.getInstance().getInt("check_id", R.id.button21));
        segmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                View checkedRadioButton = radioGroup.findViewById(i);
                Logger.e("check_id:" + ((RadioButton) checkedRadioButton).getText().toString());
                PreferenceStore.getInstance().putInt("check_id", i);
                // Each choice sets both seek bars to a fraction of their max. With a max of 100,
                // button22 gives 0.8 * 100 = 80. An id outside the three cases keeps 0.5 and posts
                // nothing.
                float percent = 0.5f;
                switch (i) {
                    case R.id.button21:
                        percent = 0.7f;
                        EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
                        break;
                    case R.id.button22:
                        percent = 0.8f;
                        EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
                        break;
                    case R.id.button23:
                        percent = 0.9f;
                        EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
                        break;

                }
                // The int cast truncates, so 0.7 * 15 = 10.5 becomes 10.
                seekDongli.setProgress((int) (percent * seekDongli.getMax()));
                seekZhuanxiang.setProgress((int) (percent * seekZhuanxiang.getMax()));
            }
        });
        // Clicks post command 8 even when the clicked button is already checked, a case in which
        // the checked-change listener does not run.
        button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
            }
        });
        button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
            }
        });
        button23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SendDataComm((byte) 8, new byte[]{}, true));
            }
        });
        // The range is set before the progress is restored. The default progress is half the max
        // by integer division, so a max of 15 gives 7.
        seekMaxspeed.setMin(5);
        seekMaxspeed.setMax(maxSpeed);
        seekMaxspeed.setProgress(PreferenceStore.getInstance().getInt("seekMaxspeed", maxSpeed / 2));
        seekDongli.setProgress(PreferenceStore.getInstance().getInt("seekDongli", 10));
        seekZhuanxiang.setProgress(PreferenceStore.getInstance().getInt("seekZhuanxiang", 30));
        // The number labels copy the restored progress here because the listeners that normally
        // update them are not attached yet.
        maxspeedNum.setText(String.valueOf(seekMaxspeed.getProgress()));
        dongliNum.setText(String.valueOf(seekDongli.getProgress()));
        zhuanxiangNum.setText(String.valueOf(seekZhuanxiang.getProgress()));
        timerCloseNum.setText(PreferenceStore.getInstance().getString("timerClose", ""));
        longSmallTag.setText(PreferenceStore.getInstance().getString("typeLongSmallTag", ""));

        // Each listener gets its label and the preference key, and SeekProgressListener also uses
        // the key to pick the command id.
        seekMaxspeed.setOnProgressChangeListener(new SeekProgressListener(maxspeedNum, "seekMaxspeed"));
        seekDongli.setOnProgressChangeListener(new SeekProgressListener(dongliNum, "seekDongli"));
        seekZhuanxiang.setOnProgressChangeListener(new SeekProgressListener(zhuanxiangNum, "seekZhuanxiang"));
        timerClose.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The chosen index, not the item text, decides the value sent. The text is only
                // shown and saved for the next start.
                final String[] items = new String[]{"", "", ""};
                new AlertDialog.Builder(context)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int item) {
                                timerCloseNum.setText(items[item]);
                                PreferenceStore.getInstance().putString("timerClose", items[item]);
                                // Index 0, 1 or 2 maps to 5, 10 or 15, sent with command 7 as the
                                // first of four payload bytes. The default of 5 is kept only for
                                // an index outside these cases.
                                int timerCloseValue = 5;
                                switch (item) {
                                    case 0:
                                        timerCloseValue = 5;
                                        break;
                                    case 1:
                                        timerCloseValue = 10;
                                        break;
                                    case 2:
                                        timerCloseValue = 15;
                                        break;
                                }
                                EventBus.getDefault().post(new SendDataComm((byte) 7, new byte[]{(byte) timerCloseValue, 0, 0, 0}, true));
                            }
                        }).show();
            }
        });
        typeLongSmallTag.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                final String[] items = new String[]{"", ""};
                new AlertDialog.Builder(context)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int item) {
                                longSmallTag.setText(items[item]);
                                PreferenceStore.getInstance().putString("typeLongSmallTag", items[item]);
                                // Index 0 sends 1 and index 1 sends 2, as the first of four
                                // payload bytes with command 12.
                                int longSmallValue = 1;
                                switch (item) {
                                    case 0:
                                        longSmallValue = 1;
                                        break;
                                    case 1:
                                        longSmallValue = 2;
                                        break;
                                }
                                EventBus.getDefault().post(new SendDataComm((byte) 12, new byte[]{(byte) longSmallValue, 0, 0, 0}, true));
                            }
                        }).show();
            }
        });
        // Both adjustment buttons post command 13 with an empty payload.
        typeAdjustmentSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SendDataComm((byte) 13, new byte[]{}, true));
            }
        });
        typeAdjustmentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SendDataComm((byte) 13, new byte[]{}, true));
            }
        });
        typeColorLin.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
            }
        });
    }

    @Deprecated
    private void loadImageAndTitle() {
        // The work runs on a new thread, and every view change is posted back to the view's UI
        // thread, because Android views may only be touched there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // imageRes is 0 when no image extra was passed.
                if (imageRes == 0) {
                    final IconDrawable icon = new IconDrawable(context, FontAwesomeIcons.fa_image)
                            .colorRes(R.color.light_gray).sizeDp(25);
                    imageSet.post(new Runnable() {
                        @Override
                        public void run() {
                            imageSet.setImageDrawable(icon);

                        }
                    });
                    // After 2000 ms the title becomes the device name when a BLE link is up, and
                    // the other text otherwise. The null check covers unbind clearing the toolbar
                    // field before the delay ends.
                    toolbar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (toolbar != null) {
                                String name = AppStateManager.getSharedInstance().isConnectBle() ? BleMainFragment.getDeviceName(deviceNo) + "" : "";
                                toolbar.setTitle(name);
                            }
                        }
                    }, 2000);
                } else {
                    // A nonzero resource id is loaded through ImageUtils on the UI thread once
                    // imageSet exists.
                    if (null != imageSet)
                        imageSet.post(new Runnable() {
                            @Override
                            public void run() {
                                ImageUtils.getInstance().loadResourceImage(context, imageSet, imageRes);
                            }
                        });
                }
            }
        }).start();


    }

    /**
     * Shared setup for all three animators: endless repeats, reversed each cycle, with 20000 ms
     * per cycle.
     */
    private void configureAnimator(ObjectAnimator animator) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setDuration(20000);
    }

    /**
     * Launch values read in initViews. All three stay 0 when the intent has no extras.
     */
    int imageRes;
    int maxSpeed;
    int deviceNo;

    @Override
    protected void initViews() {
        // Defaults apply per missing key: image 0, maxSpeed 15 and device_no 0.
        if (getIntent().getExtras() != null) {
            imageRes = getIntent().getExtras().getInt("image", 0);
            maxSpeed = getIntent().getExtras().getInt("maxSpeed", 15);
            deviceNo = getIntent().getExtras().getInt("device_no", 0);
        }
        // The fields must be filled before setupViews, which reads deviceNo and maxSpeed, and
        // before loadImageAndTitle, which reads imageRes.
        setupToolbarTitle(toolbar, BleMainFragment.getDeviceName(deviceNo) + "");
        setupViews();
        loadImageAndTitle();
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after the base setup, so immersionBar is applied to this screen's toolbar.
        immersionBar.titleBar(toolbar).init();
    }


    /**
     * The color is saved every time. Command 14 carries its red, green and blue bytes plus a 0
     * only when the color differs from lastColor. For -1 each channel is 255, which the byte cast
     * stores as -1.
     */
    public void setTypeColor(int color) {
        PreferenceStore.getInstance().putInt("typeLastColor", color);
        // Only send the LED color to the car when it changed
        if (lastColor != color) {
            EventBus.getDefault().post(new SendDataComm((byte) 14, new byte[]{(byte) Color.red(color), (byte) Color.green(color), (byte) Color.blue(color), 0}, false));
        }
        lastColor = color;
        typeColorBg.setBackgroundColor(color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through DeviceSettingsActivity_ViewBinding, using the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The animators repeat without end, so they are stopped with the screen.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        // This layout must hold every id bound above, or binding throws.
        return R.layout.activity_setting;
    }


    /**
     * Handles EventComm posts on the main thread and acts only on the setCarColor type. Its
     * parameter must be an Integer color, or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        if (event.getTypeText().equals("setCarColor")) {
            setTypeColor((int) event.getParamObj());
        }
    }

    /**
     * Shows the seek bar value, stores it under the tag and sends it to the car
     * with the command matching the tag.
     */
    private class SeekProgressListener implements DiscreteSeekBar.OnProgressChangeListener {
        TextView valueView;
        String tag;

        public SeekProgressListener(TextView valueTv, String tag) {
            this.valueView = valueTv;
            this.tag = tag;
        }

        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            if (null != valueView) {
                valueView.setText(String.valueOf(value));
            }
            // The value is saved before it is sent, under the same key that setupViews restores
            // from.
            PreferenceStore.getInstance().putInt(tag, value);
            // Each key maps to a command id: seekMaxspeed 4, seekDongli 5, seekZhuanxiang 6, and
            // any other key 4. Dragging seekDongli to 12 saves 12 and posts command 5 with bytes
            // {12, 0, 0}.
            int id = 4;
            switch (tag) {
                case "seekMaxspeed":
                    id = 4;
                    break;
                case "seekDongli":
                    id = 5;
                    break;
                case "seekZhuanxiang":
                    id = 6;
                    break;
            }
            // The payload is three bytes, with the value narrowed to a byte, so a value above 127
            // keeps only its low eight bits and reads as negative.
            EventBus.getDefault().post(new SendDataComm((byte) id, new byte[]{(byte) value, 0, 0}, true));
        }

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

        }
    }
}
