/*
 * Bottom dialog that shows live band readings on three tabs, chosen by swiping a horizontal
 * gallery of three cards. bindView binds the views, registers on EventBus, looks up the device by
 * its MAC and builds the gallery. When scrolling stops, switchTab fades the views in; the
 * animation's start listener posts a runnable that sets the title, colour and numbers. Readings
 * arrive as ReceiveRingDataComm events and reach updateValues, which draws only the current tab's
 * values and keeps them as later animation start points. The sync button posts a SendRingDataComm
 * for the current tab and records the enabled measurement through BandDataManager.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.ReceiveRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.BandCardAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.LoginButton;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.NumberAnimTextView;
import com.ryan.rv_gallery.GalleryRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BandSynBottomDialog extends BaseBottomDialog {

    @BindView(R.id.constraintLayout)
    RelativeLayout constraintLayout;
    @BindView(R.id.rl_syn)
    GalleryRecyclerView recyclerView;
    @BindView(R.id.tv_ff)
    TextView tvFf;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_number)
    NumberAnimTextView tvNumber;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_number1)
    NumberAnimTextView tvNumber1;
    @BindView(R.id.lb_to_syn)
    LoginButton lbToSyn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.st_bg_color)
    SuperTextView stBgColor;


    /**
     * Current tab, 0 to 2. switchTab sets it before the fade starts, so updateValues and the
     * posted runnable both read the new tab.
     */
    private int tabIndex;

    String macAddress;
    private BandDevice device;

    private BandCardAdapter cardAdapter;
    /**
     * Indexed by tabIndex, in the same order as the gallery cards and tabColors.
     */
    String[] titles = new String[]{"心率", "血氧", "舒张压"};
    /**
     * Colour resource ids per tab, filled in bindView and resolved to colours by ColorUtils2 when
     * a tab is shown.
     */
    int[] tabColors;

    /**
     * The band's MAC address travels in the arguments under "mac", and bindView reads it back from
     * there.
     */
    public static void show(SwipeBackBaseFragment simpleFragment, String mac, FragmentManager fragmentManager) {
        BandSynBottomDialog dialog = new BandSynBottomDialog();
        Bundle args = new Bundle();
        args.putString("mac", mac);
        dialog.setArguments(args);
        dialog.show(fragmentManager);
    }


    /**
     * Runs only when scrolling goes idle. NO_POSITION and an unchanged card are ignored; for
     * example, settling on card 1 while on tab 0 calls switchTab(1, false).
     */
    private void onRecyclerScrollStopped() {
        int scrolledPosition = recyclerView.getScrolledPosition();
        // 滑动状态停止并且改变了位置
        if (scrolledPosition != RecyclerView.NO_POSITION && scrolledPosition != tabIndex) {
            switchTab(scrolledPosition, false);

        }
    }

    /**
     * intial bypasses the same-tab check; it is needed for the first call because tabIndex already
     * defaults to 0. The six views fade from alpha 0.5 to 1 over 1000 ms, and the listener applies
     * the new content at the start of the fade.
     */
    private void switchTab(final int pos, boolean intial) {
        if (tabIndex == pos && !intial) return;
        tabIndex = pos;
        BandSynBottomDialog$AnimStartListener animStartListener = new BandSynBottomDialog$AnimStartListener(this, pos);
        ViewAnimator.animate(tvTag, stBgColor, tvTag1, lbToSyn, tvNumber, tvNumber1)
                .alpha(0.5f, 1)
                .duration(1000)
                .onStart(animStartListener)
                .start();
    }


    /**
     * Previous nonzero readings, zero until one arrives; they are the start values for the number
     * animations and are redrawn after each tab switch.
     */
    int lastHeartRate, lastBloodOxygen, lastDiastolicPressure, lastSystolicPressure;

    /**
     * Draws only the field that belongs to tabIndex, and other readings in the same call are not
     * stored. A zero reading shows "- -" and leaves the stored value as it was. For example,
     * stored heart rate 0 and reading 72 animates from 0 to 72 and stores 72, while a later 0
     * shows "- -" and keeps 72. On tab 2, a zero in either pressure blanks both numbers.
     */
    final void updateValues(int heartRate, int bloodOxygen, int diastolicPressure, int systolicPressure) {

        switch (tabIndex) {
            case 0:
                if (heartRate == 0) {
                    tvNumber.setText("- -");
                } else {
                    tvNumber.setIntNumbers(lastHeartRate, heartRate);
                    lastHeartRate = heartRate;
                }
                break;
            case 1:
                if (bloodOxygen == 0) {
                    tvNumber.setText("- -");
                } else {
                    tvNumber.setIntNumbers(lastBloodOxygen, bloodOxygen);
                    lastBloodOxygen = bloodOxygen;
                }
                break;
            case 2:
                if (diastolicPressure == 0 || systolicPressure == 0) {
                    tvNumber.setText("- -");
                    tvNumber1.setText("- -");
                } else {
                    tvNumber.setIntNumbers(lastDiastolicPressure, diastolicPressure);
                    tvNumber1.setIntNumbers(lastSystolicPressure, systolicPressure);
                    lastDiastolicPressure = diastolicPressure;
                    lastSystolicPressure = systolicPressure;
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveRingDataComm ringDataComm) {
        // Only command 7 with key 2 is handled. Its data must hold at least four bytes: heart
        // rate, blood oxygen, diastolic and systolic pressure at indexes 0 to 3, each converted by
        // BandFragment.byteToInt.
        switch (ringDataComm.getCommand()) {
            case 7:
                switch (ringDataComm.getKey()) {
                    case 2: {
                        int heartRate = BandFragment.byteToInt(ringDataComm.getData()[0]);
                        int bloodOxygen = BandFragment.byteToInt(ringDataComm.getData()[1]);
                        int diastolicPressure = BandFragment.byteToInt(ringDataComm.getData()[2]);
                        int systolicPressure = BandFragment.byteToInt(ringDataComm.getData()[3]);
                        updateValues(heartRate, bloodOxygen, diastolicPressure, systolicPressure);
                    }
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_bottom_band_syn;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in bindView, so events stop reaching this dialog once its
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // The content height is the screen height minus 250 dp.
        constraintLayout.getLayoutParams().height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(250);
        macAddress = getArguments().getString("mac");
        device = BandDataManager.getBandDataManager().getItem(macAddress);
        // An unknown MAC closes the dialog.
        if (device == null) {
            this.dismiss();
        }
        tabColors = new int[]{R.color.colormain6, R.color.link_text_blue, R.color.blue_ael};
        lbToSyn.setAnimationButtonListener(new LoginButton.AnimationButtonListener() {
            @Override
            public void onAnimationStart() {
                // Each tab posts command 5 with its own key (1, 4 or 5) and payload 0x01. If the
                // device's matching flag is off, it sets the flag and saves the device again with
                // addItem. The button's own animation is started after either branch.
                switch (tabIndex) {
                    case 0:
                        EventBus.getDefault().post(new SendRingDataComm((byte) 5, (byte) 1, new byte[]{0x01}));
                        if (!device.isOpenHeartRate()) {
                            device.setOpenHeartRate(true);
                            BandDataManager.getBandDataManager().addItem(device);
                        }
                        break;
                    case 1:
                        EventBus.getDefault().post(new SendRingDataComm((byte) 5, (byte) 4, new byte[]{0x01}));
                        if (!device.isOpenBloodOxygen()) {
                            device.setOpenBloodOxygen(true);
                            BandDataManager.getBandDataManager().addItem(device);
                        }
                        break;
                    case 2:
                        EventBus.getDefault().post(new SendRingDataComm((byte) 5, (byte) 5, new byte[]{0x01}));
                        if (!device.isOpenPressure()) {
                            device.setOpenPressure(true);
                            BandDataManager.getBandDataManager().addItem(device);
                        }
                }
                lbToSyn.start();
            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationCancel() {

            }
        });

        recyclerView.setHasFixedSize(true);
        // Card icons in tab order, so gallery position equals tab index.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.icon_heart_on);
        list.add(R.mipmap.icon_ox_on);
        list.add(R.mipmap.icon_pres_on);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        cardAdapter = new BandCardAdapter(list);
        recyclerView.setAdapter(cardAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Waiting for the idle state keeps positions passed during a fling from switching
                // tabs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onRecyclerScrollStopped();
                }
            }
        });
        recyclerView.initFlingSpeed(5000)
                .initPageParams(0, 60)
                .setAnimFactor(0.15f)
                .setAnimType(0)
                .setOnItemClickListener(new GalleryRecyclerView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Clicking a card only scrolls to it; the idle callback then switches the
                        // tab.
                        recyclerView.smoothScrollToPosition(position);
                    }
                });
        // Forces the first tab's title, colour and values, which the same-tab check would
        // otherwise skip.
        switchTab(0, true);
    }
}
