/*
 * Plays one video in a GSYVideoView whose url and title arrive in the launch Intent. start writes
 * the "url" and "title" extras and opens the screen, growing from a view when one is given.
 * initViews reads the extras back and begins playback. The lifecycle methods pause and resume
 * playback, and release it when the screen is destroyed.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.GSYVideoView;

/**
 * 全屏播放一段视频, 标题是视频所在动态的文字
 */
public class VideoGSYPlayActivity extends SwipeSimpleActivity {
    GSYVideoView videoPlayer;
    RelativeLayout activityPlay;

    /**
     * 从 view 的位置放大打开, 播放 url
     */
    public static void start(Activity activity, View view, String url, String title) {
        Intent intent = new Intent(activity, VideoGSYPlayActivity.class);
        // These key strings must match the getStringExtra calls in initViews.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        ActivityCompat.startActivity(activity, intent, view == null ? null
                : ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_gsy_play;
    }

    @Override
    protected void initViews() {
        videoPlayer.setUpWithTitle(true, getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
        // The player's back button behaves like the system Back key.
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded after the superclass, so playback stops while the screen is hidden and
        // continues on return.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases through the library's static manager rather than through this player instance.
        GSYVideoManager.releaseAllVideos();
    }
}
