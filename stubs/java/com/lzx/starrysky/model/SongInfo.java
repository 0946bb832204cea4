// Stands in for StarrySky's SongInfo: one song of the playlist.
package com.lzx.starrysky.model;

public class SongInfo {
    private String songName = "";

    public String getSongName() {
        return songName;
    }
}
