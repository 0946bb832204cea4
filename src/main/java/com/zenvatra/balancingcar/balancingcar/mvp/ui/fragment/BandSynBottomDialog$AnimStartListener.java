/*
 * Start callback for the fade in switchTab; it keeps the dialog and the target tab index so that
 * the posted runnable can read both.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import com.github.florent37.viewanimator.AnimationListener;

class BandSynBottomDialog$AnimStartListener implements AnimationListener.Start
{
    final BandSynBottomDialog dialog;
    final int pos;

    BandSynBottomDialog$AnimStartListener(final BandSynBottomDialog dialog, final int pos) {
        super();
        this.dialog = dialog;
        this.pos = pos;
    }

    @Override
    public void onStart() {
        // Skips the update once the views are unbound, because posting needs the tag view.
        if (this.dialog.tvTag == null) {
            return;
        }
        this.dialog.tvTag.post(new BandSynBottomDialog$AnimStartListener$TagUpdateRunnable(this));
    }
}
