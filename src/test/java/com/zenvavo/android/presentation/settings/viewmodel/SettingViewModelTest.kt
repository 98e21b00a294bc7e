/*
 * Builds the app's repositories over Retrofit against a local ApiServer, together with the real
 * token and account data stores, and checks SettingViewModel's state, events and published lists.
 * Accounts are signed up and in through the auth endpoints. The email field selects whose stored
 * access token the bearer client sends, so calls made after use or signUpAndIn act as that
 * account. Group invitations the server pushes are turned into Room notifications by hand before
 * the view model reads them. Results are awaited with idleUntil, which runs the main looper while
 * the view model works on Dispatchers.IO.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenvavo.android.R
import com.zenvavo.android.data.api.contact.ContactApi
import com.zenvavo.android.data.api.organization.OrganizationApi
import com.zenvavo.android.data.api.user.AccountsBasicApi
import com.zenvavo.android.data.api.user.AccountsBearerApi
import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.setting.SettingDataStoreImpl
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.model.organization.request.InviteGroupMemberReq
import com.zenvavo.android.data.model.user.request.GroupCreateReq
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.contact.ContactRepositoryImpl
import com.zenvavo.android.domain.repository.organization.OrganizationRepositoryImpl
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.stubs.api.ApiServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * SettingViewModel against the API stand-in, Room and the data stores: the notification centre,
 * the system settings and account deletion.
 */
