/*
 * A video player view built on StandardGSYVideoPlayer that swaps in its own layout, tints the play
 * button lines at init, and forwards pause, resume and completion events to an optional PlayCall
 * listener. It keeps a scaling mode, a mirror mode and the source URL. On entering fullscreen the
 * new player copies these fields and reapplies scaling. On returning to the normal view this
 * player copies them back, sets up the stored URL again and reapplies scaling. Setting the source
 * through setUpWithCacheFile or setUpWithTitle records videoPath for that restore.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import java.io.File;

import moe.codeest.enviews.ENPlayView;

public class GSYVideoView extends StandardGSYVideoPlayer{
    //内部播放链接地址
    private String videoPath;
    //播放状态回调
    private PlayCall playCall;

    //封装播放状态
    public interface PlayCall {

        void onVideoResume();

        void onVideoPause();

        void onCompletion();
    }



public GSYVideoView(Context context, Boolean fullFlag) {
    super(context,fullFlag);
}

    public GSYVideoView(Context context) {
    super(context);

    }

    public GSYVideoView(Context context, AttributeSet attrs) {
    super(context,attrs);
    }


    @Override
    public void onAutoCompletion() {
        // Both automatic completion and onCompletion report to the listener's single onCompletion
        // callback.
        super.onAutoCompletion();
        if (playCall != null) {
            playCall.onCompletion();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (playCall != null) {
            playCall.onCompletion();
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        Logger.e("--onSeekComplete");
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        if (playCall != null) {
            playCall.onVideoPause();
        }
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        if (playCall != null) {
            playCall.onVideoResume();
        }
    }

    public void setVisiTopView(boolean isVisible){
    }


@Override
public int getLayoutId(){
    return R.layout.video_custom_new;
}

    //播放类型
    private int showType = 0;
    //镜像状态 0-正常 1-左右 2-上下
    private int mirrorMode = 0;
    //缩放模式
    private String showTypeName = "标准";


    //初始化播放时的颜色
    private void initPlayViewColors(){
        // These fields are assigned through the class, so they are static and set the default
        // colors for every ENPlayView created afterward, not just this player's.
        ENPlayView.DEFAULT_LINE_COLOR = ColorUtils2.getColor(mContext, R.color.gray_text);
        ENPlayView.DEFAULT_BG_LINE_COLOR = ColorUtils2.getColor(mContext, R.color.gray_text);
    }




    @Override
    protected void init(Context context) {
        super.init(context);
        initPlayViewColors();
    }


    // 按当前旋转角度旋转视图
    private void applyRotation(){
        // Rotation is applied only after playback has started; before that the call does nothing.
        if(!mHadPlay)
            return;
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    // 视图缩放显示
    private void applyShowType(){
        if(!mHadPlay)
            return;
        // Maps showType to GSYVideoType codes as 0→0, 1→1, 2→2, 3→4 and 4→-4, and any other value
        // leaves the current type unchanged. setShowType is called on the class, so the setting is
        // global to all players, and changeTextureViewShowType then re-lays out this texture view.
        if(showType==1) {GSYVideoType.setShowType(1);} else if(showType==2) {  GSYVideoType.setShowType(2);  } else if(showType==3) {   GSYVideoType.setShowType(4); } else if(showType==4) { GSYVideoType.setShowType(-4);  } else if(showType==0){ GSYVideoType.setShowType(0); }
        changeTextureViewShowType();
        if (mTextureView != null){mTextureView.requestLayout();}
    }

    // 视图镜像翻转
    protected void applyMirror(){
        // Mode 1 flips horizontally, mode 2 flips vertically, and mode 0 restores the identity
        // transform; any other value leaves the transform untouched. mTextureView must already
        // exist, since its size is read for the pivot.
        switch (mirrorMode){
            case 1:
                Matrix flipX = new Matrix();
                // The pivot is the horizontal center in integer pixels, so a width of 1080 gives a
                // pivot of 540, and x=0 maps to x=1080.
                flipX.setScale(-1f, 1f, mTextureView.getWidth()/2, 0);
                mTextureView.setTransform(flipX);
                mTextureView.invalidate();
                break;
            case 2:
                Matrix flipY = new Matrix();
                flipY.setScale(1f, -1f, 0, mTextureView.getHeight()/2);
                mTextureView.setTransform(flipY);
                mTextureView.invalidate();
                break;
            case 0:
                Matrix noFlip = new Matrix();
                noFlip.setScale(1f, 1f, mTextureView.getWidth()/2, 0);
                mTextureView.setTransform(noFlip);
                mTextureView.invalidate();
        }
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {

        //继承全屏播放器的设置
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            // The fullscreen player must be a GSYVideoView, otherwise this cast throws a
            // ClassCastException.
            GSYVideoView detailPlayer = (GSYVideoView) gsyVideoPlayer;
            showType = detailPlayer.showType;
            mirrorMode = detailPlayer.mirrorMode;
            showTypeName = detailPlayer.showTypeName;
            // Re-binds this player to the same source and cache settings before the copied scaling
            // is applied.
            setUp(videoPath,mCache,mCachePath,mTitle);
            applyShowType();
        }
    }
    public boolean setUpWithCacheFile(boolean cacheWithPlay,String url,File mCachePath,String title){
        // The URL is stored before setUp so that fullscreen and restore can reuse it.
        this.videoPath = url;
        return setUp(url, cacheWithPlay, mCachePath, title);
    }
    public boolean setUpWithTitle(boolean cacheWithPlay,String url,String title){
        this.videoPath = url;
        return setUp(url, cacheWithPlay, title);
    }

    public PlayCall getPlayCall() {
        return playCall;
    }

    public void setPlayCall(PlayCall playCall) {
        this.playCall = playCall;
    }

    /**
     * 启动全屏
     *  @param context     启动的上下文
     * @param actionBar   是否有actionBar，有的话需要隐藏
     * @param statusBar   是否有状态栏，有的话需要隐藏
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {

        // Fields are copied onto the new player before applyShowType, because that method reads
        // the new player's own showType.
        GSYVideoView fd = (GSYVideoView)super.startWindowFullscreen(context, actionBar, statusBar);
        fd.showType = showType;
        fd.mirrorMode = mirrorMode;
        fd.videoPath = videoPath;
        fd.showTypeName = showTypeName;
        fd.applyShowType();
        return fd;
    }
}
