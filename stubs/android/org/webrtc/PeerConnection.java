// Stand-in for WebRTC's org.webrtc (native libraries are Android-only): a peer connection that
// writes and reads SDP text for its media sections and runs the offer/answer state, but opens no
// transport. ICE gathers no candidate; once both descriptions are set the connection reports
// CONNECTED, and a remote section that sends video or audio is handed on as a stream.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
    }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) { return new Builder(uri); }

        public static class Builder {
            private final String uri;
            private String username = "";
            private String password = "";

            Builder(String uri) { this.uri = uri; }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() { return new IceServer(uri, username, password); }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public boolean offerExtmapAllowMixed = true;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    private final Observer observer;
    private final List<String> sections = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean closed;
    /**
     * All connections share this counter, which numbers both SDP session ids and remote stream
     * ids.
     */
    private static int nextSession = 1;

    PeerConnection(Observer observer) { this.observer = observer; }

    public SessionDescription getLocalDescription() { return localDescription; }

    public SessionDescription getRemoteDescription() { return remoteDescription; }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        sections.add("application webrtc-datachannel");
        return new DataChannel(label);
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init) {
        return addTransceiver("audio".equals(track.kind()) ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
                : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, init);
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        RtpTransceiver.RtpTransceiverDirection direction = init == null ? RtpTransceiver.RtpTransceiverDirection.SEND_RECV : init.direction;
        String kind = mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO ? "audio" : "video";
        sections.add(kind + " " + direction.name().toLowerCase().replace("_", ""));
        return new RtpTransceiver(mediaType, direction);
    }

    /** Writes an SDP with one section per "kind direction" entry. */
    private static String sdp(List<String> media) {
        StringBuilder b = new StringBuilder("v=0\r\no=- " + (nextSession++) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < media.size(); i++) {
            String[] m = media.get(i).split(" ");
            if (m[0].equals("application")) {
                b.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 0.0.0.0\r\na=mid:").append(i).append("\r\n");
            } else {
                String codec = m[0].equals("audio") ? "111\r\nc=IN IP4 0.0.0.0\r\na=rtpmap:111 opus/48000/2" : "96\r\nc=IN IP4 0.0.0.0\r\na=rtpmap:96 VP8/90000";
                b.append("m=").append(m[0]).append(" 9 UDP/TLS/RTP/SAVPF ").append(codec)
                        .append("\r\na=mid:").append(i).append("\r\na=").append(m[1]).append("\r\n");
            }
        }
        return b.toString();
    }

    /** Reads the "kind direction" entries of an SDP text. */
    private static List<String> media(String sdp) {
        List<String> media = new ArrayList<>();
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                String kind = line.substring(2, line.indexOf(' '));
                media.add(kind.equals("application") ? "application webrtc-datachannel" : kind + " sendrecv");
            } else if (line.matches("a=(sendrecv|sendonly|recvonly|inactive)") && !media.isEmpty()) {
                String last = media.remove(media.size() - 1);
                media.add(last.split(" ")[0] + " " + line.substring(2));
            }
        }
        return media;
    }

    /**
     * Calls the observer at once on the caller's thread and ignores the constraints, whereas
     * WebRTC reports createOffer asynchronously from its signaling thread.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed) {
            sdpObserver.onCreateFailure("closed");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp(sections)));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed || remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("no remote offer");
            return;
        }
        List<String> answer = new ArrayList<>();
        for (String m : media(remoteDescription.description)) {
            answer.add(m.replace("sendonly", "x").replace("recvonly", "sendonly").replace("x", "recvonly"));
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp(answer)));
    }

    /**
     * Takes any description without parsing it or checking the signaling order, and reports ICE
     * gathering complete with no candidate, whereas WebRTC validates the SDP and hands candidates
     * to onIceCandidate.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (closed || sdp == null) {
            sdpObserver.onSetFailure("closed or no description");
            return;
        }
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (closed || sdp == null) {
            sdpObserver.onSetFailure("closed or no description");
            return;
        }
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        MediaStream stream = new MediaStream("remote" + (nextSession++));
        for (String m : media(sdp.description)) {
            if (m.endsWith("recvonly") || m.endsWith("inactive")) continue;
            if (m.startsWith("audio")) stream.addTrack(new AudioTrack("remoteAudio"));
            if (m.startsWith("video")) stream.addTrack(new VideoTrack("remoteVideo"));
        }
        // Fires onAddStream whatever sdpSemantics is, whereas WebRTC calls onAddStream only under
        // Plan B.
        if (!stream.audioTracks.isEmpty() || !stream.videoTracks.isEmpty()) {
            observer.onAddStream(stream);
            observer.onAddTrack(new RtpReceiver(), new MediaStream[]{stream});
        }
        connectIfReady();
    }

    /**
     * Reports CONNECTED as soon as both descriptions are set, and again on each later set, without
     * any connectivity check.
     */
    private void connectIfReady() {
        if (localDescription != null && remoteDescription != null) {
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
    }

    /**
     * Drops the candidate and returns true unless the connection is closed.
     */
    public boolean addIceCandidate(IceCandidate candidate) { return !closed; }

    /**
     * Only sets the flag, whereas WebRTC's close also sends CLOSED signaling and ICE states to the
     * observer.
     */
    public void close() { closed = true; }

    public void dispose() { closed = true; }
}
