/*
 * Builds a grid of TextView keys from a label array, three keys per row with rows stacked
 * vertically. Each tap is forwarded, with the key's index and label, to whatever listener is set
 * at that moment. Calling setKeyboardKeys again replaces all previous keys.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A key pad of three keys per row. A tap reports the key's position in the key array and its label.
 */
public class Keyboard extends LinearLayout {

    public interface OnKeyboardClickListener {
        void onKeyClick(int position, String value);
    }

    private static final int KEYS_PER_ROW = 3;

    /**
     * Read at tap time, so it can be set before or after the keys; while it is null, taps do
     * nothing.
     */
    private OnKeyboardClickListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnClickKeyboardListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }

    public void setKeyboardKeys(String[] keys) {
        removeAllViews();
        int keyHeight = (int) (50 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new 50 dp row starts at indices 0, 3, 6 and so on. The row is never null when a
            // key is added, because index 0 always opens one.
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight));
            }
            // Copied for each key, so each click reports its own index and label rather than the
            // loop's last values.
            final int position = i;
            final String value = keys[i];
            TextView key = new TextView(getContext());
            key.setText(value);
            key.setTextSize(22);
            key.setTextColor(Color.BLACK);
            key.setGravity(Gravity.CENTER);
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onKeyClick(position, value);
                    }
                }
            });
            // Equal weights split the row evenly, so a short last row widens its keys. For
            // example, 10 keys give rows of 3, 3 and 3, then a single full-width key.
            row.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
