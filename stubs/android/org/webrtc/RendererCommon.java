// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): the renderer events type.
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
