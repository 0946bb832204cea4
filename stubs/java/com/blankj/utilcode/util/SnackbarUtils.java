/*
 * Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): a builder over the design library's
 * Snackbar, with plain, success (green), warning (amber) and error (red) backgrounds.
 */
package com.blankj.utilcode.util;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SnackbarUtils {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final int COLOR_SUCCESS = 0xFF2E7D32;
    private static final int COLOR_WARNING = 0xFFF9A825;
    private static final int COLOR_ERROR = 0xFFC62828;

    private final View parent;
    private CharSequence message = "";
    private int messageColor = Color.WHITE;
    private int bgColor = 0;
    private int duration = LENGTH_SHORT;
    private CharSequence actionText;
    private View.OnClickListener actionListener;
    private int bottomMargin;

    private SnackbarUtils(View parent) {
        this.parent = parent;
    }

    public static SnackbarUtils with(View view) {
        return new SnackbarUtils(view);
    }

    public SnackbarUtils setMessage(CharSequence msg) {
        message = msg;
        return this;
    }

    public SnackbarUtils setMessageColor(int color) {
        messageColor = color;
        return this;
    }

    public SnackbarUtils setBgColor(int color) {
        bgColor = color;
        return this;
    }

    /** LENGTH_INDEFINITE, LENGTH_SHORT, LENGTH_LONG, or a time in ms. */
    public SnackbarUtils setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SnackbarUtils setAction(CharSequence text, View.OnClickListener listener) {
        actionText = text;
        actionListener = listener;
        return this;
    }

    public SnackbarUtils setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        return this;
    }

    public Snackbar show() {
        Snackbar snackbar = Snackbar.make(parent, message, duration);
        View view = snackbar.getView();
        TextView text = firstTextView(view);
        if (text != null) {
            text.setTextColor(messageColor);
        }
        if (bgColor != 0) {
            view.setBackgroundColor(bgColor);
        }
        if (bottomMargin != 0 && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = bottomMargin;
        }
        if (actionText != null) {
            snackbar.setAction(actionText, actionListener);
        }
        snackbar.show();
        return snackbar;
    }

    public void showSuccess() {
        bgColor = COLOR_SUCCESS;
        show();
    }

    public void showWarning() {
        bgColor = COLOR_WARNING;
        show();
    }

    public void showError() {
        bgColor = COLOR_ERROR;
        show();
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstTextView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
