// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): no codec is made.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {}
}
