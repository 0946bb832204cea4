// Stands in for GSYVideoPlayer's GSYBaseVideoPlayer: a plain player view that decodes nothing. It
// keeps the address, title, tag, position and listeners set on it, tracks the play state, and
// opens full screen as a copy of itself over the activity's content.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;

import java.io.File;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;
    private static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    private static final int FULLSCREEN_ID = View.generateViewId();

    protected Context mContext;
    protected GSYRenderView mTextureView;
    protected int mRotate;
    protected boolean mHadPlay;
    protected boolean mCache;
    protected File mCachePath;
    protected String mTitle;
    protected String mUrl;
    protected int mCurrentState = CURRENT_STATE_NORMAL;

    private String playTag = "";
    private int playPosition = -1;
    private GSYBaseVideoPlayer normalPlayer;

    private RelativeLayout thumbImageViewLayout;
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView fullscreenButton;

    public GSYBaseVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    /** The constructor of the full-screen copy. */
    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mContext = context;
        init(context);
    }

    /** The app's own layout for the player, inflated over the surface; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        mTextureView = new GSYRenderView(context);
        addView(mTextureView.getShowView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageViewLayout = new RelativeLayout(context);
        addView(thumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        backButton = new ImageView(context);
        backButton.setContentDescription("back");
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setContentDescription("fullscreen");
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM | android.view.Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        titleTextView.setText(title);
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, (File) null, title);
    }

    /**
     * The header map is ignored and setup runs at once; the library keeps these values and sends
     * the headers when playback starts.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, cachePath, title);
    }

    /** Starts playing here; the player that played before stops. */
    public void startPlayLogic() {
        GSYVideoManager.releaseAllVideos();
        mHadPlay = true;
        mCurrentState = CURRENT_STATE_PLAYING;
        GSYVideoManager.instance().setCurrent(this);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    /** The video played to its end. */
    public void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        GSYVideoManager.instance().clearCurrent(this);
    }

    /** Playback stopped and was released. */
    public void onCompletion() {
        mCurrentState = CURRENT_STATE_NORMAL;
        GSYVideoManager.instance().clearCurrent(this);
    }

    public void onSeekComplete() {
    }

    protected void changeTextureViewShowType() {
        mTextureView.requestLayout();
    }

    /**
     * The actionBar and statusBar flags are ignored, so neither bar is hidden, whereas the library
     * hides each one whose flag is true.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup content = content(context);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setId(FULLSCREEN_ID);
        full.setUp(mUrl, mCache, mCachePath, mTitle);
        full.mHadPlay = mHadPlay;
        full.mCurrentState = mCurrentState;
        full.playTag = playTag;
        full.playPosition = playPosition;
        full.normalPlayer = this;
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            GSYVideoManager.instance().setCurrent(full);
        }
        return full;
    }

    /** Takes the state back from the full-screen copy when it closes. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {
            mHadPlay = gsyVideoPlayer.mHadPlay;
            mCurrentState = gsyVideoPlayer.mCurrentState;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                GSYVideoManager.instance().setCurrent(this);
            }
        }
    }

    /** Closes the full-screen player of this context's activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = activity(context);
        GSYBaseVideoPlayer full = activity == null ? null : findFullscreen(activity);
        if (full == null) {
            return false;
        }
        ViewGroup content = content(activity);
        GSYVideoManager.instance().clearCurrent(full);
        content.removeView(full);
        if (full.normalPlayer != null) {
            full.normalPlayer.resolveNormalVideoShow(null, content, (GSYVideoPlayer) full);
        }
        return true;
    }

    public static GSYBaseVideoPlayer findFullscreen(Activity activity) {
        View view = content(activity).findViewById(FULLSCREEN_ID);
        return view instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) view : null;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static ViewGroup content(Context context) {
        return (ViewGroup) activity(context).findViewById(android.R.id.content);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public RelativeLayout getThumbImageViewLayout() {
        return thumbImageViewLayout;
    }

    public void setThumbImageView(View view) {
        thumbImageViewLayout.removeAllViews();
        thumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    // Gestures, full-screen sizing, audio focus and animations belong to the real player.
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }
}
