/*
 * Shows full-size preview images in a pager, one PhotoView page per ImageInfo, loaded according to
 * the URL type. The pager reports the current page through setPrimaryItem, which feeds
 * getPrimaryItem and getPrimaryImageView. A tap on a photo closes the hosting
 * ImagePreviewActivity, and once an image has loaded a long press offers saving it through
 * HttpUtil.download.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SnackbarUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.bean.ImageInfo;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;

import java.util.List;

/**
 * 预览大图适配器
 */
public class ImagePreviewAdapter extends PagerAdapter {

    /**
     * Must be an ImagePreviewActivity, because the photo tap handler casts it to that type.
     */
    private Context context;
    private List<ImageInfo> imageInfo;
    /**
     * Null until the pager first calls setPrimaryItem, so getPrimaryImageView only works after
     * that.
     */
    private View currentView;

    public ImagePreviewAdapter(Context context, @NonNull List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageInfo.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (View) object;
    }

    /**
     * 获得当前页的view
     */
    public View getPrimaryItem() {
        return currentView;
    }

    /**
     * 获得当前页的view
     */
    public ImageView getPrimaryImageView() {
        return currentView.findViewById(R.id.pv);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because the view is added to the container explicitly before
        // returning.
        View view = LayoutInflater.from(context).inflate(R.layout.item_photoview, container, false);
        ProgressBar pb = view.findViewById(R.id.pb);
        final PhotoView photoView = view.findViewById(R.id.pv);

        final ImageInfo info = imageInfo.get(position);
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                ((ImagePreviewActivity)context).finishActivityAnim();
            }
        });
        // The long-press save action is cleared at first and only installed once an image has
        // loaded.
        photoView.setOnLongClickListener(null);
        pb.setVisibility(View.VISIBLE);
        // Image URLs take this branch. Only URLs ending in "GIF" in any case take the next one.
        // Other URLs fall back to showExcessPic, with the progress bar hidden.
        if (TalkRPC.isImage(info.bigImageUrl)) {
            ImageLoader2.getInstance().display(context,  photoView, R.mipmap.bga_pp_ic_holder_dark,info.bigImageUrl, true, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    pb.setVisibility(View.GONE);
                    // Returning false lets Glide carry on with its normal failure handling after
                    // the progress bar is hidden.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    // The generic resource is cast to Drawable and handled in onImageShown.
                    return onImageShown((Drawable)resource, model, target, dataSource, isFirstResource);
                }
                public boolean onImageShown(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    pb.setVisibility(View.GONE);
                    photoView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(final View v) {
                            // The dialog has the single item "保存", so index 0 is the only choice.
                            new AlertDialog.Builder(context).setItems(new String[]{"保存"}, new DialogInterface.OnClickListener() {
                                @Override
                                public void  onClick(DialogInterface dialogInterface, int i) {
                                    if (i == 0) {
                                        // The result is shown as a snackbar on the long-pressed
                                        // view, "OK" on success and "FAIL!" on failure.
                                        HttpUtil.download(context, info.bigImageUrl, new HttpUtil.OnHttpInterFace() {
                                            @Override
                                            public void onSuccess(int code, String msg, Object o) {
                                                SnackbarUtils.with(v).setMessage("OK").setBgColor(Color.GRAY).setMessageColor(Color.GREEN).show();
                                            }

                                            @Override
                                            public void onFail(int code, String msg) {
                                                SnackbarUtils.with(v).setMessage("FAIL!").setBgColor(Color.GRAY).setMessageColor(Color.GREEN).show();
                                            }
                                        });

                                    }
                                }
                            }).show();
                            return true;
                        }
                    });
                    // Returning false lets Glide still set the drawable on the PhotoView; true
                    // would leave it unset.
                    return false;
                }
            });
        } else if (info.bigImageUrl.toUpperCase().endsWith("GIF")) {
            // This branch only hides the progress bar, so long-press saving is never installed for
            // these URLs.
            ImageLoader2.getInstance().display(context,  photoView, R.mipmap.bga_pp_ic_holder_dark,info.bigImageUrl, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    pb.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    pb.setVisibility(View.GONE);
                    return false;
                }
            });
        } else {
            pb.setVisibility(View.GONE);
            showExcessPic(info, photoView);
        }
        container.addView(view);
        return view;
    }


    /**
     * Loads the path returned by App.getPath for the URL, with the dark holder as placeholder and
     * no listener.
     */
    private void showExcessPic(ImageInfo info, PhotoView photoView) {
        ImageLoader2.getInstance().display(context,  photoView, R.mipmap.bga_pp_ic_holder_dark,App.getPath(info.bigImageUrl));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
