/*
 * Opens the image preview for an action string containing "openImage". match joins the parameter
 * values into one string held in imageJson. execute later converts that string with
 * ImageItem.creatStrByJsonStr and starts ImagePreviewActivity with the context and the tapped
 * view. So match must run before execute, and reset clears the stored string.
 */
package com.zenvatra.balancingcar.balancingcar.di.action.ex;

import android.content.Context;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;

import java.io.Serializable;
import java.util.Map;

public class ImageAction extends Action implements Serializable {
    public static String actionName = "openImage";
    String imageJson;


    @Override
    public Boolean execute(Context activity, final View view) {
        ImagePreviewActivity.startWithUrls(activity, ImageItem.creatStrByJsonStr(imageJson), view,
                0);

        return true;
    }

    @Override
    public String getActionName() {
        return actionName;
    }

    @Override
    public void reset() {
        imageJson = null;
    }

    @Override
    public Action match(String action, Map<String, Object> params) {
        if (action.contains(actionName)) {
            // all parameter values joined together form the image JSON
            StringBuilder stringBuilder = new StringBuilder(0);
            // Values are joined in the map's own key-iteration order with no separator. A HashMap
            // may therefore join them in any order, and a null value is appended as the text
            // "null".
            for (String key : params.keySet()) {
                Object value = params.get(key);
                stringBuilder.append(value);
            }

            imageJson = stringBuilder.toString();
            stringBuilder.setLength(0);
            return this;
        } else
            return new EmptyAction();
    }
}
