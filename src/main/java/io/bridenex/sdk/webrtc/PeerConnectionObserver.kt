/*
 * Relays a WebRTC peer connection's events for one track to the signalling socket. Local ICE
 * candidates are trickled through WebSocketManager, or held in a list until the remote SDP is set.
 * Finishing gathering sends a trickle-complete request, and a CONNECTED ICE state marks WebRTC as
 * up. Added streams go to an optional listener. The caller must set isSetRemoteSdp and then call
 * requestCollectedCandidateProcess to send the held candidates.
 */
package io.bridenex.sdk.webrtc

import io.bridenex.sdk.types.PublicTypes
import io.bridenex.sdk.websocket.WebSocketManager
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

internal class PeerConnectionObserver(
    private val ws: WebSocketManager,
    private val session: String,
    private val track: PublicTypes.TRACK_TYPE,
    private var subscribe: String?,
): PeerConnection.Observer {
    private val tag = "Bridenex-PeerConnectionObserver"
    private var listener: OmniPeerListener? = null

    // Candidates gathered before the remote SDP is set, sent later by requestCollectedCandidateProcess
    private val collectedIceCandidateList = mutableListOf<IceCandidate>()
    /**
     * Starts false, so every candidate is held until another class sets this flag after applying
     * the remote description.
     */
    internal var isSetRemoteSdp = false

    override fun onAddStream(stream: MediaStream?) {
        // With no listener set, the stream is dropped.
        listener?.onAddStream(stream)
    }

    override fun onAddTrack(receiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {}
    override fun onDataChannel(dataChannel: DataChannel?) {}

    override fun onIceCandidate(candidate: IceCandidate?) {
        // A null candidate is ignored.
        candidate?.let {
            if(isSetRemoteSdp) {
                ws.requestTrickle(track, it, subscribe)
            }else{
                collectedIceCandidateList.add(it)
            }
        }
    }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {}

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
        if (newState == PeerConnection.IceConnectionState.CONNECTED) {
            ws.setWebrtcUp()
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {}

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState?) {
        if(newState == PeerConnection.IceGatheringState.COMPLETE) {
            ws.requestTrickleComp(track, subscribe)
        }
    }
    override fun onRemoveStream(mediaStream: MediaStream?) {}
    override fun onRenegotiationNeeded() {}
    override fun onSignalingChange(newState: PeerConnection.SignalingState?) {}

    fun removeOmniPeerListener() { this.listener = null }
    fun setOmniPeerListener(listener: OmniPeerListener) { this.listener = listener }

    /**
     * Sends each held candidate in the order it was gathered, while later candidates go straight
     * out from onIceCandidate.
     */
    internal fun requestCollectedCandidateProcess() {
        for(candidate in collectedIceCandidateList) {
            ws.requestTrickle(track, candidate, subscribe)
        }
    }
}
