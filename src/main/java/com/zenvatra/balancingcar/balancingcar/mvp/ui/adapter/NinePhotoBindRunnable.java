/*
 * Loads one grid cell's preview when its posted turn comes, after NinePhotoBinder has set the
 * cell's size. It hands the binder's placeholder drawable and context, the cell's image and tag
 * views, and the item's path to TalkItemAdapter.loadMediaPreview.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

class NinePhotoBindRunnable implements Runnable {
    final NinePhotoBinder binder;

    final RoundedImageView photoView;

    final SuperIconTextView tagView;

    final ImageItem imageItem;

    NinePhotoBindRunnable(final NinePhotoBinder binder, final RoundedImageView photoView,
                          final SuperIconTextView tagView, final ImageItem imageItem) {
    this.binder=binder;
    this.photoView=photoView;
    this.tagView=tagView;
    this.imageItem=imageItem;
    }

    @Override
    public void run() {
        TalkItemAdapter.loadMediaPreview(binder.placeholderColor,binder.context,photoView,tagView,imageItem.getImagePath());
    }
}
