/* Stand-in for SmartRefreshHeader 1.x (com.scwang.smartrefresh.header): the material spinner header, as a plain view. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {

    private boolean mShowBezierWave;

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The flag is only stored and nothing is drawn, while the library's header shows a bezier wave
     * when it is on.
     */
    public MaterialHeader setShowBezierWave(boolean show) {
        mShowBezierWave = show;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
