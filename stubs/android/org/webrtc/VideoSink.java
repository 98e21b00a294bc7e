// Stand-in for WebRTC's org.webrtc (native libraries are Android-only).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
