// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): captured frames go to the
// tracks made from this source.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoSource extends MediaSource {
    final List<VideoTrack> tracks = new ArrayList<>();
    private final CapturerObserver observer = new CapturerObserver() {
        public void onCapturerStarted(boolean success) {}

        public void onCapturerStopped() {}

        public void onFrameCaptured(VideoFrame frame) {
            for (VideoTrack track : tracks) {
                if (!track.enabled()) continue;
                for (VideoSink sink : track.sinks) sink.onFrame(frame);
            }
        }
    };

    public CapturerObserver getCapturerObserver() { return observer; }
}
