/*
 * Chooses a viewer for a tapped grid cell from the item's path. Images and paths ending in HEIC
 * open the image preview at the tapped position with every item of the binder's list; a path
 * ending in MP4 opens the video player with the post text, which needs the binder's context to be
 * an Activity; any other path does nothing.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.VideoGSYPlayActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;

class NinePhotoClickListener implements View.OnClickListener {
    final NinePhotoBinder binder;

    final ImageItem imageItem;

    final int position;

    NinePhotoClickListener(final NinePhotoBinder binder, final ImageItem imageItem, final int position) {
    this.binder=binder;
    this.imageItem=imageItem;
    this.position=position;
    }

    @Override
    public void onClick(final View v) {
        boolean isImage=ImageUtils.isImageFile(imageItem.getImagePath());
        boolean isVideo=imageItem.getImagePath().toUpperCase().endsWith("MP4");
        if(!isImage&&!imageItem.getImagePath().toUpperCase().endsWith("HEIC")) {
            if(isVideo) {
                VideoGSYPlayActivity.start((Activity)binder.context,v,imageItem.getImagePath(),binder.text);
            }
        } else {
            ImagePreviewActivity.startWithUrls(binder.context,ImageItem.getImageArrList(binder.imageItems),v,position);
        }
    }
}
