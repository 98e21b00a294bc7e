/*
 * Drives one group call from creation to hang-up through the real repositories and view models,
 * against the running ApiServer and its signalling server. Two members are signed up over HTTP and
 * put into one organization. GroupViewModel then creates the call, and GroupCallViewModel joins it
 * for the host. A separate SdkClient joins the same room as the guest, so the guest's entry in the
 * participant list changes from invited to attending. CallManager is initialized with the host's
 * call-history repository and the telecom manager before either view model is built, and the
 * host's account is stored before the view models read it.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.AppTestBase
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
import com.zenvavo.android.data.model.organization.request.InviteGroupMemberReq
import com.zenvavo.android.data.model.user.request.GroupCreateReq
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManagerImpl
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.call.CallHistoryRepositoryImpl
import com.zenvavo.android.domain.repository.organization.OrganizationRepositoryImpl
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.stubs.api.ApiServer
import io.bridenex.sdk.SdkClient
import io.bridenex.sdk.types.EventLeave
import io.bridenex.sdk.types.OmniEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A group call is created from GroupViewModel and joined from GroupCallViewModel as the
 * screens call them; the other member joins through the API and its sdk client on the signalling
 * stand-in.
 */
@Config(application = MailringXApplication::class)
class GroupCallTest : AppTestBase() {
    /**
     * Uses the ApiServer already registered under this key in StandIns.running instead of starting
     * one. The cast fails at construction if the key holds anything else.
     */
    private val api = StandIns.running["com.zenvavo.stubs.api.ApiServer"] as ApiServer
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tokens = TokenDataStoreImpl(context)
    private val accounts = AccountsDataStoreImpl(context)

    /**
     * Runs after each test, whether it passes or fails, so that a call left joined does not carry
     * over into the next test through CallManager's static state.
     */
    @After fun hangUp() = endCalls()

