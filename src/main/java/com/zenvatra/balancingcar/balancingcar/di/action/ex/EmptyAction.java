/*
 * Fallback action that the other actions here return when the action string does not fit. Its
 * match returns this same instance for any input, and it keeps no state.
 */
package com.zenvatra.balancingcar.balancingcar.di.action.ex;

import android.content.Context;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.di.action.Action;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import java.util.Map;

public class EmptyAction extends Action {
    @Override
    public Boolean execute(Context activity, View view) {
        Logger.e("生成空的action，不处理");
        // Returning false, after logging, tells the caller that nothing was done.
        return false;
    }

    @Override
    public String getActionName() {
        return "";
    }

    @Override
    public void reset() {

    }

    @Override
    public Action match(String action, Map<String, Object> params) {
        return this;
    }
}
