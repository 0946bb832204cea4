/*
 * Opens the shopping cart. match ignores params and returns this same instance when the action
 * string contains "openShopCart", or a new EmptyAction otherwise. execute starts ShopCartActivity
 * from the given context and returns true.
 */
package com.zenvatra.balancingcar.balancingcar.di.action.ex;

import android.content.Context;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCartActivity;

import java.io.Serializable;
import java.util.Map;

public class ShopCartPageAction extends Action implements Serializable {
    public static String actionName = "openShopCart";

    @Override
    public Boolean execute(Context activity, View view) {
        ShopCartActivity.start(activity);
        return true;
    }

    @Override
    public String getActionName() {
        return actionName;
    }

    /**
     * There is nothing to clear, since this action keeps no fields between match and execute.
     */
    @Override
    public void reset() {

    }

    @Override
    public Action match(String action, Map<String, Object> params) {
        if (action.contains(actionName)) {
            return this;
        } else
            return new EmptyAction();
    }
}
