/*
 * Generic wrapper for an HTTP response: a numeric status, a message and a typed data payload. Only
 * status 200 counts as success. The static factories build results locally. creatOkResult wraps
 * data with status 200. The two creatErrResult forms build a result without data, either from a
 * given status and message or by copying both from another result under a new payload type.
 */
package com.zenvatra.balancingcar.balancingcar.http.entity;

/**
 * 通用的 返回实体  http请求返回的数据
 */

public class ResponseResult<T> {

    public static <T> ResponseResult<T> creatErrResult(int status, String msg) {
        ResponseResult<T> rr = new ResponseResult<T>();
        // The message set first is replaced when msg is set below, so the result carries the
        // caller's message.
        rr.setMsg("custom ok");
        rr.setStatus(status);
        rr.setMsg(msg);
        return rr;
    }

    public static <T> ResponseResult<T> creatOkResult(T t) {
        ResponseResult<T> rr = new ResponseResult<T>();
        rr.setMsg("custom ok");
        rr.setStatus(200);
        rr.setData(t);
        return rr;
    }

    /**
     * clazz only fixes the type P. oldData's data is not carried over, so the new result's getData
     * returns null.
     */
    public static <T extends ResponseResult, P> ResponseResult<P> creatErrResult(T oldData, Class<P> clazz) {
        ResponseResult<P> rr = new ResponseResult<>();
        rr.setStatus(oldData.getStatus());
        rr.setMsg(oldData.getMsg());
        return rr;
    }

    private int status;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }


    /**
     * 请求是否成功
     */
    public boolean getStatusIsSuccess() {

        return getStatus() == 200;
    }

    public void setData(T data) {
        this.data = data;
    }


    /**
     * Returns this as a raw ResponseResult so that calls can be chained.
     */
    public ResponseResult setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ResponseResult{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
