/*
 * Captures the MediaPlayer when the video is prepared, so looping and the video's size can be set
 * and read from outside. setOnPreparedListener wraps any caller's listener: the wrapper stores the
 * player, applies the saved looping flag, then calls that listener. setLooping saves the flag for
 * the next prepare and also applies it at once when a player is already held.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that can loop and tells the size of the loaded video once it is prepared.
 */
public class MyVideoView extends VideoView {

    private MediaPlayer mediaPlayer;
    private boolean looping;

    public MyVideoView(Context context) {
        super(context);
        // Installs the wrapper with no listener, so the player is captured even if no listener is
        // ever set.
        setOnPreparedListener(null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(null);
    }

    @Override
    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                mp.setLooping(looping);
                if (listener != null) {
                    listener.onPrepared(mp);
                }
            }
        });
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * 0 until the video is prepared.
     */
    public int getVideoWidth() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }
}
