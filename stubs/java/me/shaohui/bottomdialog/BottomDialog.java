/* Stand-in for BottomDialog (me.shaohui.bottomdialog): the ready-made bottom dialog, here only with the options the app sets. */
package me.shaohui.bottomdialog;

import android.view.View;

public class BottomDialog extends BaseBottomDialog {

    private int layoutRes;
    private boolean cancelOutside = true;

    public BottomDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public void bindView(View v) {
    }

    @Override
    public boolean getCancelOutside() {
        return cancelOutside;
    }
}
