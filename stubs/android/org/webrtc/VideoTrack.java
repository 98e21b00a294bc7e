// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): a video track whose sinks
// are kept but never fed.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id) { super(id, "video"); }

    public void addSink(VideoSink sink) {
        if (sink != null) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) { sinks.remove(sink); }
}
