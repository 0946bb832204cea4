/*
 * Returns the colour value of a colour resource, resolved by ContextCompat through the given
 * context.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

/**
 * Reads colour resources.
 */
public class ColorUtils2 {

    @ColorInt
    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
