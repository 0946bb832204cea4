/*
 * Plays a looping video full screen from a path that startVideoPlayback passes as the "video_path"
 * extra, and shows a progress bar until the player is prepared. Once prepared, the view is resized
 * from the video's dimensions, the design constants and the screen size. Any touch on the video
 * stops playback and closes the activity.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.MyVideoView;

public class VideoPlayActivity extends SwipeSimpleActivity {

    @BindView(R.id.vv_play)
    MyVideoView vv_play;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Reference dimensions that onPrepared uses to scale the video view.
     */
    public static int designWidth = 1280;
    public static int designHeight = 720;
    /**
     * 宽度
     */
    private int screenWidth;
    /**
     * 高度
     */
    private int screenHeight;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initViews() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Captured once here; onPrepared reads them later to size the view.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        String path = getIntent().getStringExtra("video_path");
        progressBar.setVisibility(View.VISIBLE);
        vv_play.setVideoPath(path);
        vv_play.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is enabled and the progress bar hidden only after the player reports it
                // is prepared.
                vv_play.setLooping(true);
                vv_play.start();
                progressBar.setVisibility(View.GONE);
                // 重新设置VideoView的宽高
                float videoWidth = vv_play.getVideoWidth() * 1f / designHeight;
                float videoHeight = vv_play.getVideoHeight() * 1f / designWidth;
                int videoViewWidth = (int) (screenWidth * videoWidth);
                int videoViewHeight = (int) (screenHeight * videoHeight);
                ViewGroup.LayoutParams layoutParams = vv_play.getLayoutParams();
                layoutParams.width = videoViewWidth;
                layoutParams.height = videoViewHeight;
                vv_play.setLayoutParams(layoutParams);
            }
        });

        vv_play.setOnTouchListener((view, event) -> onVideoTouched(view, event));
    }

    private boolean onVideoTouched(View view, MotionEvent event) {
        if (vv_play == null) {
            // Returning true consumes the touch event in both branches.
            return true;
        }
        vv_play.stopPlayback();
        finish();
        return true;
    }

    public static void startVideoPlayback(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video_path", url);
        context.startActivity(intent);
    }
}
