/*
 * Calls the auth and signing view models directly and polls their Orbit state flows through the
 * test bed until a predicate holds, checking events, failure codes and side effects. Side effects
 * are gathered by a collector on GlobalScope with an unconfined dispatcher, which is started
 * before the action under test. Switching the bed's device lets tests cover duplicate logins and a
 * token refresh tied to one device. Two tests instead start MainActivity, take the app's own view
 * models from ViewModelProvider and use act to wait for a fresh state after each call. Those tests
 * check that adding an account leaves the bearer token on the active account.
 */
package com.zenvavo.android.presentation.accounts.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.presentation.accounts.SigningTestBed
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthEvent
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthSideEffect
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthState
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningEvent
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningState
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel
import com.zenvavo.android.presentation.activity.MainActivity
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.Robolectric

/**
 * The sign-in and sign-up view models against the API stand-in (see SigningTestBed); adding an account,
 * with the app's own view models in MainActivity.
 */
class SigningViewModelsTest : AppTestBase() {
    /**
     * Built without a network delay; each test creates its own view models from it.
     */
    private val bed = SigningTestBed()

    @After fun stop() = bed.stop()

    /**
     * Polls the container's current state until done accepts it and returns that state; a state
     * that already matched before the call would end the wait at once, so the predicates also name
     * the expected event.
     */
    private fun AuthViewModel.await(done: (AuthState) -> Boolean) = bed.await({ container.stateFlow.value }, done)
    private fun SigningViewModel.await(done: (SigningState) -> Boolean) = bed.await({ container.stateFlow.value }, done)
    /**
     * Casts to Failed, so any other status throws ClassCastException; a null e or apiError gives
     * null.
     */
    private fun UiStatus.code() = (this as UiStatus.Failed).e?.apiError?.errorCode

    /**
     * Unconfined starts the collector at once in the calling thread, so effects sent right after
     * the next call are caught; the collector writes to the list while tests read it, which is why
     * they copy it with toList first.
     */
    private fun AuthViewModel.sideEffects() = mutableListOf<AuthSideEffect>().also { list ->
        GlobalScope.launch(Dispatchers.Unconfined) { container.sideEffectFlow.collect { list += it } }
    }

    /**
     * Email sign-up: an empty address fails, a valid one gets a code, a wrong code fails with a
     * toast and a vibration, the right code passes, and signUpByAuthCode makes the account active
     * and stores it as the last active email.
     */
    @Test
    fun signUpWithAnEmailedCode() {
        bed.device("phone-1")
        val auth = bed.auth()
        val effects = auth.sideEffects()
        auth.getSignUpEmailVerificationCode("", false)
        // The predicate stops on any status other than Loading and Success, and the assertion then
        // requires Failed.
        assertTrue(auth.await { it.uiStatus !is UiStatus.Loading && it.uiStatus !is UiStatus.Success }.uiStatus is UiStatus.Failed)

        auth.getSignUpEmailVerificationCode("new@x.example", false)
        auth.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.CheckEmailValidation }
        assertEquals("new@x.example", auth.userEmail.value)
        assertEquals(2, auth.authCodeRetryCount.value)

