/*
 * Opens another user's home page. match reads "userId" and "userName" from the parameters into
 * this same instance, and execute starts UserOtherHomeActivity using only userId.
 */
package com.zenvatra.balancingcar.balancingcar.di.action.ex;

import android.content.Context;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserOtherHomeActivity;

import java.io.Serializable;
import java.util.Map;

public class UserHomeAction extends Action implements Serializable {
    public static String actionName = "openUser";
    long userId;
    String userName;

    @Override
    public Boolean execute(Context activity, View view) {
        // userId is 0 after reset, or when match saw no "userId" key on a fresh instance. In that
        // case 0 is passed on as the id.
        UserOtherHomeActivity.startHomeById(activity, userId);
        return true;
    }

    @Override
    public String getActionName() {
        return actionName;
    }

    @Override
    public void reset() {
        userId = 0;
        userName = null;
    }

    @Override
    public Action match(String action, Map<String, Object> params) {
        if (action.contains(actionName)) {
            // The id is parsed here, during match, so a non-numeric or non-String userId fails in
            // match rather than in execute.
            if (params.containsKey("userId"))
                userId = Long.parseLong((String) params.get("userId"));
            // userName is stored and cleared by reset, but execute does not use it.
            if (params.containsKey("userName"))
                userName = (String) params.get("userName");
            return this;
        } else
            return new EmptyAction();
    }
}
