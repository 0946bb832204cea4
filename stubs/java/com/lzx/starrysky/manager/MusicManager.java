// Stands in for StarrySky's MusicManager: a plain player that plays no sound. It keeps its play
// state and position and reports start, pause and stop to its listeners.
package com.lzx.starrysky.manager;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MusicManager {
    private static final MusicManager INSTANCE = new MusicManager();

    private final List<OnPlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playing;
    private long position;

    public static void initMusicManager(Context context) {
    }

    public static MusicManager getInstance() {
        return INSTANCE;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void playMusic() {
        playing = true;
        for (OnPlayerEventListener l : listeners) {
            l.onPlayerStart();
        }
    }

    public void pauseMusic() {
        if (!playing) {
            return;
        }
        playing = false;
        for (OnPlayerEventListener l : listeners) {
            l.onPlayerPause();
        }
    }

    public void stopMusic() {
        playing = false;
        position = 0;
        for (OnPlayerEventListener l : listeners) {
            l.onPlayerStop();
        }
    }

    public void seekTo(long pos) {
        position = pos;
    }

    public long getPlayingPosition() {
        return position;
    }

    /** No song is loaded, so there is no length and nothing buffered. */
    public long getDuration() {
        return 0;
    }

    public long getBufferedPosition() {
        return 0;
    }
}
