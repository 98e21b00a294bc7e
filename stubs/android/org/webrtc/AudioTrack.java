// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): an audio track that plays
// and records nothing.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) { super(id, "audio"); }
}
