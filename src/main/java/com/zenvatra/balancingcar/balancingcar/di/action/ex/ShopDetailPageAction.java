/*
 * Opens one shop's detail page. match records the "shopId" parameter on this instance, and execute
 * parses it into a long and starts ShopDetailActivity with a transition from the tapped view.
 */
package com.zenvatra.balancingcar.balancingcar.di.action.ex;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopDetailActivity;

import java.io.Serializable;
import java.util.Map;

public class ShopDetailPageAction extends Action implements Serializable {
    public static String actionName = "openShopDetail";
    String shopId;

    @Override
    public Boolean execute(Context activity, View view) {
        // The context is cast to Activity, so execute needs an Activity. Long.parseLong throws
        // NumberFormatException when shopId is null or not numeric, for example after reset.
        ShopDetailActivity.startWithTransition((Activity) activity, Long.parseLong(shopId), view, null);
        return true;
    }

    @Override
    public String getActionName() {
        return actionName;
    }

    @Override
    public void reset() {
        shopId = null;
    }

    @Override
    public Action match(String action, Map<String, Object> params) {
        if (action.contains(actionName)) {
            // Without a "shopId" key the field keeps its earlier value. The value must be a
            // String, or the cast fails.
            if (params.containsKey("shopId"))
                shopId = (String) params.get("shopId");
            return this;
        } else
            return new EmptyAction();
    }
}
