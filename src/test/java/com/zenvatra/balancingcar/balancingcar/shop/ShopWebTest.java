/*
 * Starts a host screen that places the web-shop fragment in its layout, polls until that page has
 * a view and a web view, then reads the address last loaded into the inner Android WebView and
 * checks that JavaScript is on. The screens each test opens are ended after it.
 */
package com.zenvatra.balancingcar.balancingcar.shop;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopWebViewFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.closeAll;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.fragment;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.start;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web-shop page: its web view is handed the shop's address (the host's WebView, which fetches
 * nothing here).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopWebTest {

    /** A screen holding the web-shop page, as the shop tab would. */
    public static class Host extends SwipeSimpleActivity {
        @Override
        protected int getContentLayoutId() {
            return R.layout.activity_shop_ev;
        }

        @Override
        protected void initViews() {
            // The page goes into the layout's fragment container, where the nested-fragment search
            // in the test can reach it.
            loadRootFragment(R.id.fragment, ShopWebViewFragment.newInstance());
        }
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void webShopPageLoadsTheShopAddressInItsWebView() {
        Host host = start(Host.class, new Intent(RuntimeEnvironment.getApplication(), Host.class));
        // The lookup returns null until a matching fragment has a view and is not being removed,
        // so waitFor keeps running the looper until then.
        WebViewFragment page = waitFor(() -> fragment(host, WebViewFragment.class));
        waitFor(() -> page.getWebView() != null);

        // The shown WebView is the first child of the container getWebView returns.
        WebView web = (WebView) ((ViewGroup) page.getWebView()).getChildAt(0);
        String address = shadowOf(web).getLastLoadedUrl();
        // The address is the failure message, so a wrong URL is shown.
        assertTrue(address, address.startsWith("https://") && address.contains("?shopId="));
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
