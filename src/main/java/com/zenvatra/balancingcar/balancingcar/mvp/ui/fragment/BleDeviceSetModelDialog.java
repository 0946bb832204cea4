/*
 * Shows a dialog where the user picks a device model from a horizontal card gallery and saves it
 * for one device through a remote call. The gallery's scroll and click listeners feed
 * onActiveCardChange, which keeps currentPosition, modelId and the name label in step with the
 * card in focus. The OK button reads modelId and the master checkbox and sends them with the user
 * id and number. On success it stores the returned car, posts a refresh event and closes. Two
 * static helpers map a numeric model code string to a series name and an image path.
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
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.CarManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.DeviceCardAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ViewUtil;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SmoothCheckBox;
import com.jess.arms.utils.ArmsUtils;
import com.ryan.rv_gallery.GalleryRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class BleDeviceSetModelDialog extends Dialog {

    private DeviceCardAdapter itemAdapter;
    private GalleryRecyclerView recyclerView;
    private TextView tvDvName;
    private List<DeviceModel> deviceModelList;
    private int currentPosition;
    /**
     * Id of the model on the card in focus, set only by onActiveCardChange and sent when OK is
     * pressed. It stays 0 if the list is empty.
     */
    private long modelId;
    private int device_no;
    private long number;

    /**
     * Only applies the theme. The layout, list and listeners are not built here, because
     * initDialog is not called.
     */
    public BleDeviceSetModelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    /**
     * The fields are assigned before initDialog because it builds the adapter from deviceModelList
     * and reads its size. The list must therefore be non-null, and number must be set before the
     * OK handler can use it.
     */
    public BleDeviceSetModelDialog(@NonNull Context context,int device_no,long number,List<DeviceModel> deviceModelList) {
        super(context);
        this.device_no=device_no;
        this.number=number;
        this.deviceModelList=deviceModelList;
        initDialog();
    }

    /**
     * Returns "" for null, empty or non-digit input, and for any code outside 1..8. Codes 1 and 7
     * give the same name. For example, "3" takes case 3. A digit string past the int range passes
     * isDigitsOnly and then makes parseInt throw.
     */
    public static String getCarName(String dv_model) {
        String name="";
        if(TextUtils.isEmpty(dv_model)||!TextUtils.isDigitsOnly(dv_model)){
            return "";
        }
        switch (Integer.parseInt(dv_model)){
            case 1:
                name="N系列";
                break;
            case 2:
                name="F系列";
                break;
            case 3:
                name="K系列";
                break;
            case 4:
                name="H系列";
                break;
            case 5:
                name="P系列";
                break;
            case 6:
                name="手环系列";
                break;
            case 7:
                name="N系列";
                break;
            case 8:
                name="D系列";
                break;
        }
        return name;
    }

    /**
     * Uses the same code rules as getCarName but returns a relative image path. Codes 5 and 7 and
     * unknown codes give "". For example, "6" yields "/car/BAND/band.jpg".
     */
    public static String getCarPhoto(String dv_model) {
        String uri="";
        if(TextUtils.isEmpty(dv_model)||!TextUtils.isDigitsOnly(dv_model)){
            return "";
        }
        switch (Integer.parseInt(dv_model)){
            case 1:
                uri="/car/item_car4.png";
                break;
            case 2:
                uri="/car/item_car1.png";
                break;
            case 3:
                uri="/car/item_car3.png";
                break;
            case 4:
                uri="/car/item_car2.png";
                break;
            case 5:
                uri="";
                break;
            case 6:
                uri="/car/BAND/band.jpg";
                break;
            case 7:
                uri="";
                break;
            case 8:
                uri="/car/W3/W3(1).jpg";
                break;
        }
        return uri;
    }

    private void  initDialog(){
        // requestWindowFeature must run before setContentView further down, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View  containerDialog = View.inflate(getContext(), R.layout.dialog_set_device_model,null);
        containerDialog.findViewById(R.id.st_cancel).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                dismiss();
            }
        });

        SmoothCheckBox scbMaster = ViewUtil.findView(containerDialog,R.id.scb_marster);
        // Checked by default, so a plain OK sends isMaster 1.
        scbMaster.setChecked(true);
        containerDialog.findViewById(R.id.st_ok).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                int isMaster=scbMaster.isChecked()?1:0;
                // The request runs on the IO scheduler and shows a loading indicator on subscribe.
                // The result is delivered on the main thread, so the snackbars and dismiss touch
                // views on the UI thread.
                ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(DeviceRPC.class)
                        .setDeviceModel(AppStateManager.getSharedInstance().getUserId(),number,modelId,isMaster)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new RxUtils.LoadingConsumer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<ResponseResult>(ArmsUtils.obtainAppComponentFromContext(getContext()).rxErrorHandler()) {
                            @Override
                            public void onNext(ResponseResult result) {
                                handleResult(result);
                            }
                            public void handleResult(ResponseResult<Car> result){
                                // Only success closes the dialog. On failure it stays open so the
                                // user can pick again and retry.
                                if(result.getStatusIsSuccess()){
                                    CarManager.getManager().addItem(result.getData());
                                    // The device number goes as a string so listeners can refresh
                                    // that one device's model.
                                    EventBus.getDefault().post(new EventComm("refresh_car_model", String.valueOf(number)));
                                    SnackbarUtils.with(view).setMessage("设置型号成功").showSuccess();
                                    dismiss();
                                }else {
                                    SnackbarUtils.with(view).setMessage("设置型号失败").showError();

                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                // A network or handler error shows the same failure message as an
                                // unsuccessful status and leaves the dialog open.
                                SnackbarUtils.with(view).setMessage("设置型号失败").showError();
                            }
                        });
            }
        });
        containerDialog.findViewById(R.id.ll_feed).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Opens a web page with the current user id appended as a query parameter.
                WebviewActivity.startWithUrl(getContext(),"https://community.example/tickline/add?userId="+ AppStateManager.getSharedInstance().getUserId());
            }
        });
        tvDvName=ViewUtil.findView(containerDialog,R.id.tv_dv_name);
        recyclerView=ViewUtil.findView(containerDialog,R.id.rl_dv_ml);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        itemAdapter=new DeviceCardAdapter(deviceModelList);
        recyclerView.setAdapter(itemAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The focused card is re-read only once scrolling settles, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onActiveCardChange(BleDeviceSetModelDialog.this.recyclerView);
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
                        // A click scrolls the card to the centre and selects it at once with the
                        // forced flag, without waiting for the idle callback.
                        recyclerView.smoothScrollToPosition(position);
                        onActiveCardChange(position,true);
                    }
                });
        // Forces the first card to be selected so that modelId and the label are filled before any
        // scroll. Without the true flag, the call would return early because currentPosition
        // already defaults to 0.
        onActiveCardChange(0,true);

        setContentView(containerDialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp =  getWindow().getAttributes();
        // The window is 80% of the screen width, so a 1080px-wide screen gives 864px. The height
        // is 360dp converted to pixels.
        lp.width = (int) (ScreenUtils.getScreenWidth()*0.8);
        lp.height = SizeUtils.dp2px(360);
        // 将属性设置给窗体
        getWindow().setAttributes(lp);
        setCancelable(true);
        // The back key closes the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
    }
    /**
     * Maps the gallery's scrolled position to a selection. A result of -1 is ignored, and an
     * unchanged position is skipped to avoid needless updates.
     */
    private void onActiveCardChange(GalleryRecyclerView recyclerView) {
        int pos = recyclerView.getScrolledPosition();
        if (pos == -1) {
            return;
        }
        if (pos != currentPosition) {
            onActiveCardChange(pos,false);
        }
    }

    /**
     * The isIn flag forces the update even when pos equals currentPosition. If pos is at or past
     * the list size, currentPosition still moves but modelId and the label keep their previous
     * values.
     */
    private void onActiveCardChange(int pos,boolean isIn) {
        if (currentPosition == pos&&!isIn) {
            return;
        }
        currentPosition = pos;
        if(currentPosition>=deviceModelList.size())
        {
            return;
        }
        modelId=deviceModelList.get(currentPosition).getModelId();
        tvDvName.setText(deviceModelList.get(currentPosition).getName());
    }
}
