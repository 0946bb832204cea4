/*
 * Bridges BubbleSeekBar's section-text callback to a static helper in BleCarSettingFragment, using
 * one shared, stateless instance that the private constructor keeps unique.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.util.SparseArray;

import com.xw.repo.BubbleSeekBar;

// Lets BleCarSettingFragment fill in the seek bar's section array.
public final class BleCarSettingSeekBarListener implements BubbleSeekBar.CustomSectionTextArray {
	public static final BleCarSettingSeekBarListener INSTANCE = new BleCarSettingSeekBarListener();

	private BleCarSettingSeekBarListener() {
	}

	@Override
	public final SparseArray onCustomize(int i, SparseArray sparseArray) {
		// The helper gets the seek bar's own array, and that same object is returned rather than a
		// new one.
		BleCarSettingFragment.access$4800(i, sparseArray);
		return sparseArray;
	}
}
