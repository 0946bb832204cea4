/*
 * Opens the full shop list. match ignores params and returns this same instance when the action
 * string contains "openShopAll", or a new EmptyAction otherwise. execute starts ShopAllActivity
 * from the given context and returns true.
 */
package com.zenvatra.balancingcar.balancingcar.di.action.ex;

import android.content.Context;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAllActivity;

import java.io.Serializable;
import java.util.Map;

public class ShopAllPageAction extends Action implements Serializable {
    public static String actionName = "openShopAll";

    @Override
    public Boolean execute(Context activity, View view) {
        ShopAllActivity.start(activity);
        return true;
    }

    @Override
    public String getActionName() {
        return actionName;
    }

    /**
     * There is nothing to clear, since match stores no state on this action.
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
