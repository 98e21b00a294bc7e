package com.zenvavo.android.presentation.call.viewmodel

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.telecom.CallAudioState
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.R
import com.zenvavo.android.StandIns
import com.zenvavo.android.data.api.call.CallHistoryApi
import com.zenvavo.android.data.api.contact.ContactApi
import com.zenvavo.android.data.api.organization.OrganizationApi
import com.zenvavo.android.data.api.user.AccountsBasicApi
import com.zenvavo.android.data.api.user.AccountsBearerApi
import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.setting.SettingDataStoreImpl
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManagerImpl
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.call.CallHistoryRepositoryImpl
import com.zenvavo.android.domain.repository.contact.ContactRepositoryImpl
import com.zenvavo.android.domain.repository.organization.OrganizationRepositoryImpl
import com.zenvavo.android.presentation.call.ui.DialingRoute
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.videoCall.VideoCallViewModel
import com.zenvavo.stubs.api.ApiServer
import io.bridenex.sdk.SdkClient
import io.bridenex.sdk.types.EventConnected
import io.bridenex.sdk.types.EventLeave
import io.bridenex.sdk.types.EventMute
import io.bridenex.sdk.types.EventRingBack
import io.bridenex.sdk.types.OmniEvent
import io.bridenex.sdk.types.PublicTypes.CALL_TYPE
import io.bridenex.sdk.types.PublicTypes.TRACK_TYPE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import videocall.VideoCallRoute

/**
 * 1:1 calls from CallViewModel (J19, J22, J23, J25): this user calls a signed-up user whose device
 * is an sdk client on the signalling stand-in; the call history goes through the API stand-in.
 */
@Config(application = MailringXApplication::class)
class CallViewModelTest : AppTestBase() {
    private val api = StandIns.running["com.zenvavo.stubs.api.ApiServer"] as ApiServer
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tokens = TokenDataStoreImpl(context)
    private val accounts = AccountsDataStoreImpl(context)
    private val settings = SettingDataStoreImpl(context)
    private val me = "caller${System.nanoTime()}@x.example"
    private val peerEmail = "callee${System.nanoTime()}@x.example"

