/*
 * Builds and drives a single voice-recording dialog. showRecordingDialog creates a rounded,
 * translucent panel with a level line above a hint line, and the hint and level setters rewrite
 * those two TextViews. Every setter first checks that the dialog is showing, so calls made before
 * showRecordingDialog or after dismissDialog do nothing.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The floating panel shown while a voice message is recorded: the voice level and a hint that
 * follows the finger (recording, release to cancel, too short, too long).
 */
public class DialogManager {

    private final Context context;
    /**
     * Null when no dialog is up. dismissDialog resets it, so the showing checks fail until
     * showRecordingDialog builds a new one.
     */
    private Dialog dialog;
    private TextView levelView;
    private TextView hintView;

    public DialogManager(Context context) {
        this.context = context;
    }

    public void showRecordingDialog() {
        // Closes any dialog still open, so a second call does not leave an earlier panel on screen
        // under the new one.
        dismissDialog();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        // 20 dp in pixels. For example, a density of 2 gives 40 px of padding and, below, a 20 px
        // corner radius.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        panel.setBackground(background);
        levelView = new TextView(context);
        levelView.setTextColor(Color.WHITE);
        levelView.setTextSize(24);
        levelView.setGravity(Gravity.CENTER);
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setGravity(Gravity.CENTER);
        panel.addView(levelView);
        panel.addView(hintView);
        dialog = new Dialog(context);
        dialog.setContentView(panel);
        // A tap outside the panel does not close it, so only dismissDialog removes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The panel opens on the default hint in white.
        showRecording();
    }

    public void showRecording() {
        show("手指上滑，取消发送", Color.WHITE);
    }

    public void showWantToCancel() {
        show("松开手指，取消发送", Color.RED);
    }

    public void showTooShort() {
        show("录音时间过短", Color.WHITE);
    }

    public void showTooLong() {
        show("录音时间已到", Color.WHITE);
    }

    /**
     * @param level the voice level, shown as that many bars
     */
    public void updateVoiceLevel(int level) {
        if (dialog != null && dialog.isShowing()) {
            StringBuilder bars = new StringBuilder();
            // Appends one bar character per unit of level, so zero or a negative level leaves the
            // line empty.
            for (int i = 0; i < level; i++) {
                bars.append('▮');
            }
            levelView.setText(bars);
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so later hint and level calls are
        // skipped.
        dialog = null;
    }

    private void show(String hint, int color) {
        if (dialog != null && dialog.isShowing()) {
            hintView.setText(hint);
            hintView.setTextColor(color);
        }
    }
}
