// Stands in for WebRTC's MediaCodecVideoEncoder (org.webrtc): no hardware codec runs here, so there is
// nothing to turn off.
package org.webrtc;

public class MediaCodecVideoEncoder {

    public static void disableVp8HwCodec() {
    }

    public static void disableVp9HwCodec() {
    }

    public static void disableH264HwCodec() {
    }
}
