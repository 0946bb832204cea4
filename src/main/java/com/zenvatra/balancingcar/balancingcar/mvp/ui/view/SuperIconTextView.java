package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.coorchice.library.SuperTextView;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.internal.HasOnViewAttachListener;

/**
 * A SuperTextView whose text may hold Iconify icons such as "{fa-circle-o-notch spin} 登陆".
 */
public class SuperIconTextView extends SuperTextView implements HasOnViewAttachListener {

    private HasOnViewAttachListenerDelegate delegate;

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
     * Spinning icons redraw while the view is attached.
     */
    @Override
    public void setOnViewAttachListener(OnViewAttachListener listener) {
        if (delegate == null) {
            delegate = new HasOnViewAttachListenerDelegate(this);
        }
        delegate.setOnViewAttachListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (delegate != null) {
            delegate.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (delegate != null) {
            delegate.onDetachedFromWindow();
        }
    }

    /**
     * Icons are glyphs of the text, so they take the text colour.
     */
    public void setIconColor(int color) {
        setTextColor(color);
    }
}
