/*
 * Shows a balancing car's live BLE readings and turns Bluetooth state changes into UI updates. Two
 * EventBus handlers on the main thread do the work. State events start one of two animator sets,
 * and their listeners recolour the Bluetooth icon, refresh the title and clear the readings. Data
 * events are decoded by type into five text readings, the dashboard value, the error text, the
 * lock icon, and a car type plus mileage that is forwarded to the host activity and HomePageRPC.
 * device_no, btDev, number and errorCode are shared between these handlers, the click handlers and
 * setCarTitle. The host activity is cast to MainActivity throughout.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.ContrlActivity;
import com.zenvatra.balancingcar.balancingcar.activity.DeviceSettingsActivity;
import com.zenvatra.balancingcar.balancingcar.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.ble.BleCommandEvent;
import com.zenvatra.balancingcar.balancingcar.ble.BleDataEvent;
import com.zenvatra.balancingcar.balancingcar.ble.BleStateEvent;
import com.zenvatra.balancingcar.balancingcar.ble.SendDataComm;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.ColorStripe;
import com.zenvatra.balancingcar.balancingcar.view.DashboardView;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 *
 */
@Deprecated
public class MainFragment extends SimpleFragment {

  /**
   * The number TextViews are filled by data types 1 to 5 in order: thisTagNumber, allTagNumber,
   * temperatureTagNumber, currentTagNumber and electricityTagNumber. They are saved to and
   * restored from instance state under their field names.
   */
  @BindView(R.id.this_tag) IconTextView thisTag;
  @BindView(R.id.this_tag_number) TextView thisTagNumber;
  @BindView(R.id.all_tag) IconTextView allTag;
  @BindView(R.id.all_tag_number) TextView allTagNumber;
  // 温度
  @BindView(R.id.temperature_tag) IconTextView temperatureTag;
  // 温度值
  @BindView(R.id.temperature_tag_number) TextView temperatureTagNumber;
  // 电流
  @BindView(R.id.current_tag) IconTextView currentTag;
  // 电流值
  @BindView(R.id.current_tag_number) TextView currentTagNumber;
  @BindView(R.id.electricity_tag) IconTextView electricityTag;
  @BindView(R.id.electricity_tag_number) TextView electricityTagNumber;
  // 灯
  @BindView(R.id.star_stop_light) StateButton starStopLight;
  /**
   * The image switches between unlock and lock icons according to type 8 data, and tapping it
   * posts command byte 1.
   */
  @BindView(R.id.star_stop_device) ImageView starStopDevice;
  // 打开控制页
  @BindView(R.id.star_stop_control) StateButton starStopControl;
  // 报警
  @BindView(R.id.error_text) IconTextView errorText;
  // 顶部菜单
  @BindView(R.id.toolbar) RelativeLayout toolbar;
  // 滑动页
  @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
  // 蓝牙
  @BindView(R.id.connect_btn) IconTextView connectBtn;
  // 蓝牙设备 mac 和车型名称
  @BindView(R.id.connect_text_state) TextView connect_text_state;
  // 设备设置
  @BindView(R.id.seting_btn) ImageView setingBtn;
  /**
   * Receives type 6 values through setProgressNumber and is saved and restored as the float
   * "number".
   */
  @BindView(R.id.dashboard_view) DashboardView dashboardView;

  // 蓝牙动画
  private AnimatorSet animSet, animSet1;
  // 蓝牙设备
  private BluetoothDevice btDev;
  // 车型
  private int device_no;
  // 错误代码
  private int errorCode;
  // 当前行驶里程
  private double number;

  /**
   * 创建主页面实例
   */
  public static MainFragment newInstance() {
    return new MainFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The car type starts from the host activity's value. The cast fails with ClassCastException
    // if the fragment sits in any other activity.
    device_no = ((MainActivity) mActivity).getDevice_no();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // 保存当前显示的数字
    outState.putString("thisTagNumber", thisTagNumber.getText().toString());
    // These keys must match the reads in onViewStateRestored; renaming one side silently restores
    // null text.
    outState.putString("allTagNumber", allTagNumber.getText().toString());
    outState.putString("temperatureTagNumber", temperatureTagNumber.getText().toString());
    outState.putString("currentTagNumber", currentTagNumber.getText().toString());
    outState.putString("electricityTagNumber", electricityTagNumber.getText().toString());
    // 保存当前的仪表盘的值
    outState.putFloat("number", dashboardView.getRealTimeValue());
  }

