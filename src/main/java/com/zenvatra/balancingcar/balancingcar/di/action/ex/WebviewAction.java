/*
 * Opens a web page for an action string containing "weburl". match builds the final URL from the
 * "url" parameter plus the current user id from AppStateManager, and execute logs that URL and
 * starts WebviewActivity with it.
 */
package com.zenvatra.balancingcar.balancingcar.di.action.ex;

import android.content.Context;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import java.io.Serializable;
import java.util.Map;

public class WebviewAction extends Action implements Serializable {
    public static String actionName = "weburl";
    String url;

    @Override
    public Boolean execute(Context activity, View view) {
        Logger.e("--url--" + url);
        WebviewActivity.startWithUrl(activity, url);
        return true;
    }

    @Override
    public String getActionName() {
        return actionName;
    }

    @Override
    public void reset() {
        url = null;
    }

    @Override
    public Action match(String action, Map<String, Object> params) {
        if (action.contains(actionName)) {
            if (params.containsKey("url")) {
                // Concatenating with "" turns any value into a String, and a null value becomes
                // the text "null".
                url = params.get("url") + "";
            }

            // append the current user id, starting a query string if the url has none yet
            Map<String, Object> urlParams = parseParams(url);
            // With user id 42, a URL whose parsed parameters are empty gains "?userId=42", and one
            // with at least one parameter gains "&userId=42". Without a "url" key, the earlier url
            // is kept, so a second userId is appended to it.
            this.url += (urlParams.keySet().size() > 0 ? "&" : "?") + "userId=" + AppStateManager.getSharedInstance().getUserId();
            return this;
        } else
            return new EmptyAction();
    }
}