        auth.getEmailAuthenticationInSignUp("new@x.example", bed.wrongCode("new@x.example"))
        assertEquals(ErrorCode.INVALID_AUTH_CODE, auth.await { it.uiStatus is UiStatus.Failed }.uiStatus.code())
        // Both a Toast and a Vibrate must appear among the effects gathered so far.
        bed.await({ effects.toList() }) { it.any { e -> e is AuthSideEffect.Toast } && AuthSideEffect.Vibrate in it }
        // The code the bed holds for this address, used for both the check and the sign-up.
        val code = bed.code("new@x.example")
        auth.getEmailAuthenticationInSignUp("new@x.example", code)
        auth.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }

        val signing = bed.signing()
        signing.signUpByAuthCode("new@x.example", code, "Ann")
        // The cast fails if Success comes with any other event.
        val event = signing.await { it.uiStatus is UiStatus.Success }.event as SigningEvent.SignUp
        assertEquals("new@x.example" to SignType.MAIL, event.result.email to event.type)
        assertEquals("new@x.example", bed.activeEmail())
        // The address is also stored as the last active user email, read once from the accounts
        // flow.
        assertEquals("new@x.example", runBlocking { bed.accounts.fetchLastActiveUserEmail().first() })
    }

    /**
     * Email sign-in on phone-1, then on phone-2: a wrong code fails, the right code fails as a
     * duplicate login, and repeating with the last flag true succeeds and stores an access token.
     */
    @Test
    fun signInWithAnEmailedCodeAndForceTheOtherDeviceOut() {
        bed.device("phone-1")
        bed.signedUp("ann@x.example")
        val first = bed.auth()
        first.getLoginAuthenticationCode("ann@x.example", false)
        first.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.GetLoginAuthenticationCode }
        assertTrue(first.requestLoginCode)
        first.emailAuthenticationInSignIn("ann@x.example", bed.code("ann@x.example"), "2.5.4", null, false)
        first.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }
        assertEquals("ann@x.example", bed.activeEmail())

        // The same account on a second device: the server asks whether to sign the first one out.
        bed.device("phone-2")
        val second = bed.auth()
        val effects = second.sideEffects()
        second.getLoginAuthenticationCode("ann@x.example", false)
        // Only the event is awaited, so the status of the second device's code request goes
        // unchecked.
        second.await { it.event is AuthEvent.GetLoginAuthenticationCode }
        second.emailAuthenticationInSignIn("ann@x.example", bed.wrongCode("ann@x.example"), "2.5.4", null, false)
        assertEquals(ErrorCode.INVALID_AUTH_CODE, second.await { it.uiStatus is UiStatus.Failed }.uiStatus.code())
        bed.await({ effects.toList() }) { it.any { e -> e is AuthSideEffect.Toast } }
        second.emailAuthenticationInSignIn("ann@x.example", bed.code("ann@x.example"), "2.5.4", null, false)
        // The right code still fails while phone-1 holds the session, because the last argument is
        // false.
        second.await { it.uiStatus is UiStatus.Failed && it.event is AuthEvent.DuplicateLogin }
        // The same call with true succeeds, so that flag pushes the sign-in past the duplicate.
        second.emailAuthenticationInSignIn("ann@x.example", bed.code("ann@x.example"), "2.5.4", null, true)
        second.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }
        // A non-empty access token is stored for the address once the forced sign-in is done.
        assertTrue(runBlocking { bed.tokens.fetchAccessToken("ann@x.example").first() }.isNotEmpty())
    }

    /**
     * An expired Google token is rejected; a valid one for an unknown user yields NeedSignUp and
     * keeps the email, signUpSocial registers the user and makes them active, and a fresh view
     * model then signs in.
     */
    @Test
    fun googleSignInSendsANewUserToSignUpAndThenSignsIn() {
        bed.device("phone-1")
        val signing = bed.signing()
        // With exp = 1 the bed builds a token that the server answers with INVALID_OAUTH_TOKEN.
        signing.signInBySocial(SignType.GOOGLE, "gil@x.example", "Gil", bed.googleToken("gil@x.example", exp = 1), null)
        assertEquals(ErrorCode.INVALID_OAUTH_TOKEN, signing.await { it.uiStatus is UiStatus.Failed }.uiStatus.code())

        val token = bed.googleToken("gil@x.example")
        signing.signInBySocial(SignType.GOOGLE, "gil@x.example", "Gil", token, null)
        signing.await { it.uiStatus is UiStatus.NeedSignUp }
        assertEquals("gil@x.example", signing.socialSignUpEmail.value)

        signing.signUpSocial(socialToken = token, name = "Gil")
        val event = signing.await { it.uiStatus is UiStatus.Success && it.event is SigningEvent.SignUp }.event as SigningEvent.SignUp
        assertEquals(SignType.GOOGLE, event.type)
        assertEquals("gil@x.example", bed.activeEmail())

        // A new view model, so no state left from the sign-up carries into this sign-in.
        val again = bed.signing()
        again.signInBySocial(SignType.GOOGLE, "gil@x.example", "Gil", token, null)
        again.await { it.uiStatus is UiStatus.Success }
    }

    /** Runs [action] on the app's view model and waits for its next state that [done] accepts. */
    private fun <V : ContainerHost<S, *>, S : Any> V.act(done: (S) -> Boolean, action: V.() -> Unit) {
        val before = container.stateFlow.value
        action()
        assertTrue("never reached: ${container.stateFlow.value}", idleUntil { container.stateFlow.value.let { it !== before && done(it) } })
    }

    /**
     * In the running app, by email (Google: anAccountAddedWithGoogleLeavesTheBearerOnTheActiveOne): adding
     * Kai and signing Mia up leave Luna active and every bearer call hers, until the drawer switches to Kai,
     * whose token is then sent and whose contacts the home list shows.
     */
    @Test
    fun anAddedAccountIsSignedInWithoutBecomingActive() {
        val device = AppDevice()
        val luna = device.signInReturning("Luna")
        val kai = device.User("Kai")
        // Each user gets one contact through the API so the home list shows whose data is loaded:
        // Lulu for Luna, Kiki for Kai.
        luna.call("POST", "v2/contacts", mapOf("target_email" to "lulu@x.example", "alias" to "Lulu"))
        kai.call("POST", "v2/contacts", mapOf("target_email" to "kiki@x.example", "alias" to "Kiki"))
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Lulu on screen shows Luna is the active account when the app starts.
        assertTrue(idleUntil { "Lulu" in screenTexts(app.get()) })
        val auth = ViewModelProvider(app.get())[AuthViewModel::class.java]
        val signing = ViewModelProvider(app.get())[SigningViewModel::class.java]
        val stores = device.entry.accountDataStore
        // Asks the API, through the app's own repository, whose account the current bearer token
        // belongs to.
        fun bearer() = runBlocking { (device.entry.accountsRepository.me() as ApiResponse.Success).data.email }
        // The last code the API issued for the address; !! fails the test if none was sent.
        fun code(email: String) = device.api.lastCode(email)!!

        // the drawer's Add account opens the add-account sign-in screen, whose LoginRoute stores the flag
        signing.storeAddNewAccountFlag(true)
        // The test waits until the store reads the flag as true before Kai signs in.
        assertTrue(idleUntil { runBlocking { stores.fetchAddNewAccountFlag().first() } == true })
        auth.act({ it.uiStatus is UiStatus.Success && it.event is AuthEvent.GetLoginAuthenticationCode }) { getLoginAuthenticationCode(kai.email, false) }
        // The last argument true forces the sign-in past a duplicate login, as in the email
        // sign-in test.
        auth.act({ it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }) { emailAuthenticationInSignIn(kai.email, code(kai.email), "2.5.4", null, true) }
        // Kai is signed in as an added account, yet the bearer is still Luna's.
        assertEquals(luna.email, bearer())
        val mia = "mia${device.id}@x.example"
        auth.act({ it.uiStatus is UiStatus.Success && it.event is AuthEvent.CheckEmailValidation }) { getSignUpEmailVerificationCode(mia, false) }
        signing.act({ it.uiStatus is UiStatus.Success }) { signUpByAuthCode(mia, code(mia), "Mia") }
        assertEquals(luna.email, bearer())
        val accounts = runBlocking { stores.fetchAllLoginAccounts().first() }
        // All three addresses are stored as logins, while Luna stays the active account.
        assertEquals(setOf(luna.email, kai.email, mia), accounts.map { it.email }.toSet())
        assertEquals(luna.email, runBlocking { stores.fetchActiveAccount().first() }?.email)

        // switching to Kai, as the drawer's account row does
        ViewModelProvider(app.get())[HomeViewModel::class.java].changeActiveAccount(accounts.single { it.email == kai.email })
        // After the switch the home list shows Kiki and no longer Lulu, and only then is the
        // bearer checked to be Kai's.
        assertTrue(idleUntil { screenTexts(app.get()).let { "Kiki" in it && "Lulu" !in it } })
        assertEquals(kai.email, bearer())
        closeApp(app)
    }

    /** By Google: signing an added account up and then in leaves the bearer calls on the active account's token. */
    @Test
    fun anAccountAddedWithGoogleLeavesTheBearerOnTheActiveOne() {
        bed.device("phone-1")
        // First becomes the active account through a social sign-up on phone-1.
        bed.signing().apply { signUpSocial(socialToken = bed.googleToken("first@x.example"), name = "First"); await { it.uiStatus is UiStatus.Success } }
        fun bearer() = runBlocking { (bed.accountsRepository.me() as ApiResponse.Success).data.email }

        bed.signing().storeAddNewAccountFlag(true)
        // Waits for the stored flag before the next sign-up.
        bed.await({ runBlocking { bed.accounts.fetchAddNewAccountFlag().first() } }) { it == true }
        val third = bed.googleToken("third@x.example")
        bed.signing().apply { signUpSocial(socialToken = third, name = "Third"); await { it.uiStatus is UiStatus.Success } }
        // Signing Third up with the flag set leaves First's token on the bearer.
        assertEquals("first@x.example", bearer())
        // Each bed.signing() is a new view model; this one sets the flag and waits until its own
        // isForAddAccount is true before signing Third in with Google.
        bed.signing().apply { storeAddNewAccountFlag(true); bed.await({ isForAddAccount.value }) { it }; signInBySocial(SignType.GOOGLE, "third@x.example", "Third", third, null); await { it.uiStatus is UiStatus.Success } }
        assertEquals("first@x.example", bearer())
    }

    /**
     * On the device that signed up, refreshAccessToken succeeds with a SignIn event of type FCM;
     * on phone-2 the same refresh fails with INVALID_USER_CREDENTIALS.
     */
    @Test
    fun theAccessTokenIsRefreshedOnlyForTheDeviceThatSignedIn() {
        bed.device("phone-1")
        bed.signing().apply { signUpSocial(socialToken = bed.googleToken("fcm@x.example"), name = "Fcm"); await { it.uiStatus is UiStatus.Success } }

        val refresh = bed.signing()
        refresh.refreshAccessToken("fcm@x.example")
        // The cast fails if the Success comes with anything other than a SignIn event.
        assertEquals(SignType.FCM, (refresh.await { it.uiStatus is UiStatus.Success }.event as SigningEvent.SignIn).type)

        bed.device("phone-2")
        val elsewhere = bed.signing()
        elsewhere.refreshAccessToken("fcm@x.example")
        assertEquals(ErrorCode.INVALID_USER_CREDENTIALS, elsewhere.await { it.uiStatus is UiStatus.Failed }.uiStatus.code())
    }
}
