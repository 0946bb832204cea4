/*
 * Manages up to five alarm clocks for the band device whose MAC is passed to start, loaded from
 * BandDataManager. The clock list is drawn as rows, each with a time, a tag and an on/off switch;
 * the add button or a row icon opens BandHealthBottomDialog. Results come back as an EventComm
 * tagged "band_health_clock". onMessageEvent and the row switch both save the device and post the
 * changed clock as a SendRingDataComm. A clock's number also serves as its index in the device's
 * list.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandHealthBottomDialog;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.kyleduo.switchbutton.SwitchButton;

import io.realm.RealmList;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BandAlarmClockActivity extends SwipeSimpleActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_clock)
    LinearLayout llClock;
    @BindView(R.id.sit_add_clock)
    SuperIconTextView sitAddClock;

    private BandDevice device = null;

    private void initListeners() {
        // start supplies the mac. The click handler and refreshClockList below both need device
        // to be set.
        if (getIntent().getExtras() != null) {
            String mac = getIntent().getExtras().getString("mac");
            device = BandDataManager.getBandDataManager().getItem(mac);
            // An unknown MAC closes the screen and returns before any listener is attached or any
            // row is drawn.
            if (device == null) {
                onBackPressedSupport();
                return;
            }
        }
        sitAddClock.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // A device saved without clocks gets an empty RealmList, so the size check below
                // and the add in onMessageEvent have a list to work on.
                if (device.getClockList()==null){
                    device.setClockList(new RealmList<>());
                }
                if (device.getClockList().size() >= 5) {
                    ToastUtils.showShort("最多支持5个闹钟");
                    return;
                }
                // Passes position -1 for a new clock, while the row icon passes the row's
                // position. The tag string matches the one onMessageEvent checks.
                BandHealthBottomDialog.show(-1,true,true, (byte) 4, "band_health_clock", getSupportFragmentManager());
            }
        });

        refreshClockList();
    }

    public static void start(Context context, String mac) {
        Intent intent = new Intent(context, BandAlarmClockActivity.class);
        intent.putExtra("mac", mac);
        context.startActivity(intent);
    }

    private void refreshClockList() {
        // The add button is hidden once five or more clocks exist; a null list counts as empty and
        // leaves it visible.
        sitAddClock.setVisibility((device.getClockList() != null&&device.getClockList().size() >= 5) ? View.GONE : View.VISIBLE);
        // Fills llClock with one ble_band_clock row per clock in the device's list through
        // ToastUtils2.bindItems; createView returns null.
        ToastUtils2.bindItems(this, llClock, device.getClockList(), new ToastUtils2.ItemBinder<BandClock>() {

            @Override
            public int getLayoutId() {
                return R.layout.ble_band_clock;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public void bindItem(final BandClock clock, View itemView, final int position, Context context) {
                ImageView ivImage = (ImageView) ToastUtils2.findView(itemView, R.id.iv_image);
                TextView tvText = (TextView) ToastUtils2.findView(itemView, R.id.tv_text);
                TextView tvText1 = (TextView) ToastUtils2.findView(itemView, R.id.tv_text1);
                tvText.setText(BandHealthBottomDialog.formatTime(clock.getStartTime()));
                tvText1.setText(clock.getTextTag());
                ivImage.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // Reopens the dialog for this row, passing its position and its current
                        // enabled state.
                        BandHealthBottomDialog.show(position, clock.isOpen(), true, (byte) 4, "band_health_clock", getSupportFragmentManager());
                    }
                });
                SwitchButton sbClock = (SwitchButton) ToastUtils2.findView(itemView, R.id.sb_clock);
                // The state is set before the listener is attached, so restoring it neither saves
                // the device nor sends anything to the band.
                sbClock.setChecked(clock.isOpen());
                sbClock.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        clock.setOpen(b);
                        // Writes the changed clock back at its row position and saves the whole
                        // device before sending, so stored and sent state match.
                        device.getClockList().set(position, clock);
                        BandDataManager.getBandDataManager().addItem(device);
                        sendClockData(clock);
                    }
                });
            }
        });
    }

    private void sendClockData(BandClock clock) {
        // Hour and minute come from the clock's start time in the default time zone. For example,
        // clock number 2, enabled, at 07:30 gives {2, 1, days, 7, 30, 2}.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(clock.getStartTime());
        // clock number, enabled flag, repeat days, hour, minute, clock number
        byte[] params = {(byte) clock.getNumber(), (byte) (clock.isOpen() ? 0x01 : 0x00), BandFragment.selectDayToByte(clock.getSelectDay()),
                (byte) calendar.get(Calendar.HOUR_OF_DAY), (byte) calendar.get(Calendar.MINUTE), (byte) clock.getNumber()};
        // Posted on the default EventBus with the fixed bytes 2 and 0x04; the sending itself
        // happens outside this class.
        EventBus.getDefault().post(new SendRingDataComm((byte) 2, (byte) 0x04, params));
    }

    @Override
    protected void initViews() {
        ImmersionBar.setTitleBar(this, toolbar);
        setupToolbarTitle(toolbar, "闹钟");
        initListeners();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_band_clock;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventComm event) {
        // Only events tagged "band_health_clock" are handled. They are delivered on the main
        // thread, so the rows can be redrawn here.
        if (event.getTypeText().equals("band_health_clock")) {
            BandClock clock = (BandClock) event.getParamObj();
            // Number -1 marks a new clock: it takes the current list size as its number and is
            // appended, so with clocks 0-2 the new one becomes 3 at index 3. Any other number is
            // used directly as the list index to replace.
            if (clock.getNumber()==-1){
                clock.setNumber(device.getClockList().size());
                device.getClockList().add(clock);
            }else{
                device.getClockList().set(clock.getNumber(),clock);
            }
            // Saves the device, redraws the rows (hiding add at five), and then sends just the
            // changed clock.
            BandDataManager.getBandDataManager().addItem(device);
            refreshClockList();
            sendClockData(clock);
        }
    }
}
