/*
 * Hides page elements whose ids are listed in the adBlockDiv string array by injecting JavaScript
 * into the WebView once a second while a page loads. onPageStarted sets the volatile isClose flag
 * and starts a polling thread. Each tick sends a message to handler, which builds the script and
 * loads it. onPageFinished clears the flag, so the poller stops after its current tick, which may
 * still send one more message.
 */
package com.zenvatra.balancingcar.balancingcar.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvatra.balancingcar.balancingcar.R;

public class NoAdWebViewClient extends WebViewClient {

    private volatile boolean isClose ;

    private Context context;

    private WebView webView;

    public NoAdWebViewClient(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (isClose)
            return;
        isClose = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isClose) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }).start();
    }



    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * this client, and loadUrl runs on that thread.
     */
    Handler handler = new Handler () {

        @Override
        public void handleMessage(Message msg) {
            String js = getClearAdDivJs(context);
            Log.v("adJs",js);

            webView.loadUrl(js);
        }

    };

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        isClose = false;
    }

    public static String getClearAdDivJs(Context context) {
        String js = "javascript:";
        String[] adBlockDiv = context.getResources().getStringArray(R.array.adBlockDiv);
        for (int i = 0; i < adBlockDiv.length; i ++) {
            // For an id "top" at index 0 this appends var adDiv0=
            // document.getElementById('top');if(adDiv0 !=
            // null)adDiv0.parentNode.removeChild(adDiv0);
            js += "var adDiv"+i+ "= document.getElementById('" + adBlockDiv[i] + "');"
                    + "if(adDiv"+i+ " != null)adDiv"+i+ ".parentNode.removeChild(adDiv"+i+ ");";
        }
        return js;
    }
}
