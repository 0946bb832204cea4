/*
 * Maps each call mode to the integer code it carries. getObject does the reverse lookup and falls
 * back to the first constant, video, for any code not listed.
 */
package org.ar.arcall;

public enum ARCallMode {
    video(0),
    video_pro(1),
    audio(2),
    monitor(3),
    meet_invite(10),
    call_cit_audio(20),
    call_cit_video(21);
    public final int level;

    ARCallMode(int _level) {
        level = _level;
    }
    /**
     * Linear scan over the values; for example, getObject(5) matches nothing and returns video.
     */
    public static ARCallMode getObject(int type) {
        for(int i=0; i<ARCallMode.values().length; i++) {
            if(ARCallMode.values()[i].level == type) {
                return ARCallMode.values()[i];
            }
        }
        return ARCallMode.values()[0];
    }
};
