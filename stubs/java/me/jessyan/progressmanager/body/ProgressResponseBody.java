// Stand-in for ProgressManager (me.jessyan:progressmanager): a response body that reports the
// bytes read to its listeners on the main thread.
package me.jessyan.progressmanager.body;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ResponseBody mDelegate;
    private final List<ProgressListener> mListeners;
    private BufferedSource mBufferedSource;

    public ProgressResponseBody(ResponseBody delegate, List<ProgressListener> listeners) {
        this.mDelegate = delegate;
        this.mListeners = listeners;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (mBufferedSource == null) {
            final ProgressInfo info = new ProgressInfo(System.currentTimeMillis(), contentLength());
            mBufferedSource = Okio.buffer(new ForwardingSource(mDelegate.source()) {
                private long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count;
                    try {
                        count = super.read(sink, byteCount);
                    } catch (IOException e) {
                        mHandler.post(() -> {
                            for (ProgressListener listener : mListeners) {
                                listener.onError(info.getId(), e);
                            }
                        });
                        throw e;
                    }
                    if (count > 0) {
                        read += count;
                        final long current = read;
                        // Posts on every read that returns bytes, with no throttling, unlike
                        // ProgressManager, which reports at most once per refresh interval.
                        mHandler.post(() -> {
                            info.setCurrentbytes(current);
                            for (ProgressListener listener : mListeners) {
                                listener.onProgress(info);
                            }
                        });
                    }
                    return count;
                }
            });
        }
        return mBufferedSource;
    }
}
