/*
 * Dialog with the given theme showing layout resId, which neither the back key nor a touch outside
 * it can dismiss.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    private int layoutRes;

    public BaseDialog(Context context, int themeResId, int resId) {
        super(context, themeResId);
        setContentView(resId);
        layoutRes = resId;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
