// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): a microphone source that
// opens no device.
package org.webrtc;

public class AudioSource extends MediaSource {}
