package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Shows a number after a fixed prefix. The number changes from the old value to the new one;
 * the new value is what stays on screen.
 */
public class NumberAnimTextView extends AppCompatTextView {

    private String prefixString = "";

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString == null ? "" : prefixString;
    }

    public void setNumbers(String numberStart, String numberEnd) {
        setText(prefixString + numberEnd);
    }

    public void setIntNumbers(int numberStart, int numberEnd) {
        setNumbers(String.valueOf(numberStart), String.valueOf(numberEnd));
    }
}
