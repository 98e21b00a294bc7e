/*
 * Tests ContactViewModel against a local ApiServer and the account's Room database, one fresh
 * StandInAccount per test instance. Each step goes through after, which remembers the current
 * state object, runs the action and waits for a newer, non-Loading state. That way a result left
 * from the previous step is never taken for the new one. Room writes happen after the view model
 * reports success, so awaitStored polls RoomContactRepository until the row matches. blockList
 * reads the server side through the account's ContactRepositoryImpl. StandInAccount, also used by
 * AddContactRouteTest, builds the Retrofit clients and repositories and signs the user in.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.data.api.chatroom.ChatRoomApi
import com.zenvavo.android.data.api.contact.ContactApi
import com.zenvavo.android.data.api.organization.OrganizationApi
import com.zenvavo.android.data.api.user.AccountsBasicApi
import com.zenvavo.android.data.api.user.AccountsBearerApi
import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.contact.ContactRepositoryImpl
import com.zenvavo.android.domain.repository.message.MessageRepositoryImpl
import com.zenvavo.android.domain.repository.organization.OrganizationRepositoryImpl
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.stubs.api.ApiServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zenvavo.android.di.MailringXApplication
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * ContactViewModel against the API stand-in and the account's Room database: adding,
 * editing, favouriting and deleting, blocking and unblocking a contact.
 */
@RunWith(AppTestRunner::class)
@Config(application = MailringXApplication::class)
class ContactViewModelTest {
    private val server = ApiServer(0).start()
    private val account = StandInAccount(server)
    private val me = account.email
    /**
     * The same repository instance the view models get, used here to read the server's block list
     * directly.
     */
    private val contactRepository = account.contactRepository

    @After fun stop() = server.stop()

    /**
     * The view model is built only after signIn has stored the token and the active account.
     */
    private fun signedIn(): ContactViewModel {
        account.signIn()
        return account.contactViewModel()
    }

    /** Runs the main looper until [done] holds for the state, and returns that state. */
    private fun ContactViewModel.await(done: (ContactState) -> Boolean): ContactState {
        // Up to 500 rounds of 10 ms looper idling plus a 10 ms sleep. After that it throws with
        // the last state seen.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            container.stateFlow.value.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("state never reached: ${container.stateFlow.value}")
    }

    /** Runs [action] and waits for a state after it that [done] accepts. */
    private fun ContactViewModel.after(action: ContactViewModel.() -> Unit, done: (ContactState) -> Boolean): ContactState {
        val before = container.stateFlow.value
        action()
        // The identity check matters when two actions end in equal states. Two refusals with the
        // same status would otherwise return the older state at once.
        return await { it !== before && it.uiStatus !is UiStatus.Loading && done(it) }
    }

    @Test
    fun addAContactOrTheDialogThatNamesTheRefusal() {
        val vm = signedIn()
        // A malformed address and the user's own address both end in FailedMyEmailError.
        assertTrue(vm.after({ createContact("Bo", "not an email", "", "") }) { true }.uiStatus is UiStatus.FailedMyEmailError)
        assertTrue(vm.after({ createContact("Me", me, "", "") }) { true }.uiStatus is UiStatus.FailedMyEmailError)

        // The alias is given with spaces around it, and the stored alias checked below is trimmed
        // to "Bo".
        val saved = vm.after({ createContact(" Bo ", "bo@x.example", "0101234", "met at work") }) { true }
        assertEquals(UiStatus.Success to ContactEvent.SuccessCreateContact, saved.uiStatus to saved.event)
        assertEquals("Bo", vm.contact.value?.alias)
        assertEquals("0101234", awaitStored("bo@x.example")?.phoneNumber)

        // A second contact with an address already saved is refused with
        // AlreadyRegisteredContactError.
        assertTrue(vm.after({ createContact("Bo", "bo@x.example", "", "") }) { true }.uiStatus is UiStatus.AlreadyRegisteredContactError)
    }

    @Test
    fun editFavouriteAndDeleteAContact() {
        val vm = signedIn()
        vm.after({ createContact("Bo", "bo@x.example", "", "") }) { it.event == ContactEvent.SuccessCreateContact }
        // Edit, bookmark and delete all take the sid from the Room row, not the address.
        val sid = awaitStored("bo@x.example")!!.sid

        vm.after({ editContact(sid, "Bobby", "bob@x.example", "0109", null, "new memo") }) { it.event == ContactEvent.EditContactInfo }
        assertEquals("Bobby", vm.contact.value?.alias)
        // The row is looked up by its new address. The alias check waits out the moment before the
        // edit is written.
        assertEquals("0109", awaitStored("bob@x.example") { it?.alias == "Bobby" }?.phoneNumber)

        vm.after({ editBookmarkContact(sid, true) }) { it.event == ContactEvent.BookmarkChanged }
        assertEquals(true, awaitStored("bob@x.example") { it?.bookmark == true }?.bookmark)

        vm.after({ deleteContact(sid) }) { it.event == ContactEvent.DeleteContactCheck }
        // With the predicate it == null, awaitStored returns null once the row is gone.
        assertNull(awaitStored("bob@x.example") { it == null })
        // The server no longer knows it: Failed, and nothing else changes.
        assertTrue(vm.after({ deleteContact(sid) }) { true }.uiStatus is UiStatus.Failed)
    }

