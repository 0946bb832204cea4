/*
 * Realm-persisted, serializable holder for a chat message's extra data, here only the audio length
 * audioTime, which defaults to 0. ChatP2PSendBean carries one in its extras field.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat;

import io.realm.RealmObject;

import java.io.Serializable;

public class ChatExtras extends RealmObject implements Serializable {

    /**
     * audioTime : 0
     */

    private float audioTime = 0;

    public ChatExtras() {
    }

    public ChatExtras(float audioTime) {
        this.audioTime = audioTime;
    }


    public float getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(float audioTime) {
        this.audioTime = audioTime;
    }

    @Override
    public String toString() {
        return "ChatExtras{" +
                "audioTime=" + audioTime +
                '}';
    }
}