@RunWith(AppTestRunner::class)
@Config(application = MailringXApplication::class)
class SettingViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = ApiServer(0).start()
    /**
     * Holds the Basic token and one access token per email; both Retrofit clients read it on every
     * request.
     */
    private val tokens = TokenDataStoreImpl(context)
    private val accountsStore = AccountsDataStoreImpl(context)
    /**
     * Picks the access token the bearer client sends; it stays empty until an account is chosen.
     */
    private var email = ""

    @After fun stop() = server.stop()

    /**
     * Interceptors can't suspend, so header runs inside runBlocking on the OkHttp thread for each
     * request.
     */
    private fun retrofit(header: suspend () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", runBlocking { header() }).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(server.baseUrl).build()

    private val basic = retrofit { tokens.fetchBasicAuthToken().first() }
    /**
     * Built once but reads the token on each request, so every bearer repository below follows
     * changes to email.
     */
    private val bearer = retrofit { "Bearer " + tokens.fetchAccessToken(email).first() }
    private val auth = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))
    private val accounts = AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java))
    private val organizations = OrganizationRepositoryImpl(bearer.create(OrganizationApi::class.java), bearer.create(ContactApi::class.java))

    private fun <T> ApiResponse<T>.data() = (this as ApiResponse.Success).data

    /**
     * Each call creates a fresh view model over the same data stores, so a second one reads what
     * the first stored.
     */
    private fun viewModel() = SettingViewModel(Dispatchers.IO, SettingDataStoreImpl(context), accountsStore,
        ContactRepositoryImpl(bearer.create(ContactApi::class.java)), accounts, organizations)

    /** Makes [address], signed in before, the account the calls and the view model use. */
    private fun use(address: String) = runBlocking {
        // email is set first because me() is sent with that address's access token.
        email = address
        accountsStore.storeUserAccount(accounts.me().data().toUser())
    }

    /** Signs [address] up and in (FCM token "fcm-[address]") and makes it the active account. */
    private fun signUpAndIn(address: String) = runBlocking {
        auth.getSignUpEmailVerificationCode(address, false).data()
        val code = server.lastCode(address)!!
        auth.emailAuthentication(address, code).data()
        auth.requestEmailSignUp(address, "2.5.4", code, address.substringBefore('@'), "ANDROID", "en").data()
        auth.getLoginAuthenticationCode(address, false).data()
        // The access token is stored under its address before email switches to it, so the me()
        // request below carries it.
        tokens.storeAccessToken(address, SigningRepositoryImpl(basic.create(SigningApi::class.java))
            .signInByEmail(address, server.lastCode(address)!!, "fcm-$address", "2.5.4", null, null).data().accessToken)
        email = address
        accountsStore.storeUserAccount(accounts.me().data().toUser())
    }

    /**
     * Runs up to 100 rounds of the main looper with 30 ms sleeps between them. It checks done()
     * once more at the end and returns that result, so callers can assert it.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(30)
        }
        return done()
    }

    /** Stores each invitation pushed to [address] as the app's FCM service does. */
    private fun storePushedInvitations(address: String) = runBlocking {
        // The server's pushed messages are looked up by the FCM token given at sign-in, and only
        // INVITATION ones are kept.
        server.takeMessages("fcm-$address").filter { it["action"] == "INVITATION" }.forEach { msg ->
            val json = Gson().toJsonTree(msg - "invitation").asJsonObject.apply { add("invitation", JsonParser.parseString(msg["invitation"])) }
            // Uses id 0 for the new row; action and iat must be present, or !! fails.
            RoomNotificationRepository.insertNotificationForAccount(address, Notification(0, msg["action"]!!, json.toString(), msg["iat"]!!))
        }
    }

    private fun payload(n: Notification) = Gson().fromJson(n.data, FCMPayloadInvitation::class.java)

    @Test
    fun activitiesListPushedInvitationsAcceptJoinsTheGroupRejectAndDelete() {
        signUpAndIn("i@x.example")
        // Each sign-up makes that address the active account, so the group created next is owned
        // by o and the invitation is sent as o.
        signUpAndIn("o@x.example")
        val first = runBlocking { organizations.createNewGroup(GroupCreateReq("Alpha")).data() }
        runBlocking { organizations.inviteGroupMember(first.id.toLong(), InviteGroupMemberReq("i@x.example", "Ivy", null, null, null)).data() }
        signUpAndIn("p@x.example")
        val second = runBlocking { organizations.createNewGroup(GroupCreateReq("Beta")).data() }
        runBlocking { organizations.inviteGroupMember(second.id.toLong(), InviteGroupMemberReq("i@x.example", "Ivy", null, null, null)).data() }

        // Switches back to i, the invitee, for the reads and answers below.
        use("i@x.example")
        storePushedInvitations("i@x.example")
        val vm = viewModel()
        vm.notificationListUpdate("i@x.example")
        assertTrue(idleUntil { vm.notificationList.value.size == 2 })
        // Sorted by group name, so alpha and beta don't depend on the order the list arrives in.
        val (alpha, beta) = vm.notificationList.value.sortedBy { payload(it).invitation.orgId?.name }

        vm.acceptGroupInvitation(payload(alpha), alpha)
        assertTrue(idleUntil { vm.container.stateFlow.value.event == SettingEvent.SuccessAcceptOrgInvitation })
        // The accepted row stays in the list, with its stored status changed to ACCEPT.
        assertTrue(idleUntil { vm.notificationList.value.any { it.id == alpha.id && payload(it).invitation.inviteStatus == "ACCEPT" } })
        // The server now lists i in Alpha only; Beta is still unanswered.
        assertEquals(listOf("Alpha"), runBlocking { accounts.me().data().orgIds.map { it.name } })

        vm.rejectGroupInvitation(payload(beta), beta)
        assertTrue(idleUntil { vm.container.stateFlow.value.event == SettingEvent.SuccessRejectOrgInvitation })
        assertTrue(idleUntil { vm.notificationList.value.any { it.id == beta.id && payload(it).invitation.inviteStatus == "REJECT" } })

        // An answered invitation can't be accepted again
        vm.acceptGroupInvitation(payload(beta), beta)
        // Beta was already rejected, so a second answer leaves the view model in
        // InvitationNotExistsStatus.
        assertTrue(idleUntil { vm.container.stateFlow.value.uiStatus is UiStatus.InvitationNotExistsStatus })

        vm.deleteNotificationFromRoom("i@x.example", beta)
        // Only Alpha's row remains.
        assertTrue(idleUntil { vm.notificationList.value.map { it.id } == listOf(alpha.id) })
    }

    @Test
    fun eachSystemSettingIsStoredAndReadBack() {
        // No sign-in is needed: these settings go only to the local data store.
        val vm = viewModel()
        vm.setCallReceivingOption("Receive from Known Users Only")
        vm.setRegionNetwork("Europe")
        vm.setTransLang("ko")
        vm.setTheme("Dark")
        vm.setRingtone("MailringX")
        val stored = listOf("Receive from Known Users Only", "Europe", "ko", "Dark", "MailringX")
        fun SettingViewModel.values() = listOf(callReceivingOption, regionNetwork, transLang, theme, ringtone).map { it.value }
        // Waits for all five values and for SuccessChangeRegion as the latest event.
        assertTrue(idleUntil { vm.values() == stored && vm.container.stateFlow.value.event == SettingEvent.SuccessChangeRegion })

        // A new view model (as after a restart) reads what was stored; the theme is observed
        val restarted = viewModel()
        restarted.getCallReceivingOption()
        restarted.getRegionNetwork()
        restarted.getTransLang()
        restarted.getRingtone()
        // The theme is observed rather than read once, so a later change made through another view
        // model reaches it.
        restarted.observingTheme()
        assertTrue(idleUntil { restarted.values() == stored })
        vm.setTheme("Light")
        // The theme is set through vm and seen by restarted through the shared store.
        assertTrue(idleUntil { restarted.theme.value == "Light" })
    }

    @Test
    fun deletingTheAccountTakesTheEmailedCodeAndRemovesTheAccount() {
        signUpAndIn("d@x.example")
        val vm = viewModel()
        // Step 1's chosen reason, as the deletion screen stores it, with no free-text reason.
        vm.storeDrawItem(setOf(context.getString(R.string.account_deletion_reason_rarely_use)))
        vm.storeDrawReason(null)

        // Steps 2 and 3: the code mailed to the account; a wrong one is refused
        runBlocking { auth.getAuthenticationCode("d@x.example", false).data() }
        // A made-up code is refused with an Error that carries INVALID_AUTH_CODE.
        val refused = runBlocking { auth.emailAuthentication("d@x.example", "000000") } as ApiResponse.Error
        assertEquals(ErrorCode.INVALID_AUTH_CODE, refused.e.apiError?.errorCode)
        // The mailed code is accepted and returns true.
        assertTrue(runBlocking { auth.emailAuthentication("d@x.example", server.lastCode("d@x.example")!!).data() })

        // Step 4: an owner must hand over or delete the group first
        val group = runBlocking { organizations.createNewGroup(GroupCreateReq("Delta")).data() }
        // d owns the group just created, so withdrawal ends in ExistOwnOrganization until the
        // group is deleted.
        vm.withdrawal()
        assertTrue(idleUntil { vm.container.stateFlow.value.uiStatus is UiStatus.ExistOwnOrganization })
        runBlocking { organizations.deleteGroup(group.id.toLong()).data() }
        vm.withdrawal()
        assertTrue(idleUntil { vm.container.stateFlow.value.event == SettingEvent.SuccessDeleteAccount })
        // Logging out after the deletion completes it.
        vm.logoutActiveAccount()
        assertTrue(idleUntil { vm.container.stateFlow.value.event == SettingEvent.SuccessDeleteComplete })
        // d is gone from the stored logins and isn't the active account.
        assertTrue(runBlocking { accountsStore.fetchAllLoginAccounts().first() }.none { it.email == "d@x.example" })
        assertTrue(runBlocking { accountsStore.fetchActiveAccount().first() }?.email != "d@x.example")
        // The server no longer answers me() with d's stored token.
        assertTrue(runBlocking { accounts.me() } is ApiResponse.Error)
    }
}
