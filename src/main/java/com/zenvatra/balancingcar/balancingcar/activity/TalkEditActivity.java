/*
 * Lets the user compose a post from text plus either up to nine reorderable photos or a single
 * video, with an optional place and tag, and then sends it through TalkRPC.sendTalk. The
 * "video_path" extra read in initView fixes the mode for the screen's lifetime. The photo grid's
 * adapter keeps an "add" placeholder at the end; checkAdd restores that after each removal, pick
 * or drag end, and checkPathA strips it before preview, picker limits and sending. Place and tag
 * choices arrive as EventComm events in onMessageEvent. Upload callbacks read the isFinishThis
 * flag through the isDestroyed override so they stop touching views once the screen is gone.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.coorchice.library.SuperTextView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.EditTalkImageItemAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.bean.user.Comment;
import com.zenvatra.balancingcar.balancingcar.bean.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.bean.user.Place;
import com.zenvatra.balancingcar.balancingcar.bean.user.Talk;
import com.zenvatra.balancingcar.balancingcar.bean.user.Users;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.video.VideoGSYPlayActivity;
import com.zenvatra.balancingcar.balancingcar.video.VideoPlayActivity;
import com.zenvatra.balancingcar.balancingcar.view.OnegoGridLayoutManager;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.AlbumMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.nohttp.OnUploadListener;

import io.realm.w;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 *     desc   : 编写说说
 */
