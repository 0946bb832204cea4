/*
 * Sizes and fills each cell of a post's media grid, as the item binder that ToastUtils2.bindItems
 * uses with the adapter_item_nine_photo2 layout. bindItem picks cell size and scale type from the
 * total count, gives each cell a right margin except at a row end and a top margin except in the
 * first row, attaches the tap handler to the tag view, and posts the preview load so it runs after
 * these layout changes. One placeholder drawable is made per binder and shared by all its cells.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

final class NinePhotoBinder implements ToastUtils2.ItemBinder<ImageItem> {
    final Context context;

    /**
     * Total items in the grid; 1 gives one tall cell, 2 and 4 give two per row, any other count
     * uses countPerRow.
     */
    final int photoCount;

    /**
     * The whole list, handed to the image preview on a tap so it can page through every item.
     */
    final List imageItems;

    final String text;

    final int countPerRow;

    /**
     * Square cell side in pixels from bindNinePhotos; the one- and two-item layouts scale it by
     * 1.5.
     */
    final int itemWidth;

    final int margin;

    ColorDrawable placeholderColor;

    NinePhotoBinder(final Context context, final int photoCount, final List imageItems,
                    final String text, final int countPerRow, final int itemWidth, final int margin) {
    this.context=context;
    this.photoCount=photoCount;
    this.imageItems=imageItems;
    this.text=text;
    this.countPerRow=countPerRow;
    this.itemWidth=itemWidth;
    this.margin=margin;
    this.placeholderColor=new ColorDrawable(ColorUtils2.getColor(context,R.color.bg_gray));
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_nine_photo2;
    }

    @Override
    public View createView(final Context context) {
        return null;
    }

    @Override
    public void bindItem(final ImageItem imageItem, View convertView, int position, final Context context) {
        RoundedImageView imageView=(RoundedImageView)ToastUtils2.findView(convertView,R.id.iv_image);
        SuperIconTextView tagView=(SuperIconTextView)ToastUtils2.findView(convertView,R.id.tv_tag);
        boolean big=photoCount==1;
        tagView.setOnClickListener(new NinePhotoClickListener(this,imageItem,position));
        imageView.setScaleType(big?ImageView.ScaleType.FIT_START:ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(big);
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)imageView.getLayoutParams();
        int spanCount;
        if(big) {
            spanCount=1;
            imageView.setMaxWidth((int)(itemWidth*1.5f));
            imageView.setMaxHeight(itemWidth*3);
            layoutParams.width=(int)(itemWidth*1.5f);
            layoutParams.height=RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.rightMargin=0;
        } else if(photoCount==2) {
            spanCount=2;
            layoutParams.width=(int)(itemWidth*1.5f);
            layoutParams.height=(int)(itemWidth*1.5f);
            // With two items, position 0 gives (0+1)%2=1 and keeps the margin, while position 1
            // gives 0 and ends the row flush.
            layoutParams.rightMargin=(position+1)%2==0?0:margin;
        } else if(photoCount==4) {
            spanCount=2;
            layoutParams.width=layoutParams.height=itemWidth;
            layoutParams.rightMargin=(position+1)%2==0?0:margin;
        } else {
            spanCount=countPerRow;
            layoutParams.width=layoutParams.height=itemWidth;
            layoutParams.rightMargin=(position+1)%3==0?0:margin;
        }
        // With four items spanCount is 2, so positions 2 and 3 get the top margin and positions 0
        // and 1 do not.
        layoutParams.topMargin=position>=spanCount?margin:0;
        imageView.post(new NinePhotoBindRunnable(this,imageView,tagView,imageItem));
    }
}
