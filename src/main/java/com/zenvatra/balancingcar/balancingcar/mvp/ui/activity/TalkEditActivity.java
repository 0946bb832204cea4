/*
 * Lets the user write a post from text plus either up to nine images or one video, with an
 * optional place and tag, and send it through the presenter while showing upload progress. Image
 * paths live in imageAdapter's data with an "add" placeholder string that updateAddPlaceholder
 * keeps last while fewer than nine entries exist. A non-empty videoPath switches the screen to
 * video mode, and refreshMediaViews recomputes the mode and visibilities after every media change.
 * Pickers open only after checkPermissionAndPick succeeds, and their results pass through
 * onImagesSelected or onVideoSelected. Place and tag return as EventBus events, and sending swaps
 * panels through showUploadState before showSendResult or showSendError end the flow.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.coorchice.library.SuperTextView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.SendTalkContract;
import com.zenvatra.balancingcar.balancingcar.di.TalkComponent2;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.EditTalkImageItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.OnegoGridLayoutManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.IView;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xw.repo.XEditText;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *@description:  分享编辑页面
 */

public class TalkEditActivity extends SwipeSimpleActivity<TalkPresenter> implements SendTalkContract.SendTalkView
{
    /**
     * Injected by setupActivityComponent and handed to PermissionUtil.launchCamera for the runtime
     * permission request.
     */
    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.st_video)
    SuperTextView stVideo;
    @BindView(R.id.st_image)
    SuperTextView stImage;
    @BindView(R.id.et_moment_add_content)
    XEditText etMomentAddContent;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.st_place)
    SuperTextView stPlace;
    @BindView(R.id.st_place_select)
    SuperTextView stPlaceSelect;
    @BindView(R.id.st_tag)
    SuperTextView stTag;
    @BindView(R.id.st_tag_select)
    SuperTextView stTagSelect;
    /**
     * Editing panel; showUploadState animates it out while sending and back in after an error.
     */
    @BindView(R.id.edit_lin_visi)
    LinearLayout editLinVisi;
    /**
     * Upload status panel, hidden in initView and shown by showUploadState(true, ...).
     */
    @BindView(R.id.upload_lin_visi)
    LinearLayout uploadLinVisi;
    @BindView(R.id.upload_text_visi)
    IconTextView uploadTextVisi;
    /**
     * Holds the single NumberProgressBar created by onUploadProgress; it is emptied whenever the
     * upload state changes.
     */
    @BindView(R.id.progress_lin)
    LinearLayout progressLin;
    /**
     * Video thumbnail frame, visible only while videoPath is non-empty.
     */
    @BindView(R.id.video_frem)
    FrameLayout videoFrem;
    @BindView(R.id.video_image)
    RoundedImageView videoImage;
    /**
     * Gets a playback click listener only in video mode; refreshMediaViews clears it otherwise.
     */
    @BindView(R.id.video_top_l)
    SuperIconTextView videoTopL;
    /**
     * Non-empty means video mode. It starts from the "video_path" intent extra, is cleared when
     * images are picked and is passed to sendTalk.
     */
    private String videoPath;

    /**
     * Null means no place chosen. It is set by a "select_place" event and cleared by tapping
     * stPlaceSelect.
     */
    private Place place;
    /**
     * Null means no tag chosen. It is set by a "select_tag" event and cleared by tapping
     * stTagSelect.
     */
    private BannerItem selectedTag;
    /**
     * Its data is a list of strings: local image paths in display order, plus the "add"
     * placeholder when there is room.
     */
    private EditTalkImageItemAdapter imageAdapter;
    /**
     * Upper bound on images per post; the static helpers use it to size the placeholder rule and
     * the picker's selection count.
     */
    private static final int maxImageCount = 9;

    /**
     * Recomputed only in refreshMediaViews from videoPath; the send check and progress text read
     * it.
     */
    private boolean isVideoMode = false;
    /**
     * Set in onDestroy and returned by isDestroyed, so animation callbacks can skip view work
     * after teardown.
     */
    boolean destroyed = false;


    /**
     * Removes "add" entries, then appends one if fewer than maxImageCount entries remain, so the
     * placeholder ends up last. Example: ["a","add","b"] loses index 1 to give ["a","b"], and 2 <
     * 9 appends it, giving ["a","b","add"]. With nine paths, no placeholder is added.
     */
    public static void updateAddPlaceholder(BaseQuickAdapter itemAdapter)
    {
        List<String> datas = itemAdapter.getData();
        for (int pos = 0; pos < datas.size(); pos++)
        {
            if (datas.get(pos).equals("add"))
            {
                itemAdapter.remove(pos);
            }
        }
        if (datas.size() < maxImageCount)
        {
            itemAdapter.addData("add");
        }
    }

    /**
     * Returns a new list of the adapter's entries other than "add", in display order. Its size is
     * the image count used for the remaining slots, nine minus the count. The cast requires the
     * adapter's data to be an ArrayList, as every list given to the adapters here is.
     */
    public static ArrayList<String> getImagePaths(BaseQuickAdapter itemAdapter)
    {
        List<String> datas = (ArrayList<String>) itemAdapter.getData();
        ArrayList<String> imgPaths = new ArrayList<>();
        for (int pos = 0; pos < datas.size(); pos++)
        {
            if (!datas.get(pos).equals("add"))
            {
                imgPaths.add(datas.get(pos));
            }
        }
        return imgPaths;
    }


    /**
     * Requests the permission set with the app's RxErrorHandler through launchCamera. Only onRequestPermissionSuccess goes on to a
     * picker. The other two callbacks only pass a message to snackbarText.
     */
    private void checkPermissionAndPick(boolean videoMode)
    {
        // The picker to open is fixed by videoMode before the request, and nothing is opened
        // unless the grant succeeds.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission()
        {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions)
            {
                ArmsUtils.snackbarText("请在设置中打开权限。");
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions)
            {
                ArmsUtils.snackbarText("你已拒绝以下权限授权:1.访问设备上的照片；2.拍照");
            }

            @Override
            public void onRequestPermissionSuccess()
            {
                // stVideo passes true; stImage and a tap on the "add" tile pass false.
                if (videoMode)
                {
                    openVideoPicker();
                } else
                {
                    openImagePicker();
                }

            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler());
    }


    /**
     * Picking images clears videoPath first so that refreshMediaViews leaves video mode. New paths
     * are appended after the old placeholder. Example: ["a","add"] plus ["b","c"] gives
     * ["a","add","b","c"], which updateAddPlaceholder turns into ["a","b","c","add"].
     */
    private void onImagesSelected(ArrayList<AlbumFile> result)
    {
        videoPath = null;
        List<String> newList = new ArrayList<>();
        for (AlbumFile mAlbumFile : result)
        {
            newList.add(mAlbumFile.getPath());
        }
        imageAdapter.addData(newList);
        updateAddPlaceholder(imageAdapter);
        refreshMediaViews();
    }

    /**
     * A picked video replaces all images, leaving only the "add" tile, and only the first file is
     * used. A null or empty result changes nothing.
     */
    private void onVideoSelected(ArrayList<AlbumFile> result)
    {
        if (result != null && result.size() > 0)
        {
            resetImageList(imageAdapter);
            AlbumFile albumFile = result.get(0);
            videoPath = albumFile.getPath();
            refreshMediaViews();
        }
    }

    /**
     * Opens the editor only when getRedisToken is non-empty. Otherwise a login prompt is shown,
     * and the editor is not opened even after login. The token is checked again inside the click
     * because it may have been set while the dialog was showing.
     */
    public static void launch(Context context, String video_path)
    {
        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken()))
        {
            new AlertDialog.Builder(context).setMessage("请您登录...").setPositiveButton("确定", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken()))
                    {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            }).setNegativeButton("取消", null).show();
        } else
        {
            Intent intent = new Intent(context, TalkEditActivity.class);
            // The key matches the getStringExtra in initView. A null or empty path starts the
            // screen in image mode.
            intent.putExtra("video_path", video_path);
            context.startActivity(intent);
        }
    }

    /**
     * Derives the mode and all media visibilities from videoPath and the image count, and must run
     * after any change to either. Three states follow: with no video and no images, both add
     * buttons show; with images, only the image button shows; with a video, only the video button
     * and the thumbnail frame show.
     */
    private void refreshMediaViews()
    {

        if (TextUtils.isEmpty(videoPath))
        {
            isVideoMode = false;
            videoFrem.setVisibility(View.GONE);
            imageList.setVisibility(View.VISIBLE);
            // Dropping the listener keeps the hidden frame from playing a path that was cleared.
            videoTopL.setOnClickListener(null);
            if (getImagePaths(imageAdapter).size() == 0)
            {
                stImage.setVisibility(View.VISIBLE);
                stVideo.setVisibility(View.VISIBLE);
            } else
            {
                stImage.setVisibility(View.VISIBLE);
                stVideo.setVisibility(View.GONE);
            }
        } else
        {
            isVideoMode = true;
            videoFrem.setVisibility(View.VISIBLE);
            imageList.setVisibility(View.GONE);
            // The thumbnail comes from the local video file path through ImageUtils.
            ImageUtils.getInstance().loadUrlImage(context, videoImage, videoPath);
            videoTopL.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Reads the field at click time, so it plays whatever videoPath holds then.
                    VideoPlayActivity.startVideoPlayback(context, videoPath);
                }
            });
            stImage.setVisibility(View.GONE);
            stVideo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Swaps in a fresh ArrayList holding only the placeholder. The ArrayList type keeps the cast
     * in getImagePaths valid.
     */
    public static void resetImageList(BaseQuickAdapter itemAdapter)
    {
        itemAdapter.setNewData(new ArrayList<>());
        itemAdapter.addData("add");
    }

    /**
     * Receives the adapter's data size after a pick, which counts the placeholder when present.
     * Example: two images picked into an empty grid give ["a","b","add"], so onSelected gets 3.
     */
    public interface OnSelectionListener
    {
        void onSelected(int count);
    }

    /**
     * Same as openAlbumWithCallback with no listener to notify.
     */
    public static void openAlbum(final Context mContext, final BaseQuickAdapter itemAdapter, boolean isVideoMode)
    {
        openAlbumWithCallback(mContext, itemAdapter, isVideoMode, null);
    }

    /**
     * Static picker that works on any image adapter passed in. The video picker is reachable only
     * when isVideoMode is true and no image slot is left, that is, nine images are already held.
     * Every other call opens a multi-choice image picker limited to the free slots, with the
     * camera off.
     */
    public static void openAlbumWithCallback(final Context mContext, final BaseQuickAdapter itemAdapter, boolean isVideoMode, final OnSelectionListener listener)
    {
        // Remaining slots; for example, 4 held images give 9 - 4 = 5, and a full grid gives 0.
        int selectCount = maxImageCount - getImagePaths(itemAdapter).size();
        // 仍有图片名额时不进入视频选择
        if (selectCount > 0 && isVideoMode)
        {
            isVideoMode = false;
        }
        if (isVideoMode)
        {
            Album.video(mContext)
                    .singleChoice()
                    .columnCount(3)
                    .camera(true)
                    .widget(Widget.newDarkBuilder(mContext)
                            .statusBarColor(ContextCompat.getColor(mContext, R.color.toolbarTexColor))
                            .toolBarColor(ContextCompat.getColor(mContext, R.color.toolbarTexColor))
                            .navigationBarColor(ContextCompat.getColor(mContext, R.color.toolbarTexColor))
                            .title("选择视频")
                            .mediaItemCheckSelector(ContextCompat.getColor(mContext, R.color.translucency), ContextCompat
                                    .getColor(mContext, R.color.colorPrimary))
                            .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.gray), ContextCompat.getColor(mContext, R.color.colorPrimary))
                            .buttonStyle(Widget.ButtonStyle.newDarkBuilder(mContext).setButtonSelector(ContextCompat.getColor(mContext, R.color.toolbarTexColor), ContextCompat.getColor(mContext, R.color.colorPrimary)).build())
                            .build())
                    .filterDuration(new Filter<Long>()
                    {
                        // Durations are in milliseconds and the method returns true for the files
                        // to drop. Example: 10000 gives false and stays listed, 2000 and 20000
                        // give true, and with afterFilterVisibility(false) the dropped files are
                        // not listed.
                        @Override
                        public boolean filter(Long attributes)
                        {
                            //过滤掉时长不少于20s或不超过2s的视频
                            return attributes >= 20 * 1000 || attributes <= 2000;
                        }
                    })
                    .afterFilterVisibility(false)

                    .onResult(new Action<ArrayList<AlbumFile>>()
                    {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result)
                        {
                            List<String> newList = new ArrayList<>();
                            for (AlbumFile mAlbumFile : result)
                            {
                                newList.add(mAlbumFile.getPath());
                            }
                            // Paths are appended after the existing placeholder; the next call
                            // moves it back to the end.
                            itemAdapter.addData(newList);
                            updateAddPlaceholder(itemAdapter);
                            if (listener != null)
                            {
                                // The size passed on includes the placeholder if one was re-added.
                                listener.onSelected(itemAdapter.getData().size());
                            }
                        }
                    })
                    .onCancel(new Action<String>()
                    {
                        @Override
                        public void onAction(@NonNull String result)
                        {

                        }
                    })
                    .start();
        } else
        {
            // selectCount caps the pick so held plus new images stays at most nine.
            Album.image(mContext)
                    .multipleChoice()
                    .selectCount(selectCount)
                    .camera(false)
                    .columnCount(3)
                    .afterFilterVisibility(false)
                    .widget(Widget.newDarkBuilder(mContext)
                            .statusBarColor(ContextCompat.getColor(mContext, R.color.toolbarTexColor))
                            .toolBarColor(ContextCompat.getColor(mContext, R.color.toolbarTexColor))
                            .navigationBarColor(ContextCompat.getColor(mContext, R.color.toolbarTexColor))
                            .title("选择图片")
                            .mediaItemCheckSelector(ContextCompat.getColor(mContext, R.color.translucency), ContextCompat
                                    .getColor(mContext, R.color.colorPrimary))
                            .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.gray), ContextCompat.getColor(mContext, R.color.colorPrimary))
                            .buttonStyle(Widget.ButtonStyle.newDarkBuilder(mContext).setButtonSelector(ContextCompat.getColor(mContext, R.color.toolbarTexColor), ContextCompat.getColor(mContext, R.color.colorPrimary)).build())
                            .build())
                    .onResult(new Action<ArrayList<AlbumFile>>()
                    {
                        @Override
                        public void onAction(@NonNull ArrayList<AlbumFile> result)
                        {
                            List<String> newList = new ArrayList<>();
                            for (AlbumFile mAlbumFile : result)
                            {
                                newList.add(mAlbumFile.getPath());
                            }
                            itemAdapter.addData(newList);
                            updateAddPlaceholder(itemAdapter);
                            if (listener != null)
                            {
                                listener.onSelected(itemAdapter.getData().size());
                            }
                        }
                    })
                    .onCancel(new Action<String>()
                    {
                        @Override
                        public void onAction(@NonNull String result)
                        {

                        }
                    })
                    .start();
        }
    }


    /**
     * Swaps the edit panel and upload panel with a combined scale and alpha animation, 800 ms
     * going into upload and 850 ms coming back. Both panels are made visible before animating so
     * both draw during the transition, and the end or cancel callback hides the outgoing one. The
     * false branch also shows msg in the status text and a snackbar, and re-enables send.
     */
    private void showUploadState(boolean uploading, String msg)
    {
        // Scrolls to the top so the upload panel is in view when it appears.
        if (scrollView != null)
        {
            scrollView.scrollTo(0, 0);
        }

        ObjectAnimator editAlpha;
        ObjectAnimator uploadAlpha;
        AnimatorSet set ;
        if (uploading)
        {
            // Disables send for the whole upload, so a second tap cannot start another sendTalk.
            // It is enabled again only through showUploadState(false, ...).
            toolbarRight.setEnabled(false);
            editLinVisi.setVisibility(View.VISIBLE);
            uploadLinVisi.setVisibility(View.VISIBLE);
            // Removes any old progress bar so onUploadProgress builds a fresh one starting at 0.
            progressLin.removeAllViews();
             set = new AnimatorSet();
            //设置动画加速器
            set.setDuration(800);
            set.setInterpolator(new AccelerateDecelerateInterpolator());

            ArrayList<Animator> animatorList = new ArrayList<>();
            ObjectAnimator editScale = ObjectAnimator.ofFloat(editLinVisi, "ScaleY", 1f, 0f);
            // The incoming panel overshoots to 2x height and settles at 1.2x, its final scale.
            ObjectAnimator uploadScale = ObjectAnimator.ofFloat(uploadLinVisi, "ScaleY", 0f, 2f, 1.2f);

            editAlpha = ObjectAnimator.ofFloat(editLinVisi, "Alpha", 1f, 0f);
            uploadAlpha = ObjectAnimator.ofFloat(uploadLinVisi, "Alpha", 0f, 1f);

            animatorList.add(editScale);
            animatorList.add(uploadScale);
            animatorList.add(editAlpha);
            animatorList.add(uploadAlpha);
            set.playTogether(animatorList);
            set.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // Callbacks can arrive after onDestroy, when the bound views should no longer
                    // be touched.
                    if (isDestroyed())
                        return;
                    editLinVisi.setVisibility(View.GONE);
                    uploadLinVisi.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {
                    if (isDestroyed())
                        return;
                    editLinVisi.setVisibility(View.GONE);
                    uploadLinVisi.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {
                }
            });
            set.start();
        } else
        {
            // "{fa-smile-o}" is an Iconify token that IconTextView renders as an icon before the
            // message.
            uploadTextVisi.setText("{fa-smile-o} " + msg);
            Snackbar.make(uploadLinVisi, msg, Snackbar.LENGTH_LONG)
                    .show();
            // Re-enabling here lets the user send again after a failed attempt.
            toolbarRight.setEnabled(true);
            editLinVisi.setVisibility(View.VISIBLE);
            uploadLinVisi.setVisibility(View.VISIBLE);
            progressLin.removeAllViews();
            set = new AnimatorSet();
            ///设置动画加速器
            set.setDuration(850);
            set.setInterpolator(new AccelerateDecelerateInterpolator());

            ArrayList<Animator> animatorList = new ArrayList<>();
            // Mirror of the upload animation: the edit panel grows past full height to 1.2 and
            // settles at 1.
            ObjectAnimator editScale = ObjectAnimator.ofFloat(editLinVisi, "ScaleY", 0f, 1.2f, 1f);
            ObjectAnimator uploadScale = ObjectAnimator.ofFloat(uploadLinVisi, "ScaleY", 1f, 0f);

            editAlpha = ObjectAnimator.ofFloat(editLinVisi, "Alpha", 0f, 1f);
            uploadAlpha = ObjectAnimator.ofFloat(uploadLinVisi, "Alpha", 1f, 0f);

            animatorList.add(editScale);
            animatorList.add(uploadScale);
            animatorList.add(editAlpha);
            animatorList.add(uploadAlpha);
            set.playTogether(animatorList);

            set.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    if (isDestroyed())
                        return;
                    editLinVisi.setVisibility(View.VISIBLE);
                    uploadLinVisi.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {
                    if (isDestroyed())
                        return;
                    editLinVisi.setVisibility(View.VISIBLE);
                    uploadLinVisi.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {
                }
            });
            set.start();
        }
    }

    /**
     * Multi-choice image picker with the camera on. It limits the pick to the free slots and
     * routes results to onImagesSelected, which also leaves video mode.
     */
    private void openImagePicker()
    {
        // With no images held, nine can be chosen; with nine held the count is 0.
        Album.image(context)
                .multipleChoice()
                .selectCount(maxImageCount - getImagePaths(imageAdapter).size())
                .camera(true)
                .columnCount(3)
                .afterFilterVisibility(false)
                .widget(Widget.newDarkBuilder(context)
                        .statusBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                        .toolBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                        .navigationBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                        .title("选择图片")
                        .mediaItemCheckSelector(ContextCompat.getColor(context, R.color.translucency), ContextCompat
                                .getColor(context, R.color.colorPrimary))
                        .bucketItemCheckSelector(ContextCompat.getColor(context, R.color.gray), ContextCompat.getColor(context, R.color.colorPrimary))
                        .buttonStyle(Widget.ButtonStyle.newDarkBuilder(context).setButtonSelector(ContextCompat.getColor(context, R.color.toolbarTexColor), ContextCompat.getColor(context, R.color.colorPrimary)).build())
                        .build())
                .onResult(result ->
                {
                    onImagesSelected(result);
                })
                .start();
    }


    /**
     * Single-choice video picker with the camera on and the same 2000 ms and 20000 ms duration
     * filter as openAlbumWithCallback. Results go to onVideoSelected, which replaces any images.
     */
    private void openVideoPicker()
    {
        Album.video(context)
                .singleChoice()
                .columnCount(3)
                .camera(true)
                .widget(Widget.newDarkBuilder(context)
                        .statusBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                        .toolBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                        .navigationBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                        .title("选择视频")
                        .mediaItemCheckSelector(ContextCompat.getColor(context, R.color.translucency), ContextCompat
                                .getColor(context, R.color.colorPrimary))
                        .bucketItemCheckSelector(ContextCompat.getColor(context, R.color.gray), ContextCompat.getColor(context, R.color.colorPrimary))
                        .buttonStyle(Widget.ButtonStyle.newDarkBuilder(context).setButtonSelector(ContextCompat.getColor(context, R.color.toolbarTexColor), ContextCompat.getColor(context, R.color.colorPrimary)).build())
                        .build())
                .filterDuration(attributes -> //过滤掉时长不少于20s或不超过2s的视频
                        attributes >= 20 * 1000 || attributes <= 2000)
                .afterFilterVisibility(false)
                .onResult(list ->
                {
                    onVideoSelected(list);
                })
                .start();
    }

    /**
     * Only changes the status text. The send button stays disabled and the upload panel stays up,
     * because only showUploadState(false, ...) re-enables them.
     */
    private void onUploadFailed(long id, Exception e)
    {
        uploadTextVisi.setText("{fa-circle-o-notch spin} 文件上传失败....");
    }

    /**
     * On the first call after the container is emptied, it builds one NumberProgressBar with id
     * 1000 and max 100; later calls find it again by that id. The status text names video or file
     * uploads according to isVideoMode. Example: a percent of 40 gives "...%40".
     */
    private void onUploadProgress(ProgressInfo progressInfo)
    {
        int percent = progressInfo.getPercent();
        NumberProgressBar numberProgressBar;
        if (progressLin.getChildCount() > 0)
        {
            numberProgressBar = progressLin.findViewById(1000);
        } else
        {
            numberProgressBar = new NumberProgressBar(context);
            //下面是三个属性
            numberProgressBar.setMax(100);
            numberProgressBar.setProgress(0);
            numberProgressBar.setId(1000);
            progressLin.addView(numberProgressBar);
        }
        numberProgressBar.setProgress(percent);
        String itemStatus = "--Upload-- " + percent + " %";

        if (isVideoMode)
        {
            uploadTextVisi.setText("{fa-circle-o-notch spin} 上传视频进度.........." + "%" + percent);
        } else
        {
            uploadTextVisi.setText("{fa-circle-o-notch spin} 上传文件进度.........." + "%" + percent);
        }

        numberProgressBar.setProgress(percent);
        // On finish it shows success and passes an OK result built with null data. showSendResult
        // takes its else branch for that result and only finishes the activity.
        if (progressInfo.isFinish())
        {
            uploadTextVisi.setText("{fa-smile-o} 上传成功");
            showSendResult(ResponseResult.creatOkResult(null));
        }
    }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_moment_add;
    }

    @Override
    protected void initViews()
    {
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent)
    {
        TalkComponent2.newBuilder().appComponent(appComponent).view(this).build().injectTalkEdit(this);
    }

    /**
     * When the result carries data, it casts the data to Talk, posts an "sendTalk_ok" EventComm
     * with that post, shows a snackbar and closes. A null result or null data closes without an
     * event. Data of any other type would make the cast throw.
     */
    @Override
    public void showSendResult(ResponseResult responseResult)
    {
        if (responseResult != null && responseResult.getData() != null)
        {
            Talk data = (Talk) responseResult.getData();
            if (data != null)
            {
                EventBus.getDefault().post(new EventComm("sendTalk_ok",data));
            }
            ArmsUtils.snackbarText("发表成功");
            finish();
        } else
        {
            finish();
        }
    }

    /**
     * Returns to the edit panel and re-enables send through showUploadState, then puts the message
     * in the status text and adds a failure snackbar on top.
     */
    @Override
    public void showSendError(String message)
    {
        showUploadState(false, message);
        uploadTextVisi.setText("{fa-smile-o} " + message);
        Snackbar.make(uploadTextVisi, "发表失败", Snackbar.LENGTH_LONG).show();
    }


    /**
     * videoPath must be read before the closing refreshMediaViews call so that a launch with a
     * path opens in video mode. The final updateAddPlaceholder call turns the empty list into a
     * single "add" tile.
     */
    protected void initView()
    {
        initToolbarWithRight(toolbar, "", R.mipmap.icon_tilk_fasong);

        toolbarRight.setDrawableHeight(SizeUtils.dp2px(22));
        toolbarRight.setDrawableWidth(SizeUtils.dp2px(22));
        videoPath = getIntent().getStringExtra("video_path");
        imageAdapter = new EditTalkImageItemAdapter(new ArrayList<>());

        // Item drag support for reordering images; the drag handle is the R.id.image view.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(imageAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(imageList);

        // 开启拖拽
        imageAdapter.enableDragItem(itemTouchHelper, R.id.image, true);
        // While dragging, it disables the refresh layout's gestures and stops both parents from
        // intercepting touches, so they cannot take the drag; onItemDragEnd restores both.
        imageAdapter.setOnItemDragListener(new OnItemDragListener()
        {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos)
            {
                refreshLayout.setEnableOverScrollBounce(false);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);

                refreshLayout.requestDisallowInterceptTouchEvent(true);
                scrollView.requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to)
            {


            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos)
            {
                refreshLayout.setEnableOverScrollBounce(true);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);


                refreshLayout.requestDisallowInterceptTouchEvent(false);
                scrollView.requestDisallowInterceptTouchEvent(false);
                // The placeholder may have been dragged elsewhere; removing and re-adding it puts
                // it last again.
                updateAddPlaceholder(imageAdapter);
            }


        });
        imageAdapter.openLoadAnimation(new AlphaInAnimation());


        // Three columns, matching the pickers' column count.
        OnegoGridLayoutManager gridLayoutManager = new OnegoGridLayoutManager(context, 3);

        imageList.setLayoutManager(gridLayoutManager);
        imageList.setAdapter(imageAdapter);
        // Handles the two child views of each tile: the image itself and its delete button.
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                switch (view.getId())
                {
                    case R.id.image:

                        // An empty list, a null item or the "add" tile opens the image picker; a
                        // real image opens the preview. Preview positions line up with
                        // getImagePaths because the placeholder sits last.
                        if (imageAdapter.getData().size() == 0
                                || imageAdapter.getItem(position) == null
                                || (imageAdapter.getItem(position) != null && imageAdapter.getItem(position).equals("add"))
                        )
                        {
                            checkPermissionAndPick(false);
                        } else
                        {
                            ImagePreviewActivity.startWithUrls(context, getImagePaths(imageAdapter),view,position  );
                        }
                        break;
                    // After a delete, the placeholder comes back if the count drops below nine,
                    // and refreshMediaViews shows the video button again once no images remain.
                    case R.id.image_del:
                        imageAdapter.remove(position);
                        updateAddPlaceholder(imageAdapter);
                        refreshMediaViews();
                        break;
                }
            }
        });

        // Starts on the editing panel; the upload panel appears only through showUploadState.
        editLinVisi.setVisibility(View.VISIBLE);
        uploadLinVisi.setVisibility(View.GONE);

        stVideo.setOnClickListener(new SafeClickListener()
        {
            @Override
            protected void onSafeClick(View v)
            {

                checkPermissionAndPick(true);
            }
        });
        stImage.setOnClickListener(new SafeClickListener()
        {
            @Override
            protected void onSafeClick(View v)
            {
                checkPermissionAndPick(false);
            }
        });

        // Order matters: the placeholder exists before refreshMediaViews counts images, and
        // getImagePaths does not count it.
        updateAddPlaceholder(imageAdapter);
        refreshMediaViews();


    }

    /**
     * Messages from the presenter are ignored here; results come through showSendResult and
     * showSendError.
     */
    @Override
    public void showMessage(@NonNull String message)
    {

    }

    @Override
    public void launchActivity(Intent intent)
    {
        // Delegates to the default implementation in SendTalkContract.SendTalkView; killMyself,
        // showLoading and hideLoading below do the same.
        SendTalkContract.SendTalkView.super.launchActivity(intent);
    }

    /**
     * Returns this activity for the presenter to use as its context.
     */
    @Override
    public Activity getActivity()
    {
        return this;
    }

    @Override
    public void killMyself()
    {
        SendTalkContract.SendTalkView.super.killMyself();
    }

    @Override
    public void showLoading()
    {
        SendTalkContract.SendTalkView.super.showLoading();
    }

    @Override
    public void hideLoading()
    {
        SendTalkContract.SendTalkView.super.hideLoading();
    }

    /**
     * Overrides Activity.isDestroyed to return the flag set in onDestroy, which the animation
     * listeners check.
     */
    @Override
    public boolean isDestroyed()
    {
        return destroyed;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Set after super.onDestroy, so the flag is true once teardown has run.
        this.destroyed = true;
    }

    /**
     * Delivered on the main thread. A "select_place" event carries a Place, and a "select_tag"
     * event carries a BannerItem. A null payload is ignored, and so are other event types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event)
    {
        if (event.getTypeText().equals("select_place"))
        {
            Place pickedPlace = (Place) event.getParamObj();
            if (pickedPlace != null)
            {
                place = pickedPlace;
                stPlaceSelect.setText(pickedPlace.getPlaceName());
                if (stPlaceSelect.getVisibility() == View.GONE)
                {
                    stPlaceSelect.setVisibility(View.VISIBLE);
                }
            }
        }
        if (event.getTypeText().equals("select_tag"))
        {
            BannerItem pickedTag = (BannerItem) event.getParamObj();
            if (pickedTag != null)
            {
                selectedTag = pickedTag;
                // Shown with a "#" and a tab before the tag title.
                stTagSelect.setText("#\t" + selectedTag.getTitle());
                if (stTagSelect.getVisibility() == View.GONE)
                {
                    stTagSelect.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Place and tag buttons open their search screens, whose choice comes back through
     * onMessageEvent. Tapping a selected chip clears that choice, and toolbar_right sends the
     * post.
     */
    @OnClick({
            R.id.st_place, R.id.st_place_select,
            R.id.st_tag, R.id.st_tag_select,
            R.id.toolbar_right,
    })
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.st_place:
                startActivity(new Intent(context, PoiSearchActivity.class));
                break;

            case R.id.st_place_select:
                // Clearing the field means sendTalk receives null for the place.
                place = null;
                stPlaceSelect.setVisibility(View.GONE);
                break;
            case R.id.st_tag:
                startActivity(new Intent(context, TagListActivity.class));
                break;
            case R.id.st_tag_select:
                selectedTag = null;
                stTagSelect.setVisibility(View.GONE);
                break;
            case R.id.toolbar_right:
                String content = etMomentAddContent.getText().toString();
                List<String> imgList = getImagePaths(imageAdapter);
                // Sending needs non-blank text, at least one image, or video mode. Example:
                // content "  " with no images and no video trims to empty, so a snackbar shows and
                // nothing is sent.
                if (TextUtils.isEmpty(content.trim()) && imgList.size() == 0 && !isVideoMode)
                {
                    Snackbar.make(view, "请编辑内容或选择至少一张照片...", Snackbar.LENGTH_LONG)
                            .show();
                    return;
                }
                // Disables send before the request so it cannot be started twice while the upload
                // runs.
                showUploadState(true, "");
                progressLin.removeAllViews();
                ProgressListener progressListener = new ProgressListener()
                {
                    @Override
                    public void onProgress(ProgressInfo progressInfo)
                    {
                        onUploadProgress(progressInfo);
                    }

                    @Override
                    public void onError(long id, Exception e)
                    {
                        onUploadFailed(id, e);
                    }
                };
                // All inputs go to the presenter together. Progress and errors come back through
                // progressListener, and the outcome through showSendResult or showSendError.
                mPresenter.sendTalk(content, place, selectedTag, videoPath, imgList, progressListener);
                break;

        }
    }

}
