// Stands in for Tencent X5's DownloadListener; the X5 WebView stand-in hands it the system
// WebView's download requests.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
