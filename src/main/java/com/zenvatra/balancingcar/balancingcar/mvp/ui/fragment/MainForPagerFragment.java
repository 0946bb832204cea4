package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleFragment;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.MainPagerAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 中文版的主页面: 设备, 社区, 消息, 我的, 商城五个标签, 每个标签一页; 消息标签显示未读数
 */
public class MainForPagerFragment extends SwipeSimpleFragment<UserAdvancePresenter> implements UserContract.UserView {

    @BindView(R.id.viewPager)
    TouchViewPager viewPager;
    @BindView(R.id.tab)
    PageNavigationView tab;
    @BindView(R.id.waitting_text)
    TextView waittingText;

    /**
     * 标签的顺序, 各页面收到的 "tab_onRepeat" 用的就是这些序号
     */
    public static final int indexDevice = 0;
    public static final int indexTalk = 1;
    public static final int indexMessage = 2;
    public static final int indexUser = 3;
    public static final int indexShop = 4;

    private NavigationController navigationController;
    private int newsUnread;

    public static MainForPagerFragment newInstance() {
        return new MainForPagerFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectMainForPager(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_pager;
    }

    @Override
    protected void initCreateView() {
    }

    @Override
    protected void initLazyEventAndData() {
        waittingText.setVisibility(View.GONE);
        viewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), new Fragment[]{
                BleBlankFragment.newInstance(),
                TalkElaborateListFragment.newInstance(1, String.valueOf(AppStateManager.getSharedInstance().getUserId())),
                IMCusFriendFragment.newInstance(),
                UserSelfFragment.newInstance(),
                ShopNewFragment.newInstance(),
        }));
        // All five pages stay alive, so switching tabs never recreates them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setScanScroll(false);
        int checked = ColorUtils2.getColor(mContext, R.color.colorPrimary);
        navigationController = tab.material()
                .addItem(R.mipmap.tab_1_se, getString(R.string.tab_device), checked)
                .addItem(R.mipmap.tab_2_se, getString(R.string.tab_community), checked)
                .addItem(R.mipmap.tab_3_se, getString(R.string.tab_message), checked)
                .addItem(R.mipmap.tab_4_se, getString(R.string.me_in), checked)
                .addItem(R.mipmap.tab_5_se, getString(R.string.tab_shop), checked)
                .setDefaultColor(ColorUtils2.getColor(mContext, R.color.gray2))
                .build();
        navigationController.setupWithViewPager(viewPager);
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public void onRepeat(int index) {
                // Pages opened above the tabs are closed first; on the tabs themselves the page
                // of that tab hears "tab_onRepeat".
                SwipeSimpleFragment parent = (SwipeSimpleFragment) getParentFragment();
                if (parent.getChildFragmentManager().getBackStackEntryCount() > 1) {
                    parent.popToChild(MainForPagerFragment.class, false);
                } else {
                    EventBus.getDefault().post(new EventComm("tab_onRepeat", index));
                }
            }
        });
        mPresenter.refreshUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()) {
            case "change_main_index":
                viewPager.setCurrentItem((int) event.getParamObj());
                break;
            case "exit_user":
                newsUnread = 0;
                showUnread();
                break;
            case "notification_unread":
                showUnread();
                break;
            case "news_unread":
                newsUnread = (int) event.getParamObj();
                showUnread();
                break;
        }
    }

    /**
     * 消息标签: 未读通知和未读聊天的总数
     */
    private void showUnread() {
        if (navigationController == null) {
            return;
        }
        NotifityUnread unread = AppStateManager.getSharedInstance().getNotifityUnread();
        navigationController.setMessageNumber(indexMessage, unread.getAttentionNum() + unread.getCommentNum()
                + unread.getLeaveNum() + unread.getSystemNum() + newsUnread);
    }

    @Override
    public void showUserResult(ResponseResult responseResult, boolean isMore) {
        showUnread();
    }

    @Override
    public void showUserStatus(String msg, boolean isMore) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