    /**
     * The interceptor works out the Authorization header again on every request. A token stored
     * after the client is built, as Member does after sign-in, is therefore still sent.
     * runBlocking bridges the suspending header lambda. NullOrEmptyConverterFactory is added
     * before Gson, so Retrofit asks it first.
     */
    private fun retrofit(header: suspend () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", runBlocking { header() }).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(api.baseUrl).build()

    /**
     * Sign-up, code requests and sign-in carry the basic token instead of a user token.
     */
    private val basic = retrofit { tokens.fetchBasicAuthToken().first() }

    /** A signed-up, signed-in user. */
    private inner class Member(val email: String) {
        /**
         * The token is looked up by this member's email, so host and guest can share one
         * TokenDataStoreImpl without overwriting each other's token.
         */
        val bearer = retrofit { "Bearer " + tokens.fetchAccessToken(email).first() }
        val orgs = OrganizationRepositoryImpl(bearer.create(OrganizationApi::class.java), bearer.create(ContactApi::class.java))
        val accountsRepository = AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java))
        val auth = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))
        /**
         * Signs the member up and in while the object is constructed. It requests a sign-up code,
         * reads it back with lastCode and registers, then does the same with a login code and
         * signs in. Each !! fails if the server recorded no code for the address.
         */
        val user = runBlocking {
            auth.getSignUpEmailVerificationCode(email, false)
            auth.requestEmailSignUp(email, "2.5.4", api.lastCode(email)!!, email.substringBefore('@'), "ANDROID", "en")
            auth.getLoginAuthenticationCode(email, false)
            val res = SigningRepositoryImpl(basic.create(SigningApi::class.java)).signInByEmail(email, api.lastCode(email)!!, "phone-$email", "2.5.4", null, null)
            // The access token is stored before me() because me() goes out through the bearer
            // client, whose header reads this token.
            tokens.storeAccessToken(email, (res as ApiResponse.Success).data.accessToken)
            (accountsRepository.me() as ApiResponse.Success).data.toUser()
        }
    }

    @Test
    fun groupCallIsCreatedJoinedByAMemberAndEnded() {
        // The nanoTime suffix gives each run new addresses, because this test does not restart the
        // server.
        val host = Member("gchost${System.nanoTime()}@x.example")
        val guest = Member("gcguest${System.nanoTime()}@x.example")
        val orgId = runBlocking {
            host.orgs.createNewGroup(GroupCreateReq("Calls"))
            // single() checks that creating the group left the host in exactly one organization.
            val orgId = (host.accountsRepository.me() as ApiResponse.Success).data.toUser().orgIds.single().id.toLong()
            host.orgs.inviteGroupMember(orgId, InviteGroupMemberReq(guest.email, "Guest", null, null, null))
            // single() checks that the guest's invitation is the only pending one.
            val invitation = (host.orgs.getInviteList(orgId, "INVITED", 1, 50) as ApiResponse.Success).data.invitedList.single()
            guest.orgs.acceptOrgMemberInvitation(invitation.id.toLong())
            // Stores the host as an account so that view models reading AccountsDataStoreImpl find
            // the host.
            accounts.storeUserAccount(host.user)
            orgId
        }
        // Robolectric grants the phone and microphone permissions before the telecom manager is
        // created.
        shadowOf(context as Application).grantPermissions(CALL_PHONE, READ_PHONE_STATE, RECORD_AUDIO)
        val telecom = XPhoneTelecomManagerImpl(Dispatchers.IO)
        // Call history is written through the host's bearer client, so it is recorded as the host.
        CallManager.init(tokens, SettingDataStoreImpl(context), CallHistoryRepositoryImpl(host.bearer.create(CallHistoryApi::class.java)), telecom)

        // The make-group-call screen: the room is opened on the signalling server and registered with the API.
        val groupVm = GroupViewModel(Dispatchers.IO, host.orgs, host.accountsRepository, host.auth, accounts)
        groupVm.createGroupCall(orgId, "Weekly", host.user)
        // Waits for both Success and the ParticipateGroupCall event. activeGroupCall is read only
        // after that, because !! would throw while it is still null.
        assertTrue(idleUntil { groupVm.container.stateFlow.value.let { it.uiStatus == UiStatus.Success && it.event == GroupEvent.ParticipateGroupCall } })
        val call = groupVm.activeGroupCall.value!!
        assertEquals("Weekly", call.title)

        // The member takes part through the API; the host's group call screen joins the room.
        runBlocking { assertTrue(guest.orgs.participateGroupCall(orgId, call.id) is ApiResponse.Success) }
        // Set up in the order the call screen uses: SDK event handling starts first, and the
        // account and call are set before joinRoom needs them.
        val vm = GroupCallViewModel(Dispatchers.IO, host.orgs, accounts, telecom)
        vm.handleBridenexEvent()
        vm.setActiveAccount(host.user)
        vm.setActiveGroupCall(call)
        vm.groupCallJoinRoom()
        vm.getGroupCallParticipants(host.email, call.id)
        vm.getGroupCallInvitedMemberList()
        // The list holds the attendees and the invited; the screen counts the attending ones.
        fun attending() = vm.groupCallParticipantList.value.associate { it.email to it.isAttending }
        // The guest has taken part through the API but has no device in the room yet, so the
        // expected map is {host=true, guest=false}.
        assertTrue(idleUntil { CallManager.callState == CallState.JOINED_GROUP_CALL && attending() == mapOf(host.email to true, guest.email to false) })

        // The member's device joins the room and shows up attending.
        val device = SdkClient()
        runBlocking { device.sdk.createSession(guest.email, null, false); device.sdk.joinRoom(call.roomId, null, "Guest") }
        // Joining the room from the guest's session flips the guest's entry to true.
        assertTrue(idleUntil { attending() == mapOf(host.email to true, guest.email to true) })

        // The host leaves through the exit dialog; the member sees the host go.
        val session = CallManager.mySession
        CallManager.setIsAbnormal(false)
        CallManager.endCall()
        // The LEAVE_EVENT the guest's client receives names the host's session, which shows the
        // host really left the room.
        assertEquals(session, device.event<EventLeave>(OmniEvent.LEAVE_EVENT).session)
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE })
    }
}