    @Test
    fun blockAndUnblockAContact() {
        val vm = signedIn()
        // The address was never added as a contact, yet blocking it leaves a Room row with blocked
        // set.
        vm.after({ blockContact("cy@x.example") }) { it.event == ContactEvent.BlockContactCheck }
        val blocked = awaitStored("cy@x.example") { it?.blocked == true }!!
        assertEquals(listOf("cy@x.example"), blockList())

        // Unblocking takes the stored Contact entity, not the address.
        vm.after({ unblockContact(blocked) }) { it.event == ContactEvent.BlockContactCheck }
        assertEquals(false, awaitStored("cy@x.example") { it?.blocked == false }?.blocked)
        assertEquals(emptyList<String>(), blockList())
    }

    /**
     * Keeps only each blocked entry's target email. A response other than Success fails the cast.
     */
    private fun blockList() = runBlocking {
        (contactRepository.getBlockContactList(1, 10, null) as ApiResponse.Success).data.let { page -> page.blockedList.map { it.targetEmail } }
    }

    /** The stored contact once [done] holds for it (the view model writes Room in the background). */
    private fun awaitStored(email: String, done: (com.zenvavo.android.data.persistence.entity.Contact?) -> Boolean = { it != null }) = runBlocking {
        // Polls up to 100 times with 20 ms sleeps, about 2 s. return@runBlocking hands the
        // matching contact out as runBlocking's value.
        repeat(100) { RoomContactRepository.findContactByEmailForAccount(me, email).let { if (done(it)) return@runBlocking it }; Thread.sleep(20) }
        throw AssertionError("stored $email never reached")
    }
}

/**
 * A user of the API stand-in, signed up and in through the app's repositories and data stores and
 * made the app's active account; the bearer calls carry its stored token, as the app's interceptor
 * sends it. Each account has its own address, so its Room database (kept open per address) is new.
 */
internal class StandInAccount(private val server: ApiServer, val email: String = "me${System.nanoTime()}@x.example") {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    val tokens = TokenDataStoreImpl(context)
    val accounts = AccountsDataStoreImpl(context)

    /**
     * The header is computed per request, so the bearer client sends whichever token is stored
     * when the call is made.
     */
    private fun retrofit(header: suspend () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", runBlocking { header() }).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(server.baseUrl).build()

    private val basic = retrofit { tokens.fetchBasicAuthToken().first() }
    /**
     * Usable only after signIn has stored this address's access token.
     */
    val bearer = retrofit { "Bearer " + tokens.fetchAccessToken(email).first() }
    val contactRepository = ContactRepositoryImpl(bearer.create(ContactApi::class.java))
    /**
     * Receives the whole bearer Retrofit instance as well as the two API interfaces built from the
     * basic and bearer clients.
     */
    val accountsRepository = AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java))

    /** A ContactViewModel over this account's repositories and data stores. */
    fun contactViewModel() = ContactViewModel(Dispatchers.IO, contactRepository, accounts, MessageRepositoryImpl(bearer.create(ChatRoomApi::class.java)), accountsRepository)

    /** A HomeViewModel over this account's repositories and data stores. */
    fun homeViewModel() = HomeViewModel(Dispatchers.IO, accountsRepository, contactRepository,
        OrganizationRepositoryImpl(bearer.create(OrganizationApi::class.java), bearer.create(ContactApi::class.java)), accounts, tokens)

    /**
     * Codes are read from the server in issue order, sign-up first and then login. The token is
     * stored before me() is called, because me() goes through the bearer client. The user it
     * returns becomes the active account.
     */
    fun signIn() = runBlocking {
        val auth = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))
        auth.getSignUpEmailVerificationCode(email, false)
        auth.requestEmailSignUp(email, "2.5.4", server.lastCode(email), "Me", "ANDROID", "en")
        auth.getLoginAuthenticationCode(email, false)
        val signIn = SigningRepositoryImpl(basic.create(SigningApi::class.java)).signInByEmail(email, server.lastCode(email)!!, "phone", "2.5.4", null, null)
        tokens.storeAccessToken(email, (signIn as ApiResponse.Success).data.accessToken)
        accounts.storeCurrentActiveAccount((accountsRepository.me() as ApiResponse.Success).data.toUser())
    }
}
