// Stands in for StarrySky's ExoDownload: the song cache settings; the plain player caches nothing.
package com.lzx.starrysky.playback.download;

public class ExoDownload {
    private static final ExoDownload INSTANCE = new ExoDownload();

    public static ExoDownload getInstance() {
        return INSTANCE;
    }

    public void setOpenCache(boolean openCache) {
    }

    public void setShowNotificationWhenDownload(boolean show) {
    }

    public void setCacheDestFileDir(String dir) {
    }
}
