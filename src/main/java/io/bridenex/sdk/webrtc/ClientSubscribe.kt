/*
 * Receives a video stream offered by the server and renders it on a view. subscribe builds the
 * observer with the subscribe id, creates the connection and registers a stream listener, then
 * adds a video transceiver. It applies the server offer as the remote description, creates and
 * sets an answer, and reports that answer with requestSubscribeComp. When a stream arrives, the
 * listener re-initialises the view on the main dispatcher and attaches the stream's first video
 * track, and bind can move that track to another view later.
 */
package io.bridenex.sdk.webrtc

import android.content.Context
import io.bridenex.sdk.handler
import io.bridenex.sdk.itypes.TResSubscribe
import io.bridenex.sdk.itypes.TurnInfo
import io.bridenex.sdk.itypes.fromSdp
import io.bridenex.sdk.itypes.toSdp
import io.bridenex.sdk.types.PublicTypes
import io.bridenex.sdk.websocket.WebSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

class ClientSubscribe(
    context: Context,
    ws: WebSocketManager,
    session: String,
    turnInfo: TurnInfo?,
    eglBase: EglBase
) : WebRTCCommon(
    context,
    ws,
    session,
    turnInfo,
    eglBase
) {
    private val tag = "Bridenex-ClientSubscribe"

    private var pcObserver: PeerConnectionObserver? = null
    /**
     * Written by subscribe and bind; remoteVideoTrack and remoteStream are written only by the
     * stream listener.
     */
    var remoteView: SurfaceViewRenderer? = null
    var remoteVideoTrack: VideoTrack? = null
    var remoteStream: MediaStream? = null

    /**
     * Both the old and the new view are released and the new one initialised, but the track is
     * attached and remoteView replaced only when a remote track already exists.
     */
    fun bind(view: SurfaceViewRenderer) {
        CoroutineScope(Dispatchers.Main + handler).launch {
            remoteView?.release()
            view.release()
            view.init(eglBase.eglBaseContext, null)

            if (remoteVideoTrack != null) {
                remoteView = view
                remoteVideoTrack!!.addSink(view)
            }
        }
    }

    /**
     * Detaches the listener, closes and drops the connection, and disables the remote track before
     * dropping it; remoteView is released but the field keeps its reference.
     */
    internal fun freeResources() {
        pcObserver?.removeOmniPeerListener()
        pcObserver = null
        pc?.close()
        pc = null
        remoteVideoTrack?.setEnabled(false)
        remoteVideoTrack = null
        remoteView?.release()
        pc?.close()
        remoteView?.release()
        pcObserver?.removeOmniPeerListener()
    }



    /**
     * remoteView may be null, in which case the stream is stored when it arrives but nothing is
     * rendered until bind is called.
     */
    internal suspend fun subscribe(subscribeResponse : TResSubscribe, remoteView: SurfaceViewRenderer?) {
        pcObserver = PeerConnectionObserver(
            ws, session, PublicTypes.TRACK_TYPE.video, subscribeResponse.subscribe
        )

        newPeerConnection(pcObserver!!)
        this.remoteView = remoteView;

        // The listener is registered before negotiation begins.
        pcObserver!!.setOmniPeerListener(object : OmniPeerListener {
            override fun onAddStream(stream: MediaStream?) {
                CoroutineScope(Dispatchers.Main + handler).launch {
                    this@ClientSubscribe.remoteView?.release()
                    this@ClientSubscribe.remoteView?.init(eglBase.eglBaseContext, null)
                    if (stream != null) {
                        remoteStream = stream
                        // Only the first video track of the stream is kept and rendered.
                        remoteVideoTrack = stream.videoTracks[0];
                        this@ClientSubscribe.remoteView?.let { remoteVideoTrack!!.addSink(it) }
                    }
                }
            }
        })


        // The transceiver is added before the offer is applied.
        pc!!.addTransceiver(
            MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
            RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
        );


        // Roles are reversed compared with publishing: the server supplies the offer and this
        // client answers.
        val offer: SessionDescription? = toSdp(subscribeResponse.jsep)
        setRemoteDescription(offer)


        val answer = createAnswer(true, false)
        setLocalDescription(answer)


        // The answer goes back together with the subscribe id taken from the server response.
        ws.requestSubscribeComp(subscribeResponse.subscribe, fromSdp(answer))
    }
}
