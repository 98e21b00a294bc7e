/*
 * Runs the app's repositories through the same Retrofit clients, interceptors and data stores the
 * app's modules build, against a shared ApiServer. The class lowers the plan limits before its
 * tests and restores the defaults after them. Each test first signs up and signs in a new email
 * through signedIn, which stores the token and last active email that the bearer client reads.
 * Then it drives one area: opening and token refresh, contacts, groups and teams, or fake calls,
 * chat rooms and call history. After each test the data stores are cleared.
 */
package com.zenvavo.android.domain.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.ext.accountsDataStore
import com.zenvavo.android.data.dataStore.ext.loginAccountsDataStore
import com.zenvavo.android.data.dataStore.ext.tokenDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.chatroom.request.ChatRoomCreateRequest
import com.zenvavo.android.data.model.chatroom.request.GroupChatRoomCreateRequest
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.enumerator.user.IncomingCallPolicy
import com.zenvavo.android.data.model.organization.request.CreateTeamReq
import com.zenvavo.android.data.model.organization.request.InviteGroupMemberReq
import com.zenvavo.android.data.model.user.request.GroupCreateReq
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.di.module.network.ApiModule
import com.zenvavo.android.di.module.network.RetrofitModule
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.call.CallHistoryRepositoryImpl
import com.zenvavo.android.domain.repository.contact.ContactRepositoryImpl
import com.zenvavo.android.domain.repository.message.MessageRepositoryImpl
import com.zenvavo.android.domain.repository.message.MessageSelectableRepositoryImpl
import com.zenvavo.android.domain.repository.opening.OpeningRepositoryImpl
import com.zenvavo.android.domain.repository.organization.OrganizationRepositoryImpl
import com.zenvavo.android.domain.repository.setting.CallMeRepositoryImpl
import com.zenvavo.stubs.api.ApiServer
import com.zenvavo.stubs.api.Limits
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.StandIns
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import org.robolectric.annotation.Config

