/*
 * Runs the user settings screen. setupFragmentComponent injects dependencies, and initData decides
 * which rows are shown from the login state and the activity language flag. initData also loads
 * each toggle from PreferenceStore and saves it back when flipped. Taps on the bound rows all
 * arrive in onViewClicked, which opens other screens, logs out, shares the app, posts an
 * update-check event or runs a two-step account deletion through the presenter. Logging out, a
 * successful deletion, the update check and a change_language event each end by popping this
 * fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAddrListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdatePassActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.CheckSimpleView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.IView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.PushAgent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields are assigned by UserSettingFragment_ViewBinding and set back to null by its
 * unbind, so code that touches them must run while the view exists.
 */
public class UserSettingFragment extends SwipeBackBaseFragment<UserAdvancePresenter> implements UserContract.UserView {

    @BindView(R.id.st_out)
    SuperTextView stOut;
    @BindView(R.id.st_qr_login)
    SuperTextView stQRlogin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.checkbox_noti)
    CheckSimpleView checkboxNoti;
    @BindView(R.id.address_lin)
    LinearLayout addressLin;
    @BindView(R.id.update_pass_lin)
    LinearLayout updatePassLin;
    @BindView(R.id.real_share)
    RelativeLayout realShare;
    @BindView(R.id.real_feed)
    RelativeLayout realFeed;
    @BindView(R.id.real_check_update)
    RelativeLayout realCheckUpdate;
    @BindView(R.id.checkbox_video_logo)
    CheckSimpleView checkboxVideoLogo;
    @BindView(R.id.checkbox_voice)
    CheckSimpleView checkboxVoice;
    @BindView(R.id.checkbox_shock)
    CheckSimpleView checkboxShock;
    @BindView(R.id.checkbox_compress_save)
    CheckSimpleView checkboxCompressSave;
    @BindView(R.id.checkbox_debug)
    CheckSimpleView checkboxDebug;
    @BindView(R.id.share_btn)
    IconTextView shareBtn;
    @BindView(R.id.check_btn)
    IconTextView checkBtn;
    @BindView(R.id.about_btn)
    IconTextView aboutBtn;
    @BindView(R.id.real_about)
    RelativeLayout realAbout;
    @BindView(R.id.feed_btn)
    IconTextView feedBtn;
    @BindView(R.id.tv_user_delete)
    IconTextView tvUserDelete;
    @BindView(R.id.real_language)
    RelativeLayout realLanguage;
    @BindView(R.id.real_user_delete)
    RelativeLayout real_user_delete;
    @BindView(R.id.lin1)
    LinearLayout lin1;

    /**
     * Filled by injectUserSetting in setupFragmentComponent, and shareApp hands it to
     * PermissionUtil, so it must be injected before the share row is tapped.
     */
    @Inject
    RxPermissions rxPermissions;

    /**
     * Builds a fresh instance with no arguments, typed as the base class so callers can push it
     * with start.
     */
    public static SwipeBackBaseFragment newInstance() {
        return new UserSettingFragment();
    }

    /**
     * Pushes a new settings fragment onto the fragment stack of the given fragment.
     */
    public static void openFragment(final SwipeBackBaseFragment jumpPageInterFace) {
        jumpPageInterFace.start(newInstance());
    }

    /**
     * Asks for write and read external storage in one request; the success branch does the sharing
     * and the failure branch shows a toast.
     */
    private void shareApp() {
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPems) {
                
            }
            @Override
            public void onRequestPermissionFailure(List<String> deniedPems) {
                ToastUtils2.show(context, "请求权限失败，无法操作。");
            }

            @Override
            public void onRequestPermissionSuccess() {
                // Sharing happens only when the host activity is a SwipeSimpleActivity, so for any
                // other host a granted request does nothing.
                if (activity instanceof SwipeSimpleActivity) {
                    String title = "邀请您加入车友社区...";
                    String text = "最好玩的平衡车交流聚集地";
                    String url = "https://community.vendor.example/download";
                    String imageUrl = "http://files.vendor.example/images/app_icon.png";
                    activity.shareWebContent(title, text, url, imageUrl);
                }
            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), perms);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectUserSetting(this);
    }

    // 切换语言后关闭本页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventComm event) {
        // Any other event type is ignored, and MAIN thread mode makes pop run on the UI thread.
        if(event.getTypeText().equals("change_language")){
            pop();
        }
    }


    /**
     * Each id listed here gets a listener in the binding class. An id that reaches the switch
     * without a matching case does nothing.
     */
    @OnClick({R.id.st_out, R.id.address_lin, R.id.real_about, R.id.real_check_update
            , R.id.real_feed, R.id.real_language, R.id.real_share, R.id.st_qr_login
            , R.id.tv_user_delete, R.id.update_pass_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.st_qr_login:
                UserWatchLoginFragment.launchLogin(this);
                break;
            case R.id.st_out:
                // Disabling the button first keeps a second tap from running logout again while
                // the fragment is being popped.
                view.setEnabled(false);
                AppStateManager.logout();
                pop();
                break;
            case R.id.real_share:
                shareApp();
                break;
            case R.id.real_language:
                // Opens the language page on top of this fragment, although initData hides this
                // row.
                UserSetLanguageFragment.startLanguageFragment(this);
                break;
            case R.id.real_feed:
                // Opens the feedback page in a web view, appending the current user's id as the
                // userId query parameter to the server1 base address.
                WebviewActivity.startWithUrl(activity, Api.server1 + "/tickline/add?userId=" + AppStateManager.getSharedInstance().getUserId());
                break;
            case R.id.real_check_update:
                // The check itself is left to whatever subscribes to APP_checkVersion on the event
                // bus, and this page closes right after posting.
                EventBus.getDefault().post(new EventComm("APP_checkVersion", true));
                this.pop();
                break;
            case R.id.real_about:
                // Shows version details through the coupon-rules display. For version name 2.1.0
                // and code 21, the body is a leading newline, then Version:2.1.0, then Code:21
                // release, then a blank line, then the lte_info text.
                ShopCouponListActivity.showCouponRules(activity, getString(R.string.aerlang_lte), "\nVersion:" + AppUtils.getAppVersionName() + "\nCode:" + AppUtils.getAppVersionCode() + " release" + "\n\n" + getString(R.string.lte_info));
                break;
            case R.id.tv_user_delete:
                // Deletion needs two confirmations. The first dialog's OK only opens the second
                // dialog, and only the second dialog's OK calls deleteUser. In both dialogs OK
                // sits in the negative button slot and Cancel in the positive slot.
                new AlertDialog.Builder(this.activity)
                        .setTitle("重要提醒")
                        .setMessage("是否确定注销此用户，注销以后信息将被移除更改，请知晓！！！")
                        .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The second dialog is built from the fragment's activity because
                                // this code runs inside the first dialog's listener.
                                new AlertDialog.Builder(UserSettingFragment.this.activity)
                                        .setTitle("重要提醒")
                                        .setMessage("确定注销此用户，用户信息将被删除！！")
                                        .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // 二次确认后调用删除账户接口
                                                mPresenter.deleteUser(context, new UserAdvancePresenter.ResultCallback<String>() {
                                                    @Override
                                                    public void onError(int status, String message) {
                                                        // On failure only the error text is shown, so the
                                                        // user stays logged in and this page stays open.
                                                        ToastUtils2.showError(context, message);
                                                    }

                                                    @Override
                                                    public void onSuccess(String item) {
                                                        // 删除成功后退出登录
                                                        ToastUtils2.show(context, item);
                                                        // Logout runs before pop, in the same order as the
                                                        // sign-out button, so the login state is cleared
                                                        // before this page closes.
                                                        AppStateManager.logout();
                                                        pop();
                                                    }
                                                });
                                            }
                                        })
                                        .setPositiveButton(R.string.cancel, null)
                                        .show();
                            }
                        })
                        .setPositiveButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.address_lin:
                ShopAddrListActivity.start(activity, false);
                break;
            case R.id.update_pass_lin:
                // Starts the change-password activity directly, with no extras.
                startActivity(new Intent(activity, UpdatePassActivity.class));
                break;
        }
    }

    /**
     * Row visibility is set before the toggles are wired. The sign-out check at the end can only
     * hide that button, never show it.
     */
    @Override
    protected void initData() {

        setSwipeBackEnable(true);
        setToolbar(toolbar, getString(R.string.setting));
        // The language row is hidden unconditionally, so its click case runs only if something
        // else makes it visible.
        realLanguage.setVisibility(View.GONE);
        // Shown only when the activity language flag is set. The check below hides it again when
        // no user is logged in, so both conditions must hold.
        real_user_delete.setVisibility(UserSetLanguageFragment.isActivityLanguageSet(this.activity) ? View.VISIBLE : View.GONE);
        // 删除用户的逻辑。这里需要判断是否登录过，没有登陆则不需要有按钮
        if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
            real_user_delete.setVisibility(View.GONE);
        }
        // lin1 follows the same language flag, with no login check.
        lin1.setVisibility(UserSetLanguageFragment.isActivityLanguageSet(this.activity) ? View.VISIBLE : View.GONE);

        // Each toggle below follows one pattern: read its stored boolean with a default, then save
        // every change under the same key. The defaults are true for notifications, voice and
        // shock, and false for video logo, compressed save and debug.
        checkboxNoti.setChecked(PreferenceStore.getInstance().getBoolean("check_notification", true));
        checkboxNoti.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                PreferenceStore.getInstance().putBoolean("check_notification", isChecked);
                // Besides saving, the notification toggle tells the push agent whether to show
                // notifications while the app is in the foreground.
                PushAgent.getInstance(context).setNotificaitonOnForeground(isChecked);

            }
        });
        checkboxVideoLogo.setChecked(PreferenceStore.getInstance().getBoolean("check_isLoadVideoImageLogo", false));
        checkboxVideoLogo.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                PreferenceStore.getInstance().putBoolean("check_isLoadVideoImageLogo", isChecked);
            }
        });

        checkboxVoice.setChecked(PreferenceStore.getInstance().getBoolean("check_checkboxVoice", true));
        checkboxVoice.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                PreferenceStore.getInstance().putBoolean("check_checkboxVoice", isChecked);
            }
        });

        checkboxShock.setChecked(PreferenceStore.getInstance().getBoolean("check_checkboxShock", true));
        checkboxShock.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                PreferenceStore.getInstance().putBoolean("check_checkboxShock", isChecked);
            }
        });

        checkboxCompressSave.setChecked(PreferenceStore.getInstance().getBoolean("check_checkboxCompressSave", false));
        checkboxCompressSave.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                PreferenceStore.getInstance().putBoolean("check_checkboxCompressSave", isChecked);
            }
        });

        checkboxDebug.setChecked(PreferenceStore.getInstance().getBoolean("checkboxDebug", false));
        checkboxDebug.setOnCheckedChangeListener(new CheckSimpleView.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                PreferenceStore.getInstance().putBoolean("checkboxDebug", isChecked);
            }
        });

        // Sign-out is hidden when there is no user object or when the token is null or empty,
        // since TextUtils.isEmpty covers both cases.
        if ((AppStateManager.getSharedInstance().getUsersSelf() == null) || TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
            stOut.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        // Every id bound by the binding class is looked up in this layout and must exist there.
        return R.layout.activity_user_setting;
    }

    /**
     * Left empty because all view setup happens in initData.
     */
    @Override
    protected void initView() {

    }

    /**
     * showMessage, showUserStatus and showUserResult are empty, so messages and load results sent to
     * this view have no visible effect.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * This override and the three below it only forward to the UserView interface defaults.
     */
    @Override
    public void launchActivity(Intent intent) {
        UserContract.UserView.super.launchActivity(intent);
    }

    @Override
    public void hideLoading() {
        UserContract.UserView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        UserContract.UserView.super.showLoading();
    }

    @Override
    public void killMyself() {
        UserContract.UserView.super.killMyself();
    }

    @Override
    public void showUserStatus(String message, boolean isloadMore) {
    }

    @Override
    public void showUserResult(ResponseResult responseResult, boolean isloadMore) {
    }
}
