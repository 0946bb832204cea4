/*
 * A do-nothing Action. excute only logs and returns false, and getActionType returns an empty
 * string. setData ignores its arguments and returns this, so chained calls still work.
 */
package com.zenvatra.balancingcar.balancingcar.bean.action;

import android.content.Context;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.util.LogUtil;

import java.util.Map;

public class EmptyAction extends Action {
    public EmptyAction() {
        super();
    }

    @Override
    public Boolean excute(Context mContext, View clickView) {
        LogUtil.log("生成空的action，不处理");
        return false;
    }

    @Override
    public String getActionType() {
        return "";
    }

    @Override
    public void resetData() {
    }

    @Override
    public Action setData(String url, Map<String, Object> map) {
        return this;
    }

}
