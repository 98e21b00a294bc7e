// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): a frame carries nothing.
package org.webrtc;

public class VideoFrame {}
