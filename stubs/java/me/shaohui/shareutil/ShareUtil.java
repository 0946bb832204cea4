// Stands in for ShareUtil (social share to QQ, Qzone, WeChat and Moments): a plain one that
// reaches no social app. It takes what it is asked to share, keeps the last request where a test
// can read it (last()), and reports success.
package me.shaohui.shareutil;

import android.content.Context;

import me.shaohui.shareutil.share.ShareListener;

public class ShareUtil {

    /** One share request as the app made it. */
    public static final class Share {
        public final int platform;
        public final String title;
        public final String summary;
        public final String targetUrl;
        public final String thumb;

        Share(int platform, String title, String summary, String targetUrl, String thumb) {
            this.platform = platform;
            this.title = title;
            this.summary = summary;
            this.targetUrl = targetUrl;
            this.thumb = thumb;
        }
    }

    private static volatile Share last;

    public static void shareMedia(Context context, int platform, String title, String summary,
                                  String targetUrl, String thumbUrlOrPath, ShareListener listener) {
        last = new Share(platform, title, summary, targetUrl, thumbUrlOrPath);
        if (listener != null) {
            listener.shareSuccess();
        }
    }

    /** The last share request, or null before any. */
    public static Share last() {
        return last;
    }
}
