package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.coorchice.library.SuperTextView;
import com.joanzapata.iconify.Iconify;

/**
 * A SuperTextView whose text may hold Iconify icons such as "{fa-circle-o-notch spin} 登陆".
 */
public class SuperIconTextView extends SuperTextView {

    public SuperIconTextView(Context context) {
        super(context);
    }

    public SuperIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text == null ? null : Iconify.compute(getContext(), text, this), type);
    }

    /**
     * Icons are glyphs of the text, so they take the text colour.
     */
    public void setIconColor(int color) {
        setTextColor(color);
    }
}
