package com.zenvavo.android.presentation.call.viewmodel

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.R
import com.zenvavo.android.StandIns
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.audiocall.SttManager
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.activity.MainActivity
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.videoCall.VideoCallViewModel
import com.zenvavo.stubs.signal.SignalServer
import io.bridenex.sdk.SdkClient
import io.bridenex.sdk.types.EventConnected
import io.bridenex.sdk.types.EventLeave
import io.bridenex.sdk.types.EventMessage
import io.bridenex.sdk.types.EventMute
import io.bridenex.sdk.types.EventRingBack
import io.bridenex.sdk.types.OmniEvent
import io.bridenex.sdk.types.PublicTypes.CALL_TYPE
import io.bridenex.sdk.types.PublicTypes.RESPONSE_CODE
import io.bridenex.sdk.types.PublicTypes.TRACK_TYPE
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import videocall.VideoCallRoute

/**
 * 1:1 calls in the running app: Ann, signed in on this phone as AppDevice signs
 * in, opens her contact's detail from the home list and taps "MailringX call"; the dialing screen
 * has its CallViewModel from the app's Hilt graph. The contact's device is an sdk client on the
 * signalling stand-in; the call history goes to the API stand-in.
 */
@Config(application = MailringXApplication::class)
class CallViewModelTest : AppTestBase() {
    private val device = AppDevice()
    private val bob = device.User("Bob")
    private lateinit var me: String
    private lateinit var app: ActivityController<MainActivity>
    private val activity get() = app.get()

    @After fun hangUp() {
        endCalls()
        closeApp(app)
    }

    private fun string(id: Int) = activity.getString(id)

    /** Ann signed in (after [others], also signed in on this phone) with Bob and [others] as contacts under their names. */
    private fun signIn(vararg others: String): AppDevice.User {
        val contacts = others.map { it to device.signInReturning(it) } + ("Bob" to bob)
        val ann = if (others.isEmpty()) device.signInReturning("Ann") else device.signIn("Ann")
        contacts.forEach { (name, user) -> ann.call("POST", "v2/contacts", mapOf("target_email" to user.email, "alias" to name)) }
        me = ann.email
        return ann
    }

    /** The type, status and response code of each call the API stand-in holds from Ann. */
    private fun myCalls() = synchronized(device.api.lock) {
        device.api.calls.values.filter { it.callerOmni == me }.map { Triple(it.callType, it.status, it.responseCode) }
    }

    /** Starts the app, opens [alias]'s detail from the home list and taps "MailringX call". */
    private fun dial(alias: String = "Bob", before: () -> Unit = {}) {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Bob is a contact only: once he shows, the home list (ahead of the drawer's account rows) holds [alias] too
        assertTrue(idleUntil { screenTexts(activity).let { alias in it && "Bob" in it } })
        before()
        click(activity, alias)
        assertTrue(idleUntil { string(R.string.mailring_call) in screenTexts(activity) })
        click(activity, string(R.string.mailring_call))
    }

    private fun recents() = runBlocking { RoomCallHistoryRepository.findCallHistoriesForAccount(me).first() }

    /** Bob's device opens its session once the offer is out (the [calls]th call is in Ann's recents), and rings. */
    private fun ringingPeer(type: CALL_TYPE, calls: Int = 1): SdkClient {
        assertTrue(idleUntil { recents().size == calls })
        val peer = SdkClient().also { runBlocking { it.sdk.createSession(bob.email, null, true) } }
        assertEquals(type, peer.event<EventRingBack>(OmniEvent.RINGING_EVENT).callType)
        return peer
    }

    /** Dials Bob, answers on his device and waits for the dialing screen's timer. */
    private fun connectedCall(calls: Int = 1): SdkClient {
        dial()
        val peer = ringingPeer(CALL_TYPE.audiocall, calls)
        runBlocking { peer.sdk.answerCall(CALL_TYPE.audiocall, me, null, null) }
        assertTrue(idleUntil { screenTexts(activity).any { it.matches(Regex("00:0\\d")) } })
        return peer
    }

    /** Taps the call option button over the label [text]. */
    private fun tapOption(text: String) {
        val label = screenNodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        label.parent!!.children.let { it[it.indexOfFirst { n -> n.id == label.id } - 1] }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts of the dialog shown last. */
    private fun dialogTexts(): List<String> {
        val root = ShadowDialog.getLatestDialog()?.window?.decorView ?: return emptyList()
        fun walk(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { walk(view.getChildAt(it)) } else emptyList())
        return walk(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun audioCallRingsConnectsAndHangsUp() {
        signIn()
        // Bob declines the first call; the next one rings and connects
        dial()
        runBlocking { ringingPeer(CALL_TYPE.audiocall).sdk.leave(RESPONSE_CODE.UNWANTED) }
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE && recents().single().responseCode == RESPONSE_CODE.UNWANTED.code })
        closeApp(app)
        val peer = connectedCall(2)
        assertEquals(me, peer.event<EventConnected>(OmniEvent.CONNECTED_EVENT).userId)

        click(activity, "Call") // the hang-up button; the API then has the call as LEAVED with 200
        peer.event<EventLeave>(OmniEvent.LEAVE_EVENT)
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE && string(R.string.mailring_call) in screenTexts(activity) })
        assertTrue(idleUntil { myCalls().last() == Triple("audiocall", "LEAVED", 200) })
    }