  /**
   * 恢复保存的数字和仪表盘的值
   */
  @Override public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Re-reads device_no from the activity on every restore. This replaces any value that type 16
    // data set in this instance.
    device_no = ((MainActivity) mActivity).getDevice_no();

    // The bundle is null on a first creation, and then the fields keep whatever clearView wrote.
    if (savedInstanceState != null) {
      thisTagNumber.setText(savedInstanceState.getString("thisTagNumber"));
      allTagNumber.setText(savedInstanceState.getString("allTagNumber"));
      temperatureTagNumber.setText(savedInstanceState.getString("temperatureTagNumber"));
      currentTagNumber.setText(savedInstanceState.getString("currentTagNumber"));
      electricityTagNumber.setText(savedInstanceState.getString("electricityTagNumber"));
      // Goes through the float overload, so a restored value above 10 also shows the warning
      // snackbar again.
      setProgressNumber(savedInstanceState.getFloat("number"));
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Only logs a marker line; no view is rebuilt on configuration change.
    LogUtil.log("____________________");
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_main;
  }

  @Override protected void initViewState() {
    // Lets ImmersionBar adjust the toolbar for the status bar area.
    ImmersionBar.setTitleBar(getActivity(), toolbar);
    // Both animator sets must exist before any BleStateEvent arrives, because states 0, 1 and 3
    // start them without a null check.
    initBleAnim();
  }

  /**
   * 初始化所有视图数据
   */
  @Override protected void initEventAndData() {
    // 清空所有数字
    clearView(false);
    // With errorCode still 0 this hides the error text.
    setErrorText();

    // 初始化视图
    initView();

    // 设置蓝牙状态
    onMessageEvent(App.isConnectBle ? new BleStateEvent(btDev, 3) : new BleStateEvent(btDev, 0));
  }

  @Override public void onResume() {

    super.onResume();
  }

