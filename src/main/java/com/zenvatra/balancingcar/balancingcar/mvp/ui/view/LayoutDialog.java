/*
 * A dialog with a given theme and content layout that neither the back key nor a touch outside can
 * dismiss, so code must close it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;

public class LayoutDialog extends Dialog {

    private int resId;

    public LayoutDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
        this.resId = layoutResId;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

}
