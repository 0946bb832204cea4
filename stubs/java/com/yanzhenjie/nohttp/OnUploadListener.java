/* Stand-in for NoHttp (com.yanzhenjie.nohttp): told how an upload of the request "what" goes. */
package com.yanzhenjie.nohttp;

public interface OnUploadListener {
    void onStart(int what);

    void onCancel(int what);

    void onProgress(int what, int progress);

    void onFinish(int what);

    void onError(int what, Exception exception);
}
