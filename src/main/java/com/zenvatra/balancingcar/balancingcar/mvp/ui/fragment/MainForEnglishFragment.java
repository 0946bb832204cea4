/*
 * Hosts the main four-tab screen, built only on lazy init. toChagePage fills a view pager with
 * four child fragments and builds a bottom navigation controller with four matching items.
 * initViews then links the two and handles repeated taps on a tab. EventBus handlers retitle the
 * first tab, switch pages on request and clear tab badges on logout. They all go through the
 * static controller, which this instance clears on destroy only if it still owns it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventPageC;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.MainPagerAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

public class MainForEnglishFragment extends SwipeSimpleFragment {

    @BindView(R.id.viewPager)
    TouchViewPager viewPager;
    @BindView(R.id.tab)
    PageNavigationView tab;

    @BindView(R.id.waitting_text)
    TextView waittingText;
    private MainPagerAdapter mainPagerAdapter;

    public static MainForEnglishFragment newInstance() {
        MainForEnglishFragment fragment = new MainForEnglishFragment();
        return fragment;
    }

    /**
     * Tab and page indices. They follow the order of both the fragment array and the addItem
     * calls.
     */
    public static final int indexMain = 0;
    public static final int indexSet = 1;
    public static final int indexMap = 2;
    public static final int indexUser = 3;
    /**
     * Static, and null until toChagePage runs during lazy init and again once onDestroy has run. changePage and both event handlers
     * dereference it.
     */
    static NavigationController mNavigationController;
    /**
     * The controller this instance built. A newer instance may already have replaced the static
     * one when this instance is destroyed, so onDestroy clears only its own.
     */
    private NavigationController ownNavigationController;

    @Override
    protected void initCreateView() {

    }
    /**
     * Hides the waiting text and removes any old pager children before installing a fresh adapter.
     * The addItem order must match the fragment array, because the link made in initViews pairs
     * tab index i with page i. With an offscreen limit of 4, all other pages stay alive while any
     * one is shown.
     */
    private void toChagePage() {
        waittingText.setVisibility(View.GONE);
        viewPager.removeAllViews();
        mainPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), new Fragment[]{
                BleBlankFragment.newInstance(),
                BleCarSettingRootFragment.createEmpty(),
                CarMapRootFragment.newInstance(),
                UserSelfEnglishFragment.newInstance(),
        });

        viewPager.setAdapter(mainPagerAdapter);
        viewPager.setOffscreenPageLimit(4);
        viewPager.setScanScroll(false);
        mNavigationController = tab.material()
                .addItem(R.mipmap.icon_search2, getString(R.string.search), ColorUtils2.getColor(mContext, R.color.colorPrimary))
                .addItem(R.mipmap.tab_2_se, "SET", ColorUtils2.getColor(mContext, R.color.colorPrimary))
                .addItem(R.mipmap.tab_3_se, "MAP", ColorUtils2.getColor(mContext, R.color.colorPrimary))
                .addItem(R.mipmap.tab_4_se, getString(R.string.me_in), ColorUtils2.getColor(mContext, R.color.colorPrimary))
                .setDefaultColor(ColorUtils2.getColor(mContext, R.color.gray2))
                .build();
        // Records which controller this instance built, for the ownership check in onDestroy.
        ownNavigationController = mNavigationController;
        mNavigationController.setSelect(indexMain);
    }

    @Override
    protected void initLazyEventAndData() {
        // The order matters here: toChagePage creates the controller, and initViews dereferences
        // it right after.
        toChagePage();
        initViews();
    }

    private void initViews() {
        mNavigationController.setupWithViewPager(viewPager);
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                Logger.e("onSelected  index" + index + "old" + old);
                viewPager.setCurrentItem(index);
            }

            @Override
            public void onRepeat(int index) {
                Logger.e("onRepeat" + index);
                // Assumes the parent fragment is a SwipeSimpleFragment, which its back stack is
                // read from. With more than one entry it pops back to this fragment, but only
                // inside a MainFragment. With exactly one entry it posts tab_onRepeat with the tab
                // index so the page can react. With zero entries nothing happens.
                SwipeSimpleFragment swipeSimpleFragment = (SwipeSimpleFragment) getParentFragment();
                int backNums = swipeSimpleFragment.getChildFragmentManager().getBackStackEntryCount();
                if (backNums > 1) {
                    if (swipeSimpleFragment instanceof MainFragment) {
                        swipeSimpleFragment.popToChild(MainForEnglishFragment.class, false);
                    }
                } else {
                    if (backNums == 1) {
                        EventBus.getDefault().post(new EventComm("tab_onRepeat",index));
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_pager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mNavigationController == ownNavigationController) {
            mNavigationController = null;
        }
    }

    public void changePage(int page) {
        // Does nothing if the page is already selected. Otherwise the pager moves, and page must
        // be a valid index from 0 to 3.
        if(page ==mNavigationController.getSelected()){
            return;
        }
        viewPager.setCurrentItem(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPageC event) {
        // Both sides of the language check yield the same strings, so the title depends only on
        // the tag. Tag 3 gives the control title, 2 the band title and 1 the balancing car title.
        // Any other tag, such as 0, gives the search title.
        String tag = UserSetLanguageFragment.isActivityLanguageSet(mActivity)
                ? (event.getTag() ==3?getString(R.string.ble_contorl): (event.getTag() ==2?getString(R.string.ble_band):(event.getTag() ==1?getString(R.string.balancing_car):getString(R.string.search))))
                : (event.getTag() ==3?getString(R.string.ble_contorl): (event.getTag() ==2?getString(R.string.ble_band):(event.getTag() ==1?getString(R.string.balancing_car):getString(R.string.search))));
        // The icon follows the same tag cases as the title. For example, tag 2 gives icon_band.
        int res=(event.getTag() ==3?R.mipmap.icon_remote: (event.getTag() ==2?R.mipmap.icon_band:(event.getTag() ==1?R.mipmap.tab_1_se:R.mipmap.icon_search2)));
        mNavigationController.setTitleAndRes(indexMain,
                tag, res);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {

        if (event.getTypeText().equals("change_main_index")) {
            // The event's parameter must be an Integer, since it is cast and unboxed to an int
            // page index.
            changePage((int) event.getParamObj());
        } else if (event.getTypeText().equals("exit_user")) {
            // Clears the badge counts on tabs 3, 0 and 2. The notification and news cases below do
            // nothing.
            mNavigationController.setMessageNumber(3,0);
            mNavigationController.setMessageNumber(0,0);
            mNavigationController.setMessageNumber(2,0);

        } else if (event.getTypeText().equals("notification_unread")) {

        } else if (event.getTypeText().equals("news_unread")) {

        }

    }


}
