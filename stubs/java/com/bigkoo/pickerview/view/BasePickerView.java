/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the frame of a picker. It shows over the
 * activity's content (at the bottom, over a dimmed backdrop that dismisses on tap), inside the view given
 * as decor view, or in a dialog. The body is the app's layout (setLayoutRes) or a bar with cancel, title
 * and confirm above the wheels; confirm hands the choice to the app's listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private ViewGroup decorView;
    private Dialog dialog;
    private TextView titleView;
    protected LinearLayout wheelsView;
    protected View clickView;

    private final View.OnKeyListener onKeyBackListener = (v, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
            dismiss();
            return true;
        }
        return false;
    };

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        rootView = new FrameLayout(context);
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setCancelable(options.cancelable);
            dialog.setContentView(contentContainer);
        } else {
            decorView = options.decorView != null ? options.decorView : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.setBackgroundColor(options.outSideColor);
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            rootView.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            });
            setKeyBackCancelable(true);
        }
        initBody();
    }

    /** Builds the app's layout, or the default bar, with a row for the wheels. */
    private void initBody() {
        wheelsView = new LinearLayout(context);
        wheelsView.setBackgroundColor(mPickerOptions.bgColorWheel);
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
            // The library expects a custom layout to hold its own wheel view under this id. Where
            // none is found, this stub instead adds the wheels at the end of the layout's root.
            ViewGroup holder = findByName(custom, wheelsHolderName());
            if (holder == null && custom instanceof ViewGroup) {
                holder = (ViewGroup) custom;
            }
            if (holder != null) {
                holder.addView(wheelsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return;
        }
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", mPickerOptions.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        titleView = barText(mPickerOptions.textContentTitle, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", mPickerOptions.textColorConfirm);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        body.addView(bar);
        body.addView(wheelsView);
        contentContainer.addView(body);
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    protected abstract String wheelsHolderName();

    /** The view of the layout whose id has that name (an id the app's own layout may give), or null. */
    @SuppressWarnings("unchecked")
    protected <V extends View> V findByName(View root, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : (V) root.findViewById(id);
    }

    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public abstract void returnData();

    /**
     * The library slides the picker in from the bottom and slides it out on dismiss. This stub
     * adds and removes the view at once, with no animation.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (!isShowing()) {
            decorView.addView(rootView);
            rootView.requestFocus();
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Whether the back key closes the picker. */
    public void setKeyBackCancelable(boolean isCancelable) {
        rootView.setFocusable(isCancelable);
        rootView.setFocusableInTouchMode(isCancelable);
        rootView.setOnKeyListener(isCancelable ? onKeyBackListener : null);
    }
}
