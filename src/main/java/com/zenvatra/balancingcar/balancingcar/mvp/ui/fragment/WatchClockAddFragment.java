/*
 * Creates or edits a watch alarm. It takes a WatchClock from the arguments, or a new one, and lets
 * the user choose ring or vibrate, an hour and minute on an embedded wheel, and repeat days shown
 * as tappable chips. initView sets the order: it installs the button listeners, replays the stored
 * ring mode, builds weekItems from the clock's text tag, shows the wheel and draws the chips.
 * weekItems is shared between chip taps and the save button, and selectedTime is filled by the
 * wheel callback. Saving posts a "watch_data_add" event on EventBus, waits one second under a
 * loading indicator, and pops the fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.SelectItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchClock;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class WatchClockAddFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {

  @BindView(R.id.toolbar_back)
  com.coorchice.library.SuperTextView toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar_right)
  SuperTextView toolbarRight;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.st_ring)
  SuperTextView stRing;
  @BindView(R.id.st_vibrate)
  SuperTextView stVibrate;
  @BindView(R.id.fl_wheel)
  FrameLayout flWheel;
  @BindView(R.id.flexboxLayout)
  FlexboxLayout flexboxLayout;
  /**
   * Holds eight entries in a fixed order, Monday to Sunday and then the one-time option; chip taps
   * and the save button both read and toggle isCheck here.
   */
  private List<SelectItem> weekItems = new ArrayList<>();
  private Date selectedTime;
  private TimePickerView timePicker;
  /**
   * The alarm being edited; every control writes straight into this object, and this object is
   * what gets posted.
   */
  private WatchClock watchClock;

  /**
   * Hands the alarm to whatever EventBus subscriber handles "watch_data_add"; this fragment does
   * not keep it anywhere else.
   */
  private void postWatchClock(WatchClock watchClock) {
    // 数据发送到上层
    EventBus.getDefault().post(new EventComm("watch_data_add", watchClock));
  }

  /**
   * Rebuilds weekItems from watchClock, so watchClock must be set before this runs.
   */
  private void buildWeekItems() {
    weekItems.clear();
    for (int i = 0;i<8;i++){
      String name = "";
      switch (i){
        case 0:
          name = "周一";
          break;
        case 1:
          name = "周二";
          break;
        case 2:
          name = "周三";
          break;
        case 3:
          name = "周四";
          break;
        case 4:
          name = "周五";
          break;
        case 5:
          name = "周六";
          break;
        case 6:
          name = "周日";
          break;
        case 7:
          name = "单次";
          break;
      }
      // Weekdays get ids 1 to 7 (Monday 1, Sunday 7) and the one-time option gets -1. An entry
      // starts checked when its name appears in the clock's text tag, so a tag of "周一 周五 " checks
      // Monday and Friday.
      SelectItem selectItem = SelectItem.newSelectItem().id(i==7?-1:i+1).name(name).isCheck(watchClock.getTextTag().contains(name)).build();
      weekItems.add(selectItem);
    }

  }



  /**
   * Embeds an hour-and-minute wheel inside flWheel, starting at the current time.
   */
  private void showTimePicker() {
    Calendar selectedDate = Calendar.getInstance();
    selectedDate.setTime(new Date());

    Calendar startDate = DateTimeUtils.getTodayStart();

    // The allowed range runs from the start of today to the start of the next day, so only the
    // time of day matters, and saving keeps only that part.
    Calendar endDate = DateTimeUtils.getTodayStart();
    endDate.add(Calendar.DATE,1);

    // The type array shows only the hour and minute columns, and the wheel loops round because it
    // is cyclic.
    timePicker = new TimePickerBuilder(getContext(), this::onTimeSelected)
        .setLayoutRes(R.layout.pickerview_custom_time, v -> {})
        .setType(new boolean[]{false,false,false,true,true,false})
        .setLabel("", "", "", "时", "分", "")
        .setDividerColor(Color.LTGRAY)
        .isCyclic(true)
        .setContentTextSize(15)
        .setDate(selectedDate)
        .setBgColor(Color.TRANSPARENT)
        .setBackgroundId(0)
        .setTextColorOut(Color.GRAY)
        .setTextColorCenter(ColorUtils2.getColor(mContext, R.color.dodger_blue))
        .setRangDate(startDate,endDate)
        .setDecorView(flWheel)
        .setOutSideCancelable(false)
        .build();
    // The wheel is a fixed part of the page, so neither the back key nor a tap outside may dismiss
    // it.
    timePicker.setKeyBackCancelable(false);
    timePicker.show();

  }
  /**
   * Picker callback; it only stores the chosen date for the save button and prints it to standard
   * output.
   */
  private void onTimeSelected(Date date, View view) {
    this.selectedTime=date;
    System.out.println(DateTimeUtils.formatDateTime(date.getTime()));
  }

  /**
   * Stores the alarm in the arguments under "watchClock", where initView reads it back.
   */
  public static WatchClockAddFragment newInstance(WatchClock watchClock) {
    WatchClockAddFragment fragment = new WatchClockAddFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("watchClock",watchClock);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Redraws every chip from weekItems; each tap changes weekItems and calls this again, so the
   * chips always follow the list.
   */
  private void refreshWeekChips(){
    ToastUtils2.bindItems(getContext(), flexboxLayout, weekItems, new ToastUtils2.ItemBinder<SelectItem>() {
      @Override
      public View createView(Context context) {
        return new SuperTextView(context);
      }

      @Override
      public void bindItem(SelectItem item, final View view, int position, final Context context) {
        boolean isCheck = item.isCheck();
        com.coorchice.library.SuperTextView superTextView = (com.coorchice.library.SuperTextView)view;
        FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) superTextView.getLayoutParams();
        // The left and right margins are each one twelfth of the screen width, for example 90 px
        // on a 1080 px wide screen.
        lp.setMargins(ScreenUtils.getAppScreenWidth()/12,3,ScreenUtils.getAppScreenWidth()/12,3);
        superTextView.setPadding(15,10,15,10);
        superTextView.setCorner(10);
        // The tag carries the item id, which the click handler below compares with weekItems.
        superTextView.setTag(item.getId());
        superTextView.setTextSize(15);
        superTextView.setText(item.getName());
        superTextView.setTextColor(isCheck ? Color.BLACK : Color.LTGRAY);
        // A checked one-time chip uses the accent color, a checked weekday uses blue, and an
        // unchecked chip uses the page background.
        superTextView.setSolid(isCheck?ColorUtils2.getColor(context,item.getId()==-1?R.color.colorAccent:R.color.dodger_blue):ColorUtils.getColor(R.color.bg_page));
        superTextView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
             // Keeps one-time and weekdays apart. Tapping Wednesday (tag 3) toggles id 3 and
             // unchecks id -1, leaving the other weekdays alone. Tapping one-time (tag -1) toggles
             // it and unchecks all seven weekdays.
             for (SelectItem ite:weekItems){
               if ((Integer)v.getTag()==ite.getId()) {
                 ite.setCheck(!ite.isCheck() );
               }else if((Integer)v.getTag()==-1 || ite.getId()==-1){
                 ite.setCheck(false);
               }
             }
             refreshWeekChips();
          }
        });
      }

      @Override
      public int getLayoutId() {
        // Returns zero because createView builds the chip directly instead of inflating a layout.
        return 0;
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_watch_add_clock;
  }

  @Override
  protected void initView() {
    setToolbar(toolbar, "编辑闹钟");
    watchClock = (WatchClock)getArguments().getSerializable("watchClock");
    // A missing argument yields a new, blank alarm.
    if (watchClock==null){
      watchClock = new WatchClock();
    }
    // Reset on every entry, whatever the stored value was.
    watchClock.setIstodayNotifity(false);
    toolbarRight.setText("存储");
    toolbarRight.setOnClickListener(new SafeClickListener() {
      @Override
      protected void onSafeClick(View view) {
        // Makes the wheel report its current position through onTimeSelected, so selectedTime is
        // set before it is read below even if the user never scrolled.
        timePicker.returnData();
        StringBuilder weekStrU = new StringBuilder(0);
        StringBuilder weekStr = new StringBuilder(0);
        List<SelectItem> weekPost = new ArrayList<>();
          // Collects checked items in list order, with each name and id followed by a space;
          // Monday and Friday give "周一 周五 " and "1 5 ".
          for (SelectItem item:weekItems){
              if (item.isCheck()){
                weekPost.add(item);
                weekStrU.append(item.getName() + " ");
                weekStr.append(item.getId() + " ");

              }
          }
        // With nothing checked, a toast asks for a repeat cycle and nothing is saved.
        if (weekPost.size()==0){
          ToastUtils2.showToast(mContext,"请选择提醒周期");
          return ;
        }
          // A cycle of -1 means one-time. Because one-time is last in weekItems, it comes first
          // here only when no weekday is checked. All seven weekdays give 0, and any other mix of
          // weekdays gives 1.
          if (weekPost.get(0).getId()==-1){
            watchClock.setCycle(-1);
          }else if(weekPost.size()==7){
            watchClock.setCycle(0);
          }else {
            watchClock.setCycle(1);
          }
        // Only the time of day is kept, as text.
        String text = DateTimeUtils.formatTimeOfDay(selectedTime.getTime());
        watchClock.setNotifyTime(text);
        watchClock.setTextTag(weekStrU.toString());
        watchClock.setWeeksStr(weekStr.toString());
        watchClock.setTextTag(weekStrU.toString());
        postWatchClock(watchClock);
        // The one-second delay runs under the loading transformer bound to this fragment, and then
        // pop closes the page.
        Observable.timer(1, TimeUnit.SECONDS)
            .compose(RxUtils.loadingTransformer(WatchClockAddFragment.this))
            .subscribe(this::finishAfterDelay);
      }
      private void finishAfterDelay(Long tick){
        pop();
      }
    });
    // Vibrate and ring form a two-way toggle: each highlights itself, greys out the other and
    // writes ring 0 or 1.
    stVibrate.setOnClickListener(new SafeClickListener() {
      @Override
      protected void onSafeClick(View view) {
        stVibrate.setTextColor(Color.WHITE);
        stVibrate.setSolid(ColorUtils2.getColor(mContext,R.color.colormain5));
        stRing.setTextColor(Color.DKGRAY);
        stRing.setSolid(Color.LTGRAY);
        watchClock.setRing(0);
      }
    });
    stRing.setOnClickListener(new SafeClickListener() {
      @Override
      protected void onSafeClick(View view) {
        stRing.setTextColor(Color.WHITE);
        stRing.setSolid(ColorUtils2.getColor(mContext,R.color.colormain7));
        stVibrate.setTextColor(Color.DKGRAY);
        stVibrate.setSolid(Color.LTGRAY);
        watchClock.setRing(1);
      }
    });
    // Replays the stored ring mode through the listeners above so the right button starts
    // highlighted; any value other than 1 selects vibrate.
    if (watchClock.getRing()==1){
     stRing.performClick();
    }else {
      stVibrate.performClick();
    }
    // The order matters here, because buildWeekItems needs watchClock and the save button uses
    // timePicker.
    buildWeekItems();
    showTimePicker();
    refreshWeekChips();

  }

  @Override
  protected void initData() {

  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    FragmentComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .injectWatchClockAdd(this);
  }

  @Override
  public boolean onBackPressedSupport() {

    return super.onBackPressedSupport();
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void handleResult(ResponseResult responseResult) {

  }

  @Override
  public void showError(String error) {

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

  /**
   * Releases the picker, the day list and the chosen time together with the view.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    timePicker = null;
    weekItems = null;
    selectedTime = null;
  }

}
