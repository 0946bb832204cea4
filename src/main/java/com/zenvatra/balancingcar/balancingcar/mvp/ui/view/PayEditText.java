/*
 * Keeps the entered characters in a StringBuilder that add, remove and clear change. After each
 * change, showText redraws the six boxes from the builder's length. add refuses input once six
 * characters are held and calls the listener when the length reaches exactly six.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes for a six-digit code, filled from an on-screen key pad. Each entered digit shows as a
 * dot; the listener hears once the sixth digit is in.
 */
public class PayEditText extends LinearLayout {

    public interface OnInputFinishedListener {
        void onInputFinished(String inputContent);
    }

    private static final int LENGTH = 6;

    private final StringBuilder text = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputFinishedListener listener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.GRAY);
            box.setBackground(border);
            boxes[i] = box;
            // Width 0 with weight 1 makes the six boxes share the row equally.
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    public void add(String value) {
        if (text.length() >= LENGTH) {
            return;
        }
        text.append(value);
        showText();
        // The listener is called again each time the text returns to six characters, for example
        // after remove and then add.
        if (text.length() == LENGTH && listener != null) {
            listener.onInputFinished(text.toString());
        }
    }

    public void remove() {
        if (text.length() > 0) {
            text.deleteCharAt(text.length() - 1);
            showText();
        }
    }

    /**
     * Clearing does not notify the listener.
     */
    public void clear() {
        text.setLength(0);
        showText();
    }

    public String getText() {
        return text.toString();
    }

    private void showText() {
        for (int i = 0; i < LENGTH; i++) {
            // A box shows a dot when its index is below the text length. With three characters,
            // boxes 0 to 2 show dots and boxes 3 to 5 are empty.
            boxes[i].setText(i < text.length() ? "●" : "");
        }
    }
}
