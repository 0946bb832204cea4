/*
 * Holds a display string, an int res value, an index and a View.OnClickListener together. All four
 * are passed to one constructor and read back through plain getters and setters, and the class
 * computes nothing itself.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import android.view.View;

public class BandMenu {
    public BandMenu(String text, int res,int index,View.OnClickListener onClickListener) {
        this.text = text;
        this.res = res;
        this.index = index;
        this.onClickListener=onClickListener;
    }

    String text;
    int res;
    int index;

    /**
     * Stored as passed, so a null listener is returned unchanged by getOnClickListener.
     */
    View.OnClickListener onClickListener;

    public int getIndex() {
        return index;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getRes() {
        return res;
    }

    public String getText() {
        return text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setText(String text) {
        this.text = text;
    }

}
