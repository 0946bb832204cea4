/*
 * Runnable that applies a tab change to the dialog's shared views on the tag view's message queue.
 * It reads the tab index held by its listener, then sets that tab's title and that tab's
 * background start colour on stBgColor. It also redraws the values from the dialog's stored last
 * readings, and shows the second tag and number only for tab 2.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.view.View;

import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;

class BandSynBottomDialog$AnimStartListener$TagUpdateRunnable implements Runnable
{
    final BandSynBottomDialog$AnimStartListener listener;

    BandSynBottomDialog$AnimStartListener$TagUpdateRunnable(final BandSynBottomDialog$AnimStartListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        // Butter Knife's unbind nulls tvTag, so a runnable that runs after the dialog's views are
        // cleared does nothing.
        if (this.listener.dialog.tvTag == null) {
            return;
        }
        this.listener.dialog.tvTag.setText(this.listener.dialog.titles[this.listener.pos]);
        // Passing the stored readings back in makes updateValues animate each number from its last
        // value to the same value, drawn for the tab that switchTab has already set. A stored zero
        // shows "- -" instead.
        this.listener.dialog.updateValues(this.listener.dialog.lastHeartRate, this.listener.dialog.lastBloodOxygen, this.listener.dialog.lastDiastolicPressure, this.listener.dialog.lastSystolicPressure);
        this.listener.dialog.stBgColor.setShaderStartColor(ColorUtils2.getColor(this.listener.dialog.getContext(), this.listener.dialog.tabColors[this.listener.pos]));
        // Only the pressure tab shows the second value.
        this.listener.dialog.tvTag1.setVisibility((this.listener.pos == 2) ? View.VISIBLE : View.GONE);
        this.listener.dialog.tvNumber1.setVisibility((this.listener.pos == 2) ? View.VISIBLE : View.GONE);
    }
}
