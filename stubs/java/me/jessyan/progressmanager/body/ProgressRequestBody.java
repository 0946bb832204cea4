// Stand-in for ProgressManager (me.jessyan:progressmanager): a request body that reports the
// bytes written to its listeners on the main thread.
package me.jessyan.progressmanager.body;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressRequestBody extends RequestBody {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final RequestBody mDelegate;
    private final List<ProgressListener> mListeners;

    public ProgressRequestBody(RequestBody delegate, List<ProgressListener> listeners) {
        this.mDelegate = delegate;
        this.mListeners = listeners;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mDelegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final ProgressInfo info = new ProgressInfo(System.currentTimeMillis(), contentLength());
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                final long current = written;
                // Posts on every write with no throttling, unlike ProgressManager, which reports
                // progress at most once per refresh interval.
                mHandler.post(() -> {
                    info.setCurrentbytes(current);
                    for (ProgressListener listener : mListeners) {
                        listener.onProgress(info);
                    }
                });
            }
        });
        try {
            mDelegate.writeTo(countingSink);
            countingSink.flush();
        } catch (IOException e) {
            mHandler.post(() -> {
                for (ProgressListener listener : mListeners) {
                    listener.onError(info.getId(), e);
                }
            });
            throw e;
        }
    }
}
