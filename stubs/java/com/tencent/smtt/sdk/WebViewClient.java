// Stands in for Tencent X5's WebViewClient; the X5 WebView stand-in calls it from the system
// WebView's android.webkit.WebViewClient.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** False lets the web view load the address itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