    private fun retrofit(header: suspend () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", runBlocking { header() }).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(api.baseUrl).build()

    private val basic = retrofit { tokens.fetchBasicAuthToken().first() }
    private val bearer = retrofit { "Bearer " + tokens.fetchAccessToken(me).first() }
    private val accountsRepository = AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java))
    private val callHistoryRepository = CallHistoryRepositoryImpl(bearer.create(CallHistoryApi::class.java))
    private val telecom = XPhoneTelecomManagerImpl(Dispatchers.IO)
    private lateinit var user: User

    @After fun hangUp() {
        CallManager.endCall()
        idleUntil(3_000) { CallManager.callState == CallState.IDLE }
        SdkClient.leaveAll()
    }

    private fun signUp(email: String) = runBlocking {
        val auth = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))
        auth.getSignUpEmailVerificationCode(email, false)
        auth.requestEmailSignUp(email, "2.5.4", api.lastCode(email), email.substringBefore('@'), "ANDROID", "en")
    }

    /** Signs this user and the peer up, this user in, and returns a call view model with every permission granted. */
    private fun signedIn(): CallViewModel = runBlocking {
        signUp(me)
        signUp(peerEmail)
        AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java)).getLoginAuthenticationCode(me, false)
        val signIn = SigningRepositoryImpl(basic.create(SigningApi::class.java)).signInByEmail(me, api.lastCode(me)!!, "phone-$me", "2.5.4", null, null)
        tokens.storeAccessToken(me, (signIn as ApiResponse.Success).data.accessToken)
        user = (accountsRepository.me() as ApiResponse.Success).data.toUser()
        accounts.storeUserAccount(user)
        shadowOf(context as Application).grantPermissions(CALL_PHONE, READ_PHONE_STATE, RECORD_AUDIO, CAMERA)
        CallManager.init(tokens, settings, callHistoryRepository, telecom)
        CallViewModel(Dispatchers.IO, accounts, tokens, settings, callHistoryRepository, telecom)
    }

    private fun homeViewModel() = HomeViewModel(Dispatchers.IO, accountsRepository, ContactRepositoryImpl(bearer.create(ContactApi::class.java)),
        OrganizationRepositoryImpl(bearer.create(OrganizationApi::class.java), bearer.create(ContactApi::class.java)), accounts, tokens)

    private fun recents() = runBlocking { RoomCallHistoryRepository.findCallHistoriesForAccount(me).first() }

    /** The peer's device opens its session once the offer is out (the offered call is in this user's recents), and rings. */
    private fun ringingPeer(): SdkClient {
        assertTrue(idleUntil { recents().isNotEmpty() })
        return SdkClient().also { runBlocking { it.sdk.createSession(peerEmail, null, true) } }
    }

    private var closed = false

    /** Dials the peer from the dialing screen, answers on the peer's device and waits for the connection. */
    private fun connectedCall(vm: CallViewModel): SdkClient {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DialingRoute(DialingInfo("Bee", peerEmail, "", null), true, vm, homeViewModel(), {}, { closed = true }, user) }
        val peer = ringingPeer()
        assertEquals(CALL_TYPE.audiocall, peer.event<EventRingBack>(OmniEvent.RINGING_EVENT).callType)
        assertFalse(vm.isConnected.value)
        runBlocking { peer.sdk.answerCall(CALL_TYPE.audiocall, me, null, null) }
        assertTrue(idleUntil { vm.isConnected.value })
        assertTrue(idleUntil { screenTexts(activity).any { it.matches(Regex("00:0\\d")) } })
        return peer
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
    fun audioCallRingsConnectsAndHangsUpIntoRecents() {
        val vm = signedIn()
        val peer = connectedCall(vm)
        assertEquals(me, peer.event<EventConnected>(OmniEvent.CONNECTED_EVENT).userId)

        vm.endCall()
        peer.event<EventLeave>(OmniEvent.LEAVE_EVENT)
        assertTrue(idleUntil { closed && CallManager.callState == CallState.IDLE })
        assertEquals(listOf(peerEmail), recents().map { it.calleeEmail })
    }

    @Test
    fun muteSpeakerAndEarpieceChangeDuringTheCall() {
        val vm = signedIn()
        val peer = connectedCall(vm)

        CallManager.setAudioMute(true)
        assertEquals(TRACK_TYPE.audio, peer.event<EventMute>(OmniEvent.MUTE_EVENT).track)
        assertTrue(idleUntil { CallManager.isAudioMute.value })
        // The device sheet picks a route; the speaker control toggles between the speaker and the earpiece.
        CallManager.setCurrentAudioRoute(CallAudioState.ROUTE_EARPIECE)
        assertEquals(AudioState.EARPIECE, CallManager.currentAudioRoute.value)
        vm.switchAudioDevice(AudioState.EARPIECE)
        assertEquals(AudioState.SPEAKER, CallManager.currentAudioRoute.value)
        vm.switchAudioDevice(AudioState.SPEAKER)
        assertEquals(AudioState.EARPIECE, CallManager.currentAudioRoute.value)
        vm.switchAudioDevice(AudioState.BLUETOOTH)
        assertEquals(AudioState.BLUETOOTH, CallManager.currentAudioRoute.value)
        vm.switchAudioDevice(AudioState.EARPIECE)
        assertEquals(AudioState.SPEAKER, CallManager.currentAudioRoute.value)
    }

    @Test
    fun theOtherSidesSpeechIsShownTranslatedAndOwnLanguageAsItIs() {
        val vm = signedIn()
        val peer = connectedCall(vm)
        vm.startSpeechRecognition()
        fun say(text: String, language: String) = runBlocking {
            peer.sdk.sendMessage("""{"type":"SYSTEM","action":"SPEECH_NOTI","email":"$peerEmail","message":"$text","language":"$language"}""")
        }
        // The user's language (en) is shown as said; another is shown once the API has translated it
        // (the stand-in's translation keeps the text).
        say("hello", "en")
        say("annyeong", "ko")
        assertTrue(idleUntil { vm.sttMessageList.value.size == 2 })
        assertEquals(listOf("en" to "hello", "ko" to "annyeong"), vm.sttMessageList.value.map { it.language to it.message })
    }

    @Test
    fun videoCallRouteOffersAVideoCall() {
        val vm = signedIn()
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("1", front)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoCallRoute(DialingInfo("Bee", peerEmail, "", null), vm, homeViewModel(), VideoCallViewModel(), {}, {}, null, null) }
        val peer = ringingPeer()
        assertEquals(CALL_TYPE.videocall, peer.event<EventRingBack>(OmniEvent.RINGING_EVENT).callType)
        assertEquals(listOf("videocall"), recents().map { it.callType })
        assertTrue(screenTexts(activity).contains("전화 종료"))
    }

    @Test
    fun callingOneselfOrWithoutPermissionShowsItsMessageAndPlacesNoCall() {
        val vm = signedIn()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DialingRoute(DialingInfo("Me", me, "", null), true, vm, homeViewModel(), {}, {}, user) }
        assertTrue(idleUntil { context.getString(R.string.error_dialog_failed_to_call_logged_in_account_body) in dialogTexts() })

        shadowOf(context as Application).denyPermissions(RECORD_AUDIO)
        vm.createCallHistory(peerEmail)
        assertTrue(idleUntil { context.getString(R.string.permission_need_microphone_desc) in dialogTexts() })
        assertEquals(CallState.IDLE, CallManager.callState)
        assertTrue(recents().isEmpty())
    }
}
