/*
 * Login prompt overlay plus two static entry points. showLoginTipIfNeeded pushes the prompt only
 * when no own user is present. showPrivacyDialog shows a consent dialog unless the
 * "isEnablePrivacy" preference is already true. The overlay fades in with a circular reveal. Its
 * info button plays a full-screen circular transition, then starts LoginActivity and pops itself;
 * the close button and the back key hide it with a shrinking circle, then pop.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;

import me.jessyan.autosize.internal.CustomAdapt;

import top.wefor.circularanim.CircularAnim;

/**
 * CustomAdapt makes AutoSize scale this screen against a design height of 667 dp, because
 * isBaseOnWidth returns false.
 */
public class UserLoginTipFragment extends SwipeBackBaseFragment implements CustomAdapt {
    @BindView(R.id.stv_info)
    SuperTextView stvInfo;
    @BindView(R.id.stv_close)
    SuperTextView stvClose;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;


    @Override
    protected void initView() {
        // The root fades from 0 to 1 over 700 ms, and the circular reveal is started at the same
        // moment the fade begins.
        ViewAnimator.animate(flRoot)
                .alpha(0, 1)
                .onStart(() -> hideRootCircle())
                .duration(700)
                .start();
        stvInfo.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The button is disabled first so that a second tap during the 700 ms transition
                // cannot start a second animation and login.
                stvInfo.setEnabled(false);
                CircularAnim.fullActivity(mActivity, flRoot)
                        .colorOrImageRes(R.mipmap.icon_user_login_b2)
                        .overridePendingTransition(0,0)
                        .deployStartAnimator(null)
                        .duration(700)
                        .go(() -> goToLogin());
            }

            private void goToLogin() {
                // This runs only when the animation ends, and by then the fragment may be
                // detached; in that case it returns without navigating.
                if (mContext == null) {
                    return;
                }
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                // Popping after starting LoginActivity removes the prompt, so returning from login
                // does not show it again.
                pop();
            }
        });
        stvClose.setOnClickListener(v -> onCloseClicked(v));
    }

    private void hideRootCircle() {
        CircularAnim.show(flRoot).go();
    }

    private void onCloseClicked(View v) {
        // Disabling the close button also blocks onBackPressedSupport from starting a second hide
        // during the 1000 ms animation.
        stvClose.setEnabled(false);
        stvClose.setVisibility(View.GONE);
        CircularAnim.hide(flRoot)
                .duration(1000)
                .go(() -> closeSelf());
    }
    private void closeSelf() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back is always consumed. While close is still enabled it runs the same close path; after
        // that, presses are ignored until the pop.
        if (stvClose.isEnabled()) {
            stvClose.performClick();
        }
        return true;
    }

    @Override
    protected void initData() {
    }
    public static SwipeBackBaseFragment newInstance() {
        UserLoginTipFragment fragment = new UserLoginTipFragment();
        return fragment;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_login_tip;
    }

    /**
     * When consent is already stored, this returns true without any dialog. Otherwise it shows the
     * dialog and returns false at once, because the user's later choice is saved only in the
     * preference, not in the return value.
     */
    public static boolean showPrivacyDialog(Context context) {
        boolean privacyEnable = PreferenceStore.getInstance().getBoolean("isEnablePrivacy", false);
        if (privacyEnable) {
            return privacyEnable;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(context, R.layout.dialog_privacy, null);
        SuperTextView titleView = view.findViewById(R.id.st_title);
        SpanTextView contentView = view.findViewById(R.id.sp_content);
        SuperTextView cancelBtn = view.findViewById(R.id.st_close);
        SuperTextView enableBtn = view.findViewById(R.id.st_enble);
        // A tap on the title closes the dialog without writing the preference, so the dialog
        // appears again on the next call.
        titleView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dialog.dismiss();
            }
        });
        cancelBtn.setText("拒绝");
        cancelBtn.setTextColor(Color.DKGRAY);
        enableBtn.setText("同意");
        enableBtn.setVisibility(View.VISIBLE);
        cancelBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Refusing stores false, and if an own user is logged in, that user is logged out
                // before the toast.
                PreferenceStore.getInstance().putBoolean("isEnablePrivacy", false);
                if (AppStateManager.getSharedInstance().hasUsersSelf()) {
                    AppStateManager.logout();
                    ToastUtils2.showToast(context, "你未接受隐私协议，为维护你的合法权益，已将你的用户账号退出！");
                } else {
                    ToastUtils2.showToast(context, "已拒绝隐私协议！");
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        enableBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Agreeing stores true, so later calls return early without showing the dialog.
                PreferenceStore.getInstance().putBoolean("isEnablePrivacy", true);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });


        titleView.setText("用户隐私协议引导");
        contentView.setText(context.getString(R.string.dsasdfsdf));
        // Makes the policy phrase inside the content clickable; tapping it opens a web page built
        // from Api.server1 plus "/privacy-word".
        contentView.setLinkText("《隐私政策》", "Privacy");
        contentView.setOnTextLinkClickListener(new SpanTextView.OnTextLinkClickListener() {
            @Override
            public void onTextLinkClick(View view, String clickText, int index, String extraData) {
                WebviewActivity.startWithUrlAndTitle(context, Api.server1 + "/privacy-word", "隐私协议");
            }
        });

        dialog.setContentView(view);

        // The transparent window background lets only the inflated layout draw, and the width is
        // then set to 0.8 of the screen width.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        //窗体宽度取屏幕宽度的 4/5
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
        // The dialog cannot be cancelled by back or an outside touch, so it closes only through
        // the title or one of the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return privacyEnable;
    }

    /**
     * Does nothing while an own user exists. Otherwise it starts the prompt with request code 1 on
     * top of the caller without hiding it, so the caller stays visible under the fade.
     */
    public static void showLoginTipIfNeeded(SwipeBackBaseFragment jumpPageInterFace) {
        if (AppStateManager.getSharedInstance().getUsersSelf() != null) {
            return;
        }
        jumpPageInterFace.extraTransaction()
                .setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim)
                .startDontHideSelf(UserLoginTipFragment.newInstance(), 1);

    }
}