  /**
   * 初始化各种监听事件
   */
  private void initView() {
    // Four coloured stripes are handed to the dashboard. The first is grey and the other three are
    // progressively darker reds.
    List<ColorStripe> colorStripeList = new ArrayList<>();
    colorStripeList.add(new ColorStripe(197, 87, Color.GRAY));
    colorStripeList.add(new ColorStripe(279, 19, Color.argb(255, 226, 119, 118)));
    colorStripeList.add(new ColorStripe(298, 19, Color.argb(255, 219, 85, 84)));
    colorStripeList.add(new ColorStripe(316, 27, Color.argb(255, 203, 40, 39)));

    dashboardView.setStripeHighlightColorAndRange(colorStripeList);

    // When connected, the dialog posts a "stop" BleCommandEvent before opening the search page;
    // when disconnected it opens the search page directly. SingleClickListener filters repeated
    // taps.
    connectBtn.setOnClickListener(new SingleClickListener() {
      @Override protected void onSingleClick(View v) {
        if (App.isConnectBle) {
          new AlertDialog.Builder(mContext).setMessage("是否断开连接并重新搜索？")
              .setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  EventBus.getDefault().post(new BleCommandEvent(null, "stop"));
                  ((MainActivity) mContext).updateSearchPage();
                }
              })
              .setNegativeButton("", null)
              .show();
        } else {
          ((MainActivity) mContext).updateSearchPage();
        }
      }
    });

    setingBtn.setOnClickListener(new SingleClickListener() {
      @Override protected void onSingleClick(View v) {

        // Defaults apply to unknown car numbers: res 0 and type 15. Only device 1 changes type, to
        // 12. For example, device_no 3 opens settings with pingheng3 and type 15.
        int res = 0;
        int type = 15;
        switch (device_no) {
          case 1:
            res = R.drawable.pingheng;
            type = 12;
            break;
          case 2:
            res = R.drawable.pingheng4;
            break;
          case 3:
            res = R.drawable.pingheng3;
            break;
          case 4:
            res = R.drawable.pingheng2;
            break;
          default:
            break;
        }

        DeviceSettingsActivity.newInstance(mContext, res, type, device_no);
      }
    });
  }

  /**
   * 设置错误代码
   */
  private void setErrorText() {
    // Returns early when the views are not bound, for example when a data event arrives after
    // teardown.
    if (errorText == null) {
      return;
    }
    // The view is hidden only for code 0; every other code, including unlisted ones, makes it
    // visible.
    errorText.setVisibility(errorCode == 0 ? View.GONE : View.VISIBLE);
    String errorString = "";
    switch (errorCode) {
      case 0:
        break;
      case 1:
        errorString = "";
        break;
      case 2:
        errorString = "长线一侧静态电流故障";
        break;
      case 3:
        errorString = "电机相线有短路";
        break;
      case 4:
        errorString = "";
        break;
      case 5:
        errorString = "长线一侧电机霍尔故障";
        break;
      case 6:
        errorString = "";
        break;
      case 7:
        errorString = "长线一侧副班连接故障";
        break;
      case 8:
        errorString = "";
        break;
      case 9:
        errorString = "姿态板角度过大";
        break;
      default:
        break;
    }

    // Skips the update when the current text already contains the message, so repeated identical
    // codes do not reset the text.
    if (errorText.getText().toString().contains(errorString)) {
      return;
    }

    // The prefix is Iconify markup for a spinning medkit icon shown before the message.
    errorText.setText("{fa-medkit 20sp spin}" + errorString);
  }

  /**
   * 初始化蓝牙动画效果
   */
  private void initBleAnim() {

    // Both sets below play these same two animator objects: a full 0 to 360 rotation together with
    // an alpha fade from 1 to 0 and back to 1.
    ObjectAnimator tranAnimator = ObjectAnimator.ofFloat(connectBtn, "rotation", 0f, 360f);
    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(connectBtn, "alpha", 1, 0, 1);

    // 蓝牙连接成功动画
    animSet = new AnimatorSet();
    animSet.play(tranAnimator).with(alphaAnimator);
    // The connected animation runs 2000 ms; its start and cancel callbacks also refresh the title,
    // while its end callback only resets the icon.
    animSet.setDuration(2000);
    animSet.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
        if (connectBtn == null) return;
        connectBtn.setText("{fa-bluetooth @color/colorPrimary}");
        setCarTitle();
      }

      @Override public void onAnimationEnd(Animator animation) {
        if (connectBtn == null) return;
        connectBtn.setText("{fa-bluetooth @color/colorPrimary}");
      }

      @Override public void onAnimationCancel(Animator animation) {
        if (connectBtn == null) return;
        connectBtn.setText("{fa-bluetooth @color/colorPrimary}");
        setCarTitle();
      }

      @Override public void onAnimationRepeat(Animator animation) {

      }
    });

    // 断开蓝牙连接动画
    animSet1 = new AnimatorSet();
    animSet1.play(tranAnimator).with(alphaAnimator);
    // The disconnect animation runs 3000 ms. Its start zeroes the dashboard, clears readings and
    // error text, greys the icon, refreshes the title and sends the mileage to the activity.
    animSet1.setDuration(3000);
    animSet1.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
        if (connectBtn == null) return;
        setProgressNumber(0F);
        clearView(true);
        errorText.setText("");
        connectBtn.setText("{fa-bluetooth @color/gray}");
        setCarTitle();

        changeDeviceAndCulMil();
      }

      @Override public void onAnimationEnd(Animator animation) {
        if (connectBtn == null) return;
        connectBtn.setText("{fa-bluetooth @color/gray}");
      }

      // Cancel repeats the start's text, icon, title and mileage steps but does not zero the
      // dashboard or the readings.
      @Override public void onAnimationCancel(Animator animation) {
        if (connectBtn == null) return;
        errorText.setText("");
        connectBtn.setText("{fa-bluetooth @color/gray}");
        setCarTitle();

        changeDeviceAndCulMil();
      }

      @Override public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  /**
   * 修改车型,并且计算修改前的车型的里程
   */
  private void changeDeviceAndCulMil() {
    ((MainActivity) mContext).changeDeviceAndCulMil(number);
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(BleStateEvent event) {

    // State codes: 0 and 1 run the disconnect animation, and 2 shows a spinner icon. 3 runs the
    // connected animation with a snackbar. 888 zeroes everything and announces the disconnect, and
    // 889 only zeroes the dashboard.
    int stade = event.getState();

    LogUtil.log("stade---" + stade);

    // 获取蓝牙设备
    btDev = event.getDevice();
    switch (stade) {
      case 0:
        // 断开蓝牙
        animSet1.start();
        break;
      case 1:
        // 断开蓝牙
        animSet1.start();
        break;
      case 2:
        // 连接中
        if (connectBtn != null) {
          connectBtn.setText("{fa-circle-o-notch spin}");
        }
        break;
      case 3:
        // 连接成功
        animSet.start();
        // Snackbar.make needs a non-null view, so unlike case 2 this assumes connectBtn is still
        // bound.
        Snackbar.make(connectBtn, "蓝牙连接成功", Snackbar.LENGTH_LONG).show();
        break;
      case 888:
        setProgressNumber(0F);
        clearView(true);
        Snackbar.make(connectBtn, "蓝牙连接断开", Snackbar.LENGTH_LONG).show();
        break;
      case 889:
        setProgressNumber(0F);
        break;
      default:
        break;
    }
  }

  /**
   * 蓝牙数据事件.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(BleDataEvent event) {

    byte[] bytes = event.getData();
    byte type = event.getType();

    // 设置各项数值
    if (type == 1
        || type == 2
        || type == 3
        || type == 4
        || type == 5
        || type == 6) {

      // Types 1 to 6 need exactly three bytes; any other length drops the event silently.
      if (bytes.length != 3) {
        return;
      }

      char[] chars = ConvertUtils.bytes2Chars(bytes);
      // The first two bytes form a 16-bit integer and the third adds tenths. For example, bytes
      // 0x01, 0x2C, 0x05 give 256 + 44 + 0.5 = 300.5.
      float number = chars[0] * 256 + chars[1] + 0.1F * chars[2];
      LogUtils.e("number:" + number);

      String text = String.format("", number);
      switch (type) {
        case 1:
          thisTagNumber.setText(text);
          break;
        case 2:
          allTagNumber.setText(text);
          break;
        case 3:
          temperatureTagNumber.setText(text);
          break;
        case 4:
          currentTagNumber.setText(text);
          break;
        case 5:
          electricityTagNumber.setText(text);
          break;
        case 6:
          // Type 6 goes to the dashboard, where values above 10 also show the warning snackbar.
          setProgressNumber(number);
          break;
        default:
          break;
      }
    }

    // 设置错误代码
    if (type == 7) {
      // Types 7 and 8 read only the first byte without a length check. The byte is signed, so
      // values above 0x7F become negative codes and fall to the default branch.
      errorCode = bytes[0];
      setErrorText();
    }

    // 设置锁定和解锁图标
    else if (type == 8) {
      // Zero means unlocked; any other byte shows the lock icon.
      if (bytes[0] == 0x00) {
        starStopDevice.setImageResource(R.mipmap.unlock);
      } else {
        starStopDevice.setImageResource(R.mipmap.lock);
      }
    }

    // 设置车型
    else if (type == 16) {

      if (bytes.length != 3) {
        return;
      }

      // The high nibble of the first byte is the car type (0 to 15), and the remaining 20 bits are
      // the mileage. For example, 0x21, 0x00, 0x64 give type 2 and 1 × 65536 + 0 + 100 = 65636.
      int device_no = (bytes[0] & 0xf0) >> 4;

      number = ((bytes[0] & 0x0f) * 65536 + (bytes[1] & 0xff) * 256 + (bytes[2] & 0xff));

      // 判断车型是否发生变化
      if (this.device_no != device_no) {
        // 车型发生变化,计算里程
        changeDeviceAndCulMil();
        ((MainActivity) mContext).changePage(0);
        // Runs before the assignment below, so the comparison and setCarTitle still see the
        // previous device_no. The activity receives the mileage just decoded.
        setCarTitle();
      }
      this.device_no = device_no;

      // 判断是否定位成功
      if (!TextUtils.isEmpty(MainActivity.location.getAddress().address)) {
        // Uploads only when the location has a non-empty address; TextUtils.isEmpty also treats a
        // null address as empty.
        HomePageRPC.updateCar(
            MainActivity.location.getLatitude(),
            MainActivity.location.getLongitude(),
            MainActivity.location.getAddress().address,
            number,
            this.device_no,
            null);
      }
    }
  }

  /**
   * 设置标题
   */
  private void setCarTitle() {

    // The title stays empty while disconnected. When connected it is the device address, two tabs,
    // and the car name, and the name is added only for a nonzero device_no.
    String title = "";
    if (App.isConnectBle) {

      // 赋值车型名字
      if (device_no != 0) {
        title = getNameForNo(device_no);
      }

      // 赋值蓝牙设备地址
      if (btDev != null) {
        title = btDev.getAddress() + "\t\t" + title;
      }
    }
    connect_text_state.setText(title);
  }

  /**
   * 获取车型名字
   */
  public static String getNameForNo(int device_no) {
    // The method is static, so callers can map a number without a fragment. Numbers outside 1 to 4
    // keep the initial title.
    String title = "";
    switch (device_no) {
      case 0:
        break;
      case 1:
        title = "";
        break;
      case 2:
        title = "";
        break;
      case 3:
        title = "";
        break;
      case 4:
        title = "";
        break;
      default:
        break;

    }

    return title;
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @OnClick({
      R.id.star_stop_light, R.id.star_stop_device, R.id.star_stop_control
  }) public void onViewClicked(View view) {
    // The device button posts command byte 1 and the light button posts byte 2, both with an empty
    // payload. The control button opens ContrlActivity with the car type and the device address,
    // or an empty address when no device is known.
    switch (view.getId()) {
      case R.id.star_stop_device:
        EventBus.getDefault().post(new SendDataComm((byte) 1, new byte[] {}, true));
        break;
      case R.id.star_stop_light:
        EventBus.getDefault().post(new SendDataComm((byte) 2, new byte[] {}, true));
        break;
      // 打开控制页
      case R.id.star_stop_control:
        ContrlActivity.newInstance(mContext, device_no,
            btDev == null ? "" : btDev.getAddress());
        break;
      default:
        break;
    }
  }

  // 清空所有数字
  private void clearView(boolean bool) {
    // Passing true always zeroes the readings. While disconnected they are zeroed regardless, so
    // only a connected call with false keeps restored values.
    if (bool) {
      thisTagNumber.setText(String.valueOf(0));
      allTagNumber.setText(String.valueOf(0));
      temperatureTagNumber.setText(String.valueOf(0));
      currentTagNumber.setText(String.valueOf(0));
      electricityTagNumber.setText(String.valueOf(0));
    }

    if (!App.isConnectBle) {
      thisTagNumber.setText(String.valueOf(0));
      allTagNumber.setText(String.valueOf(0));
      temperatureTagNumber.setText(String.valueOf(0));
      currentTagNumber.setText(String.valueOf(0));
      electricityTagNumber.setText(String.valueOf(0));
    }
  }

  /**
   * Widens the int and shares the float path, including the warning above 10.
   */
  private void setProgressNumber(int number) {
    setProgressNumber((float) number);
  }

  private void setProgressNumber(float number) {
    // A value of exactly 10 shows no warning. Above it, a 500 ms warning appears half a screen
    // height above the bottom before the dashboard updates.
    if (number > 10) {
      SnackbarUtils.with(dashboardView)
          .setMessage("")
          .setBottomMargin(ScreenUtils.getScreenHeight() / 2)
          .setDuration(500)
          .showWarning();
    }
    dashboardView.setRealTimeValue(number, true);
  }
}