/** The repository jobs through the app's own Retrofit clients, interceptors and data stores against the API stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = MailringXApplication::class)
class RepositoriesTest : AppTestBase() {
    /**
     * The server and the counter n are shared by every test in the class, so emails stay unique
     * across tests in this JVM.
     */
    companion object {
        /** The stand-in the app's clients already point at (zenvavo.api.url), with small plan limits while this class runs. */
        val server: ApiServer by lazy { StandIns.start().getValue("com.zenvavo.stubs.api.ApiServer") as ApiServer }

        /**
         * Limits of 1 contact, 1 fake call and 2 group members let each test reach a limit with
         * its second request.
         */
        @JvmStatic @BeforeClass
        fun smallLimits() = server.limits.run { freeMemberContactMaxCount = 1; fakeCallMaxCount = 1; freeGroupMemberMaxCount = 2 }

        @JvmStatic @AfterClass
        fun defaultLimits() = server.limits.run {
            // Copies the defaults from a fresh Limits, so later classes that share the server see
            // unchanged limits.
            Limits().let { freeMemberContactMaxCount = it.freeMemberContactMaxCount; fakeCallMaxCount = it.fakeCallMaxCount; freeGroupMemberMaxCount = it.freeGroupMemberMaxCount }
        }
        private var n = 0
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tokens = TokenDataStoreImpl(context)
    private val accounts = AccountsDataStoreImpl(context)
    /**
     * Reading server here starts the lazy server before the basic client is built.
     */
    private val basic = server.let { RetrofitModule.provideBasicRetrofit(tokens) }
    private val signingApi = ApiModule.provideSigningApi(basic)
    /**
     * The bearer client gets the data stores and the signing API. The hour-long clock advance in
     * the first test relies on this client replacing the stored access token after a rejected
     * call.
     */
    private val bearer = RetrofitModule.provideBearerRetrofit(accounts, tokens, signingApi)
    private val signing = SigningRepositoryImpl(signingApi)
    private val auth = AuthRepositoryImpl(ApiModule.provideAuthenticationApi(basic), signingApi)
    private val me = AccountsRepositoryImpl(bearer, ApiModule.provideAccountsBasicApi(basic), ApiModule.provideAccountsBearerApi(bearer))
    private val contacts = ContactRepositoryImpl(ApiModule.provideConcatApi(bearer))

    @After
    fun clear() = runBlocking<Unit> {
        // The data stores persist across tests in this JVM, so clearing them stops one test's last
        // active email or tokens from reaching the next.
        listOf(context.accountsDataStore, context.loginAccountsDataStore, context.tokenDataStore).forEach { it.edit { p -> p.clear() } }
    }

    /**
     * ok returns the data of a Success and fails the test with the whole response otherwise. code
     * casts straight to Error, so a Success throws there, and it may return a null errorCode.
     */
    private fun <T> ApiResponse<T>.ok(): T = (this as? ApiResponse.Success)?.data ?: throw AssertionError("expected success: $this")
    private fun ApiResponse<*>.code() = (this as ApiResponse.Error).e.apiError?.errorCode

    /** Signs up and signs in as the email code screens do, storing what SigningViewModel stores; returns the email. */
    private suspend fun signedIn(device: String = "fcm-${++n}"): String {
        // Each step reads lastCode after the request that issued it, so it always uses the newest
        // code for that email.
        val email = "user${++n}@x.test"
        auth.getSignUpEmailVerificationCode(email, false).ok()
        auth.emailAuthentication(email, server.lastCode(email)!!).ok()
        signing.signUpByAuthCode(email, server.lastCode(email)!!, "2.5.4", "N$n", Locale.KOREA).ok()
        auth.getLoginAuthenticationCode(email, false).ok()
        // The FCM token is stored before sign-in and the same device string is sent with it.
        tokens.storeFcmToken(device)
        val signIn = signing.signInByEmail(email, server.lastCode(email)!!, device, "2.5.4", null, false).ok()
        // The access token is stored under the email, and that email becomes the last active one;
        // the bearer client needs both to authorise /me and later calls.
        tokens.storeAccessToken(email, signIn.accessToken)
        accounts.storeLastActiveUserEmail(email)
        return email
    }

    @Test
    fun openingAndEmailSignInReachMeAndTheBearerTokenIsRefreshedOn401() = runBlocking<Unit> {
        // Initialization goes through the basic client and needs no signed-in user.
        assertTrue(OpeningRepositoryImpl(ApiModule.provideOpeningApi(basic)).initialization().ok().androidMinVer.isNotEmpty())
        assertEquals(ErrorCode.INVALID_USER, auth.getLoginAuthenticationCode("nobody@x.test", false).code())
        val email = signedIn()
        val user = me.me().ok().toUser()
        assertEquals(email, user.email)
        assertEquals(email, me.getUserByEmail(email).ok().email)
        // Captures the token from before the clock advance, to compare with the one stored after
        // the refresh.
        val old = tokens.fetchAccessToken(email).first()

        // Moves the server clock on by 3,600,000 ms, one hour. editMyInfo must still succeed, and
        // the stored token must differ afterwards.
        server.advanceClock(3_600_000)
        assertEquals("Status", me.editMyInfo(user.name, null, "Status", IncomingCallPolicy.FRIENDS).ok().statusMessage)
        assertTrue(old != tokens.fetchAccessToken(email).first())
        me.logout().ok()
    }

    @Test
    fun contactsSyncAndTheContactLimitComesBackAsItsCode() = runBlocking<Unit> {
        signedIn()
        val created = contacts.createContact("Friend", "friend@x.test", null, null).ok()
        // With the contact limit at 1, the second contact comes back as this error code instead of
        // a Success.
        assertEquals(ErrorCode.EXCEED_NUMBER_OF_MAX_CONTACTS, contacts.createContact("Other", "other@x.test", null, null).code())
        // Syncing from cursor 0 returns only the contact created above.
        assertEquals(listOf(created.id), contacts.syncContactView(0L).ok().items.map { it.id })
        // The true argument comes back as the contact's bookmark flag.
        assertEquals(true, contacts.editContact(created.id, null, null, null, true, null).ok().bookmark)
        contacts.blockContact("friend@x.test").ok()
        assertEquals(1, contacts.getBlockContactList(null, null, null).ok().blockedList.size)
        contacts.unblockContact("friend@x.test").ok()
        contacts.deleteContact(created.id).ok()
    }

    @Test
    fun groupTeamsInvitationsAndMemberSync() = runBlocking<Unit> {
        val email = signedIn()
        val orgs = OrganizationRepositoryImpl(ApiModule.provideOrganizationApi(bearer), ApiModule.provideConcatApi(bearer))
        // The created group's id is converted to Long for the organisation calls.
        val orgId = orgs.createNewGroup(GroupCreateReq("Team")).ok().id.toLong()
        val team = orgs.createTeam(orgId, CreateTeamReq("Sales")).ok()
        assertEquals(listOf("Sales"), orgs.getTeamList(orgId).ok().teamList.map { it.alias })
        orgs.inviteGroupMember(orgId, InviteGroupMemberReq("m@x.test", "M", null, null, team.id)).ok()
        // The invitation is listed under INVITED with the team it was made for.
        assertEquals("Sales", orgs.getInviteList(orgId, "INVITED", 1, 50).ok().invitedList.single().teamId?.alias)
        // Under the group member limit of 2 set for this class, the second invitation is refused
        // with this code.
        assertEquals(ErrorCode.EXCEED_NUMBER_OF_ORG_MEMBERS, orgs.inviteGroupMember(orgId, InviteGroupMemberReq("n@x.test", "N", null, null, null)).code())
        val sync = orgs.getSyncOrgMemberList(orgId, 0L).ok()
        // The member sync lists only the creator, not the invited address, and the test expects a
        // next cursor of 0.
        assertEquals(listOf(email), sync.items.map { it.targetEmail })
        assertEquals(0L, sync.meta.nextCursor)
    }

    @Test
    fun callMeChatRoomsAndCallHistoryUseTheirOwnTokens() = runBlocking<Unit> {
        val email = signedIn()
        val callMe = CallMeRepositoryImpl(ApiModule.provideCallMeApi(bearer))
        val fake = callMe.createFakeCall("Mom", 60).ok()
        // With the fake-call limit at 1, the second fake call is refused.
        assertEquals(ErrorCode.EXCEED_NUMBER_OF_FAKE_CALL, callMe.createFakeCall("Dad", 60).code())
        assertEquals(listOf(fake.id), callMe.getFakeCallList().ok().map { it?.id })
        callMe.deleteFakeCall(fake.id).ok()

        val other = signedIn()
        // Signing in the second user made it the last active one, so the first email is restored.
        // This makes the bearer client send the first user's token when creating a room with the
        // other user in it.
        accounts.storeLastActiveUserEmail(email)
        val room = MessageRepositoryImpl(ApiModule.provideMessageApi(bearer))
            .createGroupChatRoom(GroupChatRoomCreateRequest("Chat", listOf(ChatRoomCreateRequest(other, null)))).ok()
        // The messaging client sends the token stored for messages, as the chat push stores it.
        tokens.storeMessagingAccessToken(email, tokens.fetchAccessToken(email).first())
        val selectable = MessageSelectableRepositoryImpl(ApiModule.provideSelectableMessageApi(RetrofitModule.provideBearerMessageSelectableRetrofit(tokens, signingApi)))
        assertEquals(room.id, selectable.getChatRoomInfo(room.id).ok().id)

        // The call history client reads the token stored for calling, so the current access token
        // is copied there before it is built.
        tokens.storeCallingAccessToken(email, tokens.fetchAccessToken(email).first())
        val calls = CallHistoryRepositoryImpl(ApiModule.provideCallHistoryApi(RetrofitModule.provideBearerCallSelectableRetrofit(tokens, signingApi)))
        // The second user is the callee, and the returned record names that email.
        val call = calls.createCallHistory(other, "omni-1", "audiocall", "ANDROID", null, null).ok()
        assertEquals(other, call.calleeEmail)
    }
}
