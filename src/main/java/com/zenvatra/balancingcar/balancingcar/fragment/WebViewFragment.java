/*
 * Shows a web page in an embedded WebView whose loading is driven by a pull-to-refresh layout.
 * Every refresh calls loadUrl with first_url, whether the user pulls, autoRefresh starts it, or a
 * repeated tab tap triggers it. The URL and the isInit flag arrive as arguments from newInstance.
 * When isInit is false, the WebView stays unconfigured until touchOpen is clicked. Load progress
 * drives a bar that fades out as the page completes. Page titles are copied to the header and,
 * when hosted in WebviewActivity, to its toolbar.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.gyf.barlibrary.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewFragment extends SimpleFragment {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progressBar)
    NumberProgressBar progressBar;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.refreshLayout)

    SmartRefreshLayout refreshLayout;
    @BindView(R.id.touch_open)
    IconTextView touchOpen;
    /**
     * Default URL, replaced in onCreate by the argument value and again in onViewStateRestored by
     * any saved value.
     */
    String first_url = "https://shop.example/index.htm";
    boolean isInit = true;//是否加载网页

    @Override
    public void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState(outState);
        if(outState!=null){
            // Saved so that a recreated fragment loads the same address on its next refresh.
            outState.putString("first_url", first_url);
        }

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if(savedInstanceState!=null){
            // Runs after onCreate, so a saved URL overrides the one taken from the arguments.
            first_url = savedInstanceState.getString("first_url");
        }



    }

    /**
     * Passing false for init defers WebView setup until the user taps touchOpen.
     */
    public static WebViewFragment newInstance(String url,boolean init ) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("first_url", url);
        args.putBoolean("isInit", init);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance(url, true): setup and the first load start as soon as initEventAndData
     * runs.
     */
    public static WebViewFragment newInstance(String url ) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("first_url", url);
        args.putBoolean("isInit", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be built through a
        // newInstance method; a missing key keeps the current value.
        first_url = getArguments().getString("first_url", first_url);
        isInit = getArguments().getBoolean("isInit", true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initViewState() {
        ImmersionBar.setTitleBar(getActivity(), header);

    }

    @Override
    protected void initEventAndData() {
        // Relies on touchOpen already being bound when this runs.
        if (isInit) {
            initWebView();
            touchOpen.setVisibility(View.GONE);
        } else {
            touchOpen.setVisibility(View.VISIBLE);
        }
        touchOpen.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // isInit is set before initWebView, so the method's final branch starts the
                // automatic refresh.
                isInit = true;
                touchOpen.setVisibility(View.GONE);
                initWebView();
            }
        });
    }

    private void initWebView() {

        refreshLayout.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setEnableLoadmore(false);//是否启用列表上拉加载更多
        refreshLayout.setFooterMaxDragRate(3);//设置 Footer 最大拖动	Header/Footer 的最大拖动倍率
        webView.requestFocus();
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);//打开js支持
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);//设置是否支持缩放
        webView.getSettings().setBuiltInZoomControls(false);//设置内置的缩放控件
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//这句话去掉预留的滚动条的位置，
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.LOW);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Images load automatically only from API level 19 (KITKAT) upward; older devices keep
        // them off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is null once the view binding has been cleared, so progress callbacks
                // that arrive while a page is still loading are ignored.
                if (progressBar == null) return;
                progressBar.bringToFront();
                // Opacity falls as progress rises: at 40 the alpha is 1 - 0.4 = 0.6, and at 100 it
                // is 0, which leaves the finished bar invisible.
                progressBar.setAlpha((1f - newProgress / 100f));
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (header != null) {
                    header.setText(title);
                }
                // mContext comes from the base fragment; the toolbar title is mirrored only when
                // the host is WebviewActivity.
                if (mContext instanceof WebviewActivity) {
                    ((WebviewActivity) mContext).getToolbar().setTitle(title);
                }
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning false hands the alert to the WebView's default handling.
                return false;
            }
        });


        webView.setWebViewClient(new WebViewClient());

        webView.setOnClickListener(null);
        webView.setOnLongClickListener(null);

        // A minimal placeholder document is shown until the first refresh loads first_url.
        webView.loadDataWithBaseURL("null", "<html><body</body></html>", "text/html", "utf-8", "");

        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Connectivity is checked only once, at setup. Without a network the WebView serves only
        // cached content, and the mode stays that way if the network returns later.
        if (NetworkUtils.isConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // first_url is read at refresh time, so a restored URL is used. finishRefresh runs
                // right away, so the indicator closes without waiting for the page to load.
                webView.loadUrl(first_url);
                refreshLayout.finishRefresh();

            }
        });
        if (isInit) {
            // autoRefresh fires the listener above, which performs the first load.
            refreshLayout.autoRefresh();//第一次进入触发自动刷新
        } else {
            touchOpen.setVisibility(View.VISIBLE);
        }
    }

    //创建观察者订阅EventBus的方法 刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // Acts only on a repeated tap of tab 1 while hosted in MainActivity.
        if ("tab_onRepeat".equals(event.getTypeText())) {
            if (!(mActivity instanceof MainActivity)) {
                return;
            }
            // The cast unboxes paramObj, so a null or non-Integer value throws here.
            if ((int) event.getParamObj() != 1) {
                return;
            }
            // Reloads first_url only when the WebView has back history; without history the tap
            // does nothing.
            if (webView.canGoBack()) {
                refreshLayout.autoRefresh();
            }

        }
    }


}
