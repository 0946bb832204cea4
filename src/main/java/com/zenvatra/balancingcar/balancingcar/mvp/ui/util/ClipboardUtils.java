package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Puts text on the system clipboard and reads an intent back from it.
 */
public class ClipboardUtils {

    private static ClipboardManager clipboard() {
        return (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copyText(CharSequence text) {
        clipboard().setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copy(CharSequence text) {
        copyText(text);
    }

    /**
     * The intent of the clipboard's first item, or null when the clipboard holds none.
     */
    public static Intent getIntent() {
        ClipData clip = clipboard().getPrimaryClip();
        return clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getIntent() : null;
    }
}
