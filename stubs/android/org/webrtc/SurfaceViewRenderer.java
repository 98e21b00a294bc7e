// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): a plain SurfaceView that
// shows no video; it counts the frames handed to it.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private EglBase.Context eglContext;
    public int frames;

    public SurfaceViewRenderer(Context context) { super(context); }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) { super(context, attrs); }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        eglContext = sharedContext;
    }

    public boolean isInitialized() { return eglContext != null; }

    public void release() { eglContext = null; }

    @Override
    public void onFrame(VideoFrame frame) { frames++; }
}
