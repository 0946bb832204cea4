/*
 * Collects a scooter's numeric device code, checks it and asks the presenter to bind it, while
 * animating between a loading text and a two-button choice panel. newInstance packs the code and
 * two flags into the arguments, and initCreateView reads them after an opening animation. A code
 * passed in goes straight to detailCode. Otherwise the page either starts a presenter check or
 * closes. The user can also scan the code with the camera or type it in a dialog, and both feed
 * detailCode, which validates the code and calls bindGps. The presenter answers through the load
 * callbacks. These close the page and either open the GPS screen, show the choice panel again, or
 * post a "scooter_has_bind_err" event. canManualInput decides whether back, swipe and taps can
 * close the page, and whether errors return to the panel or close the page.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleFragment;
import com.zenvatra.balancingcar.balancingcar.di.component.FragmentComponentFactory;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.contract.BleAdvanceContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarGpsActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xw.repo.XEditText;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

public class BleCarCheckScooterBindFragment extends SwipeSimpleFragment<BleAdvancePresenter> implements BleAdvanceContract.View {

    @BindView(R.id.text)
    IconTextView text;
    @BindView(R.id.st_scan_code)
    SuperTextView stScanCode;
    @BindView(R.id.st_input_code)
    SuperTextView stInputCode;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    @Inject
    RxPermissions rxPermissions;

    /**
     * Request code for the scan activity; onActivityResult only handles results that carry it.
     */
    private int REQUEST_CODE_SCAN = 1005;
    /**
     * When false, back presses are swallowed, swipe-back is off, taps on rootView do nothing, and
     * errors post an event and close the page instead of showing the choice panel.
     */
    private boolean canManualInput;
    /**
     * Read only when the opening animation ends; loadSucc opens CarGpsActivity only when this is
     * true.
     */
    private boolean needToBindPage;

    // 添加fragment, 页面不可手动关闭
    public static void startIntance(ISupportFragment from, String iccid, boolean needToBindPage) {
        // Always passes false for manual input, so this page cannot be dismissed by the user.
        // startDontHideSelf keeps the calling fragment visible beneath it.
        from.extraTransaction().setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim).startDontHideSelf(newInstance(iccid, false, needToBindPage));
    }

    // 添加fragment 带右滑动返回, 可选择页面是否可以关闭
    public static void startIntance(ISupportFragment from, String iccid, boolean canIManual, boolean needToBindPage) {
        from.extraTransaction().setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim).startDontHideSelf(newInstance(iccid, canIManual, needToBindPage));
    }

    /**
     * 初始化本 fragment 传参方式
     */
    public static BleCarCheckScooterBindFragment newInstance(String iccid, boolean canIManual, boolean needToBindPage) {
        BleCarCheckScooterBindFragment fragment = new BleCarCheckScooterBindFragment();
        Bundle bundle = new Bundle();
        // Options travel in the arguments Bundle so they survive fragment recreation; they are
        // read back in initCreateView.
        bundle.putString("iccid", iccid);
        bundle.putBoolean("canManualInput", canIManual);
        bundle.putBoolean("needToBindPage", needToBindPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponentFactory
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returning true marks the back press as handled, so a non-manual page stays open.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (!canManualInput) {
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_check_scooter_bind;
    }

    @Override
    protected void initCreateView() {
        // 手机未登录无法获取到用户信息, 直接退出此页面
        if (AppStateManager.getSharedInstance().getUserId() == 0L) {
            pop();
            return;
        }

        // Read here as well as in the animation callback, so that swipe-back is set correctly
        // before the animation starts.
        canManualInput = getArguments().getBoolean("canManualInput");
        setSwipeBackEnable(canManualInput);

        // Starting state: choice panel hidden, loading text shown.
        llSelect.setVisibility(View.GONE);
        text.setText("{fa-spinner spin} 加载中...");
        text.setVisibility(View.VISIBLE);

        stScanCode.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                toCheckPermission();
            }
        });
        stInputCode.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                toShowDialog();
            }
        });
        rootView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (canManualInput) {
                    pop();
                }
            }
        });

        // Once the loading text has grown, the cases are tried in order: a non-empty code goes to
        // detailCode; otherwise manual mode runs the presenter check; otherwise the page closes
        // with a toast.
        startAnimCheckOrResult(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                String iccid = getArguments().getString("iccid");
                canManualInput = getArguments().getBoolean("canManualInput");
                needToBindPage = getArguments().getBoolean("needToBindPage");

                if (!TextUtils.isEmpty(iccid)) {
                    detailCode(iccid);
                } else {
                    if (canManualInput) {
                        toCheck();
                    } else {
                        pop();
                        ToastUtils.showShortSafe(R.string.fgfgg);
                    }
                }
            }
        });
    }

    // 开启向下动画(选择框)
    private void startAnimSelect() {
        // Shrinks the loading text from its current height to 0 over 300 ms, then grows the choice
        // panel from 0 to 141 dp. Visibility is swapped at the start and end of the first step.
        // The null checks skip callbacks that arrive after unbind has cleared the views.
        ViewAnimator.animate(new View[]{text}).height(text.getHeight(), 0.0F).duration(300L).onStart(new AnimationListener.Start() {
            @Override
            public void onStart() {
                if (text == null)
                    return;
                text.setVisibility(View.VISIBLE);
                llSelect.setVisibility(View.GONE);
            }
        }).onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                if (text == null)
                    return;
                text.setVisibility(View.GONE);
                llSelect.setVisibility(View.VISIBLE);
            }
        }).thenAnimate(new View[]{llSelect}).height(0.0F, SizeUtils.dp2px(141.0F)).duration(300L).start();
    }

    // 开启向下动画(检查)
    private void startAnimCheckOrResult(final AnimationListener.Stop callback) {
        // The reverse of startAnimSelect: the panel collapses to 0, then the text grows to 150 dp
        // over 300 ms. The callback runs only after both steps finish, and only if the views are
        // still bound and a callback was given.
        ViewAnimator.animate(new View[]{llSelect}).height(llSelect.getHeight(), 0.0F).duration(300L).onStart(new AnimationListener.Start() {
            @Override
            public void onStart() {
                if (llSelect == null)
                    return;
                text.setVisibility(View.GONE);
                llSelect.setVisibility(View.VISIBLE);
            }
        }).onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                if (text == null)
                    return;
                text.setText(getString(R.string.fa_spinner_spin));
                text.setVisibility(View.VISIBLE);
                llSelect.setVisibility(View.VISIBLE);
            }
        }).thenAnimate(new View[]{text}).height(0.0F, SizeUtils.dp2px(150.0F)).duration(300L).onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                if (text == null)
                    return;
                if (callback == null)
                    return;

                callback.onStop();
            }
        }).start();
    }

    // 手动输入IMEI编号的弹窗
    private void toShowDialog() {
        // Builds the dialog body in code, with a warning text above the input field.
        final LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);

        final XEditText input = new XEditText(mActivity);
        input.setDisableEmoji(true);
        input.setMaxLines(2);
        // Letters are typed as capitals and the length is capped at 30, yet detailCode accepts
        // digits only. So "86A1" is rejected, while "8612345" goes on to bindGps.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        input.setHint("输入滑板车IMEI编号");

        TextView view = new TextView(mActivity);
        view.setText("请注意，每台滑板车设备编号只能激活一次，并与用户身份绑定，请勿填写错误。");
        layout.addView(view);
        layout.addView(input);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setIcon(new IconDrawable(mActivity, FontAwesomeIcons.fa_edit)).setTitle("输入IMEI编号")
                .setView(layout)
                .setPositiveButton("验证", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        KeyboardUtils.hideSoftInput(input);
                        String s1 = input.getText().toString();
                        // Empty text also reaches detailCode, which treats it as invalid input.
                        detailCode(s1);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        KeyboardUtils.hideSoftInput(input);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        KeyboardUtils.hideSoftInput(input);
                    }
                });
        builder.show();
    }

    // 开始检查
    private void toCheck() {
        mPresenter.checkBind();
    }

    // 检查权限
    private void toCheckPermission() {
        // Asks for camera permission through rxPermissions. When it is granted, opens the scanner
        // with barcode decoding enabled, passing the settings under "zxingConfig", and waits for
        // the result in onActivityResult. A plain denial shows a snackbar; "never ask again" shows
        // nothing.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(mActivity, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setDecodeBarCode(true);
                config.setReactColor(R.color.colorPrimary);
                config.setFrameLineColor(R.color.colorPrimary);
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ArmsUtils.snackbarText(getString(R.string.dsgtysa));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data is handled. A cancelled scan leaves the page as it is.
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The scanner returns the decoded text under the "codedContent" extra.
                    String content = data.getStringExtra("codedContent");

                    Logger.e("扫描结果为：" + content);
                    detailCode(content);
                }
            }
        }
    }

    /**
     * Accepts only non-empty, digits-only codes: "123456" passes, while "" and "12a4" fail. In
     * manual mode a failure shows the choice panel again and a success plays the loading animation
     * before bindGps. Otherwise a failure posts an error event and closes the page, and a success
     * calls bindGps at once.
     */
    private void detailCode(String code) {
        if (TextUtils.isEmpty(code) || !TextUtils.isDigitsOnly(code)) {
            ToastUtils.showShort(R.string.adstsdst);

            if (canManualInput)
                startAnimSelect();
            else {
                EventBus.getDefault().post(new EventComm("scooter_has_bind_err", "ICCID ERROR!"));
                pop();
            }
        } else {
            AnimationListener.Stop stop = new AnimationListener.Stop() {
                @Override
                public void onStop() {
                    mPresenter.bindGps(code);
                }
            };

            if (canManualInput)
                startAnimCheckOrResult(stop);
            else {
                stop.onStop();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void initLazyEventAndData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void loadSucc1(ResponseResult data) {
        pop();
        CarGpsActivity.start(mActivity);
    }

    @Override
    public void loadFail1(String s) {
        pop();
        ToastUtils.showShort(s);
    }

    @Override
    public void loadSucc(ResponseResult data) {
        Logger.e("getGPSBind-------" + data.toString());
        pop();

        if (needToBindPage) {
            CarGpsActivity.start(mActivity);
        }
    }

    @Override
    public void loadFail(String errMsg) {
        ToastUtils.showShort(errMsg);

        if (canManualInput)
            startAnimSelect();
        else {
            EventBus.getDefault().post(new EventComm("scooter_has_bind_err", errMsg));
            pop();
        }
    }

}
