/*
 * Shows another user's profile page: once the enter animation ends, the user id is read from the
 * arguments, any cached Homepage is bound at once, and a fresh copy is requested from the
 * presenter for any non-zero id. That copy arrives in showUserResult, which fills the header with
 * name, counters, avatar, background and up to two showcased car images, then attaches a single
 * feed page to the ViewPager. The homepage field is shared state: every click handler returns
 * early while it is null, and onDestroyView clears it. The follow state is fetched only for users
 * other than the signed-in one, and only then is the bottom menu animated open. A static helper
 * builds a full-screen dialog that posts a message and can prepend the returned notification to a
 * list adapter.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.HomePageManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelfManager;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.FragmentTitleAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.NoticationMultiDelegateAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 主页
 **/
public class UserHomeFragment extends SwipeBackBaseFragment<UserAdvancePresenter> implements UserContract.UserView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.image_bg)
    ImageView imageBg;
    @BindView(R.id.image_head)
    CircleImageView imageHead;
    @BindView(R.id.tv_name)
    SuperTextView tvName;
    @BindView(R.id.tv_qianming)
    TextView tvQianming;
    @BindView(R.id.st_dengji)
    SuperTextView stDengji;
    @BindView(R.id.iv_car_1)
    ImageView ivCar1;
    @BindView(R.id.iv_car_2)
    ImageView ivCar2;
    @BindView(R.id.tv_car_more)
    TextView tvCarMore;
    @BindView(R.id.stv_care_num)
    SpanTextView stvCareNum;
    @BindView(R.id.stv_fans_num)
    SpanTextView stvFansNum;
    @BindView(R.id.stv_like_num)
    SpanTextView stvLikeNum;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.st_liuyan)
    SuperTextView stLiuyan;
    @BindView(R.id.st_care)
    SuperIconTextView stCare;
    @BindView(R.id.st_chat)
    SuperTextView stChat;
    @BindView(R.id.ll_bottom_menu)
    LinearLayout llBottomMenu;

    /**
     * Read from the "userId" argument in onEnterAnimationEnd. Zero stops setup there, and
     * onDestroyView resets it to zero.
     */
    private long userId;
    /**
     * Profile data for userId, taken from HomePageManager's cache or from the presenter result. It
     * is null until one arrives, and the click handlers treat null as not loaded yet.
     */
    private Homepage homepage;
    /**
     * Whether the signed-in user follows this profile. It is set only through updateCareButton,
     * and the follow button reads it to choose between follow and unfollow.
     */
    private boolean isFollowing;

    /**
     * Stores the id in the arguments under "userId", which onEnterAnimationEnd and
     * onViewStateRestored read back. Arguments survive fragment recreation, so the id does too.
     */
    public static SwipeBackBaseFragment newInstance(long usersId) {
        UserHomeFragment fragment = new UserHomeFragment();
        Bundle args = new Bundle();
        args.putLong("userId", usersId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pushes a new instance for userId onto the caller's fragment stack through start.
     */
    public static void startFragment(SwipeBackBaseFragment sFragemnt, long userId) {
        sFragemnt.start(UserHomeFragment.newInstance(userId));

    }

    public static void startFragmentWithHead(SwipeBackBaseFragment sFragemnt, long userId, View headView) {
        sFragemnt.start(UserHomeFragment.newInstance(userId));

    }

    /**
     * Builds and shows a full-screen, title-less dialog for writing a message to userId; userStr
     * only fills the greeting. When the context is an Activity, ImmersionBar is set up with
     * keyboard handling. It is destroyed on each way out: the close button, a successful send tap,
     * and cancel. mAdapter may be null, as the in-fragment caller passes, and then the result is
     * reported only by snackbar.
     */
    public static void showLeaveMessageDialog(Context context, final String userStr, final long userId, final NoticationMultiDelegateAdapter mAdapter) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).keyboardEnable(true).init();
        }
        View view = View.inflate(context, R.layout.dialog_liuyan, null);
        View stClose = view.findViewById(R.id.st_close);
        stClose.setOnClickListener(new SafeClickListener() { //关闭窗口
            @Override
            protected void onSafeClick(View v) {
                if (context instanceof Activity) { //关闭沉浸状态栏
                    ImmersionBar.destroy((Activity) context, dialog);
                }
                dialog.dismiss();
            }
        });
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        final EditText etContent = (EditText) view.findViewById(R.id.et_content);
        View stSend = view.findViewById(R.id.st_send);
        stSend.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Blank input leaves the dialog open and sends nothing.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    return;
                }
                // sendMessage only starts an asynchronous request, so the dialog is dismissed
                // right away without waiting for the server reply.
                sendMessage();

                if (context instanceof Activity) { //关闭沉浸状态栏
                    ImmersionBar.destroy((Activity) context, dialog);
                }
                dialog.dismiss();
            }

            private void sendMessage() {
                // The keyboard is hidden before the request so it does not stay on screen after
                // the dialog closes.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);

                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    return;
                }

                // The request runs on the io scheduler and delivers on the main thread. It sends
                // the target id, the stored token (or an empty string) and the text.
                // LoginCheckConsumer runs at subscription time.
                ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(NotifityRPC.class)
                        .leavingMessage(userId, AppStateManager.getSharedInstance().getRedisTokenOrEmpty(), content)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<ResponseResult<Notification>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                            @Override
                            public void onNext(ResponseResult<Notification> notificationResponseResult) {
                                // On success the returned notification is inserted at position 0
                                // so it shows first in the list. Otherwise the server's own
                                // message is shown.
                                if (notificationResponseResult.getStatusIsSuccess()) {
                                    if (mAdapter != null && notificationResponseResult.getData() != null) {
                                        mAdapter.addData(0, notificationResponseResult.getData());
                                    }
                                    ArmsUtils.snackbarText("留言成功");
                                } else {
                                    ArmsUtils.snackbarText(notificationResponseResult.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Calling super lets the shared rxErrorHandler process the error
                                // before the fixed snackbar is shown.
                                super.onError(t);
                                ArmsUtils.snackbarText("leavingMessage---err");
                            }
                        });
            }
        });
        tvName.setText("hi~ " + userStr);

        dialog.setContentView(view);
        // A transparent window background removes the default dimmed frame around the dialog
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ColorUtils2.getColor(context, R.color.trans))); //使背景去除阴暗
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Window width and height are set to the screen size so the dialog covers the whole
        // screen; dialog_liuyan positions the content inside it.
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();

        dialog.getWindow().setAttributes(attributes);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Back press or an outside touch cancels without passing through the close button, so
        // ImmersionBar has to be released here as well.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (context instanceof Activity) { //关闭沉浸状态栏
                    ImmersionBar.destroy((Activity) context, dialog);
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Turns on the swipe-back gesture for popping this fragment.
        setSwipeBackEnable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_home;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, which the load, follow and follow-check calls below
        // depend on.
        DaggerFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectUserHome(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Stores the follow state and shows it: grey "已关注" when following, teal "关注" otherwise. It
     * also re-enables the button that the click handler disabled while a request was running.
     */
    private void updateCareButton(boolean isFollowing) {
        this.isFollowing = isFollowing;
        stCare.setTextColor(Color.parseColor(isFollowing ? "#333333" : "#50CAC5"));
        stCare.setText(this.isFollowing ? "已关注" : "关注");
        stCare.setEnabled(true);
    }

    /**
     * Rebinds the header on every call but creates the pager adapter only once. The early return
     * keeps the cached-data call and the later presenter result from adding the feed fragment
     * twice. The single page is a TalkInUserListFragment built with 5 and this id as a string.
     */
    private void setupViewPager() {
        bindUserInfo();
        if (viewPager.getAdapter() != null) {
            return;
        }
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(TalkInUserListFragment.newInstance(5, String.valueOf(userId)));
        viewPager.setAdapter(new FragmentTitleAdapter(getChildFragmentManager(), fragmentList, "动态"));
        // An offscreen limit equal to the page count (1 here) keeps every page alive when swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    private void loadUserData(final long userId) {
        mPresenter.showSomeoneHomePage(userId);
    }

    /**
     * Needs homepage and homepage.getUser() to be non-null; both callers check before calling.
     */
    private void bindUserInfo() {
        stDengji.setText(String.valueOf(homepage.getUser().getLevel()));
        tvName.setText(homepage.getUser().getNickname());
        tvQianming.setText(homepage.getUser().getDescr());

        stDengji.setEnabled(false);
        tvQianming.setEnabled(false);

        // Each counter reads as "number + label", for example careNum 12 gives "12 关注". Only the
        // label becomes a grey link span, and its link click forwards to performClick on the whole
        // view, so tapping the label acts like tapping the view.
        stvCareNum.setText(homepage.getCareNum() + " 关注");
        stvCareNum.addLinkSpan("关注", "-", false, Color.parseColor("#999999"));
        stvCareNum.setOnTextLinkClickListener(new SpanTextView.OnTextLinkClickListener() {
            @Override
            public void onTextLinkClick(View view, String clickText, int position, String tag) {
                stvCareNum.performClick();
            }
        });

        stvFansNum.setText(homepage.getFansNum() + " 粉丝");
        stvFansNum.addLinkSpan("粉丝", "-", false, Color.parseColor("#999999"));
        stvFansNum.setOnTextLinkClickListener(new SpanTextView.OnTextLinkClickListener() {
            @Override
            public void onTextLinkClick(View view, String clickText, int position, String tag) {
                stvFansNum.performClick();
            }
        });

        stvLikeNum.setText(homepage.getTalkLikeNum() + " 获赞");
        stvLikeNum.addLinkSpan("获赞", "-", false, Color.parseColor("#999999"));
        stvLikeNum.setOnTextLinkClickListener(new SpanTextView.OnTextLinkClickListener() {
            @Override
            public void onTextLinkClick(View view, String clickText, int position, String tag) {
                stvLikeNum.performClick();
            }
        });

        // The avatar gets a placeholder icon while loading; the background image is loaded without
        // one.
        ImageUtils.getInstance().loadUrlImage(context, imageHead, R.mipmap.icon_msg_touxiang, homepage.getUser().getPhoto());
        ImageUtils.getInstance().loadUrlImage(context, imageBg, homepage.getUser().getBgImage());

        // carList keeps only cars with isMarstShow set. The "more" link depends on the unfiltered
        // list having more than two cars, so three cars with one flagged still show the link.
        List<Car> carList = new ArrayList<>();
        if (homepage.getCarRealmList() != null) {
            if (homepage.getCarRealmList().size() > 2) {
                tvCarMore.setVisibility(View.VISIBLE);
            } else {
                tvCarMore.setVisibility(View.GONE);
            }
            for (Car car : homepage.getCarRealmList()) {
                if (car.isMarstShow()) {
                    carList.add(car);
                }

            }
        }

        // A slot is shown only when a flagged car exists at that index and its carImage JSON
        // yields a non-empty list, and then the first image is used. For example, one flagged car
        // with two images fills ivCar1 and hides ivCar2.
        if (carList.size() < 1 || carList.get(0) == null
                || ImageItem.creatStrByJsonStr(carList.get(0).getCarImage()).isEmpty()) {
            ivCar1.setVisibility(View.GONE);
        } else {
            ivCar1.setVisibility(View.VISIBLE);
            ImageUtils.getInstance().loadUrlImage(context, ivCar1, ImageItem.creatStrByJsonStr(carList.get(0).getCarImage()).get(0));
        }
        if (carList.size() < 2 || carList.get(1) == null
                || ImageItem.creatStrByJsonStr(carList.get(1).getCarImage()).isEmpty()) {
            ivCar2.setVisibility(View.GONE);
        } else {
            ivCar2.setVisibility(View.VISIBLE);
            ImageUtils.getInstance().loadUrlImage(context, ivCar2, ImageItem.creatStrByJsonStr(carList.get(1).getCarImage()).get(0));
        }
    }

    /**
     * A failed lookup shows the not-found snackbar only for other users; for the signed-in user's
     * own id it stays silent.
     */
    @Override
    public void showUserStatus(String status, boolean isloadMore) {
        if (!AppStateManager.getSharedInstance().isCurrentUser(userId)) {
            ArmsUtils.snackbarText("我们没有找到这位大仙的信息哟~");
        }
    }

    /**
     * The presenter delivers the loaded data here. A payload with a user runs setupViewPager,
     * which rebinds the header even if cached data already did. Otherwise the not-found message is
     * shown, except on one's own profile.
     */
    @Override
    public void showUserResult(ResponseResult responseResult, boolean isloadMore) {
        // The field is overwritten even with null data. A cached homepage is then dropped and the
        // click handlers stop responding.
        homepage = (Homepage) responseResult.getData();
        if (homepage != null && homepage.getUser() != null) {
            setupViewPager();
        } else {
            if (!AppStateManager.getSharedInstance().isCurrentUser(userId)) {
                ArmsUtils.snackbarText("我们没有找到这位大仙的信息哟~");
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the profile so a rebuilt view does not act on stale data before it reloads.
        homepage = null;
        userId = 0;
        super.onDestroyView();
    }

    /**
     * All setup, loading included, waits until the enter transition ends. The toolbar is made
     * transparent so it sits over the header image with a 25dp back icon.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        setToolbar(toolbar, "");
        appBarLayout.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        toolbarBack.setDrawable(R.mipmap.icon_user_back);
        toolbarBack.setDrawableWidth(SizeUtils.dp2px(25));
        toolbarBack.setDrawableHeight(SizeUtils.dp2px(25));

        // getLong returns 0 when the key is absent. A zero id returns before any button is wired,
        // so chat, message and follow taps do nothing.
        userId = getArguments().getLong("userId");
        if (userId == 0) {
            return;
        }

        // Cache path: the UsersSelf entry for this id supplies a phone number, which keys the
        // HomePageManager cache. On a double hit the header shows at once, and the fetch later
        // refreshes it.
        UsersSelf usersSelf = UsersSelfManager.getManager().getItem(userId);

        if (usersSelf == null) {
            loadUserData(userId);
        } else {
            homepage = HomePageManager.getManager().getItem(usersSelf.getPhoneNo());
            if (homepage == null) {
                loadUserData(userId);
            } else {
                loadUserData(userId);//重新更新
                setupViewPager();
            }
        }

        // Opens a chat with this user's id as a string and their nickname; taps before the profile
        // loads are ignored.
        stChat.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (homepage == null) {
                    return;
                }
                IMMyTalkFragment.startChat(UserHomeFragment.this, true, String.valueOf(userId), homepage.getUser().getNickname());
            }
        });

        stLiuyan.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (homepage == null) {
                    return;
                }
                // Passing null for the adapter means a sent message is only confirmed by snackbar,
                // with no list to update.
                UserHomeFragment.showLeaveMessageDialog(context, homepage.getUser().getNickname(), userId, null);
            }
        });

        stCare.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Shows a spinning icon and disables the button until the callback. Both success
                // and error go through updateCareButton, which enables it again.
                stCare.setText("{fa-circle-o-notch spin}");
                stCare.setEnabled(false);
                if (isFollowing) {
                    mPresenter.unAttentionUser(userId, new UserAdvancePresenter.ResultCallback<Object>() {
                        @Override
                        public void onSuccess(Object item) {
                            updateCareButton(false);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // On error the previous state is restored. isFollowing is read when
                            // the callback runs and has not changed, so the old label comes back.
                            updateCareButton(isFollowing);
                        }
                    });
                } else {

                    mPresenter.attentionUser(userId, new UserAdvancePresenter.ResultCallback<Object>() {
                        @Override
                        public void onSuccess(Object item) {
                            updateCareButton(true);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            updateCareButton(isFollowing);
                        }
                    });
                }
            }
        });

        // On one's own profile the follow state is never fetched, so isFollowing stays false and
        // the bottom menu is not animated open.
        if (AppStateManager.getSharedInstance().isCurrentUser(userId)) {
            return;
        }

        // On a result the button shows the current state and the bottom menu grows from 0 to 65dp
        // over 800 ms. On error nothing on screen changes.
        mPresenter.isAttentionUser(userId, new UserAdvancePresenter.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean following) {
                updateCareButton(following);
                ViewAnimator.animate(llBottomMenu)
                        .height(0, SizeUtils.dp2px(65))
                        .duration(800)
                        .start();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });


    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the current id into the saved state before the superclass saves its own.
        if (outState != null) {
            outState.putLong("userId", userId);
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick({2131296714, 2131296716, 2131297346, 2131297718, 2131297469, 2131297483, 2131297623})
    public void onViewClicked(View view) {
        // Every tap is ignored until profile data exists.
        if (homepage == null) {
            return;
        }

        switch (view.getId()) {
            // Opens the image preview with a one-item URL list, passing the tapped view and start
            // index 0; the avatar case below works the same way.
            case R.id.image_bg:
                List<String> bgImageUrls = new ArrayList<String>();
                bgImageUrls.add(homepage.getUser().getBgImage());
                ImagePreviewActivity.startWithUrls(context, bgImageUrls, view, 0);
                break;
            case R.id.image_head:
                List<String> photoUrls = new ArrayList<String>();
                photoUrls.add(homepage.getUser().getPhoto());
                ImagePreviewActivity.startWithUrls(context, photoUrls, view, 0);
                break;
            case R.id.stv_care_num:
                // Both counters open UserTypeListFragment for this user with a title and a list
                // kind number, 4 for follows and 6 for fans.
                UserTypeListFragment.launch(this, "关注列表", userId, 4);
                break;
            case R.id.stv_fans_num:
                UserTypeListFragment.launch(this, "粉丝", userId, 6);
                break;
            // Sends only the ids of cars with isMarstShow set, the same filter the header uses for
            // the two car slots.
            case R.id.tv_car_more:
                List<Long> carIds = new ArrayList<>();
                for (Car car : homepage.getCarRealmList()) {
                    if (car.isMarstShow()) {
                        carIds.add(car.getCarId());
                    }
                }
                CarListActivity.startWithCarIds(context, carIds);
                break;
        }
    }

    /**
     * Reloads userId from the arguments only when there is saved state. Those arguments were set
     * by newInstance, so the id matches the one the fragment was created with.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        userId = getArguments().getLong("userId");
    }


}
