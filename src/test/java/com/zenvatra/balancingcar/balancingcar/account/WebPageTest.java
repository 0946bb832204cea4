package com.zenvatra.balancingcar.balancingcar.account;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 72: an in-app web page, on the X5 stand-in's system WebView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class WebPageTest {

    private static String base;

    @BeforeClass
    public static void startServer() {
        base = StubServer.start();
    }

    @Test
    public void thePageIsLoadedUnderItsTitleAndBackCloses() {
        String url = base + "/user/sigin/regulation?userId=1";
        WebviewActivity.startWithUrlAndTitle(RuntimeEnvironment.getApplication(), url, "积分规则");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, open).setup().get();

        ViewGroup x5 = waitFor(() -> page.findViewById(R.id.webview), 10);
        assertEquals(url, shadowOf((WebView) x5.getChildAt(0)).getLastLoadedUrl());
        waitFor(() -> findText(page.getWindow().getDecorView(), "积分规则"), 5);

        page.findViewById(R.id.toolbar_back).performClick();
        assertTrue(page.isFinishing());
    }
}
