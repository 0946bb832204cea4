/*
 * When an animation starts, makes the full-screen, play and back controls of the given fragment
 * visible in any orientation, and does nothing once ivFull is null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.view.View;

import com.github.florent37.viewanimator.AnimationListener;

class ShowControlsAnimListener implements AnimationListener.Start {
    final BleCameraVideoFragment fragment;

    ShowControlsAnimListener(final BleCameraVideoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onStart() {
        if (fragment.ivFull == null) return;

        fragment.ivFull.setVisibility(View.VISIBLE);
        fragment.ivPlay.setVisibility(View.VISIBLE);
        fragment.stBack.setVisibility(View.VISIBLE);
    }

}
