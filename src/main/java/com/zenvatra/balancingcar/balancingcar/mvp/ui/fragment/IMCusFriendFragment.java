/*
 * Shows the chat tab's conversation list under a header with a search box, four notification
 * entries and login-dependent badges. A pull-to-refresh (or the automatic one started at the end
 * of initViews) calls requestMessages, which sends a list command over the WebSocket and asks the
 * presenter for unread counts. Answers come back indirectly: EventBus events and tab visibility
 * call refreshMessages with ChatSocketManager's cached conversations, which redraws the header and
 * refills chatList. The header search filters chatList into searchResults and swaps the adapter's
 * data. initViews must have run before the request and refresh methods do anything, which is why
 * they return early while adapter or refreshLayout is null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.dhh.websocket.RxWebSocket;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.ChatSocketManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.IMConversationAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.IconHeader;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.xw.repo.XEditText;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's user view, receiving unread results through showUserResult, and as
 * the list's scroll callback that feeds atTop.
 */
public class IMCusFriendFragment extends SwipeBackBaseFragment<UserAdvancePresenter> implements UserContract.UserView, ObservableScrollViewCallbacks {

    @BindView(R.id.lv_recycler)
    ShimmerRecyclerView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Written by onScrollChanged and read by the refresh boundary decider. It starts true so the
     * first automatic refresh is allowed before any scroll.
     */
    private boolean atTop = true;
    private IMConversationAdapter adapter;
    /**
     * The adapter is built over this instance, and updateChatList clears and refills it in place
     * rather than replacing it.
     */
    private List<ChatP2PBean> chatList = new ArrayList<>();//消息集合
    private View headerView;
    /**
     * Rebuilt on every non-empty search text change. The adapter shows whichever list was last
     * passed to setNewData.
     */
    private List<ChatP2PBean> searchResults = new ArrayList<>();//消息集合

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_im_cus_friend;
    }

    @Override
    protected void initData() {

    }

    private void initViews() {
        refreshLayout.setRefreshHeader(new IconHeader(context));
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.colorPrimary);
        // Each pull goes through onRefreshAction, the same path the delayed autoRefresh at the end
        // of this method takes.
        refreshLayout.setOnRefreshListener(refreshlayout -> onRefreshAction(refreshlayout));
        // Pull-to-refresh is only allowed when atTop is true, so a pull gesture in the middle of
        // the list scrolls instead of refreshing.
        refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canRefresh(View content) {
                // 仅在列表位于顶部时允许下拉刷新
                return atTop;
            }
        });
        refreshLayout.setEnableHeaderTranslationContent(true);
        adapter = new IMConversationAdapter(chatList);
        adapter.openLoadAnimation(new AlphaInAnimation());
        adapter.setEnableLoadMore(true);
        //解决ScrollView冲突
        ScollLinearLayoutManager manager = new ScollLinearLayoutManager(context);
        lvRecycler.setLayoutManager(manager);
        lvRecycler.setHasFixedSize(true);
        lvRecycler.setAdapter(adapter);
        lvRecycler.setScrollViewCallbacks(this);
        adapter.setNewData(chatList);

        //headerView
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.view_message_head, (ViewGroup) lvRecycler.getParent(), false);
        }
        // The search button does nothing when no user is logged in. Otherwise it swaps itself for
        // the edit text.
        headerView.findViewById(R.id.st_search).setOnClickListener(v->{
            if (AppStateManager.getSharedInstance().getUsersSelf() == null)return;
            headerView.findViewById(R.id.xet_search).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.st_search).setVisibility(View.GONE);
        });
        ((XEditText) headerView.findViewById(R.id.xet_search)).setTextColor(ColorUtils2.getColor(context, R.color.community_content_gray));
        ((XEditText) headerView.findViewById(R.id.xet_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {

                //搜索内容为空时显示全部会话
                if (cs.length() <= 0) {
                    adapter.setNewData(chatList);
                    return;
                }
                // The old results are cleared and the adapter is notified before the loop, so a
                // stale result set is never shown while the new one is built.
                searchResults.clear();
                adapter.notifyDataSetChanged();
                // Checks run in a fixed order: content, sender nick, receiver nick, then the group
                // name. Each continue stops after the first match, so a chat is added at most
                // once. Matching is a case-sensitive substring test through String.contains.
                for (ChatP2PBean chat : chatList) {
                    if(chat.getContent().contains(cs.toString())){
                        searchResults.add(chat);
                        continue;
                    }
                    if(chat.getFrom()!=null&&chat.getFrom().getNick().contains(cs.toString())){
                        searchResults.add(chat);
                        continue;
                    }
                    if(chat.getTo()!=null&&chat.getTo().getNick().contains(cs.toString())){
                        searchResults.add(chat);
                        continue;
                    }
                    // Chats of type 1 also match when the typed text is part of the fixed group
                    // name, so typing only its first character lists every type 1 chat.
                    if( chat.getChatType()==1&&"小郎聊天室".contains(cs.toString()) ){
                        searchResults.add(chat);
                        continue;
                    }
                }
                adapter.setNewData(searchResults);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        //留言回复
        headerView.findViewById(R.id.stv_liuyan).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                    ArmsUtils.snackbarText("请先登录");
                    return;
                }
                // MainFragment sits two parent levels above this tab page (MainForPagerFragment between).
                MainFragment mainFragment = (MainFragment) (getParentFragment().getParentFragment());
                mainFragment.openFragment(NotificationMainFragment.newInstance(0,false));
            }
        });
        //评论
        headerView.findViewById(R.id.stv_pinglun).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                    ArmsUtils.snackbarText("请先登录");
                    return;
                }
                MainFragment mainFragment = (MainFragment) (getParentFragment().getParentFragment());
                mainFragment.openFragment(NotificationMainFragment.newInstance(1,false));
            }
        });
        //关注
        headerView.findViewById(R.id.stv_guanzhu).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                    ArmsUtils.snackbarText("请先登录");
                    return;
                }
                MainFragment mainFragment = (MainFragment) (getParentFragment().getParentFragment());
                mainFragment.openFragment(NotificationMainFragment.newInstance(2,false));
            }
        });
        //通知
        headerView.findViewById(R.id.stv_tongzhi).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                    ArmsUtils.snackbarText("请先登录");
                    return;
                }
                MainFragment mainFragment = (MainFragment) (getParentFragment().getParentFragment());
                mainFragment.openFragment(NotificationMainFragment.newInstance(3,false));
            }
        });


        adapter.setHeaderView(headerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 取当前显示的数据（搜索时为搜索结果）
                final ChatP2PBean chat = (ChatP2PBean) adapter.getItem(position);

                // userID stays 0 for chat types other than 1 and 2. Type 1 uses the sender id and
                // type 2 the other user's id. A non-numeric id throws NumberFormatException.
                long userID = 0;
                if(chat.getChatType()==1){
                    userID=Long.parseLong(chat.getFrom().getId());
                }else if(chat.getChatType()==2){
                    userID=Long.parseLong(ChatSocketManager.peerOf(chat).getId());
                }

                // An avatar tap opens the user's home page. Inside MainActivity it is pushed as a
                // fragment; in any other host it is opened as a separate activity.
                switch (view.getId()) {
                    case R.id.riv_notification_image:
                        if(activity instanceof MainActivity){
                            mActivity.start(UserHomeFragment.newInstance(userID));
                        }else{
                            UserOtherHomeActivity.startHomeById(context,userID);
                        }
                        break;
                    case R.id.rootView:
                        // A row tap opens the group talk page for type 1 or the peer's private
                        // talk page for type 2. Any other type only gets marked read.
                        if(chat.getChatType()==1){
                            mActivity.start(IMMyTalkFragment.newInstance(false, "default_group_id","小郎聊天室"));
                        }else if(chat.getChatType()==2){
                            mActivity.start(IMMyTalkFragment.newInstance(true, ChatSocketManager.peerOf(chat).getId(),ChatSocketManager.peerOf(chat).getNick()));
                        }
                        //点击过后已读
                        chat.setRead(true);
                        // The read flag is written back through RealmManager before the redraw, so
                        // the row stays marked read when the list is rebuilt from the stored
                        // chats.
                        RealmManager.getInstance().insertObject(chat);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Offsets the header for the status bar, which is why updateHeaderView adds
        // statusBarHeight to both of its heights.
        ImmersionBar.setTitleBar(mActivity, headerView);
        // Triggers onRefreshAction after 500 ms, so the first load uses the same code as a manual
        // pull.
        refreshLayout.autoRefresh(500);
    }

    /**
     * 刷新操作
     */
    private void onRefreshAction(RefreshLayout refreshlayout) {
        requestMessages();
        // The delayed finishRefresh only caps how long the indicator stays open. When
        // conversations arrive, refreshMessages closes it at once with finishRefresh().
        adapter.loadMoreEnd();
        refreshLayout.finishRefresh(8000);
    }

    /**
     * 新建会话列表页面
     *
     * @return IMCusFriendFragment
     */
    public static IMCusFriendFragment newInstance() {
        IMCusFriendFragment fragment = new IMCusFriendFragment();
        return fragment;
    }

    /**
     * Sizes and fills the header from login state and unread counts. It does nothing before the
     * header exists, and it runs both from refreshMessages and from showUserResult.
     */
    private void updateHeaderView() {
        if(headerView==null)return;
        View logInfoView = headerView.findViewById(R.id.tv_log_info);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The login prompt appears only when the stored token is empty, and it adds 280 dp. For
        // example, with density 2 and a 24 px status bar, the height is 830 + 24 = 854 px logged
        // out and 270 + 24 = 294 px logged in.
        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
            logInfoView.setVisibility(View.VISIBLE);
            headerView.getLayoutParams().height = SizeUtils.dp2px(280.f + 135.f) + statusBarHeight;
        } else {
            logInfoView.setVisibility(View.GONE);
            headerView.getLayoutParams().height = SizeUtils.dp2px(135.f) + statusBarHeight;
        }
        headerView.requestLayout();

        // The listener is set again on every call; it replaces the previous one rather than adding
        // a second.
        logInfoView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                startActivity(new Intent(context, LoginActivity.class));
            }
        });
        SuperTextView stvLiuyan = ((SuperTextView) headerView.findViewById(R.id.stv_liuyan));
        SuperTextView stvPinglun = ((SuperTextView) headerView.findViewById(R.id.stv_pinglun));
        SuperTextView stvGuanzhu = ((SuperTextView) headerView.findViewById(R.id.stv_guanzhu));
        SuperTextView stvTongzhi = ((SuperTextView) headerView.findViewById(R.id.stv_tongzhi));

        // Each badge shows its count followed by the unread suffix and turns on its second state
        // only when the count is above zero, e.g. leaveNum 3 shows "3条未读". Zero or less clears the
        // text and the state.
        if (AppStateManager.getSharedInstance().getNotifityUnread().getLeaveNum() > 0) {
            stvLiuyan.setText(AppStateManager.getSharedInstance().getNotifityUnread().getLeaveNum()+"条未读");
            stvLiuyan.setShowState2(true);
        }else{
            stvLiuyan.setText(null);
            stvLiuyan.setShowState2(false);
        }

        if (AppStateManager.getSharedInstance().getNotifityUnread().getCommentNum() > 0) {
            stvPinglun.setText(AppStateManager.getSharedInstance().getNotifityUnread().getCommentNum()+"条未读");
            stvPinglun.setShowState2(true);
        }else{
            stvPinglun.setText(null);
            stvPinglun.setShowState2(false);
        }

        if (AppStateManager.getSharedInstance().getNotifityUnread().getAttentionNum() > 0) {
            stvGuanzhu.setText(AppStateManager.getSharedInstance().getNotifityUnread().getAttentionNum()+"条未读");
            stvGuanzhu.setShowState2(true);
        }else{
            stvGuanzhu.setText(null);
            stvGuanzhu.setShowState2(false);
        }

        if (AppStateManager.getSharedInstance().getNotifityUnread().getSystemNum() > 0) {
            stvTongzhi.setText(AppStateManager.getSharedInstance().getNotifityUnread().getSystemNum()+"条未读");
            stvTongzhi.setShowState2(true);
        }else{
            stvTongzhi.setText(null);
            stvTongzhi.setShowState2(false);
        }

    }

    /**
     * 请求数据
     */
    private void requestMessages() {
        // Guards calls that arrive before initViews has created the adapter and the refresh
        // layout.
        if (adapter == null || refreshLayout == null)
            return;
        //没有登陆
        if (!AppStateManager.getSharedInstance().hasUsersSelf()) {
            adapter.loadMoreEnd();
            refreshLayout.finishRefresh();
            return;
        }
        // Builds the list command with the user id inserted, e.g. user id 42 gives
        // {fromUserId:'42',cmd:21}. No reply is read here: the list is reloaded from
        // ChatSocketManager when onMessageEvent(EventComm) receives a WebSocket event.
        String msg = "{fromUserId:'" + AppStateManager.getSharedInstance().getUserId() + "',cmd:" + 21 + "}";
        RxWebSocket.asyncSend(ChatSocketManager.socketUrl, msg);
        // The presenter's answer reaches this view through showUserResult, which redraws the
        // header badges.
        mPresenter.refreshUnread();

        refreshLayout.finishRefresh(10000);
    }

    /**
     * 刷新数据
     *
     * @param chatP2PBeanList
     */
    private void refreshMessages(List<ChatP2PBean> chatP2PBeanList) {
        if (lvRecycler == null || adapter == null || refreshLayout == null)
            return;
        // The header is redrawn first so the badges and height match the login state before the
        // list changes.
        updateHeaderView();
        updateChatList(chatP2PBeanList);
        adapter.loadMoreEnd();
        refreshLayout.finishRefresh();
    }

    /**
     * 设置adapter
     *
     * @param newImList
     */
    private void updateChatList(final List<ChatP2PBean> newImList) {
        // The list is wrapped in an Observable only so it passes through the loading transformer
        // and the app's error handler.
        Observable.just(newImList)
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(new ErrorHandleSubscriber<List<ChatP2PBean>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(List<ChatP2PBean> im) {
                        if (lvRecycler == null || adapter == null || refreshLayout == null)
                            return;
                        // chatList is refilled in both branches. Calling notifyDataSetChanged
                        // while the RecyclerView is computing a layout throws
                        // IllegalStateException, so in that case only the data changes and the
                        // next notify shows it.
                        chatList.clear();
                        if (!lvRecycler.isComputingLayout()) {
                            chatList.addAll(im);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            adapter.loadMoreEnd();
                        }else{
                            chatList.addAll(im);
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        initViews();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectIMCusFriend(this);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // 20 px is the tolerance for "at top": scrollY 19 still allows refresh, while 20 does not.
        atTop = scrollY < 20;
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void showUserStatus(String message, boolean isloadMore) {

    }

    @Override
    public void showUserResult(ResponseResult responseResult, boolean isloadMore) {
        updateHeaderView();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * After a login event, the list and badges are reloaded through the same automatic refresh
     * that the view setup uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventLogin event) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the tab becomes visible, the list is rebuilt from the conversations
        // ChatSocketManager already holds, without sending a request.
        refreshMessages(ChatSocketManager.getConversations());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventComm event) {
        if (adapter == null || lvRecycler == null)
            return;
        // On "exit_user", both lists are emptied and the adapter is notified, whichever of them it
        // is currently showing.
        if (event.getTypeText().equals("exit_user")) {
            requestMessages();
            chatList.clear();
            searchResults.clear();
            adapter.notifyDataSetChanged();
        } else if (event.getTypeText().equals("tab_onRepeat")) {
            // The parameter must be an Integer here. Only a repeated tap on tab index 2 scrolls
            // this list back to the top.
            int tabIndex = (int) event.getParamObj();
            if (tabIndex != 2)
                return;
            lvRecycler.smoothScrollToPosition(0);
        } else if (event.getTypeText().equals("WebSocket_onMessage_ChatP2PBean_P2P")) {
            refreshMessages(ChatSocketManager.getConversations());
        } else if (event.getTypeText().equals("WebSocket_onMessage_ChatP2PBean_TRIBE")) {
            refreshMessages(ChatSocketManager.getConversations());
        } else if (event.getTypeText().equals("WebSocket_onMessage_ChatP2PBean_ConversationList")) {
            refreshMessages(ChatSocketManager.getConversations());
        }
    }

}
