/*
 * Lets the user pick a device model for a car from a horizontal card gallery and submit it to the
 * server. The constructor stores the car id and model list, then setupViews builds the layout.
 * Scrolls that come to rest and taps on cards both go to selectItem, which keeps selectedIndex,
 * selectedModelId and the name label in step. The OK button sends the user id, carId,
 * selectedModelId and a master flag. On success it stores the returned car in CarManager, posts a
 * refresh_car_model event and dismisses. Static helpers map numeric series id strings to display
 * names and image paths.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.CarManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.DeviceCardAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SmoothCheckBox;
import com.jess.arms.utils.ArmsUtils;
import com.ryan.rv_gallery.GalleryRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class SetDeviceModelDialog extends Dialog {
  private List<DeviceModel> deviceModels;
  /**
   * Position in deviceModels that is currently shown. It starts at 0 and is compared with gallery
   * scroll positions so that a repeat selection is skipped.
   */
  private int selectedIndex;
  /**
   * Model id sent by the OK button. Only selectItem sets it, from deviceModels, so it stays 0
   * until a position inside the list has been selected.
   */
  private long selectedModelId;
  private int deviceNo;
  private long carId;
  private GalleryRecyclerView galleryView;
  private TextView modelNameView;
  private DeviceCardAdapter adapter;

  public SetDeviceModelDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  /**
   * The fields are assigned before setupViews because the adapter is built from deviceModels and
   * selectItem(0) reads it. deviceModelList must not be null, since selectItem calls size() on it.
   */
  public SetDeviceModelDialog(@NonNull Context context, int device_no,
                              long car_id,
                              List<DeviceModel> deviceModelList) {
    super(context);
    this.deviceNo = device_no;
    this.carId = car_id;
    this.deviceModels = deviceModelList;

    setupViews();
  }

  /**
   * Returns "" for an empty id, a non-digit id or an unmapped number. Both 1 and 7 give N系列.
   * isDigitsOnly does not check length, so a digit string beyond int range makes parseInt throw
   * NumberFormatException.
   */
  public static String seriesNameOf(String seriesId) {
    if (TextUtils.isEmpty(seriesId) || !TextUtils.isDigitsOnly(seriesId)) return "";
    String s = "";
    switch (Integer.parseInt(seriesId)) {
      case 1:
      case 7:
        s = "N系列";
        break;
      case 2:
        s = "F系列";
        break;
      case 3:
        s = "K系列";
        break;
      case 4:
        s = "H系列";
        break;
      case 5:
        s = "P系列";
        break;
      case 6:
        s = "手环系列";
        break;
      case 8:
        s = "D系列";
        break;
      default:
    }

    return s;
  }

  /**
   * Uses the same checks as seriesNameOf, but 5, 7 and any other unmapped id give "", even though
   * seriesNameOf names 5 and 7. For example, "3" gives "/car/item_car3.png".
   */
  public static String carImagePath(String seriesId) {
    if (TextUtils.isEmpty(seriesId) || !TextUtils.isDigitsOnly(seriesId)) return "";
    String s = "";
    switch (Integer.parseInt(seriesId)) {
      case 1:
        s = "/car/item_car4.png";
        break;
      case 2:
        s = "/car/item_car1.png";
        break;
      case 3:
        s = "/car/item_car3.png";
        break;
      case 4:
        s = "/car/item_car2.png";
        break;
      case 6:
        s = "/car/BAND/band.jpg";
        break;
      case 8:
        s = "/car/W3/W3(1).jpg";
        break;
      default:
    }

    return s;
  }


  /**
   * The order matters here. modelNameView and the adapter are set before selectItem(0, true),
   * which writes the label. The window is sized only after setContentView has attached the layout.
   */
  private void setupViews() {
    {
      // 这一句 一定要 放到setContentView()方法之前执行
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      View contentView = View.inflate(getContext(), R.layout.dialog_set_device_model, null);

      contentView.findViewById(R.id.st_cancel).setOnClickListener(new SafeClickListener() {
        @Override
        protected void onSafeClick(View v) {
          dismiss();
        }
      });

      // The checkbox starts checked, so by default the request sends master flag 1.
      SmoothCheckBox marsterCheckBox = (SmoothCheckBox) ToastUtils2.findView(contentView, R.id.scb_marster);
      marsterCheckBox.setChecked(true);
      contentView.findViewById(R.id.st_ok).setOnClickListener(new SafeClickListener() {
        @Override
        protected void onSafeClick(View okView) {
          int setMaster = marsterCheckBox.isChecked() ? 1 : 0;

          // A new request is built on each click. It runs on the io scheduler, runs
          // LoginCheckConsumer at subscription, and delivers on the main thread because the
          // callbacks show snackbars and dismiss the dialog.
          ArmsUtils.obtainAppComponentFromContext(getContext())
                  .repositoryManager()
                  .obtainRetrofitService(DeviceRPC.class)
                  .setDeviceModel(AppStateManager.getSharedInstance().getUserIdValue(),
                          carId,
                          selectedModelId,
                          setMaster)
                  .subscribeOn(Schedulers.io())
                  .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ErrorHandleSubscriber<ResponseResult<Car>>(ArmsUtils.obtainAppComponentFromContext(
                          getContext())
                          .rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseResult<Car> carResponseResult) {
                      // On success the returned car is cached and carId is posted as a string so
                      // other screens can refresh. If the status is not success, only an error is
                      // shown and the dialog stays open for another try.
                      if (carResponseResult.getStatusIsSuccess()) {
                        CarManager.getManager().addItem(carResponseResult.getData());
                        EventBus.getDefault()
                                .post(new EventComm("refresh_car_model", String.valueOf(carId)));
                        SnackbarUtils.with(okView)
                                .setMessage("设置型号成功")
                                .showSuccess();

                        dismiss();

                      } else {
                        SnackbarUtils.with(okView)
                                .setMessage("设置型号失败")
                                .showError();
                      }
                    }

                    @Override
                    public void onError(Throwable t) {
                      SnackbarUtils.with(okView)
                              .setMessage("设置型号失败")
                              .showError();
                    }
                  });

        }
      });

      contentView.findViewById(R.id.ll_feed).setOnClickListener(new SafeClickListener() {
        @Override
        protected void onSafeClick(View v) {
          // Opens an in-app web page on the server1 host with the current user id appended as a
          // query parameter.
          WebviewActivity.startWithUrl(getContext(), Api.server1 + "/tickline/add?userId=" +
                  AppStateManager.getSharedInstance().getUserIdValue());
        }
      });

      modelNameView = (TextView) ToastUtils2.findView(contentView, R.id.tv_dv_name);

      galleryView = (GalleryRecyclerView) ToastUtils2.findView(contentView, R.id.rl_dv_ml);
      // 1. set a layoutManager
      galleryView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
      // 2. set a adapter
      adapter = new DeviceCardAdapter(deviceModels);
      galleryView.setAdapter(adapter);
      galleryView.setHasFixedSize(true);
      // 3. set scroll listener for monitoring item's scrolling position
      galleryView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          // Selecting only when the scroll state becomes idle updates the label once per settled
          // scroll rather than on every frame.
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            selectScrolledItem(galleryView);
          }
        }
      });
      // 4. set a item click listener
      galleryView
              .initFlingSpeed(5000)
              .initPageParams(0, 60)
              .setAnimFactor(0.15f)
              .setAnimType(0)
              .setOnItemClickListener(new GalleryRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                  // Selects at once with proactiveCall true, so tapping the card that is already
                  // current still refreshes the id and name.
                  galleryView.smoothScrollToPosition(position);
                  selectItem(position, true);
                }
              });

      // Selects the first model at startup so the label and selectedModelId are set even if the
      // user never scrolls. With an empty list only index 0 is stored.
      selectItem(0, true);

      setContentView(contentView);
      // 背景透明
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      WindowManager.LayoutParams lps = getWindow().getAttributes();
      // Width is 80% of the screen and height is 360dp in pixels. For example, a screen 1080 px
      // wide gives 864 px.
      lps.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
      lps.height = SizeUtils.dp2px(360);
      getWindow().setAttributes(lps);

      setCancelable(true);
      // The back key closes the dialog, but taps outside it do not.
      setCanceledOnTouchOutside(false);
    }

  }

  /**
   * proactiveCall bypasses the same-index check. For example, with 2 selected, a scroll that
   * settles on 2 with proactiveCall false returns at once. A pos at or past size() is stored as
   * the index, but the id and label keep their old values.
   */
  private void selectItem(final int pos, boolean proactiveCall) {
    if (selectedIndex == pos && !proactiveCall) return;

    selectedIndex = pos;

    if (pos >= deviceModels.size()) return;

    selectedModelId = deviceModels.get(selectedIndex).getModelId();
    modelNameView.setText(deviceModels.get(selectedIndex).getName());
  }

  /**
   * A position of -1 means the gallery did not resolve a centered item, so the selection is left
   * unchanged.
   */
  private void selectScrolledItem(GalleryRecyclerView recyclerView) {
    int position = recyclerView.getScrolledPosition();
    if (position == -1) {
      return;
    } else if (position == selectedIndex) {
      return;
    }

    selectItem(position, false);
  }


}
