/*
 * Wraps one WebRTC peer connection and turns the library's callback-based SDP calls into suspend
 * functions. A lazily built factory makes the single `pc` that every other method reads, so
 * `newPeerConnection` must run first. Before that, `createOffer`, `createAnswer` and the
 * description setters throw, and `addCandidate` fails on `!!`. Each async method makes a fresh
 * promise, passes an `SdpObserver` that resolves or rejects it, and suspends until one of the two
 * happens.
 */
package io.bridenex.sdk.webrtc

import android.content.Context
import io.bridenex.sdk.itypes.Resolver
import io.bridenex.sdk.itypes.TIceCandidate
import io.bridenex.sdk.itypes.TurnInfo
import io.bridenex.sdk.itypes.makePromise
import io.bridenex.sdk.itypes.toCandidate
import io.bridenex.sdk.websocket.WebSocketManager
import java.util.logging.Level
import java.util.logging.Logger
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.audio.JavaAudioDeviceModule

open class WebRTCCommon(
  val context: Context,
  val ws: WebSocketManager,
  val session: String,
  val turnInfo: TurnInfo?,
  val eglBase: EglBase
) {
  private val tag = "RtcSdk-${this::class.java.simpleName}"
  /**
   * Built on first access, which is when `newPeerConnection` first reads it, so
   * `PeerConnectionFactory.initialize` runs only at that point and once per instance.
   */
  val peerConnectionFactory: PeerConnectionFactory by lazy { buildPeerConnectionFactory() }

  /**
   * Stays null until `newPeerConnection`, and every SDP and candidate method depends on it.
   */
  var pc: PeerConnection? = null
  /**
   * Filled by `setIceServer` and never cleared, so each call to `newPeerConnection` appends the
   * whole server set again.
   */
  private val iceServers: MutableList<PeerConnection.IceServer> = mutableListOf()

  private fun buildPeerConnectionFactory(): PeerConnectionFactory {
    // Sets the java.util.logging level of the `org.webrtc.Logging` logger to WARNING, which
    // filters out lower-level records from that logger.
    Logger.getLogger("org.webrtc.Logging").level = Level.WARNING
    PeerConnectionFactory.initialize(
      PeerConnectionFactory.InitializationOptions.builder(context)
        .createInitializationOptions()
    )
    val peerConnectionOptions = PeerConnectionFactory.Options()
    // The audio module asks for the device's hardware echo canceler and noise suppressor.
    val audioDeviceModule = JavaAudioDeviceModule.builder(context)
      .setUseHardwareAcousticEchoCanceler(true)
      .setUseHardwareNoiseSuppressor(true)
      .createAudioDeviceModule()
    return PeerConnectionFactory
      .builder()
      .setOptions(peerConnectionOptions)
      .setAudioDeviceModule(audioDeviceModule)
      .setVideoDecoderFactory(getVideoDecoderFactory())
      .setVideoEncoderFactory(getVideoEncoderFactory())
      .createPeerConnectionFactory()
  }

  private fun getVideoDecoderFactory(): DefaultVideoDecoderFactory {
    return DefaultVideoDecoderFactory(eglBase.eglBaseContext)
  }

  private fun getVideoEncoderFactory(): DefaultVideoEncoderFactory {
    // The flags turn on the Intel VP8 encoder and turn off H.264 High Profile. Both codec
    // factories share the EGL context passed in.
    return DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, false)
  }

  private fun setIceServer() {
    // Public STUN is added first, then the optional per-session `turnInfo` host as both STUN and
    // TURN, then the fixed `rtc.example` pair, giving three or five entries per call.
    iceServers.add(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer())
    turnInfo?.let {
      iceServers.add(PeerConnection.IceServer.builder("stun:${it.url}").createIceServer())
      iceServers.add(
        PeerConnection.IceServer.builder("turn:${it.url}")
          .setUsername(it.username)
          .setPassword(it.credential)
          .createIceServer()
      )
    }
    iceServers.add(PeerConnection.IceServer.builder("stun:rtc.example").createIceServer())
    iceServers.add(
      PeerConnection.IceServer
        .builder("turn:rtc.example")
        .setUsername("TURN_USERNAME")
        .setPassword("TURN_PASSWORD")
        .createIceServer()
    )
  }

  internal fun addCandidate(candidate: TIceCandidate) {
    // Converts the signaling candidate to the library's type.
    pc!!.addIceCandidate(toCandidate(candidate))
  }

  internal suspend fun createAnswer(
    offerToReceiveVideo: Boolean,
    offerToReceiveAudio: Boolean
  ): SessionDescription {
    if (pc == null) {
      throw Exception("not found peer connection")
    }
    // The destructured pair splits completion: the observer settles `resolver`, and this method
    // suspends on `promise`.
    val (resolver, promise) = makePromise<SessionDescription>()
    val sdpConstraints = MediaConstraints()
    // `Boolean.toString` yields "true" or "false", the string values these constraint keys take.
    sdpConstraints.mandatory.add(
      MediaConstraints.KeyValuePair(
        "OfferToReceiveVideo",
        offerToReceiveVideo.toString()
      )
    )
    sdpConstraints.mandatory.add(
      MediaConstraints.KeyValuePair(
        "OfferToReceiveAudio",
        offerToReceiveAudio.toString()
      )
    )
    // Only the create callbacks settle the promise. A success with a null description becomes a
    // rejection, so the await always returns a non-null result.
    pc!!.createAnswer(object : SdpObserver {
      override fun onCreateSuccess(sdp: SessionDescription?) {
        if (sdp != null) {
          resolver.resolve(sdp)
          return
        }
        resolver.reject(Exception("failed to create answer"))
      }

      override fun onSetSuccess() {}

      override fun onCreateFailure(error: String?) {
        resolver.reject(Exception("failed to create answer, $error"))
      }

      override fun onSetFailure(error: String?) {}
    }, sdpConstraints)
    // The answer is returned but not applied. The caller must pass it to `setLocalDescription`.
    return promise.await()
  }

  internal suspend fun createOffer(
    offerToReceiveVideo: Boolean,
    offerToReceiveAudio: Boolean
  ): SessionDescription {
    if (pc == null) {
      throw Exception("not found peer connection")
    }
    val (resolver, promise) = makePromise<SessionDescription>()
    val sdpConstraints = MediaConstraints()
    sdpConstraints.mandatory.add(
      MediaConstraints.KeyValuePair(
        "OfferToReceiveVideo",
        offerToReceiveVideo.toString()
      )
    )
    sdpConstraints.mandatory.add(
      MediaConstraints.KeyValuePair(
        "OfferToReceiveAudio",
        offerToReceiveAudio.toString()
      )
    )
    // Mirrors `createAnswer`, with the same null check and error mapping.
    pc!!.createOffer(object : SdpObserver {
      override fun onCreateSuccess(sdp: SessionDescription?) {
        if (sdp != null) {
          resolver.resolve(sdp)
          return
        }
        resolver.reject(Exception("failed to create offer"))
      }

      override fun onSetSuccess() {}

      override fun onCreateFailure(error: String?) {
        resolver.reject(Exception("failed to create offer, $error"))
      }

      override fun onSetFailure(error: String?) {}
    }, sdpConstraints)
    return promise.await()
  }

  internal fun newPeerConnection(peerConnectionObserver: PeerConnectionObserver) {
    setIceServer()
    val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
    rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
    // NOHOST keeps local host addresses out of ICE gathering, so only server-reflexive and relay
    // candidates from the servers above are used.
    rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.NOHOST
    // Offers are created without the `a=extmap-allow-mixed` attribute.
    rtcConfig.offerExtmapAllowMixed = false
    // Replaces any earlier `pc` reference without closing it.
    pc = peerConnectionFactory.createPeerConnection(rtcConfig, peerConnectionObserver);
  }

  internal suspend fun setLocalDescription(jsep: SessionDescription) {
    if (pc == null) {
      throw Exception("not found peer connection")
    }
    // The resolved value is an empty string used only as a completion signal. Only `onSetSuccess`
    // and `onSetFailure` settle the promise.
    val (resolver, promise) = makePromise<String>()
    pc!!.setLocalDescription(object : SdpObserver {
      override fun onCreateSuccess(sdp: SessionDescription?) {}
      override fun onSetSuccess() {
        resolver.resolve("")
      }

      override fun onCreateFailure(error: String?) {}
      override fun onSetFailure(error: String?) {
        resolver.reject(Exception("failed to setLocalDescription, $error"))
      }
    }, jsep)
    // Suspends until the set completes and rethrows the rejection on failure.
    promise.await()
  }

  internal suspend fun setRemoteDescription(jsep: SessionDescription?) {
    if (pc == null) {
      throw Exception("not found peer connection")
    }
    val (resolver, promise) = makePromise<String>()
    // A null `jsep` is passed straight to the library, and the result comes back through the same
    // set callbacks as in `setLocalDescription`.
    pc!!.setRemoteDescription(object : SdpObserver {
      override fun onCreateSuccess(sdp: SessionDescription?) {}
      override fun onSetSuccess() {
        resolver.resolve("")
      }

      override fun onCreateFailure(error: String?) {}
      override fun onSetFailure(error: String?) {
        resolver.reject(Exception("failed to setRemoteDescription, $error"))
      }
    }, jsep)
    promise.await()
  }
}
