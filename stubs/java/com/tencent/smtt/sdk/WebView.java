// Stands in for Tencent X5's WebView: a frame around a system android.webkit.WebView, to which it
// hands the addresses, settings, clients and listeners.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebView extends FrameLayout {
    private final android.webkit.WebView webView;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new android.webkit.WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(webView.getSettings());
        }
        return settings;
    }

    public void setWebViewClient(final WebViewClient client) {
        // Only address overriding reaches the client; page start, finish and error events stay
        // with the system defaults, whereas X5 passes them on.
        webView.setWebViewClient(client == null ? null : new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        // Only alerts, titles and progress reach the client; confirm and prompt dialogs get the
        // system defaults, unlike X5.
        webView.setWebChromeClient(client == null ? null : new android.webkit.WebChromeClient() {
            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message,
                                     final android.webkit.JsResult result) {
                return client.onJsAlert(WebView.this, url, message, new JsResult() {
                    @Override
                    public void confirm() {
                        result.confirm();
                    }

                    @Override
                    public void cancel() {
                        result.cancel();
                    }
                });
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }
        });
    }

    public void setDownloadListener(final DownloadListener listener) {
        webView.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public int getWebScrollY() {
        return webView.getScrollY();
    }

    public void destroy() {
        webView.destroy();
    }
}
