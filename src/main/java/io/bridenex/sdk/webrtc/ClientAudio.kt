/*
 * Publishes the local microphone as a WebRTC audio track and keeps a data channel open for
 * renegotiation driven by the server and for voice-activity reports. publish builds the peer
 * connection, audio source, track and stream, and opens the channel. It then sends an offer over
 * the WebSocket manager and applies the server's answer. Later DCH_ADD_TRACK messages on the
 * channel are answered in place, with a fresh local description sent back as DCH_ADD_TRACK_COMP.
 * DCH_VAD_REPORT messages become events for the registered listener. Audio routing goes through
 * AudioManager, and freeResources releases what publish created.
 */
package io.bridenex.sdk.webrtc

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.bridenex.sdk.handler
import io.bridenex.sdk.itypes.NotiVadReport
import io.bridenex.sdk.itypes.TReqAddTrackDC
import io.bridenex.sdk.itypes.TResAddTrackDC
import io.bridenex.sdk.itypes.TResPublish
import io.bridenex.sdk.itypes.TurnInfo
import io.bridenex.sdk.itypes.fromSdp
import io.bridenex.sdk.itypes.toSdp
import io.bridenex.sdk.types.EventVadReport
import io.bridenex.sdk.types.OmniEvent
import io.bridenex.sdk.types.PublicTypes.MIC_TYPE
import io.bridenex.sdk.types.PublicTypes.ROOM_TYPE
import io.bridenex.sdk.types.PublicTypes.TRACK_TYPE
import io.bridenex.sdk.websocket.WebSocketManager
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.RtpTransceiver

