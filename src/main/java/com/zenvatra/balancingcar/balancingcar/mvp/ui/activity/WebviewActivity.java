/*
 * Shows a WebViewFragment for a URL passed as the "first_url" extra, with an optional "title"
 * extra. Later intents delivered to the running activity load their data URI in the same WebView.
 * The WebView is destroyed before the activity itself, and firstUrl is kept across state save and
 * restore.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.mvp.IPresenter;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WebViewFragment;

public class WebviewActivity extends SwipeSimpleActivity<IPresenter> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Read from the extras in initViews and persisted in the saved state under the same key.
     */
    String firstUrl;

    public static void startWithUrl(final Context mContext, String url){
        Intent intent = new Intent(mContext, WebviewActivity.class);
        intent.putExtra("first_url", url);
        mContext.startActivity(intent);
    }

    public static void startWithUrlAndTitle(final Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, WebviewActivity.class);
        intent.putExtra("first_url", url);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        firstUrl = getIntent().getExtras().getString("first_url");
        // Falls back to a fixed default label when startWithUrl was used, since that launcher sets
        // no title.
        String title = getIntent().getExtras().getString("title", "浏览器");
        loadRootFragment(R.id.fragment, WebViewFragment.newInstanceWithTitle(firstUrl, title));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onDestroy() {
        WebViewFragment webViewFragment = findFragment(WebViewFragment.class);
        // The WebView is destroyed before super.onDestroy, while the fragment can still be found.
        if (webViewFragment!= null && webViewFragment.getWebView() != null) webViewFragment.getWebView().destroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        WebViewFragment webViewFragment = findFragment(WebViewFragment.class);
        // Returns without loading when there is no intent, fragment or WebView; an intent without
        // data is also ignored.
        if (intent == null || webViewFragment == null || webViewFragment.getWebView() == null) {
            return;
        }
        if (intent.getData() != null){
            // The URI is loaded in the existing page instead of opening a new fragment.
            webViewFragment.getWebView().loadUrl(intent.getData().toString());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null){
            firstUrl = savedInstanceState.getString("first_url");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null){
            outState.putString("first_url", firstUrl);
        }
    }
}