public class TalkEditActivity extends SwipeSimpleActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Holds the photo paths shown in the grid, including the literal "add" placeholder entry that
     * checkAdd manages and checkPathA filters out.
     */
    private EditTalkImageItemAdapter itemAdapter;
    private static final String EXTRA_MOMENT = "EXTRA_MOMENT";
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;  //预览图片
    /**
     * Upper bound on grid entries: checkAdd appends the "add" tile only while fewer than 9 entries
     * exist, and selectImages asks for at most 9 minus the photos already chosen.
     */
    private static final int MaxCount = 9;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1; // 选择图片请求码
    /**
     * EasyPermissions re-runs the method annotated with this code (choicePhotoWrapper) once the
     * requested permissions are granted.
     */
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;//选择照片权限
    /**
     * Tag chosen on TagListActivity, set from a "select_tag" event and passed to sendTalk; stays
     * null when no tag was picked.
     */
    private BannerItem bannerItem;
    /**
     * Place chosen on PoiSearchActivity, set from a "select_place" event and cleared by the place
     * dialog; null means no location is sent.
     */
    private Place place;
    @BindView(R.id.edit_lin_visi)
    LinearLayout editLinVisi;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_moment_add_content)
    EditText mContentEt;

    @BindView(R.id.image_list)
    RecyclerView imageList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.creat_talk)
    IconTextView creatTalk;
    @BindView(R.id.progress_lin)
    LinearLayout progressLin;
    @BindView(R.id.smailLabel)
    IconTextView smailLabel;
    @BindView(R.id.upload_lin_visi)
    LinearLayout uploadLinVisi;
    @BindView(R.id.upload_text_visi)
    IconTextView uploadTextVisi;
    @BindView(R.id.place_tv)
    SuperTextView placeTv;
    @BindView(R.id.video_frem)
    FrameLayout videoFrem;
    @BindView(R.id.tag_tv)
    SuperTextView tagTv;
    @BindView(R.id.video_image)
    RoundedImageView videoImage;
    @BindView(R.id.video_top_l)
    SuperIconTextView videoTopL;

    /**
     * 是否是视频模式
     */
    private boolean isVideoMode=false;
    /**
     * Path from the launching intent; empty or null puts the screen in photo mode, otherwise it is
     * the video that is previewed and uploaded.
     */
    private String video_path;



    /**
     * Starts the editor with the given path as the "video_path" extra; pass null or an empty
     * string to open it in photo mode.
     */
    public static void newInstance(Context context,String path) {
        Intent intent = new Intent(context, TalkEditActivity.class);
        intent.putExtra("video_path", path);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.a(toolbar).c(true).c();
    }

    @Override
    protected void initEventAndData() {
        initView();
    }
    /**
     * Set only in onDestroy and returned by the isDestroyed override, so the animation and upload
     * callbacks below can tell the screen is gone and skip their view updates.
     */
    boolean isFinishThis=false;


    protected void initView() {

        // The mode is decided once here; nothing later switches between video and photo mode.
        video_path=getIntent().getStringExtra("video_path");
        if (TextUtils.isEmpty(video_path)){
         isVideoMode=false;
         videoFrem.setVisibility(View.GONE);
         imageList.setVisibility(View.VISIBLE);
         videoTopL.setOnClickListener(null);
        }else {
            // Video mode hides the photo grid, shows a thumbnail of the video and lets the top
            // overlay open the player for the same path.
            isVideoMode=true;
            videoFrem.setVisibility(View.VISIBLE);
            imageList.setVisibility(View.GONE);
            ImageLoader2.getInstance().load(mContext,videoImage,video_path);
            videoTopL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoPlayActivity.newInstance(mContext,video_path);
                }
            });
        }
        // Starts empty; the checkAdd call at the end of initView inserts the first "add" tile.
        itemAdapter = new EditTalkImageItemAdapter(new ArrayList<String>());

        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(itemAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(imageList);
       // Dragging is started from the image view of each item, and the helper attached above
       // performs the moves.
       itemAdapter.enableDragItem(helper, R.id.image, true);
        itemAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // The three flags set here are undone in onItemDragEnd; if the end callback were
                // skipped, bounce and parent interception would stay disabled.
                refreshLayout.setEnableOverScrollBounce(false);//关闭刷新越界回弹，以免拖拽时候和刷新冲突
                refreshLayout.requestDisallowInterceptTouchEvent(true);//避免和侧滑返回冲突
                scrollView.requestDisallowInterceptTouchEvent(true);//避免和ScrollView的拦截冲突
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                refreshLayout.setEnableOverScrollBounce(true);//拖拽结束后打开刷新越界回弹
                refreshLayout.requestDisallowInterceptTouchEvent(false);//避免和侧滑返回冲突
                scrollView.requestDisallowInterceptTouchEvent(false);//避免和ScrollView的拦截冲突
                // A drag can move the "add" tile away from the end, so checkAdd is needed to move
                // it back to the last slot.
                checkAdd(); //拖动结束 检查是否有add
            }

        });
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        // Four columns, so a full set of nine photos fills two complete rows and part of a third.
        OnegoGridLayoutManager manager = new OnegoGridLayoutManager(mContext,4);
        imageList.setLayoutManager(manager);
        imageList.setAdapter(itemAdapter);
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //编辑模式
                if (view.getId() == R.id.image) {
                    // Tapping the placeholder opens the picker, any real photo opens the preview;
                    // because checkAdd keeps "add" last, a photo's adapter position equals its
                    // index in the checkPathA list given to the preview.
                    if (itemAdapter.getData().size()==0||itemAdapter.getItem(position) == null || itemAdapter.getItem(position).equals("add")) {
                        //默认选择
                        choicePhotoWrapper();
                    } else {
                        //跳到预览
                        ImagePreviewActivity.newInstance(mContext, checkPathA(), view, position);
                    }
                }
                // After removing a photo, checkAdd appends the "add" tile again if nine photos had
                // filled the grid and none was present.
                if (view.getId() == R.id.image_del) {
                    itemAdapter.remove(position);
                    checkAdd();
                }
                // Opens the player for the clicked entry; the empty string is passed through
                // unchanged.
                if (view.getId() == R.id.video_top_l) {
                  VideoGSYPlayActivity.newInstance(mContext,view,itemAdapter.getItem(position),"");
                }
            }
        });

        setToolBar(toolbar,"编辑新帖子");
        // Starts with the editing panel visible and the upload status panel hidden; starSendAnim
        // swaps them when sending begins or fails.
        editLinVisi.setVisibility(View.VISIBLE);
        uploadLinVisi.setVisibility(View.GONE);
        checkAdd();
    }


    /**
     * 添加加号
     */
    private void checkAdd() {
        // Keeps exactly one "add" entry at the end: for example [a, add, b] drops the middle
        // entry, giving [a, b], then appends "add" to get [a, b, add]; a list already ending in
        // "add" returns unchanged.
        List<String> dataA = itemAdapter.getData();
        for (int p = 0; p < dataA.size(); p++) {
            if (dataA.get(p).equals("add")) {
                if (p == dataA.size() - 1) {
                    //是最后一个
                    return;
                } else {
                    //不是最后一个
                    itemAdapter.remove(p);
                }
            }
        }
        // With 9 photos and no placeholder the grid is full and no "add" tile is appended.
        if (dataA.size() < MaxCount) {
            itemAdapter.addData("add");
        }
    }

    /**
     * 获得已经选择的照片路径（去掉加号项）
     */
    private ArrayList<String> checkPathA() {
        // The cast relies on the adapter having been created with an ArrayList; the returned list
        // holds only real paths, in their display order.
        ArrayList<String> allData = (ArrayList<String>) itemAdapter.getData();
        ArrayList<String> a = new ArrayList<>();
        for (int p = 0; p < allData.size(); p++) {
            if (!allData.get(p).equals("add")) {
                a.add(allData.get(p));
            }
        }
        return a;
    }

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        // Both storage and camera access are requested because the picker below enables the camera
        // option.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.a(this, perms)) {
            selectImages();
        } else {
            EasyPermissions.a(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }

    /**
     * 跳到相册 选择照片
     */
    private void selectImages() {
        // The selection count is what remains up to the limit: with 3 photos already chosen, the
        // picker allows 9 − 3 = 6 more.
        Album.album(this) // Required.
                .multipleChoice() // Multiple choice.
                .requestCode(REQUEST_CODE_CHOOSE_PHOTO) // Request code, not less than zero.
                .columnCount(3) // The number of columns in the page list.
                .selectCount(MaxCount - checkPathA().size()) // Choose up to the remaining number of pictures.
                .camera(true) // Whether the camera function is supported.
                .widget( // Customize the style of the Widget.
                        Widget.newDarkBuilder(mContext)
                                .statusBarColor(ContextCompat.getColor(mContext,R.color.toolbarColor)) // StatusBar color.
                                .toolBarColor(ContextCompat.getColor(mContext,R.color.toolbarColor)) // Toolbar color.
                                .navigationBarColor(ContextCompat.getColor(mContext,R.color.toolbarColor)) // NavigationBar color.
                                .title(R.string.album_title) // Title
                                .mediaItemCheckSelector(ContextCompat.getColor(mContext,R.color.album_WhiteGray), ContextCompat.getColor(mContext,R.color.colorPrimary))
                                .bucketItemCheckSelector(ContextCompat.getColor(mContext,R.color.gray), ContextCompat.getColor(mContext,R.color.colorPrimary))
                                .buttonStyle( // Customize the style of button.
                                        Widget.ButtonStyle.newDarkBuilder(mContext)
                                                .setButtonSelector(ContextCompat.getColor(mContext,R.color.toolbarColor) , ContextCompat.getColor(mContext,R.color.colorPrimary))
                                                .build()) // Button style.
                                .build()
                ).filterDuration(new Filter<Long>() {
            @Override
            public boolean filter(Long attributes) {
                // The predicate returns true for durations of at most 2,000 ms or at least 20,000
                // ms; with afterFilterVisibility(false), items matched by it are hidden.
                return attributes >= 20 * 1000 || attributes <=  2 * 1000;
            }
        }).afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Only the file paths of the picked items are kept, and they are appended
                        // after the current entries, so the "add" tile briefly sits in the middle
                        // until checkAdd moves it back to the end.
                        List<String> data = new ArrayList<>();
                        for (AlbumFile albumFile : result) {
                            data.add(albumFile.getPath());
                        }
                       itemAdapter.addData(data); //将图片加入
                        checkAdd();
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {

                    }
                })
                .start();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photo picks come back through the onResult action set in selectImages, so this override
        // only forwards to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 切换发送中 / 发送失败的界面动画
     */
    private void starSendAnim(boolean selfUserSc,String des){
        // Scrolls back to the top so the status panel animated below is in view.
        scrollView.scrollTo(0,0);
        // true means sending has started: the send button is disabled so the same post cannot be
        // sent twice while it is in flight.
        if (selfUserSc){
            smailLabel.setText("{fa-smile-o 70sp @color/colormain2 spin}");
         creatTalk.setEnabled(false);
            //动画 渐变展开
            editLinVisi.setVisibility(View.VISIBLE);
            uploadLinVisi.setVisibility(View.VISIBLE);
         // Clears progress bars left from an earlier attempt before onViewClicked adds a fresh one
         // per photo.
         progressLin.removeAllViews(); //移除进度条
         AnimatorSet animatorSet = new AnimatorSet();  //组合动画
            animatorSet.setDuration(800);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            List<Animator> animatorList = new ArrayList<>();
            animatorList.add(ObjectAnimator.ofFloat(editLinVisi, "ScaleY",  1f, 0f));
            // The upload panel overshoots to twice its height and settles at 1.2 within the 800 ms
            // run, while the edit panel collapses and fades to nothing.
            animatorList.add(ObjectAnimator.ofFloat(uploadLinVisi, "ScaleY",  0f,2f,1.2f));
            animatorList.add(ObjectAnimator.ofFloat(editLinVisi, "Alpha",  1f, 0f));
            animatorList.add(ObjectAnimator.ofFloat(uploadLinVisi, "Alpha",  0f, 1f));
            animatorSet.playTogether(animatorList);
            animatorSet.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Ends early if the screen was destroyed during the animation; otherwise the
                    // edit panel is left gone and the upload panel visible, whether the animation
                    // finished or was cancelled.
                    if (isDestroyed()) {
                        return;
                    }
                    editLinVisi.setVisibility(View.GONE);
                    uploadLinVisi.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                    if (isDestroyed()) {
                        return;
                    }
                    editLinVisi.setVisibility(View.GONE);
                    uploadLinVisi.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAnimationRepeat(Animator animation)
                {

                }
            });
            animatorSet.start();

        }else {
            // The failure branch shows des both in the status line and as a snackbar, re-enables
            // sending and plays the reverse animation over 850 ms, leaving the edit panel visible
            // and the upload panel gone.
            smailLabel.setText("");
            uploadTextVisi.setText("{fa-smile-o} "+des);
            Snackbar.make(creatTalk,des,Snackbar.LENGTH_LONG).show();
            creatTalk.setEnabled(true);
            editLinVisi.setVisibility(View.VISIBLE);
            uploadLinVisi.setVisibility(View.VISIBLE);
            progressLin.removeAllViews(); //移除进度条
            AnimatorSet animatorSet = new AnimatorSet();  //组合动画
            animatorSet.setDuration(850);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            List<Animator> animatorList = new ArrayList<>();
            animatorList.add(ObjectAnimator.ofFloat(editLinVisi, "ScaleY",  0f, 1.2f,1f));
            animatorList.add(ObjectAnimator.ofFloat(uploadLinVisi, "ScaleY",  1f, 0f));
            animatorList.add(ObjectAnimator.ofFloat(editLinVisi, "Alpha",  0f, 1f));
            animatorList.add(ObjectAnimator.ofFloat(uploadLinVisi, "Alpha",  1f, 0f));
            animatorSet.playTogether(animatorList);
            animatorSet.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isDestroyed()) {
                        return;
                    }
                    editLinVisi.setVisibility(View.VISIBLE);
                    uploadLinVisi.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (isDestroyed()) {
                        return;
                    }
                    editLinVisi.setVisibility(View.VISIBLE);
                    uploadLinVisi.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {

                }
            });
            animatorSet.start();
        }
    }


    /**
     * One handler for send, place and tag; place and tag results come back later as events handled
     * by onMessageEvent.
     */
    @OnClick({R.id.creat_talk, R.id.place_tv, R.id.tag_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.creat_talk:
                final String content = mContentEt.getText().toString();
                final List<String> paths = checkPathA();
                // Sending is refused only when all three hold: the text is blank after trimming,
                // no photo is chosen, and the screen is not in video mode; for example "   " with
                // no photos in photo mode shows the snackbar.
                if (TextUtils.isEmpty(content.trim())&&paths.size()==0&&!isVideoMode){
                 Snackbar.make(creatTalk,"请编辑这一刻的想法或选择至少一张照片...",Snackbar.LENGTH_LONG).show();
                 return;
                }
                //------上传开始动画----------
                starSendAnim(true,"");
                // One progress bar is added per photo; a video-only post adds none, so onProgress
                // finds no bar there.
                for (int p=0;p<paths.size();p++){
                    NumberProgressBar progressBar=new NumberProgressBar(mContext);
                    progressBar.setMax(100);
                    progressBar.setProgress(0);
                    // The id is 1000 plus the photo's index, so the upload callback for file index
                    // "what" finds its bar: for three photos the ids are 1000, 1001 and 1002, and
                    // what = 1 updates bar 1001.
                    progressBar.setId(1000+p);
                    progressLin.addView(progressBar);
                }

                // The first callback reports on the post itself, the second on each file transfer,
                // and the third on the file upload as a whole.
                TalkRPC.sendTalk(mContext,content, place, bannerItem,video_path, paths, new HttpUtil.OnHttpInterFace() {
                     @Override
                     public void onSuccess(int type, String text, Object info) {
                         //动画
                         Talk talk=new Talk((Long)info, Users.creatUserBySelf(App.users),new Date() ,content, ImageItem.list2ItemImages(paths),false,0,0,new w<Comment>(),0, place,bannerItem,"");
                         // The event is posted before the destroyed check, so other screens get
                         // the new Talk even if this one has already closed; info is cast to Long
                         // for the first constructor argument.
                         EventBus.getDefault().post(new EventComm("sendTalk_ok",talk));
                         if (isDestroyed()){
                             return;
                         }
                         uploadTextVisi.setText("{fa-smile-o} 发表成功");
                         // After 500 ms a text-only post closes the screen; otherwise the status
                         // switches to a compressing message and the screen stays open until the
                         // upload callbacks finish it.
                         uploadTextVisi.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 if (paths.size()==0&&!isVideoMode){
                                 finish();
                                  return;
                              }
                                 uploadTextVisi.setText("{fa-circle-o-notch spin} "+ (isVideoMode?"正在压缩视频....":"正在压缩文件....") );
                             }
                         },500);
                     }

                     // Failure of the post request restores the editing panel and shows the
                     // server's text through starSendAnim.
                     @Override
                     public void onFail(int type, String text) {
                         //动画
                         starSendAnim(false,text);
                     }
                 }, new OnUploadListener() {
                     @Override
                     public void onStart(int what) {
                         if (isDestroyed()){
                         return;
                         }
                         // "what" is zero-based, so the first file is reported as number 1.
                         uploadTextVisi.setText("{fa-circle-o-notch spin} "+"开始上传第" + (what + 1) + "个文件\t ");

                     }

                     @Override
                     public void onCancel(int what) {

                     }

                     @Override
                     public void onProgress(int what, int progress) {
                         if (isDestroyed()){
                             return;
                         }
                         if (isVideoMode){
                             uploadTextVisi.setText("{fa-circle-o-notch spin} " + "正在上传视频,请稍等....");
                         }else {
                             uploadTextVisi.setText("{fa-circle-o-notch spin} " + "正在上传第" + (what + 1) + "个文件\t ");
                         }
                         // The bar is looked up by the id given when it was created; the null
                         // check covers indexes with no bar, such as a video upload.
                         NumberProgressBar progressBar =(NumberProgressBar) progressLin.findViewById(1000+what);
                         if (progressBar!=null){
                          progressBar.setProgress(progress);
                         }
                     }

                     @Override
                     public void onFinish(int what) {

                     }

                     // Only the status text changes here; the whole-upload result is handled by
                     // the onFail of the third callback.
                     @Override
                     public void onError(int what, Exception exception) {
                         if (isDestroyed()){
                             return;
                         }
                         if (isVideoMode){
                             uploadTextVisi.setText("{fa-circle-o-notch spin} " + "视频上传失败....");
                         }else {
                             uploadTextVisi.setText("{fa-warning @color/red spin} " + "第" + (what + 1) + "个文件上传失败....");
                         }
                     }
                 }, new HttpUtil.OnUploadInterFace() {
                      @Override
                      public void onSuccess(int type, String text,Object info) {
                          if (isDestroyed()){
                              return;
                          }
                          uploadTextVisi.setText("{fa-smile-o} 上传成功");
                          Snackbar.make(creatTalk,"发表成功",Snackbar.LENGTH_LONG).show();
                          // A successful upload closes the screen 500 ms later, after the success
                          // text and snackbar have been shown.
                          uploadTextVisi.postDelayed(new Runnable() {
                              @Override
                              public void run() {
                              finish();
                              }
                          },500);
                      }

                      @Override
                      public void onFail(int type, String text) {
                          if (isDestroyed()){
                              return;
                          }
                          uploadTextVisi.setText("{fa-smile-o} "+text);
                          Snackbar.make(creatTalk,"发表失败",Snackbar.LENGTH_LONG).show();
                          // A failed upload closes the screen straight away, without the delay
                          // used on success.
                          finish();
                      }

                      @Override
                      public void onFinish() {

                      }
                 });
                 break;
            // Without a place this opens the search screen; with one, a two-item dialog offers to
            // change it (which = 0) or clear it and reset the label.
            case R.id.place_tv:
                if (place==null){
                    startActivity(new Intent(mContext,PoiSearchActivity.class));
                }else {
                new AlertDialog.Builder(mContext).setItems(new String[]{"修改地点", "清空位置信息"},  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which==0){
                            startActivity(new Intent(mContext,PoiSearchActivity.class));
                            }else {
                                place=null;
                                placeTv.setText("地点");
                            }
                        }
                    }).show();
                }
                break;
            // The chosen tag returns as a "select_tag" event rather than through an activity
            // result.
            case R.id.tag_tv:
                startActivity(new Intent(mContext,TagListActivity.class));
                break;
        }
    }

    /**
     * Returns the local flag set in onDestroy rather than the framework's state, so the callbacks
     * above see true only once onDestroy has run.
     */
    @Override
    public boolean isDestroyed() {
        return isFinishThis;
    }

    @Override
    protected  void onDestroy() {
        super.onDestroy();
        // Set after the base teardown; any upload or animation callback arriving later returns
        // early through isDestroyed.
        isFinishThis=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Glide memory cache is cleared each time the screen resumes, including on return from
        // the picker and the preview.
        Glide.get(this).clearMemory(); }

    /**
     * Runs on the main thread, so it can set the label views directly; the event's type text
     * selects which field the payload is cast to and stored in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // The payload is stored as the post's place and its name replaces the label, so a later
        // send includes it.
        if (event.getTypeText().equals("select_place")){
            place= (Place) event.getParamObj();
            placeTv.setText(place.getPlaceName());
        }
        // The tag label shows "#", a tab and the item's title.
        if (event.getTypeText().equals("select_tag")){
            bannerItem= (BannerItem) event.getParamObj();
            tagTv.setText("#"+"\t"+bannerItem.getTitle());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views once the base
        // onCreate has run.
        ButterKnife.bind(this);

    }
    /**
     * Layout inflated for this screen; it must contain every view id bound above.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_moment_add;
    }

}
