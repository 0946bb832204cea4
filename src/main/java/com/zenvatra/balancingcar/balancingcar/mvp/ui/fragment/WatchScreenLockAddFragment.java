/*
 * Lets the user choose a lock-screen start and end time of day on two hour-and-minute wheels, then
 * publishes the pair. initView sets up the toolbar, builds both pickers inside their frame layouts
 * and arms the confirm button, in that order. On confirm, returnData pushes each wheel's current
 * value through the selection callbacks into startTime and endTime. An end that is not later than
 * the start is rejected. A valid pair is wrapped in a LockScreen, posted on the default EventBus
 * under "watch_data_add", and the fragment closes. Most view-contract methods are empty or defer
 * to the interface defaults.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.LockScreen;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class WatchScreenLockAddFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {

    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.fl_wheel1)
    FrameLayout flWheel1;
    @BindView(R.id.fl_wheel2)
    FrameLayout flWheel2;
    @BindView(R.id.st_true)
    SuperTextView stTrue;

    /**
     * Both pickers are created in initPickers and drawn inside flWheel1 and flWheel2 through
     * setDecorView, rather than appearing as separate pop-ups.
     */
    private com.bigkoo.pickerview.view.TimePickerView startPicker;
    private com.bigkoo.pickerview.view.TimePickerView endPicker;

    /**
     * Written only by the picker callbacks, which the confirm handler triggers through returnData,
     * so the fields are filled just before the comparison reads them.
     */
    private Date startTime;
    private Date endTime;


    private void initPickers() {

        // 时间选择器
        Calendar startDate = Calendar.getInstance();
        // Both pickers share this Calendar as their starting position, so both wheels open at the
        // current hour and minute; confirming without moving either wheel gives equal times, which
        // are rejected.
        startDate.setTime(new Date());

        // The selectable range runs from getTodayStart() to one day after it; for example, 00:00
        // today to 00:00 tomorrow.
        Calendar start = DateTimeUtils.getTodayStart();

        Calendar end = DateTimeUtils.getTodayStart();
        end.add(Calendar.DAY_OF_MONTH, 1);

        // The type flags show only the hour and minute columns, labelled 时 and 分. The wheels wrap
        // around, and tapping outside does not dismiss the picker.
        startPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getHostActivity(), (date, v) -> {//选中事件回调
            onStartTimeSelected(date, v);
        })

                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .setDividerColor(Color.LTGRAY)
                .isCyclic(true)
                .setContentTextSize(15)
                .setDate(startDate)
                .setBgColor(Color.TRANSPARENT)
                .setBackgroundId(0)
                .setTextColorOut(Color.GRAY)
                .setTextColorCenter(ColorUtils2.getColor(mContext, R.color.black))
                .setRangDate(start, end)
                .setDecorView(flWheel1)
                .setOutSideCancelable(false)

                .build();
        // With back-key dismissal turned off, the back key reaches onBackPressedSupport, which
        // pops the whole fragment.
        startPicker.setKeyBackCancelable(false);
        startPicker.show();


        // Built with the same settings as the start picker, except that it draws into flWheel2 and
        // its callback fills endTime.
        endPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getHostActivity(), (date, v) -> {//选中事件回调
            onEndTimeSelected(date, v);
        })

                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .setDividerColor(Color.LTGRAY)
                .isCyclic(true)
                .setContentTextSize(15)
                .setDate(startDate)
                .setBgColor(Color.TRANSPARENT)
                .setBackgroundId(0)
                .setTextColorOut(Color.GRAY)
                .setTextColorCenter(ColorUtils2.getColor(mContext, R.color.black))
                .setRangDate(start, end)
                .setDecorView(flWheel2)
                .setOutSideCancelable(false)
                .build();
        endPicker.setKeyBackCancelable(false);
        endPicker.show();

    }


    /**
     * Called from returnData when confirm is pressed; it also prints the chosen time to standard
     * output.
     */
    private void onStartTimeSelected(Date date, View v) {
        startTime = date;
        System.out.println(DateTimeUtils.formatDateTime(date.getTime()));
    }

    private void onEndTimeSelected(Date date, View v) {
        endTime = date;
        System.out.println(DateTimeUtils.formatDateTime(date.getTime()));

    }


    public static WatchScreenLockAddFragment newInstance() {
        return new WatchScreenLockAddFragment();
    }



    @Override
    protected void initView() {
        // Swiping back closes this screen the same way the back button does.
        setSwipeBackEnable(true);
        setToolbar(toolbar,"锁屏时间");

        // The pickers must exist before the confirm listener is set, because its handler calls
        // returnData on both of them.
        initPickers();

        stTrue.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {

                // read the current wheel values into startTime / endTime
                startPicker.returnData();
                // Both returnData calls must run before the check, because the time fields are
                // only filled through these callbacks.
                endPicker.returnData();

                // The check compares epoch milliseconds, and equal values count as invalid. For
                // example, 08:30 to 08:30 shows a toast, and 08:00 to 22:00 passes. With both
                // wheels on the same day, a span across midnight such as 22:00 to 06:00 is
                // rejected.
                if (endTime.getTime() <= startTime.getTime()) {
                    ToastUtils2.show(mContext, "后选时间请大于先选时间");
                    return;
                }
                // The lock screen is built from the millisecond values of both chosen times.
                LockScreen lockScreen = new LockScreen(startTime.getTime(), endTime.getTime(), true);
                // Subscribers on the default bus identify this result by the "watch_data_add" key.
                EventBus.getDefault().post(new EventComm("watch_data_add", lockScreen));
                // The screen closes only after the event has been posted, so a rejected selection
                // keeps the user here.
                pop();
            }
        });


    }

    @Override
    protected void initData() {


    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects the presenter into it.
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectWatchScreenLockAdd(this);
    }

    @Override
    public boolean onBackPressedSupport() {

        // Returning true marks the back press as handled, so no further back handling runs after
        // the pop.
        pop();
        return true;
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch_add_screenlock;
    }


    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {

        // Only the back button is routed here; any other id falls to the default branch and is
        // ignored.
        switch (view.getId()) {
            case R.id.toolbar_back:
                pop();
                break;

            default:
                break;

        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // This method and the similar ones below simply defer to the DeviceContract.View default
        // methods.
        DeviceContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        DeviceContract.View.super.killMyself();
    }

    @Override
    public void handleResult(ResponseResult result) {

    }

    @Override
    public void showLoading() {
        DeviceContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        DeviceContract.View.super.hideLoading();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void handleDeviceResult(ResponseResult result) {

    }
}
