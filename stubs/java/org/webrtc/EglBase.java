// Stands in for WebRTC's EglBase (org.webrtc): a plain one with no EGL display behind it; the
// call engine stand-in only hands its context on.
package org.webrtc;

public abstract class EglBase {

    /** The EGL context that renderers and codecs share. */
    public interface Context {
    }

    public static EglBase create() {
        final Context context = new Context() {
        };
        return new EglBase() {
            @Override
            public Context getEglBaseContext() {
                return context;
            }
        };
    }

    public abstract Context getEglBaseContext();
}
