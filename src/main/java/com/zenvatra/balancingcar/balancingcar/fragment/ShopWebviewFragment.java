/*
 * Hosts a WebViewFragment showing the store page in this fragment's container, below a toolbar
 * placed under the status bar. During setup it looks for an existing child WebViewFragment. If
 * none exists it creates one, and if one exists but is not attached it loads that one, so a
 * restored fragment does not stack a second web view.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class ShopWebviewFragment extends SimpleFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static ShopWebviewFragment newInstance() {
        ShopWebviewFragment fragment = new ShopWebviewFragment();
        return fragment;
    }

    @Override
    protected void initViewState() {
        // Pads the toolbar so that it sits below the status bar.
        ImmersionBar.setTitleBar(getActivity(), toolbar);
    }

    @Override
    protected void initEventAndData() {
        SupportFragment firstFragment = findChildFragment(WebViewFragment.class);
        // A child that is already attached is left as it is, so repeated setup does not reload it.
        if (firstFragment == null) {
            String url = "https://store.example/index.htm";
            loadRootFragment(R.id.fragment, WebViewFragment.newInstance(url, false));
        } else if (!firstFragment.isAdded()) {
            loadRootFragment(R.id.fragment, firstFragment);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_webview;
    }

}
