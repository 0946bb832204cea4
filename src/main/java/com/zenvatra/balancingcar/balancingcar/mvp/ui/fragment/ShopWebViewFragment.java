/*
 * Shows a web page in a swipe-back fragment. When the view is set up, it places a WebViewFragment,
 * built from a fixed address, into the R.id.fragment container of the fragment_shop_webview
 * layout.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;

import me.yokeyword.fragmentation.ISupportFragment;

public class ShopWebViewFragment extends SwipeBackBaseFragment {
    public static ShopWebViewFragment newInstance() {
        ShopWebViewFragment fragment = new ShopWebViewFragment();
        return fragment;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        ISupportFragment webViewFragment = findChildFragment(WebViewFragment.class);
        // If a WebViewFragment is already a child, as when the view is rebuilt, loading is skipped
        // so a second one is not stacked on it.
        if (webViewFragment == null) {
            loadRootFragment(R.id.fragment,  WebViewFragment.newInstanceWithInit("https://shop.m.jd.com/?shopId=YOUR_SHOP_ID",false));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_webview;
    }
}
