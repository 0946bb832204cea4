/*
 * A bottom dialog configures a band reminder: either a single clock time, or an interval reminder
 * with start and end times, a repeat interval and weekdays. show packs the parameters into
 * arguments, and bindView reads them and wires close and save. 200 ms after binding, setupViews
 * builds the time wheels and weekday chips. Save reads the wheels, validates them, encodes the
 * chosen days as a digit string and posts an EventComm carrying a BandClock on the default
 * EventBus, then dismisses. dayItems is shared between the chip click handlers and save.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.PickerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

import org.greenrobot.eventbus.EventBus;

public class BandHealthBottomDialog extends BaseBottomDialog {

   @BindView(R.id.fl_wheel1)
   FrameLayout flWheel1;

   @BindView(R.id.tv_tag)
   IconTextView tvTag;

   @BindView(R.id.fl_wheel2)
   FrameLayout flWheel2;

   @BindView(R.id.ll_wheel)
   LinearLayout llWhee;

   @BindView(R.id.ll_sub)
   LinearLayout llSub;

   @BindView(R.id.rb_min4)
   RadioButton rbMin4;

   @BindView(R.id.rg_sub)
   RadioGroup rgSub;

   @BindView(R.id.flexboxLayout)
   FlexboxLayout flexboxLayout;

   @BindView(R.id.iv_close)
   ImageView ivClose;

   @BindView(R.id.st_save)
   SuperTextView stSave;

   /**
    * Start-time wheel embedded in flWheel1; its callback is the only place startTime is assigned.
    */
   private TimePickerView startPicker;

   /**
    * Built only when isClock is false, so it stays null in clock mode.
    */
   private TimePickerView endPicker;

   /**
    * True hides the end wheel, the "to" tag and the interval radio group, and makes the selectDay
    * string begin with "0" instead of "1".
    */
   private boolean isClock;

   /**
    * Read from arguments and passed unchanged into the BandClock on save.
    */
   private boolean isOpen;

   private byte comm;
   /**
    * no becomes the BandClock number, and tag is the first argument of the posted EventComm.
    */
   private int no;
   private String tag;

   /**
    * Seven chips, with ids 0 to 6 for Monday to Sunday; number 1 means selected and 0 means not.
    */
   private List<PickerItem> dayItems = new ArrayList<>();

   /**
    * Null until the start picker's callback fires, which save forces through returnData.
    */
   private Date startTime;

   private Date endTime;

   Unbinder unbinder;

   /**
    * bindView reads these arguments back under the same keys, so a key renamed on one side breaks the
    * other.
    */
   public static void show(int no, boolean isOpen, boolean isClock, byte comm, String tag,
                           FragmentManager manager) {
      BandHealthBottomDialog dialog = new BandHealthBottomDialog();
      Bundle bundle = new Bundle();
      bundle.putByte("comm", comm);
      bundle.putInt("no", no);
      bundle.putString("tag", tag);
      bundle.putBoolean("isClock", isClock);
      bundle.putBoolean("isOpen", isOpen);
      dialog.setArguments(bundle);
      dialog.show(manager);
   }

   @Override
   public int getLayoutRes() {
      return R.layout.layout_bottom_band_health;
   }

   /**
    * 24-hour hours and minutes in the default locale and time zone, for example 09:05 for five
    * past nine in the morning.
    */
   public static String formatTime(Date date) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
      return dateFormat.format(date);
   }

   private void setupViews() {
      // onDestroyView's unbind nulls the bound views, so this returns when the delayed call
      // arrives after the dialog's views are gone.
      if (flWheel2 == null) {
         return;
      }
      stSave.setVisibility(View.VISIBLE);
      flWheel2.setVisibility(isClock ? View.GONE : View.VISIBLE);
      tvTag.setVisibility(isClock ? View.GONE : View.VISIBLE);
      llSub.setVisibility(isClock ? View.GONE : View.VISIBLE);
      rgSub.setVisibility(isClock ? View.GONE : View.VISIBLE);
      // This default maps to 30 minutes in save's interval switch.
      rbMin4.setChecked(true);
      // Cleared so that running setup again does not append a second week of chips.
      dayItems.clear();
      // The id equals the list index, and every day starts unselected.
      for (int i = 0; i < 7; i++) {
         String unit = "";
         switch (i) {
            case 0:
               unit = "星期一";
               break;
            case 1:
               unit = "星期二";
               break;
            case 2:
               unit = "星期三";
               break;
            case 3:
               unit = "星期四";
               break;
            case 4:
               unit = "星期五";
               break;
            case 5:
               unit = "星期六";
               break;
            case 6:
               unit = "星期日";
               break;
         }
         dayItems.add(
                 new PickerItem.PickerItemBuilder().setId(i).setNumber(0).setUnit(unit).build());
      }
      Calendar selectedDate = Calendar.getInstance();
      Calendar startDate = Calendar.getInstance();
      // Calendar months are zero-based, so 7 is August. Only hours and minutes are shown, so the
      // date only anchors the range 09:00 to 18:00 on both wheels.
      startDate.set(2018, 7, 5, 9, 0);
      Calendar endDate = Calendar.getInstance();
      endDate.set(2018, 7, 5, 18, 0);
      startPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
         @Override
         public void onTimeSelect(Date date, View v) {
            startTime = date;
         }
      }).setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
         @Override
         public void customLayout(View v) {
         }
      }).setType(new boolean[]{false, false, false, true, true, false})
              .setLabel("", "", "", "", "", "")
              .setDividerColor(Color.parseColor("#EAEAEA"))
              .setContentTextSize(20)
              .setDate(selectedDate)
              .setBackgroundId(0)
              .setRangDate(startDate, endDate)
              .setDecorView(flWheel1)
              .setOutSideCancelable(false)
              .build();
      // Neither the back key nor an outside tap closes the wheel; the close button dismisses it.
      startPicker.setKeyBackCancelable(false);
      startPicker.show();
      // The end wheel and the "to" label exist only for interval reminders.
      if (!isClock) {
         tvTag.setText("至");
         endPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
               endTime = date;
            }
         }).setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
            }
         }).setType(new boolean[]{false, false, false, true, true, false})
                 .setLabel("", "", "", "", "", "")
                 .setDividerColor(Color.parseColor("#EAEAEA"))
                 .setContentTextSize(20)
                 .setDate(selectedDate)
                 .setBackgroundId(0)
                 .setRangDate(startDate, endDate)
                 .setDecorView(flWheel2)
                 .setOutSideCancelable(false)
                 .build();
         endPicker.setKeyBackCancelable(false);
         endPicker.show();
      }
      refreshFlexbox();
   }

   /**
    * Rebuilds every chip from dayItems. A tap flips one item's number and calls this again, so the
    * colours always reflect the list.
    */
   private void refreshFlexbox() {
      ToastUtils2.bindItems(getContext(), flexboxLayout, dayItems,
              new ToastUtils2.ItemBinder<PickerItem>() {

                 @Override
                 public void bindItem(PickerItem cardBean, View itemView, final int position, Context context) {
                    // A selected chip shows white text on the primary colour, and an unselected
                    // chip shows gray text on white.
                    boolean b = cardBean.getNumber() == 1;
                    SuperTextView superTextView = itemView.findViewById(R.id.text);
                    superTextView.setText(cardBean.getUnit());
                    superTextView.setTextColor(b ? Color.WHITE : Color.GRAY);
                    superTextView.setSolid(b ? ColorUtils2.getColor(context, R.color.colorPrimary) : Color.WHITE);
                    superTextView.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                          // toggle the selection of the tapped day
                          for (PickerItem pickerItem : dayItems) {
                             // Matching the bound position against the id works because setupViews
                             // gives each item an id equal to its list index.
                             if (position == pickerItem.getId()) {
                                pickerItem.setNumber(pickerItem.getNumber() == 1 ? 0 : 1);
                             }
                          }
                          refreshFlexbox();
                       }
                    });
                 }

                 @Override
                 public int getLayoutId() {
                    return R.layout.shop_detail_select_flexbox_item_textview;
                 }

                 @Override
                 public View createView(Context context) {
                    return null;
                 }
              });
   }

   @Override
   public void onDestroyView() {
      // The unbind below nulls the bound views, which is what setupViews' flWheel2 check relies
      // on.
      super.onDestroyView();
      unbinder.unbind();
      startPicker = null;
      endPicker = null;
      dayItems = null;
      startTime = null;
      endTime = null;
   }

   @Override
   public void bindView(final View view) {
      // Views must be bound before the listeners below reference ivClose and stSave.
      unbinder = ButterKnife.bind(this, view);
      // Arguments are expected from show; a dialog created without them fails on these reads.
      isClock = getArguments().getBoolean("isClock");
      isOpen = getArguments().getBoolean("isOpen");
      comm = getArguments().getByte("comm");
      no = getArguments().getInt("no");
      tag = getArguments().getString("tag");
      ivClose.setOnClickListener(new SafeClickListener() {
         @Override
         protected void onSafeClick(View v) {
            // The embedded wheels are dismissed before the dialog itself closes.
            if (startPicker != null && startPicker.isShowing()) {
               startPicker.dismiss();
            }
            if (endPicker != null && endPicker.isShowing()) {
               endPicker.dismiss();
            }
            dismiss();
         }
      });
      stSave.setOnClickListener(new SafeClickListener() {
         @Override
         protected void onSafeClick(View v) {
            // returnData makes each picker report its current wheel value to its listener, which
            // sets startTime and endTime before they are compared below.
            startPicker.returnData();
            if (!isClock) {
               endPicker.returnData();
            }
            StringBuilder builder = new StringBuilder(0);
            if (!isClock) {
               // The end must be strictly later: 09:00 to 09:00 is rejected, while 09:00 to 09:30
               // passes.
               if (endTime.getTime() <= startTime.getTime()) {
                  ToastUtils.showShort("后选时间请大于先选时间");
                  return;
               }
               builder.append("每隔");
               // The checked button's own text, for example its minute label, goes into the
               // human-readable summary.
               RadioButton radioButton = view.findViewById(rgSub.getCheckedRadioButtonId());
               builder.append(radioButton.getText());
               builder.append("提醒一次\t");
               String time = "(" + formatTime(startTime) + "-" + formatTime(endTime) + ")";
               builder.append(time);
               builder.append("\n");
            }
            // The flag latches true once any day is selected; with none selected, save stops with
            // a toast.
            boolean isTrue = false;
            StringBuilder stringBuilder = new StringBuilder();
            for (PickerItem dayItem : dayItems) {
               if (!isTrue)
                  isTrue = dayItem.getNumber() == 1;
               // One digit per day is appended in Monday to Sunday order, while the summary gets
               // only the names of selected days.
               stringBuilder.append(dayItem.getNumber());
               builder.append(dayItem.getNumber() == 1 ? dayItem.getUnit() + "\t\t" : "");
            }
            if (!isTrue) {
               ToastUtils.showShort("请选择提醒周期");
               return;
            }
            // day flags reversed, then the first character moved to the end
            stringBuilder.reverse();
            String selectDay = isClock ? "0" : "1";
            // Example: Monday and Wednesday selected gives "1010000". Reversed, that is "0000101",
            // and moving the first digit to the end gives "0001010", which runs Saturday down to
            // Monday and then Sunday. An interval reminder prefixes "1", giving "10001010".
            selectDay += stringBuilder.substring(1, stringBuilder.length())
                    + stringBuilder.substring(0, 1);
            int subNumber = 0;
            // Any other id, including -1 when nothing is checked, gives 5 minutes. In clock mode
            // the hidden group still has rbMin4 checked, so 30 is sent.
            switch (rgSub.getCheckedRadioButtonId()) {
               case R.id.rb_min2:
                  subNumber = 10;
                  break;
               case R.id.rb_min3:
                  subNumber = 15;
                  break;
               case R.id.rb_min4:
                  subNumber = 30;
                  break;
               default:
                  subNumber = 5;
            }
            // The reminder goes to EventBus subscribers for EventComm, identified by tag; for
            // clock mode endTime is still null here.
            EventBus.getDefault().post(
                    new EventComm(tag, new BandClock.Builder().number(no).startTime(startTime)
                            .isClock(isClock).isOpen(isOpen).selectDay(selectDay)
                            .subNumber(subNumber).textTag(builder.toString()).endTime(endTime).build())
            );
            dismiss();
         }
      });

      // The wheels and chips are built 200 ms after binding rather than here, so startPicker is
      // still null during that delay.
      stSave.postDelayed(new Runnable() {
         @Override
         public void run() {
            setupViews();
         }
      }, 200);
   }
}
