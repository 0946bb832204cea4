/*
 * Result carrier holding a numeric type, a hint text and an arbitrary data object.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

public class ResultMessage {

    int type;
    String text;//提示
    Object data;//结果数据


    public ResultMessage() {
    }


    public Object getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public ResultMessage(int type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * Leaves type at 0, while the (type, text) constructor leaves data null.
     */
    public ResultMessage(String text, Object data) {
        this.text = text;
        this.data = data;
    }
}
