/*
 * Gives the button a StateListDrawable of rounded solid backgrounds and a ColorStateList for its
 * text. It runs text set through setText(CharSequence, BufferType) through Iconify.compute, which
 * turns icon markup into icon glyphs.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

import com.joanzapata.iconify.Iconify;
import com.zenvatra.balancingcar.balancingcar.R;

/**
 * A rounded button whose background and text colours follow its pressed and enabled states. Its
 * text may hold Iconify icons such as "{fa-ellipsis-h}".
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int normal = ContextCompat.getColor(context, R.color.colorPrimary);
        int pressed = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        int disabled = 0xFFCCCCCC;
        // The corner radius is 4 dp, for example 8 px at density 2.
        float radius = 4 * getResources().getDisplayMetrics().density;
        StateListDrawable background = new StateListDrawable();
        // States are matched in the order added, so a disabled button shows the grey background
        // even while pressed. The empty state set, added last, matches every other case.
        background.addState(new int[]{-android.R.attr.state_enabled}, rounded(disabled, radius));
        background.addState(new int[]{android.R.attr.state_pressed}, rounded(pressed, radius));
        background.addState(new int[]{}, rounded(normal, radius));
        setBackground(background);
        // Text is 0xFF888888 when disabled and white otherwise.
        setTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}},
                new int[]{0xFF888888, 0xFFFFFFFF}));
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null is passed through unchanged.
        super.setText(text == null ? null : Iconify.compute(getContext(), text), type);
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