class ClientAudio(
    context: Context,
    ws: WebSocketManager,
    session: String,
    turnInfo: TurnInfo?,
    eglBase: EglBase
) : WebRTCCommon(context, ws, session, turnInfo, eglBase) {
    val tag = "Bridenex-ClientAudio"

    /**
     * Created in publish and cleared in freeResources, like the media fields below.
     */
    private var pcObserver: PeerConnectionObserver? = null
    private var audioConstraints: MediaConstraints? = null
    private var audioSource: AudioSource? = null
    private var localAudioTrack: AudioTrack? = null
    private var mediaStream: MediaStream? = null
    private var roomType: ROOM_TYPE? = null

    /**
     * Gets VAD events from the data channel. It is null until setVadEventListener is called and is
     * reset by freeResources, and while null, reports are dropped.
     */
    private var listener: AudioClientListener? = null

    /**
     * Dereferences pc, so it must run after newPeerConnection. publish also calls it before
     * createOffer, so the channel is included in that first negotiation.
     */
    private fun configDataChannel() {
        val dataChannelInit = DataChannel.Init()
        val dc = pc!!.createDataChannel("renegotiation", dataChannelInit)
        dc.registerObserver(object : DataChannel.Observer {
            override fun onBufferedAmountChange(amount: Long) {
            }

            override fun onStateChange() {
            }

            override fun onMessage(buffer: DataChannel.Buffer) {

                val data = buffer.data
                val resStringMsg = Charsets.UTF_8.decode(data).toString()


                val gson = Gson()
                // Only cmd is read at this point; each matched branch decodes the full text again
                // into its typed message.
                val cmd = gson.fromJson(resStringMsg, JsonObject::class.java).get("cmd").asString


                if (cmd == "DCH_ADD_TRACK") {
                    // Setting and creating descriptions suspends, so this work runs in a new
                    // coroutine on the default dispatcher with handler added to its context.
                    val scope = CoroutineScope(Dispatchers.Default + handler)
                    scope.launch {
                        try {
                            val resAddTrackDc = Json.decodeFromString<TResAddTrackDC>(resStringMsg)
                            // The server's offer must be the remote description before an answer
                            // can be created against it.
                            setRemoteDescription(toSdp(resAddTrackDc.jsep))
                            val answer = createAnswer(offerToReceiveVideo = true, offerToReceiveAudio = false)
                            setLocalDescription(answer)  // this will collect candidates.

                            // The reply echoes callIdx from the request and carries pc's local
                            // description as it stands after setLocalDescription.
                            val tReqAddTrackDC = TReqAddTrackDC(
                                "DCH_ADD_TRACK_COMP",
                                resAddTrackDc.callIdx,
                                fromSdp(pc!!.localDescription)
                            )
                            val jsonAddTrackDc = Json.encodeToString(tReqAddTrackDC)
                            val data = ByteBuffer.wrap(jsonAddTrackDc.toByteArray(Charsets.UTF_8))
                            val buffer = DataChannel.Buffer(data, false)
                            // Goes back on the same channel the offer arrived on, as a non-binary
                            // (text) message.
                            dc.send(buffer)
                        } catch(e: Exception) {
                            // Failures are only logged, so no DCH_ADD_TRACK_COMP reply is sent for
                            // that request.
                            Log.w(tag, "failed to negotiation on data channel, ${e}")
                        }
                    }
                } else if (cmd == "DCH_VAD_REPORT") {
                    val notiVadReport = Json.decodeFromString<NotiVadReport>(resStringMsg)
                    // The report field is itself a JSON string of keys mapped to booleans. For
                    // example, {"a":true,"b":false} becomes a map with a to true and b to false.
                    val vadData = gson.fromJson(
                        notiVadReport.report,
                        object : TypeToken<Map<String, Boolean>>() {}.type
                    ) as Map<String, Boolean>
                    val eventVadReport = EventVadReport(
                        cmd = OmniEvent.VAD_REPORT_EVENT,
                        report = vadData
                    )
                    // If no listener is set, the event is dropped.
                    listener?.onVadReport(eventVadReport)
                }
            }
        })
    }

    /**
     * Picks routing from the current state. On API 31 and later it goes by the type of the current
     * communication device, and any type other than speaker, earpiece or SCO is handled like the
     * earpiece. On older versions it goes by the legacy SCO and speakerphone flags.
     */
    private fun setDefaultAudioConfig(audioManager: AudioManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val defaultDevice = audioManager.communicationDevice
            when (defaultDevice?.getType()) {
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> {
                    audioManager.stopBluetoothSco()
                    audioManager.setBluetoothScoOn(false)
                    audioManager.mode = AudioManager.MODE_NORMAL

                    audioManager.stopBluetoothSco()
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    audioManager.isSpeakerphoneOn = true
                }

                AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> {
                    audioManager.stopBluetoothSco()
                    audioManager.setBluetoothScoOn(false)
                    audioManager.isSpeakerphoneOn = false
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                }

                AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> {
                    audioManager.startBluetoothSco()
                    audioManager.setBluetoothScoOn(true)
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

                }

                else -> {
                    audioManager.stopBluetoothSco()
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    audioManager.isSpeakerphoneOn = false
                }
            }
        } else {
            if (audioManager.isBluetoothScoOn()) {
                audioManager.startBluetoothSco()
                audioManager.setBluetoothScoOn(true)
            } else {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.stopBluetoothSco()
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    audioManager.isSpeakerphoneOn = true
                } else {
                    audioManager.stopBluetoothSco()
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    audioManager.isSpeakerphoneOn = false
                }
            }
        }
    }

    /**
     * The track is disabled, then mediaStream (which disposes the track) and audioSource are
     * released.
     */
    internal fun freeResources() {
        pcObserver?.removeOmniPeerListener()
        pcObserver = null

        // pc and pcObserver are nulled so that a later publish starts from newPeerConnection.
        // Every step is null-checked, so a second call only clears references that are already
        // null.
        pc?.close()
        pc = null

        localAudioTrack?.setEnabled(false)
        mediaStream?.dispose()
        mediaStream = null
        localAudioTrack = null
        audioSource?.dispose()
        audioSource = null
        listener = null
    }

    /**
     * Suspends through offer creation, the WebSocket publish request and applying the answer. It
     * returns the server's response, whose jsep is that answer.
     */
    internal suspend fun publish(roomType: ROOM_TYPE): TResPublish {
        this.roomType = roomType

        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Video-style rooms default to speakerphone in communication mode; other room types keep
        // the current routing.
        if (roomType == ROOM_TYPE.videocall || roomType == ROOM_TYPE.videoroom || roomType == ROOM_TYPE.webinar) {
            audioManager.stopBluetoothSco()
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = true
        }

        pcObserver = PeerConnectionObserver(ws, session, TRACK_TYPE.audio, null)
        pcObserver?.setOmniPeerListener(object : OmniPeerListener {
            override fun onAddStream(stream: MediaStream?) {
            }
        })
        newPeerConnection(pcObserver!!)

        // With empty constraints, the source uses WebRTC's default audio settings.
        audioConstraints = MediaConstraints()
        audioSource = peerConnectionFactory.createAudioSource(audioConstraints)
        localAudioTrack = peerConnectionFactory.createAudioTrack("audio0", audioSource)
        mediaStream = peerConnectionFactory.createLocalMediaStream("stream0")
        mediaStream!!.addTrack(localAudioTrack)

        configDataChannel()

        // The transceiver is added after the data channel and before createOffer, so both appear
        // in the offer.
        pc!!.addTransceiver(
            localAudioTrack,
            RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
        )

        val offer = createOffer(offerToReceiveVideo = true, offerToReceiveAudio = false)
        setLocalDescription(offer)  // this will collect candidates.

        val resPublish = ws.requestPublish(TRACK_TYPE.audio, fromSdp(offer), null)
        // Marks the observer as having remote SDP and asks it to handle candidates collected since
        // setLocalDescription, before the answer itself is applied.
        pcObserver?.isSetRemoteSdp = true
        pcObserver?.requestCollectedCandidateProcess()
        setRemoteDescription(toSdp(resPublish.jsep))
        return resPublish
    }

    /**
     * Bluetooth and in-ear use MODE_IN_COMMUNICATION, while speaker switches to MODE_NORMAL. Any
     * other MIC_TYPE leaves routing unchanged.
     */
    internal fun setAudioDevice(type: MIC_TYPE) {
        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        when (type) {
            MIC_TYPE.bluetooth -> {
                audioManager.startBluetoothSco()
                audioManager.setBluetoothScoOn(true)
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            }

            MIC_TYPE.defaultInEar -> {
                audioManager.stopBluetoothSco()
                audioManager.isSpeakerphoneOn = false
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            }

            MIC_TYPE.speaker -> {
                audioManager.stopBluetoothSco()
                audioManager.isSpeakerphoneOn = true
                audioManager.mode = AudioManager.MODE_NORMAL
            }

            else -> {}
        }
    }

    /**
     * Replaces any previous listener. Because freeResources clears it, it has to be set again
     * after resources are freed.
     */
    fun setVadEventListener(listener: AudioClientListener) {
        this.listener = listener
    }
}
