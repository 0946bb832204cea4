package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Toasts, the shared loading dialog, text checks and the filling of a container with one child per
 * item (through ViewUtil).
 */
public class ToastUtils2 {

    private static ProgressDialog loadingDialog;

    /**
     * Builds one child view per item. createView wins when it returns a view; otherwise the layout
     * of getLayoutId is inflated. bindItem then fills the child of the item's position.
     */
    public interface ItemBinder<T> extends ViewUtil.ViewReUseFaceListener<T> {
        /**
         * Binders whose createView always builds the view need no layout.
         */
        default int getLayoutId() {
            return 0;
        }

        View createView(Context context);

        void bindItem(T item, View itemView, int position, Context context);

        @Override
        default View backView(Context context) {
            return createView(context);
        }

        @Override
        default int backViewRes() {
            return getLayoutId();
        }

        @Override
        default void justItemToDo(T data, View itemView, int dataPosition, Context context) {
            bindItem(data, itemView, dataPosition, context);
        }
    }

    public static void bindItems(Context context, ViewGroup parent, List<?> items, ItemBinder<?> binder) {
        ViewUtil.fillViewsFromList(context, parent, items, binder);
    }

    public static void bindItems(Context context, ViewGroup parent, Object[] items, ItemBinder<?> binder) {
        ViewUtil.fillViewsFromArray(context, parent, items, binder);
    }

    public static <T extends View> T findView(View parent, int viewId) {
        return ViewUtil.findView(parent, viewId);
    }

    public static void show(Context context, CharSequence message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showInfo(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showHint(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showTip(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showSuccess(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showSuccessToast(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showWarning(Context context, CharSequence message) {
        show(context, message);
    }

    public static void showWarningToast(Context context, CharSequence message) {
        show(context, message);
    }

    /**
     * Errors stay on screen longer than the other kinds.
     */
    public static void showError(Context context, CharSequence message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showErrorToast(Context context, CharSequence message) {
        showError(context, message);
    }

    /**
     * One loading dialog at a time: a new call replaces the one still showing.
     */
    public static void showLoading(Context context, String message) {
        hideLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True when the text holds something.
     */
    public static boolean checkText(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * A signed whole or decimal number such as "-12" or "22.5".
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }

    public static boolean isNumber(String text) {
        return isNumeric(text);
    }

    /**
     * Reads a JSON object into a map; numbers come back as Double.
     */
    public static Map<String, Object> jsonToMap(String json) {
        return new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
