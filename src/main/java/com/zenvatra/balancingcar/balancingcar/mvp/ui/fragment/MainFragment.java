package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleFragment;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 主页面的根: 按语言放入底部标签页 (中文 MainForPagerFragment, 其他 MainForEnglishFragment),
 * 从标签页打开的页面叠在它们上面
 */
public class MainFragment extends SwipeSimpleFragment {

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_container;
    }

    @Override
    protected void initCreateView() {
        // Fragments restored after recreation already include the tab page.
        if (getTopChildFragment() == null) {
            loadRootFragment(R.id.fl_container, AppStateManager.isChineseLocale(mContext)
                    ? MainForPagerFragment.newInstance() : MainForEnglishFragment.newInstance());
        }
    }

    @Override
    protected void initLazyEventAndData() {
    }

    /**
     * 返回键先关掉叠在标签页上面的页面; 只剩标签页时交给 activity
     */
    @Override
    public boolean onBackPressedSupport() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * 在标签页上面打开一个页面
     */
    public void openFragment(ISupportFragment fragment) {
        getTopChildFragment().getSupportDelegate().start(fragment);
    }
}
