/*
 * Hosts a three-tab community screen: a pager of Featured, Latest and Following pages ("精选", "最新",
 * "关注") driven by ColorTrackView tabs. Their colour fill tracks swipe progress, and a
 * SuperTextView indicator slides along under them. Tab clicks set the pager page, the search
 * button opens SearchActivity from the search bar, and the send button opens the editor with a
 * null path. tabViews must hold the tabs in pager order before any scroll, because onPageScrolled
 * indexes it by position. onDestroyView empties the list so a recreated view does not append the
 * tabs a second time.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.SearchActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TalkPagerAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorTrackView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkOldFragment extends BackPressExitFragment<TalkCommunityPresenter> implements TalkContract.TalkView {

    @BindView(R.id.st_search)
    SuperTextView stSearch;
    @BindView(R.id.v_search)
    LinearLayout vSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.st_talk_send)
    SuperTextView stTalkSend;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewPager)
    TouchViewPager viewPager;
    @BindView(R.id.id_tab_01)
    ColorTrackView idTab01;
    @BindView(R.id.id_tab_02)
    ColorTrackView idTab02;
    @BindView(R.id.id_tab_03)
    ColorTrackView idTab03;
    @BindView(R.id.waitting_text)
    TextView waittingText;
    @BindView(R.id.st_tab_nav)
    SuperTextView stTabNav;
    /**
     * Index equals pager position: 0 is idTab01, 1 is idTab02, 2 is idTab03.
     */
    private List<ColorTrackView> tabViews = new ArrayList<>();

    public static TalkOldFragment newInstance() {
        TalkOldFragment fragment = new TalkOldFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_old;
    }

    @Override
    protected void initView() {

        // The waiting label from the shared layout stays hidden on this screen.
        waittingText.setVisibility(View.GONE);

        // Added in the same order as the adapter's titles so that tabViews.get(position) matches
        // the page.
        tabViews.add(idTab01);
        tabViews.add(idTab02);
        tabViews.add(idTab03);
        // Three titles give pages 0 to 2, matching the three tab views.
        viewPager.setAdapter(new TalkPagerAdapter(getChildFragmentManager(), "精选", "最新", "关注"));
        viewPager.setScanScroll(true);
        // A limit of 3 keeps all three pages alive, so swiping back does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // A positive offset means the pager sits between position and position + 1, so the
                // position + 1 lookup stays within the list. At an offset of exactly 0 nothing is
                // updated.
                if (positionOffset > 0) {
                    ColorTrackView left = tabViews.get(position);
                    ColorTrackView right = tabViews.get(position + 1);

                    left.setDirection(1);
                    right.setDirection(0);

                    // The left tab loses colour as the right gains it: an offset of 0.25 gives the
                    // left 0.75 and the right 0.25.
                    left.setProgress(1 - positionOffset);
                    right.setProgress(positionOffset);
                    float translationX = 0;
                    // The screen width minus 30dp is split into four slots. On a 1080 px screen at
                    // density 3: (1080 - 90) / 4 = 247 px per slot, and 44dp = 132 px. The
                    // indicator is centred with (247 - 132) / 2 = 57 px of integer division, so x
                    // = position * 247 + 247 * offset + 57.
                    int widthButton = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 4;
                    int heightButton = SizeUtils.dp2px(44);
                    if (heightButton < widthButton) {
                        translationX = (widthButton - heightButton) / 2;
                    }
                    // At position 1 with offset 0.5, x = 247 + 123.5 + 57 = 427.5 px.
                    stTabNav.setTranslationX(position * widthButton + widthButton * positionOffset + translationX);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 指示条初始位置：居中于第一个标签
        float translationX = 0;
        // Uses the same slot arithmetic as onPageScrolled, so the starting spot matches where a
        // scroll to page 0 would place the indicator.
        int widthButton = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 4;
        int heightButton = SizeUtils.dp2px(44);
        if (heightButton < widthButton) {
            translationX = (widthButton - heightButton) / 2;
        }
        // Slides the indicator from x 0 to the centre of the first slot while fading it in over
        // one second.
        ViewAnimator.animate(stTabNav).translationX(0f, translationX).alpha(0, 1).duration(1000).start();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the talk-community component with this fragment as its view and injects it.
        TalkCommunityComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTalkOld(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the tabs so the next initView re-adds the newly bound views instead of keeping
        // stale ones.
        tabViews.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.st_search, R.id.st_talk_send, R.id.id_tab_01, R.id.id_tab_02, R.id.id_tab_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.st_search: {
                // Opens search using vSearch as the source view, with both extra arguments null.
                SearchActivity.startSearchActivity(mActivity, vSearch, null, null);
                break;
            }
            case R.id.st_talk_send: {
                // Opens the editor with a null path, so no recorded file is attached.
                TalkEditActivity.launch(context, null);
                break;
            }
            case R.id.id_tab_01: {
                // Setting the page drives onPageScrolled, which moves the tab colours and the
                // indicator; the click itself changes no tab state.
                viewPager.setCurrentItem(0);
                break;
            }
            case R.id.id_tab_02: {
                viewPager.setCurrentItem(1);
            }
            break;
            case R.id.id_tab_03: {
                viewPager.setCurrentItem(2);
            }
            break;
        }
    }


    @Override
    public void showMessage(@NonNull final String message) {

    }

    @Override
    public void launchActivity(final Intent intent) {
        TalkContract.TalkView.super.launchActivity(intent);

    }

    @Override
    public void showLoading() {
        TalkContract.TalkView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        TalkContract.TalkView.super.hideLoading();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showResponse(ResponseResult data) {

    }

    @Override
    public void killMyself() {
        TalkContract.TalkView.super.killMyself();
    }

    @Override
    public void showTalkResult(ResponseResult data, boolean isloadMore) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventLogin event) {

    }

    @Override
    public void showStatus(String msg, boolean isloadMore) {

    }

    @Override
    protected void initData() {
        // Pads the toolbar by the status bar height so it is not covered in immersive mode.
        ImmersionBar.setTitleBar(activity, toolbar);
    }

}
