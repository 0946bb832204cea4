/*
 * Shows the user's daily check-in page: the streak, point totals, a strip of days, and a button
 * that performs today's check-in. initData asks the presenter for the sign detail and, separately,
 * whether today is already signed. The detail arrives through showUserResult and is drawn by
 * showSignDetail, while the check result drives updateSignButton. A successful check-in starts a
 * fresh detail load, so the counts and the strip redraw through the same showUserResult path.
 * Three text views open either a web page built from Api.server1 plus the current user id, or the
 * coupon exchange page.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.SignDetail;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShadowLayout;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.joanzapata.iconify.widget.IconTextView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 签到详情
 */
public class UserSignFragment extends SwipeBackBaseFragment<UserAdvancePresenter> implements UserContract.UserView {


    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.st_rule)
    SuperTextView stRule;
    @BindView(R.id.st_day)
    SuperTextView stDay;
    @BindView(R.id.ll_sign_info)
    LinearLayout llSignInfo;
    @BindView(R.id.sit_sign)
    SuperIconTextView sitSign;
    @BindView(R.id.sl_sign)
    ShadowLayout slSign;
    @BindView(R.id.stv_coin_count_info)
    SpanTextView stvCoinCountInfo;
    @BindView(R.id.st_coin_add_info)
    SuperTextView stCoinAddInfo;
    @BindView(R.id.st_exchange)
    SuperTextView stExchange;

    /**
     * Takes no arguments, because the page needs only the current user id, which it reads from
     * AppStateManager when it builds URLs.
     */
    public static SwipeBackBaseFragment newInstance() {
        return new UserSignFragment();
    }

    /**
     * Pushes a new instance onto the given fragment's stack through that fragment's start method.
     */
    public static void launch(SwipeBackBaseFragment jumpPageInterFace) {
        jumpPageInterFace.start(UserSignFragment.newInstance());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Dagger fills mPresenter here, and initData and every click callback dereference it.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectUserSign(this);

    }

    @Override
    protected void initView() {

    }

    @Override
    public void showLoading() {
        UserContract.UserView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        UserContract.UserView.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        UserContract.UserView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        UserContract.UserView.super.killMyself();
    }

    @Override
    public void showUserResult(ResponseResult responseResult, boolean isloadMore) {
        // Casts the payload to SignDetail without checking its type, so any result delivered to
        // this view must carry a SignDetail or null; showSignDetail ignores null.
        showSignDetail((SignDetail) responseResult.getData());
    }

    @Override
    public void showUserStatus(String resultMsg, boolean isMore) {

    }


    @OnClick({ R.id.st_coin_add_info, R.id.st_exchange, R.id.st_rule})
    public void onViewClicked(View view) {
        // Each target URL is Api.server1 plus a path plus the current user id; with user id 42 the
        // award query becomes Api.server1 followed by /user/sigin/awardQuery?userId=42.
        switch (view.getId()) {
            case R.id.st_coin_add_info:
                String awardUrl = Api.server1 + "/user/sigin/awardQuery"+"?userId="+ AppStateManager.getSharedInstance().getUserId();
                start(WebViewFragment.newInstanceWithTitle(awardUrl, "查看积分明细"));
                break;
            case R.id.st_exchange:
                start(ShopCouponReceiveFragment.newInstance());
                break;
            case R.id.st_rule:
                String ruleUrl = Api.server1 + "/user/sigin/regulation"+"?userId="+ AppStateManager.getSharedInstance().getUserId();
                start(WebViewFragment.newInstanceWithTitle(ruleUrl, "积分规则"));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_sign_detail;
    }

    @Override
    protected void initData() {
        setToolbar(toolbar, "签到详情");

        // The detail load and the signed-state check run independently, and their callbacks may
        // arrive in either order because they touch different views.
        mPresenter.loadSignDetail();
        // Icon markup for a spinning progress icon, shown until checkSignUser reports back.
        sitSign.setText("{fa-circle-o-notch spin}");
        mPresenter.checkSignUser(new UserAdvancePresenter.ResultCallback<Boolean>() {
            @Override
            public void onError(int code, String msg) {
                // A failed check falls back to the unsigned state, so the user can still try to
                // sign.
                updateSignButton(false);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    updateSignButton(true);
                } else {
                    updateSignButton(false);
                }
            }
        });
    }

    /**
     * Switches the button between its disabled signed look and its enabled unsigned look; the
     * unsigned branch also installs the click handler, so each call with false replaces the
     * previous listener.
     */
    private void updateSignButton(boolean isSigned) {
        // sitSign is null once the binding's unbind has cleared it, so callbacks that arrive after
        // the view is gone return here instead of throwing.
        if (sitSign == null) {
            return;
        }
        if (isSigned) {
            sitSign.setText("今日已签到");
            sitSign.setIconColor(Color.LTGRAY);
            sitSign.setEnabled(false);
        } else {
            sitSign.setText("签到");
            sitSign.setIconColor(ColorUtils2.getColor(context, R.color.colorPrimary));
            sitSign.setEnabled(true);
            sitSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Showing the spinner and disabling the button before the request keeps a
                    // second tap from sending another sign request while this one is pending.
                    sitSign.setText("{fa-circle-o-notch spin}");
                    sitSign.setEnabled(false);
                    mPresenter.signUser(new UserAdvancePresenter.ResultCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            // Reloading the detail refreshes the streak, the point totals and the
                            // day strip through showUserResult.
                            mPresenter.loadSignDetail();
                            updateSignButton(true);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // Re-enables the button and reattaches this listener so the user can
                            // retry.
                            updateSignButton(false);
                        }
                    });
                }
            });
        }
    }

    /**
     * Renders one SignDetail; a null detail leaves every view as it was.
     */
    private void showSignDetail(SignDetail signDetail) {
        if (signDetail == null) {
            return;
        }
        stDay.setText("已连续签到 " + signDetail.getSign_day_continuity() + " 天");
        // For 12 usable and 30 total points, the first line reads 可用积分 12, a tab and 去抽奖>; the
        // next lines read 总积分 30 and then the coupon hint.
        stvCoinCountInfo.setText("可用积分 " + signDetail.getSign_integral_canuse_count() + "\t 去抽奖>" +
                "\n总积分 " + signDetail.getSign_integral_count() + "\n可使用积分兑换优惠券");
        // The link spans are keyed by the exact substrings just placed in the text, so the numbers
        // must be turned into text here the same way as above; the sign strings tell which span
        // was tapped.
        stvCoinCountInfo.addLinkSpan(signDetail.getSign_integral_canuse_count() + "", "canuse", false, Color.GRAY);
        stvCoinCountInfo.addLinkSpan(signDetail.getSign_integral_count() + "", "integral", false, Color.GRAY);
        stvCoinCountInfo.addLinkSpan("去抽奖>", "choujiang", false, Color.WHITE);
        stvCoinCountInfo.setOnTextLinkClickListener(new SpanTextView.OnTextLinkClickListener() {
            @Override
            public void onTextLinkClick(View view, String text, int start, String sign) {
                // Only the 去抽奖> span reacts; taps on the two number spans do nothing.
                if (sign.equals("choujiang")) {
                    String drawUrl = Api.server1 + "/user/sigin/draw"+"?userId="+ AppStateManager.getSharedInstance().getUserId();
                    start(WebViewFragment.newInstanceWithTitle(drawUrl, "幸运转盘"));
                }
            }
        });
        List<SignDetail.OneDaySign> oneDaySignList = signDetail.getOneDaySignList();
        if (oneDaySignList != null) {
            // Reverses the list in place, so the strip shows the days in the opposite order to the
            // one the detail holds, and the SignDetail's own list is changed too.
            Collections.reverse(oneDaySignList);
            ToastUtils2.bindItems(context, llSignInfo, oneDaySignList, new ToastUtils2.ItemBinder<SignDetail.OneDaySign>() {

                // These fields are overwritten on every bindItem call, so after binding they refer
                // only to the last item's views.
                private TextView timeView;
                private TextView dayNumView;
                private IconTextView tagView;
                // Renders month and day as two-digit fields joined by a dot, such as 03.05; all
                // items of this binder share this one instance.
                private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd",Locale.getDefault());

                @Override
                public int getLayoutId() {
                    return R.layout.user_sign_detail_one_item;
                }

                @Override
                public View createView(Context context) {
                    return null;
                }

                @Override
                public void bindItem(final SignDetail.OneDaySign t, final View rootView, final int position, final Context context) {

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
                    // Weight 1 on every item splits llSignInfo evenly among the days along its
                    // orientation.
                    layoutParams.weight = 1;

                    dayNumView = rootView.findViewById(R.id.sign_day_num);
                    timeView = rootView.findViewById(R.id.sign_time);
                    tagView = rootView.findViewById(R.id.sign_tag);
                    // Signed days show the tag and the day number in the primary color; unsigned
                    // days show them in gray.
                    tagView.setTextColor(t.isSign() ? ColorUtils2.getColor(context, R.color.colorPrimary) : Color.GRAY);
                    dayNumView.setTextColor(t.isSign() ? ColorUtils2.getColor(context, R.color.colorPrimary) : Color.GRAY);
                    timeView.setText(t.getSignTimeStr(dateFormat));
                    // The item's point value is substituted into the addday string resource.
                    dayNumView.setText(String.format(getString(R.string.addday), t.getSignIntegral()));

                }

            });

        }
        signDetail.getShopCouponList();
    }
}
