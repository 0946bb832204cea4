/*
 * Fragment that shows web pages in a WebView from the smtt SDK, with a toolbar whose back button
 * walks the page history. The factories put first_url, isInit and title into the arguments.
 * onCreate reads the URL and flag, and initView sets up the toolbar and then calls initWebView.
 * initWebView configures settings and clients and loads firstUrl. Each URL the page navigates to
 * is offered to Action.parse, and downloads go to an external app. The system back key and a
 * repeated-tab event reuse the same navigation.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.coorchice.library.SuperTextView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城
 */
public class WebViewFragment extends SwipeBackBaseFragment {

    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.progressBar)
    NumberProgressBar progressBar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * Default start page, used only when the arguments carry no first_url.
     */
    String firstUrl = "https://shop.example/?shopId=1000000001";

    boolean initFlag = true;

    /**
     * All settings and clients are installed before loadUrl at the end, so the first page already
     * reports its title, progress and navigations to them.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // This mode is only temporary, because the connectivity check below overwrites it before
        // the page loads.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();

        settings.setDefaultTextEncodingName("utf-8");

        // Appends a marker to the stock user agent carrying the app version and the screen size as
        // width*height, for example 1080*1920.
        String ua =
                settings.getUserAgentString() +
                        "HWX-AERLANG?system=android&appVersion=" + AppUtils.getAppVersionName() +
                        "&screen=" + ScreenUtils.getScreenWidth() +
                        "*" + ScreenUtils.getScreenHeight();
        settings.setUserAgentString(ua);


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning false leaves JavaScript alerts to the default handling.
                return false;
            }

            @Override
            public void onReceivedTitle(WebView view, String webtitle) {
                // The page title replaces the toolbar title that initView set from the arguments.
                toolbarTitle.setText(webtitle);
                super.onReceivedTitle(view, webtitle);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Progress callbacks that arrive when the bar is null do nothing.
                if (progressBar == null) {
                    return;
                }
                progressBar.bringToFront();
                // Alpha falls as loading advances. For example, 30 gives 0.7, and 100 hides the
                // bar completely.
                progressBar.setAlpha(1 - newProgress / 100.0f);//进度条渐变消失
                progressBar.setProgress(newProgress);

                super.onProgressChanged(view, newProgress);
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            // WebViewClient帮助WebView去处理一些页面控制和请求通知
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                Logger.e("开始执行新的连接--shouldOverrideUrlLoading:::>>>>>>" + url);
                // If Action.parse returns null, the WebView handles the URL as usual. Otherwise
                // the action's return value tells the WebView whether it handled the URL itself.
                Action action = Action.parse(url);

                if (action == null) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }

                return action.execute(mActivity, webView);

            }
        });

        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // 交给外部浏览器处理下载
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The download URL is handed to an external app with a VIEW intent instead of
                // being fetched here.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            }
        });

        webView.setOnClickListener(null);
        webView.setOnLongClickListener(null);

        // When online the page uses the normal cache policy, and when offline it loads only from
        // cache.
        if (NetworkUtils.isConnected()) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }

        webView.loadUrl(firstUrl);
    }

    /**
     * Always sets isInit to true and supplies the toolbar title.
     */
    public static WebViewFragment newInstanceWithTitle(String firstUrl, String title) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle b = new Bundle();
        b.putString("first_url", firstUrl);
        b.putBoolean("isInit", true);
        b.putString("title", title);
        fragment.setArguments(b);

        return fragment;
    }

    /**
     * No title is stored, so initView falls back to the default 浏览器.
     */
    public static WebViewFragment newInstanceWithInit(String firstUrl, boolean isInit) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle b = new Bundle();
        b.putString("first_url", firstUrl);
        b.putBoolean("isInit", isInit);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initView() {
        // getArguments must not be null, so the fragment has to be created through one of the
        // factories.
        String title = getArguments().getString("title", "浏览器");

        setToolbar(toolbar, title);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes back in the page history first. With no history left, it finishes a hosting
                // WebviewActivity or otherwise pops this fragment.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {

                    if (mActivity instanceof WebviewActivity) {
                        ((WebviewActivity) mActivity).finish();
                    } else {
                        pop();
                    }
                }
            }
        });
        // A long press skips the page history and leaves at once, finishing WebviewActivity or
        // calling popChild.
        toolbarBack.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mActivity instanceof WebviewActivity) {
                    ((WebviewActivity) mActivity).finish();
                } else {
                    popChild();
                }

                return true;
            }
        });

        initWebView();
    }

    @Override
    protected void initData() {

    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * The system back key reuses the toolbar back logic and always returns true, so the host never
     * handles back itself.
     */
    @Override
    public boolean onBackPressedSupport() {

            toolbarBack.performClick();

        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the current firstUrl if the arguments do not contain first_url.
        firstUrl = getArguments().getString("first_url", firstUrl);

        initFlag = getArguments().getBoolean("isInit", true);

    }

    @Override
    public void onDestroy() {
        // onDestroyView has already destroyed the WebView and set it to null, so this branch runs
        // only if it was skipped.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed together with the view. Setting the field to null afterwards
        // makes onDestroy skip a second destroy.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
        webView = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {

        // Acts only when this fragment is hosted by MainActivity and the event parameter equals 4.
        // It then reloads firstUrl, but only if the page has history. On the first page it does
        // nothing.
        if ("tab_onRepeat".equals(event.getTypeText())) {
            if (!(this.mActivity instanceof MainActivity)) return;
            if ((Integer) event.getParamObj() != 4) return;

            Logger.e("scr--" + webView.getWebScrollY());
            if (webView.canGoBack())
                webView.loadUrl(firstUrl);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves first_url so that onViewStateRestored can put back the URL in use, which takes
        // priority over the arguments after a restore.
        if (outState != null)
            outState.putString("first_url", firstUrl);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null)
            firstUrl = savedInstanceState.getString("first_url");
    }
}
