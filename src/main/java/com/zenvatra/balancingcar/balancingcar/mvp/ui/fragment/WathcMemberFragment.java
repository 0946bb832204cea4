/*
 * Shows one smartwatch's associated members and remote controls, built from a WatchList passed in
 * through newInstance and read back in initData before initView runs. The member list lives in
 * that WatchList: addMember and removeMember call the presenter, edit the list in their success
 * callbacks, then redraw through refreshMemberList. Remote actions send peer-to-peer commands to
 * the watch master through IMMyTalkFragment.sendP2PCommand, and some then open a chat after a
 * timer. Online status is a round trip: a click sends a query and starts a 5-second timer, and an
 * EventBus message can set the shared online flag before that timer fires.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.RegiestActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter injected in setupFragmentComponent supplies the member add and remove calls. The
 * DeviceContract.View callbacks below do nothing, so results come only through the ResultCallback
 * objects passed to the presenter.
 */
public class WathcMemberFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {

    /**
     * Set true only by the online event in onMessageEvent; once true, later clicks on stvOnline
     * return at once and the 5-second timer leaves the label alone.
     */
    private boolean online;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.stv_lock)
    SuperTextView stvLock;
    @BindView(R.id.stv_clock)
    SuperTextView stvClock;
    @BindView(R.id.stv_weilan)
    SuperTextView stvWeilan;
    @BindView(R.id.stv_photo_watch)
    SuperTextView stvPhotoWatch;
    @BindView(R.id.stv_location_watch)
    SuperTextView stvLocationWatch;
    @BindView(R.id.stv_code)
    SuperTextView stvCode;
    @BindView(R.id.stv_online)
    SuperTextView stvOnline;
    @BindView(R.id.ll_watch_member)
    LinearLayout llWatchMember;
    @BindView(R.id.et_member)
    EditText etMember;
    @BindView(R.id.stv_add_member)
    SuperTextView stvAddMember;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.stv_exit)
    SuperTextView stvExit;
    @BindView(R.id.stv_contact)
    SuperTextView stvContact;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;

    /**
     * Read from the arguments in initData; initView checks it for null, and every other method
     * uses it without a check.
     */
    private WatchList watchList;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch_member;
    }

    /**
     * 添加关联用户
     */
    private void addMember() {
        // The number is checked for empty text first, then for format with
        // RegiestActivity.isValidPhone, and the request is sent only if both pass.
        String s = etMember.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils2.showWarning(context, "请输入手机号！");
            return;
        }
        if (!RegiestActivity.isValidPhone(s)) {
            ToastUtils2.showWarning(context, "手机号格式错误！");
            return;
        }
        mPresenter.addWatchMember(context, watchList.getWatchs().getWid(), s, new UserAdvancePresenter.ResultCallback<UsersRe>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils2.showWarning(context, message);
            }

            @Override
            public void onSuccess(UsersRe item) {
                ToastUtils2.showSuccess(context, "添加成功");
                // The new member is appended without checking for an existing entry;
                // refreshMemberList merges repeated user ids, so a member added twice still shows
                // one row.
                watchList.getUsersList().add(item);
                refreshMemberList();
            }


        });
    }

    /**
     * Parameter and throws clause match the RxJava Consumer<Long> signature so this can be used as
     * a method reference; the tick value is ignored.
     */
    private void popAfterDelay(Long aLong) throws Exception {
        pop();
    }

    /**
     * Runs one second after the location request and opens a chat with the watch master so the
     * reply can be seen there.
     */
    private void openChatAfterLocate(Long aLong) throws Exception {
        start(IMMyTalkFragment.newInstance(true, String.valueOf(watchList.getUserMarst().getuId()), watchList.getUserMarst().getNickname()));
    }

    private void openChatAfterPhoto(Long aLong) throws Exception {
        start(IMMyTalkFragment.newInstance(true, String.valueOf(watchList.getUserMarst().getuId()), watchList.getUserMarst().getNickname()));
    }

    /**
     * Stores the WatchList as a Serializable under the key "watchList", the same key initData
     * reads.
     */
    public static WathcMemberFragment newInstance(WatchList watchList) {
        WathcMemberFragment fragment = new WathcMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("watchList", watchList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilds all member rows from watchList.getUsersList(), keeping one entry per user id.
     */
    private void refreshMemberList() {
        List<UsersRe> members = new ArrayList<UsersRe>();
        // de-duplicate members by user id
        Map<Long, UsersRe> map = new HashMap<>();
        // A later entry overwrites an earlier one with the same id: [A(id 1), B(id 2), A'(id 1)]
        // gives {1: A', 2: B}, so two rows appear. The rows follow the HashMap's iteration order,
        // not the list's order.
        for (UsersRe user : watchList.getUsersList()) {
            map.put(user.getuId(), user);
        }
        for (UsersRe user : map.values()) {
            members.add(user);
        }
        ToastUtils2.bindItems(context, llWatchMember, members, new ToastUtils2.ItemBinder<UsersRe>() {
            @Override
            public void bindItem(UsersRe user, View itemView, int position, Context context) {
                RoundedImageView iv_head = (RoundedImageView) ToastUtils2.findView(itemView, R.id.iv_head);
                TextView tv_member = (TextView) ToastUtils2.findView(itemView, R.id.tv_member);
                SuperTextView stv_remove_member = (SuperTextView) ToastUtils2.findView(itemView, R.id.stv_remove_member);
                SuperTextView stv_marst = (SuperTextView) ToastUtils2.findView(itemView, R.id.stv_marst);
                tv_member.setText(String.valueOf(user.getPhoneNo()));
                ImageUtils.getInstance().loadUrlImage(WathcMemberFragment.this.context, iv_head, user.getPhoto());
                // The decimal string of the member id is compared with the watch's master field;
                // the master gets the badge and no remove button, so the master cannot be removed
                // from here.
                stv_marst.setVisibility(String.valueOf(user.getuId()).equals(watchList.getWatchs().getUserMarst()) ? View.VISIBLE : View.INVISIBLE);
                stv_remove_member.setVisibility(String.valueOf(user.getuId()).equals(watchList.getWatchs().getUserMarst()) ? View.GONE : View.VISIBLE);
                stv_remove_member.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View view) {
                        removeMember(user);
                    }
                });
                iv_head.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // Tapping your own row does nothing, so no chat with yourself is opened.
                        if (user.getuId() == AppStateManager.getInstance().getUserId())
                            return;
                        start(IMMyTalkFragment.newInstance(true, String.valueOf(user.getuId()), user.getNickname()));
                    }
                });
                tv_member.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // Forwards to the avatar's listener so the phone text opens the same chat
                        // and keeps the self check.
                        iv_head.performClick();
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_watch_member;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

        });
    }

    /**
     * Asks the presenter to unlink the user from this watch; only after the server succeeds is the
     * local list changed and the rows redrawn.
     */
    private void removeMember(UsersRe user) {
        mPresenter.removeWatchMember(context, watchList.getWatchs().getWid(), user.getuId(), new UserAdvancePresenter.ResultCallback<String>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils2.showWarning(context, message);
            }

            @Override
            public void onSuccess(String item) {
                ToastUtils2.showSuccess(context, "已移除！");
                // The iterator's own remove is used because removing through the list inside a
                // for-each loop would throw ConcurrentModificationException. Every entry with the
                // user's id is removed, including repeats.
                Iterator<UsersRe> it = watchList.getUsersList().iterator();
                while (it.hasNext()) {
                    UsersRe member = it.next();
                    if (Objects.equals(member.getuId(), user.getuId())) {
                        it.remove();
                    }
                }
                refreshMemberList();
            }
        });
    }


    @Override
    protected void initData() {
        // Runs before initView, which relies on watchList being set or null here.
        watchList = (WatchList) getArguments().getSerializable("watchList");
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        setSwipeBackEnable(true);
        ImmersionBar.setTitleBar(mActivity, flHead);
        // With no watch data the page cannot work, so it warns, then closes itself one second
        // later.
        if (watchList == null) {
            ToastUtils2.showWarning(context, "此手表信息丢失~请刷新重试或重新登陆手表再试！");
            Observable.timer(1, TimeUnit.SECONDS)
                    .compose(RxUtils.loadingTransformer(this))
                    .subscribe(this::popAfterDelay);
            return;
        }
        refreshMemberList();
        // Clicking stvOnline sends an online query to the watch master and shows a loading state.
        // If no online event arrives within 5 seconds, the label changes to offline.
        stvOnline.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (online) return;
                stvCode.setText("智能手表\n设备号：" + watchList.getWatchs().getWid());
                pbLoading.setVisibility(View.VISIBLE);
                stvOnline.setText("--");
                stvOnline.setSolid(Color.GRAY);
                // online is already false at this point, because the line above returns when it is
                // true.
                online = false;
                IMMyTalkFragment.sendP2PCommand(context, 17, watchList.getWatchs().getUserMarst(), "询问手表是否在线");
                Observable.timer(5, TimeUnit.SECONDS)
                        .compose(RxUtils.loadingTransformer(WathcMemberFragment.this))
                        .subscribe(this::resetOnlineState);
            }

            // If onMessageEvent has set online within the 5 seconds, this callback leaves the
            // online label as it is.
            private void resetOnlineState(Long aLong) throws Exception {
                if (!online) {
                    stvOnline.setText("不在线");
                    stvOnline.setSolid(Color.GRAY);
                    pbLoading.setVisibility(View.GONE);
                }
            }
        });
        // Starts the first online check as soon as the view opens, without waiting for a click.
        stvOnline.performClick();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which supplies
        // mPresenter before the member calls use it.
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectWatchMember(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(final EventComm event) {
        // When pbLoading is null the views are not bound, so an event arriving then is ignored
        // instead of touching the views.
        if (pbLoading == null) return;
        if (event.getTypeText().equals("WebSocket_onMessage_ChatP2PBean_Answer_ExitWatchUser")) {
            ToastUtils2.showSuccess(context, "手表用户已退出！");
        } else if (event.getTypeText().equals("WebSocket_onMessage_ChatP2PBean_Online_WatchUser")) {
            ToastUtils2.showSuccess(context, "当前手表用户在线！");
            online = true;
            pbLoading.setVisibility(View.GONE);
            stvOnline.setText("在线");
            stvOnline.setSolid(ColorUtils.getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showSuccess(String tip) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleResult(ResponseResult result) {

    }

    @Override
    public void handleDeviceResult(ResponseResult result) {

    }

    @Override
    public void showError(String message) {

    }


    /**
     * Most buttons first check whether the logged-in account is the watch master, compared through
     * watchList.getUserMarst(). If it is, a notice is shown and the action is refused. Only add
     * member and back skip this check.
     */
    @OnClick({R.id.stv_lock, R.id.stv_clock, R.id.stv_weilan, R.id.stv_photo_watch, R.id.stv_location_watch, R.id.stv_code, R.id.stv_add_member, R.id.toolbar_back, R.id.stv_exit, R.id.stv_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_lock:
                if (watchList.getUserMarst().getuId() == AppStateManager.getInstance().getUserId()) {
                    ToastUtils2.showInfo(context, "手表主人无权限操作功能，请登陆关联用户使用！");
                    return;
                }
                // The three WatchFuncFragment buttons pass the leading integer 3 for lock, 1 for
                // clock and 2 for contact, together with the watch id and the master's id as a
                // string.
                start(WatchFuncFragment.newInstance(3, watchList.getWatchs().getWid(), String.valueOf(watchList.getUserMarst().getuId())));
                break;
            case R.id.stv_clock:
                if (watchList.getUserMarst().getuId() == AppStateManager.getInstance().getUserId()) {
                    ToastUtils2.showInfo(context, "手表主人无权限操作功能，请登陆关联用户使用！");
                    return;
                }
                start(WatchFuncFragment.newInstance(1, watchList.getWatchs().getWid(), String.valueOf(watchList.getUserMarst().getuId())));
                break;
            case R.id.stv_weilan:
                if (watchList.getUserMarst().getuId() == AppStateManager.getInstance().getUserId()) {
                    ToastUtils2.showInfo(context, "手表主人无权限操作功能，请登陆关联用户使用！");
                    return;
                }
                start(WatchWeilanFragment.newInstance(watchList.getWatchs().getWid(), String.valueOf(watchList.getUserMarst().getuId()), watchList.getUserMarst().getNickname()));
                break;
            case R.id.stv_photo_watch:
                if (watchList.getUserMarst().getuId() == AppStateManager.getInstance().getUserId()) {
                    ToastUtils2.showInfo(context, "手表主人无权限操作功能，请登陆关联用户使用！");
                    return;
                }
                // The command goes to the master field of the watch record. The chat opened one
                // second later goes to watchList.getUserMarst(), a separate object that supplies
                // the uId and nickname.
                IMMyTalkFragment.sendP2PCommand(context, 10, watchList.getWatchs().getUserMarst(), "远程拍照请求");
                ToastUtils2.showInfo(context, "远程拍照请求已发送！\n(如果手表设备不在线则无法收到请求)");
                Observable.timer(1, TimeUnit.SECONDS)
                        .compose(RxUtils.loadingTransformer(this))
                        .subscribe(this::openChatAfterPhoto);
                break;
            case R.id.stv_location_watch:
                if (watchList.getUserMarst().getuId() == AppStateManager.getInstance().getUserId()) {
                    ToastUtils2.showInfo(context, "手表主人无权限操作功能，请登陆关联用户使用！");
                    return;
                }
                IMMyTalkFragment.sendP2PCommand(context, 8, watchList.getWatchs().getUserMarst(), "远程定位请求");
                ToastUtils2.showInfo(context, "定位请求已发送！\n(如果手表设备不在线则无法收到请求)");
                Observable.timer(1, TimeUnit.SECONDS)
                        .compose(RxUtils.loadingTransformer(this))
                        .subscribe(this::openChatAfterLocate);
                break;
            case R.id.stv_code:
                // For the chat button, a master account gets a different notice: the account is
                // already logged in on the watch.
                if (watchList.getUserMarst().getuId() == AppStateManager.getInstance().getUserId()) {
                    ToastUtils2.showInfo(context, "你的账号已在手表登陆,不支持多端互聊！");
                    return;
                }
                start(IMMyTalkFragment.newInstance(true, String.valueOf(watchList.getUserMarst().getuId()), watchList.getUserMarst().getNickname()));
                break;
            case R.id.stv_contact:
                if (watchList.getUserMarst().getuId() == AppStateManager.getInstance().getUserId()) {
                    ToastUtils2.showInfo(context, "手表主人无权限操作功能，请登陆关联用户使用！");
                    return;
                }
                start(WatchFuncFragment.newInstance(2, watchList.getWatchs().getWid(), String.valueOf(watchList.getUserMarst().getuId())));
                break;
            case R.id.stv_exit:
                if (watchList.getUserMarst().getuId() == AppStateManager.getInstance().getUserId()) {
                    ToastUtils2.showInfo(context, "手表主人无权限操作功能，请登陆关联用户使用！");
                    return;
                }
                // Fire-and-forget: no timer or reply handling is set up here. The answer is shown
                // by onMessageEvent when the exit event arrives.
                IMMyTalkFragment.sendP2PCommand(context, 15, watchList.getWatchs().getUserMarst(), "申请强制退出手表用户");
                ToastUtils2.showInfo(context, "强制退出用户请求已发送！\n(如果手表设备不在线则无法收到请求)");
                break;
            case R.id.stv_add_member:
                addMember();
                break;
            case R.id.toolbar_back:
                pop();
                break;
        }
    }
}
