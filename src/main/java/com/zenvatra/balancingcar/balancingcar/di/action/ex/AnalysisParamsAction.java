/*
 * Action matched by any action string containing "analysisParams". match stores the given
 * parameter map on this same instance and returns it. execute does nothing but return true, and
 * reset drops the stored map.
 */
package com.zenvatra.balancingcar.balancingcar.di.action.ex;

import android.content.Context;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.di.action.Action;

import java.io.Serializable;
import java.util.Map;

public class AnalysisParamsAction extends Action implements Serializable {
    public static String actionName = "analysisParams";
    Map<String, Object> params;

    @Override
    public Boolean execute(Context activity, View view) {
        return true;
    }

    @Override
    public String getActionName() {
        return actionName;
    }

    @Override
    public void reset() {
        this.params = null;
    }

    @Override
    public Action match(String action, Map<String, Object> params) {
        // This uses contains, not equals, so a longer action string that holds the name also
        // matches.
        if (action.contains(actionName)) {
            this.params = params;
            return this;
        } else
            return new EmptyAction();
    }
}