    @Test
    fun muteSpeakerAndEarpieceChangeDuringTheCall() {
        signIn()
        val peer = connectedCall()

        tapOption(string(R.string.common_mute))
        assertEquals(TRACK_TYPE.audio, peer.event<EventMute>(OmniEvent.MUTE_EVENT).track)
        assertTrue(idleUntil { CallManager.isAudioMute.value })
        // Each tap on the speaker control moves the call between the speaker and the earpiece.
        repeat(2) {
            val was = CallManager.currentAudioRoute.value
            tapOption(string(R.string.common_speaker))
            assertTrue(idleUntil { setOf(was, CallManager.currentAudioRoute.value) == setOf(AudioState.SPEAKER, AudioState.EARPIECE) })
        }
    }

    /**
     * The microphone hears each phrase [said] in turn, a second apart, and silence in real time
     * (16 kHz 16-bit: 3200 bytes a tenth of a second); the AWS stand-in reads printable audio back
     * as its transcript.
     */
    private fun microphone(vararg said: String) {
        val phrases = said.iterator()
        var reads = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audio: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                if (reads++ % 10 == 0 && phrases.hasNext()) return phrases.next().toByteArray().also { it.copyInto(audio, offset) }.size
                Thread.sleep(size / 32L)
                audio.fill(0, offset, offset + size)
                return size
            }
        })
    }

    @Test
    fun theUsersSpeechGoesToThePeerAndBothSidesShowOnTheTranslateScreen() {
        val phrase = "see you at noon"
        microphone(phrase)
        signIn()
        val peer = connectedCall()
        fun heard(action: String) = peer.event<EventMessage>(OmniEvent.MESSAGE_EVENT) { "\"$action\"" in it.message.orEmpty() }.message!!
        fun say(json: String) = runBlocking { peer.sdk.sendMessage("""{"type":"SYSTEM","email":"${bob.email}",$json}""") }

        // Each side tells the other that it can transcribe; the user opens the translate screen and speaks.
        assertTrue(heard("PERMISSION_NOTI").contains("\"allowed\":true"))
        say(""""action":"PERMISSION_NOTI","allowed":true""")
        assertTrue(idleUntil { CallManager.othersSttIsAllowed.value })
        // the app builds its speech recogniser in the background once the call is up: the user taps Translate after that
        assertTrue(idleUntil { CallManager.sttManager?.let { SttManager::class.java.getDeclaredField("transcriberAndTranslator").apply { isAccessible = true }[it] } != null })
        tapOption(string(R.string.common_translate))
        assertTrue(heard("SPEECH_NOTI").contains("\"message\":\"$phrase\""))

        // The user's own line stands without a name; Bob's follow under his: the user's language (en)
        // as said, another once the API has translated it (the stand-in's translation keeps the text).
        say(""""action":"SPEECH_NOTI","message":"hello","language":"en"""")
        say(""""action":"SPEECH_NOTI","message":"annyeong","language":"ko"""")
        val lines = listOf(phrase, "Bob", "hello", "annyeong")
        assertTrue(idleUntil { screenTexts(activity).filter { it in lines } == lines })
    }

    @Test
    fun theChatbotHearsEachPhraseTheUserSaysAsAQuestion() {
        val questions = (StandIns.running["com.zenvavo.stubs.signal.SignalServer"] as SignalServer).questions
        fun asked() = questions.filter { it.first == me }.map { it.second }
        val phrases = arrayOf("what time is it", "thank you")
        microphone(*phrases)
        // Ann has the assistant's address (the chatbot's, to DialingRoute) as a contact; the chatbot picks up and hears her
        signIn().call("POST", "v2/contacts", mapOf("target_email" to "ai@assistant.example", "alias" to "Assistant"))
        dial("Assistant")
        assertTrue(idleUntil { screenTexts(activity).any { it.matches(Regex("00:0\\d")) } })
        assertTrue(idleUntil { asked() == phrases.toList() })

        click(activity, "Call")
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE && string(R.string.mailring_call) in screenTexts(activity) })
    }

    @Test
    fun videoCallRouteOffersAVideoCall() {
        signIn()
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(device.app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("1", front)
        shadowOf(device.app).grantPermissions(CAMERA)
        // No screen of the app places a video call yet: the video call route is shown with the view
        // models the app's Hilt graph gives, once the call's view model has read the active account.
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val models = ViewModelProvider(activity)
        val vm = models[CallViewModel::class.java]
        assertTrue(idleUntil { vm.activeAccount.value?.email == me })
        activity.setContent {
            VideoCallRoute(DialingInfo("Bob", bob.email, "", null), vm, models[HomeViewModel::class.java], models[VideoCallViewModel::class.java], {}, {}, null, null)
        }
        ringingPeer(CALL_TYPE.videocall)
        assertEquals(listOf("videocall"), myCalls().map { it.first })
        assertTrue(screenTexts(activity).contains("전화 종료"))
    }

    @Test
    fun callingALoggedInAccountOrWithoutTheMicrophoneShowsItsMessageAndPlacesNoCall() {
        signIn("Cy")
        dial("Cy")
        assertTrue(idleUntil { string(R.string.error_dialog_failed_to_call_logged_in_account_body) in dialogTexts() })
        closeApp(app)

        dial { shadowOf(device.app).denyPermissions(RECORD_AUDIO) }
        assertTrue(idleUntil { string(R.string.permission_need_microphone_desc) in dialogTexts() })
        assertEquals(CallState.IDLE, CallManager.callState)
        assertTrue(myCalls().isEmpty())
    }
}
