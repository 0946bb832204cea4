/*
 * Shows a swipeable gallery of ImageInfo entries, each page inflated from item_photoview with a
 * zoomable PhotoView and a progress bar. instantiateItem picks how to load bigImageUrl and hides
 * the progress bar when loading ends or fails. A photo tap closes the hosting
 * ImagePreviewActivity, and a long press opens a one-item dialog whose choice calls downFile.
 * downFile fetches the URL through the app's Retrofit Api on the io scheduler, writes the body to
 * a timestamped file in the app cache directory, and reports the result with a snackbar on the
 * main thread. setPrimaryItem records the page in front, which getPrimaryItem and
 * getPrimaryImageView then return.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ImageInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

public class ImagePreviewAdapter extends PagerAdapter  {
    /**
     * The list passed in is kept as given, and its size is the page count.
     */
    private List<ImageInfo> imageInfo;
    private Context context;
    /**
     * This stays null until the ViewPager first calls setPrimaryItem, and getPrimaryImageView
     * dereferences it.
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
        // The ViewPager passes here the object that instantiateItem returned, which is the page
        // View, so the cast holds.
        currentView = (View) object;
    }

    /**
     * 获取当前显示的View
     */
    public View getPrimaryItem() {
        return currentView;
    }

    /**
     * 获取当前显示的ImageView
     */
    public ImageView getPrimaryImageView() {
        // R.id.pv is the PhotoView inside item_photoview, so the result is the zoomable image of
        // the page currently in front.
        return (ImageView) currentView.findViewById(R.id.pv);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the adapter adds the view to the container itself at the
        // end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.item_photoview, container, false);
        final ProgressBar pb = (ProgressBar) view.findViewById(R.id.pb);
        final PhotoView pv = (PhotoView) view.findViewById(R.id.pv);
        final ImageInfo info = imageInfo.get(position);

        // The tap casts context to ImagePreviewActivity, so the adapter must be built with that
        // activity as its context or the cast throws ClassCastException.
        pv.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                ((ImagePreviewActivity)context).finishActivityAnim();
            }
        });
        pv.setOnLongClickListener(null);
        // The bar stays visible until a RequestListener callback below hides it, or until the
        // final else branch hides it straight away.
        pb.setVisibility(View.VISIBLE);

        // The first branch is tried first, so a GIF URL that isImageFile accepts never reaches
        // the GIF branch.
        if (ImageUtils.isImageFile(info.bigImageUrl)) {
            ImageUtils.getInstance().loadUrlImage(context, pv, R.mipmap.bga_pp_ic_holder_dark, info.bigImageUrl,true,
                    new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            // onReady is only a typed helper. Both callbacks return false, which
                            // lets Glide go on to set the image or the error placeholder into the
                            // target itself.
                            return onReady((Drawable) resource, model, target, dataSource, isFirstResource);
                        }

                        public boolean onReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pb.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            pb.setVisibility(View.GONE);
                            return false;
                        }
                    });
        } else if (info.bigImageUrl.toUpperCase().endsWith("GIF")) {
            ImageUtils.getInstance().loadUrlImage(context, pv, R.mipmap.bga_pp_ic_holder_dark, info.bigImageUrl, false, new RequestListener() {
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
            // This branch has no load listener, so the bar is hidden immediately instead of when
            // loading finishes.
            pb.setVisibility(View.GONE);
            showExcessPic(info, pv);
        }

        // Each long press builds a new dialog with a single item at index 0, which is the only
        // index handled.
        pv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                String[] items = {"保存"};
                dialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0){
                            // This passes the same bigImageUrl that was displayed, and downFile
                            // downloads it again through the Api rather than reading Glide's copy.
                            downFile(context,info.bigImageUrl);
                        }
                    }
                }).show();
                return true;
            }
        });

              // The ViewPager requires the page to be added to the container here; destroyItem
              // removes it again.
              container.addView(view);
        return view;
    }

    public void downFile(Context context, String url) {
        // just emits the url once, and flatMap replaces it with the download stream, so each call
        // yields one Boolean.
        Observable.just(url)
                .flatMap(new Function<String, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> apply(String pushUrl) {
                        // The service comes from the app component that ArmsUtils resolves from
                        // context, so context must be one it can resolve.
                        return ArmsUtils.obtainAppComponentFromContext(context)
                                .repositoryManager()
                                .obtainRetrofitService(Api.class)
                                .downloadFile(url);
                    }
                })
                .map(new Function<ResponseBody, Boolean>() {
                    @Override
                    public Boolean apply(ResponseBody responseBody) {
                        // Keeps everything from the last "." after the last "/" of the URL,
                        // including the dot: ".../b.jpg" gives ".jpg"; with no such dot it is empty.
                        int dot = url.lastIndexOf(".");
                        String type = dot > url.lastIndexOf("/") ? url.substring(dot) : "";
                        // The name is the current time in milliseconds plus the extension, so a
                        // URL ending in b.png is saved as <cacheDir>/<millis>.png.
                        String directoryPath = AppStateManager.getSharedInstance().getAppCacheDir()+File.separator+System.currentTimeMillis()+type;
                        File file = new File(directoryPath);
                        // Deleting any existing file at this path means the write always starts
                        // from an empty file.
                        if (file.exists()){
                            file.delete();
                        }
                        // This runs on the io thread because of subscribeOn. Its boolean result
                        // reaches onNext, which picks the success or failure snackbar.
                        return FileIOUtils.writeFileFromIS(file,responseBody.byteStream());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<Boolean>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
            @Override
            public void onNext(Boolean aBoolean) {
                handleResult(aBoolean);
            }

            public void handleResult(Boolean saved) {
                if(saved){
                    ArmsUtils.snackbarText("保存文件成功");
                }else {
                    ArmsUtils.snackbarText("保存文件失败");
                }
            }

            @Override
            public void onError(Throwable t) {
                // super.onError hands the throwable to the app's rxErrorHandler before the generic
                // failure snackbar is shown.
                super.onError(t);
                ArmsUtils.snackbarText("下载出现异常");
            }
        });

    }

    private void showExcessPic(ImageInfo info, PhotoView pv) {
        // This plain load, with no listener and no flag, handles URLs that pass neither the
        // image-file check nor the GIF check.
        ImageUtils.getInstance().loadUrlImage(context, pv, R.mipmap.bga_pp_ic_holder_dark, info.bigImageUrl);
      
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page View itself as the
        // page key.
        return view == object;
    }
  
}
