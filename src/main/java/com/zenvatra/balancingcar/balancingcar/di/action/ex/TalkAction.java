/*
 * Opens a talk's detail page. match keeps the "talkId" parameter on this same instance, and
 * execute parses it into a long and starts TalkDetailActivity with a transition from the tapped
 * view.
 */
package com.zenvatra.balancingcar.balancingcar.di.action.ex;

import android.content.Context;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;

import java.io.Serializable;
import java.util.Map;

public class TalkAction extends Action implements Serializable {
    public static String actionName = "talk";
    String talkId;

    @Override
    public Boolean execute(Context activity, View view) {
        // Long.parseLong throws NumberFormatException if talkId is null or not numeric. This
        // happens after reset, or when no match supplied a "talkId".
        TalkDetailActivity.startWithTransition(activity, Long.parseLong(talkId), view, null, null);
        return true;
    }

    @Override
    public String getActionName() {
        return actionName;
    }

    @Override
    public void reset() {
        talkId = null;
    }

    @Override
    public Action match(String action, Map<String, Object> params) {
        if (action.contains(actionName)) {
            // A missing "talkId" key leaves the earlier value in place. The stored value must be a
            // String for the cast to succeed.
            if (params.containsKey("talkId"))
                talkId = (String) params.get("talkId");
            return this;
        } else
            return new EmptyAction();
    }
}
