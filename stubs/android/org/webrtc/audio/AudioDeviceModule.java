// Stand-in for WebRTC's org.webrtc.audio (native libraries are Android-only).
package org.webrtc.audio;

public interface AudioDeviceModule {
    void release();
}
