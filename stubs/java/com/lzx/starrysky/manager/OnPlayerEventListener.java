// Stands in for StarrySky's OnPlayerEventListener: the player states MusicManager reports.
package com.lzx.starrysky.manager;

import com.lzx.starrysky.model.SongInfo;

public interface OnPlayerEventListener {
    void onMusicSwitch(SongInfo songInfo);

    void onPlayerStart();

    void onPlayerPause();

    void onPlayCompletion(SongInfo songInfo);

    void onBuffering();

    void onPlayerStop();

    void onError(int errorCode, String errorMsg);
}
