/*
 * Captures the device camera into a local video track, previews it on a renderer, and publishes it
 * over a peer connection that is negotiated through the websocket manager. publish drives the
 * whole sequence. It creates the observer and connection and stores the view, then builds the
 * capturer, source and track and starts capture. Next it adds a transceiver carrying the track,
 * sends an offer and applies the answer that comes back. The nullable fields are filled in that
 * order and later read by muting and camera switching, and freeResources disposes them and sets
 * them back to null.
 */
package io.bridenex.sdk.webrtc

import android.content.Context
import io.bridenex.sdk.handler
import io.bridenex.sdk.itypes.TResPublish
import io.bridenex.sdk.itypes.TurnInfo
import io.bridenex.sdk.itypes.fromSdp
import io.bridenex.sdk.itypes.toSdp
import io.bridenex.sdk.types.PublicTypes
import io.bridenex.sdk.websocket.WebSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

class ClientPublish(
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
    private val tag = "Bridenex-ClientPublish"


    private var localView: SurfaceViewRenderer? = null
    private var videoCapturer: VideoCapturer? = null
    private var videoSource: VideoSource? = null
    private var localVideoTrack: VideoTrack? = null

    private var pcObserver: PeerConnectionObserver? = null
    private var mediaStream: MediaStream? = null

    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var isBackCamera = false


    /**
     * Returns the first front-facing camera that yields a capturer, otherwise the first other
     * camera, and sets isBackCamera only in that fallback case; returns null when no device yields
     * a capturer.
     */
    private fun createVideoCapturer(): VideoCapturer? {
        val enumerator: CameraEnumerator = Camera2Enumerator(context)
        var videoCapturer: CameraVideoCapturer? = null

        // 전면 카메라를 우선 찾음 (셀카의 경우)
        val deviceNames = enumerator.deviceNames
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }

        // 전면이 없다면 후면 카메라 사용
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                videoCapturer = enumerator.createCapturer(deviceName, null)

                if (videoCapturer != null) {
                    isBackCamera = true
                    return videoCapturer
                }
            }
        }

        return null
    }


    private fun initLocalVideo() {
        // The renderer init is launched on the main dispatcher and not awaited, so the rest of
        // this method keeps running on the calling thread.
        CoroutineScope(Dispatchers.Main + handler).launch {
            // 뷰 초기화 (Main 스레드 필수)
            localView?.init(eglBase.eglBaseContext, null)
        }
        // A missing camera throws here, which aborts publish before any transceiver or offer is
        // created.
        videoCapturer = createVideoCapturer() ?: throw Exception("Not found camera device");

        // The helper is named after the calling thread and shares the EGL context used by the
        // renderer.
        surfaceTextureHelper =
            SurfaceTextureHelper.create(Thread.currentThread().name, eglBase.eglBaseContext)

        videoSource = peerConnectionFactory.createVideoSource(videoCapturer!!.isScreencast)


        localVideoTrack = peerConnectionFactory.createVideoTrack("videoTrack", videoSource)
        // Frames reaching the track are drawn on the preview view.
        localVideoTrack!!.addSink(localView)
    }


    /**
     * Must follow initLocalVideo, because it dereferences the capturer, source and track with !!;
     * captured frames flow into the source's observer and from there into localVideoTrack.
     */
    private fun startVideoCapture() {
        videoCapturer!!.initialize(surfaceTextureHelper, context, videoSource!!.getCapturerObserver())
        // Requests 1024x720 capture at 30 frames per second.
        videoCapturer!!.startCapture(1024, 720, 30)

        mediaStream = peerConnectionFactory.createLocalMediaStream("mediaStream")
        mediaStream!!.addTrack(localVideoTrack)
    }



    /**
     * The observer listener is detached and the connection closed before the media objects are
     * released, and each field is nulled afterwards, so a repeated call finds nulls and skips
     * every step.
     */
    internal fun freeResources() {
        pcObserver?.removeOmniPeerListener()
        pcObserver = null
        pc?.close()
        pc = null
        localView?.release()
        localView = null
        localVideoTrack?.setEnabled(false)

        localVideoTrack = null
        videoSource?.dispose()
        videoSource = null
        videoCapturer?.dispose()
        videoCapturer = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
    }

    /**
     * Suspends through offer creation and the publish request, and returns the server response
     * whose jsep carried the answer.
     */
    internal suspend fun publish(localView : SurfaceViewRenderer): TResPublish {
        // PeerConnection 생성
        pcObserver = PeerConnectionObserver(ws, session, PublicTypes.TRACK_TYPE.video, null)
        newPeerConnection(pcObserver!!)

        this.localView = localView
        initLocalVideo()
        startVideoCapture()

        // 트랜시버 추가 (송신)
        pc!!.addTransceiver(
            localVideoTrack!!,
            RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
        )


        // Offer 생성 및 전송
        val offer = createOffer(true, false)
        // The offer is applied locally, then sent in the publish request; the response jsep is
        // converted and set as the remote description to finish negotiation.
        setLocalDescription(offer)

        val publishResult =
            ws.requestPublish(PublicTypes.TRACK_TYPE.video, fromSdp(offer), null);
        val answer: SessionDescription? = toSdp(publishResult.jsep)
        setRemoteDescription(answer)

        return publishResult
    }

    /**
     * Does nothing before publish or after freeResources, because the track is null then; muting
     * disables the track rather than removing it.
     */
    internal fun setLocalVideoMute(mute: Boolean) {
        if (localVideoTrack != null) {
            localVideoTrack!!.setEnabled(!mute)
        }
    }

    internal fun switchCamera() {
        if (videoCapturer is CameraVideoCapturer) {
            val cameraVideoCapturer = videoCapturer as CameraVideoCapturer
            // Passes no completion handler, and isBackCamera is not updated by the switch.
            cameraVideoCapturer.switchCamera(null)
        }
    }
}
