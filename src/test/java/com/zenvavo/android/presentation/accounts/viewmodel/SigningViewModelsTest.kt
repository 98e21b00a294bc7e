package com.zenvavo.android.presentation.accounts.viewmodel

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.accounts.SigningTestBed
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthEvent
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthSideEffect
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthState
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningEvent
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningState
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner

/** The sign-in and sign-up view models against the API stand-in (see SigningTestBed). */
@RunWith(AppTestRunner::class)
class SigningViewModelsTest {
    private val bed = SigningTestBed()

    @After fun stop() = bed.stop()

    private fun AuthViewModel.await(done: (AuthState) -> Boolean) = bed.await({ container.stateFlow.value }, done)
    private fun SigningViewModel.await(done: (SigningState) -> Boolean) = bed.await({ container.stateFlow.value }, done)
    private fun UiStatus.code() = (this as UiStatus.Failed).e?.apiError?.errorCode

    private fun AuthViewModel.sideEffects() = mutableListOf<AuthSideEffect>().also { list ->
        GlobalScope.launch(Dispatchers.Unconfined) { container.sideEffectFlow.collect { list += it } }
    }

    @Test
    fun signUpWithAnEmailedCode() {
        bed.device("phone-1")
        val auth = bed.auth()
        val effects = auth.sideEffects()
        auth.getSignUpEmailVerificationCode("", false)
        assertTrue(auth.await { it.uiStatus !is UiStatus.Loading && it.uiStatus !is UiStatus.Success }.uiStatus is UiStatus.Failed)

        auth.getSignUpEmailVerificationCode("new@x.example", false)
        auth.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.CheckEmailValidation }
        assertEquals("new@x.example", auth.userEmail.value)
        assertEquals(2, auth.authCodeRetryCount.value)

        auth.getEmailAuthenticationInSignUp("new@x.example", bed.wrongCode("new@x.example"))
        assertEquals(ErrorCode.INVALID_AUTH_CODE, auth.await { it.uiStatus is UiStatus.Failed }.uiStatus.code())
        bed.await({ effects.toList() }) { it.any { e -> e is AuthSideEffect.Toast } && AuthSideEffect.Vibrate in it }
        val code = bed.code("new@x.example")
        auth.getEmailAuthenticationInSignUp("new@x.example", code)
        auth.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }

        val signing = bed.signing()
        signing.signUpByAuthCode("new@x.example", code, "Ann")
        val event = signing.await { it.uiStatus is UiStatus.Success }.event as SigningEvent.SignUp
        assertEquals("new@x.example" to SignType.MAIL, event.result.email to event.type)
        assertEquals("new@x.example", bed.activeEmail())
        assertEquals("new@x.example", runBlocking { bed.accounts.fetchLastActiveUserEmail().first() })
    }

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
        second.await { it.event is AuthEvent.GetLoginAuthenticationCode }
        second.emailAuthenticationInSignIn("ann@x.example", bed.wrongCode("ann@x.example"), "2.5.4", null, false)
        assertEquals(ErrorCode.INVALID_AUTH_CODE, second.await { it.uiStatus is UiStatus.Failed }.uiStatus.code())
        bed.await({ effects.toList() }) { it.any { e -> e is AuthSideEffect.Toast } }
        second.emailAuthenticationInSignIn("ann@x.example", bed.code("ann@x.example"), "2.5.4", null, false)
        second.await { it.uiStatus is UiStatus.Failed && it.event is AuthEvent.DuplicateLogin }
        second.emailAuthenticationInSignIn("ann@x.example", bed.code("ann@x.example"), "2.5.4", null, true)
        second.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }
        assertTrue(runBlocking { bed.tokens.fetchAccessToken("ann@x.example").first() }.isNotEmpty())
    }

    @Test
    fun googleSignInSendsANewUserToSignUpAndThenSignsIn() {
        bed.device("phone-1")
        val signing = bed.signing()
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

        val again = bed.signing()
        again.signInBySocial(SignType.GOOGLE, "gil@x.example", "Gil", token, null)
        again.await { it.uiStatus is UiStatus.Success }
    }

    /** Each way of adding an account (J9) leaves the bearer calls on the active account's token until the user switches. */
    @Test
    fun anAddedAccountIsSignedInWithoutBecomingActive() {
        bed.device("phone-1")
        bed.signing().apply { signUpSocial(socialToken = bed.googleToken("first@x.example"), name = "First"); await { it.uiStatus is UiStatus.Success } }
        fun bearer() = runBlocking { (bed.accountsRepository.me() as ApiResponse.Success).data.email }

        bed.signing().storeAddNewAccountFlag(true)
        bed.await({ runBlocking { bed.accounts.fetchAddNewAccountFlag().first() } }) { it == true }
        bed.auth().apply { getSignUpEmailVerificationCode("second@x.example", false); await { it.event is AuthEvent.CheckEmailValidation } }
        bed.signing().apply { signUpByAuthCode("second@x.example", bed.code("second@x.example"), "Second"); await { it.uiStatus is UiStatus.Success } }
        assertEquals("first@x.example", bearer())
        val auth = bed.auth()
        auth.getLoginAuthenticationCode("second@x.example", false)
        auth.await { it.event is AuthEvent.GetLoginAuthenticationCode }
        auth.emailAuthenticationInSignIn("second@x.example", bed.code("second@x.example"), "2.5.4", null, false)
        auth.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }
        assertEquals("first@x.example", bed.activeEmail())
        assertEquals("first@x.example", bearer())
        val third = bed.googleToken("third@x.example")
        bed.signing().apply { signUpSocial(socialToken = third, name = "Third"); await { it.uiStatus is UiStatus.Success } }
        assertEquals("first@x.example", bearer())
        bed.signing().apply { storeAddNewAccountFlag(true); bed.await({ isForAddAccount.value }) { it }; signInBySocial(SignType.GOOGLE, "third@x.example", "Third", third, null); await { it.uiStatus is UiStatus.Success } }
        assertEquals("first@x.example", bearer())
        assertTrue(runBlocking { bed.accounts.fetchAllLoginAccounts().first() }.map { it.email }.containsAll(listOf("first@x.example", "second@x.example", "third@x.example")))

        // switching, as the drawer does
        runBlocking { bed.accounts.storeCurrentActiveAccount(bed.accounts.fetchAllLoginAccounts().first().single { it.email == "second@x.example" }) }
        assertEquals("second@x.example", bearer())
    }

    @Test
    fun theAccessTokenIsRefreshedOnlyForTheDeviceThatSignedIn() {
        bed.device("phone-1")
        bed.signing().apply { signUpSocial(socialToken = bed.googleToken("fcm@x.example"), name = "Fcm"); await { it.uiStatus is UiStatus.Success } }

        val refresh = bed.signing()
        refresh.refreshAccessToken("fcm@x.example")
        assertEquals(SignType.FCM, (refresh.await { it.uiStatus is UiStatus.Success }.event as SigningEvent.SignIn).type)

        bed.device("phone-2")
        val elsewhere = bed.signing()
        elsewhere.refreshAccessToken("fcm@x.example")
        assertEquals(ErrorCode.INVALID_USER_CREDENTIALS, elsewhere.await { it.uiStatus is UiStatus.Failed }.uiStatus.code())
    }
}
