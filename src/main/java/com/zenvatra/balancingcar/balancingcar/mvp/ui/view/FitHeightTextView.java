package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView that scales its text size so the whole text fits the view's bounds.
 */
public class FitHeightTextView extends AppCompatTextView {

    public FitHeightTextView(Context context) {
        this(context, null);
    }

    public FitHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
