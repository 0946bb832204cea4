/*
 * When an animation stops, hides the full-screen, play and back controls of the given fragment,
 * but only while ivFull is bound and the screen is not in portrait, so portrait always keeps its
 * controls.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.res.Configuration;
import android.view.View;

import com.github.florent37.viewanimator.AnimationListener;

class HideControlsAnimListener implements AnimationListener.Stop {
    final BleCameraVideoFragment fragment;

    HideControlsAnimListener(final BleCameraVideoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onStop() {
        if (fragment.ivFull != null&&fragment.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            fragment.ivFull.setVisibility(View.GONE);
            fragment.ivPlay.setVisibility(View.GONE);
            fragment.stBack.setVisibility(View.GONE);
        }
    }
}
