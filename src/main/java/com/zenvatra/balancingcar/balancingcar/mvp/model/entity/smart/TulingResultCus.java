/*
 * Gson-mapped response holding result strings, an emotion code, a token, text-to-speech text, an
 * error string, a numeric code and an optional FuncTuling block. The FuncTuling block describes
 * media with a URL, id, title, author, original title and author, duration, and play and operate
 * values, plus a tip.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

public class TulingResultCus {

    @Getter
    @Setter
    FuncTuling func;
    @Getter
    @Setter
    @SerializedName(value = "nlp", alternate = {"url", "urls"})
    String[] nlp;
    @Getter
    @Setter
    String ver;
    @Getter
    @Setter
    String asr;
    @Getter
    @Setter
    int emotion;
    @Getter
    @Setter
    String token;
    @Getter
    @Setter
    String tts;
    @Getter
    @Setter
    String err;
    @Getter
    @Setter
    long code;

    /**
     * Non-static inner class, so every instance is tied to an enclosing TulingResultCus.
     */
    public class FuncTuling {
        @Getter
        @Setter
        String url;
        @Getter
        @Setter
        long id;
        @Getter
        @Setter
        String title;
        @Getter
        @Setter
        String author;
        @Getter
        @Setter
        String originalTitle;
        @Getter
        @Setter
        String originalAuthor;
        @Getter
        @Setter
        long duration;

        @Getter
        @Setter
        long isPlay;

        @Getter
        @Setter
        long operate;
        @Getter
        @Setter
        String tip;

    }

}
