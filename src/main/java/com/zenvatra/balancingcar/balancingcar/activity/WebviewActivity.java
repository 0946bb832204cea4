/*
 * Hosts a WebViewFragment that opens the URL passed in the launching intent under the key
 * "first_url". initEventAndData reads that extra and puts the fragment into the R.id.fragment
 * container. The same URL is written to and read from the saved instance state under the same key.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.fragment.WebViewFragment;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;

/**
 * 浏览器
 */
public class WebviewActivity extends SwipeSimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The starting URL, taken from the intent and kept in the saved state.
     */
    String first_url;

    public static void newInstance(Context context, String first_url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("first_url", first_url);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "浏览器");

        // getExtras() returns null for an intent without extras, so the screen expects to be
        // launched through newInstance or with that extra present.
        first_url = getIntent().getExtras().getString("first_url");
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, WebViewFragment.newInstance(first_url)).commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the URL under the same key the intent uses.
        if (outState != null) {
            outState.putString("first_url", first_url);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            first_url = savedInstanceState.getString("first_url");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Also turns on the immersion bar's keyboard handling, so the soft keyboard is taken into
        // account while typing in the page.
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    /**
     * Returns the bound toolbar, which is null before binding and after unbind.
     */
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }
}
