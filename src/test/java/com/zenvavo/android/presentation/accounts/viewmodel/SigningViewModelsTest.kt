package com.zenvavo.android.presentation.accounts.viewmodel

import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.renmebex.utils.crashlytics.CrashlyticsUtils
import com.zenvavo.android.data.api.user.AccountsBasicApi
import com.zenvavo.android.data.api.user.AccountsBearerApi
import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthEvent
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthSideEffect
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModelShared
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningEvent
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.stubs.api.ApiServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-in and sign-up view models against the API stand-in, with the app's repositories and
 * data stores. The bearer header is the stored token of the last active email, as the app's
 * interceptor sends it, so /me only answers when both were stored before it is read.
 */
@RunWith(RobolectricTestRunner::class)
class SigningViewModelsTest {
    private val server = ApiServer(0).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tokens = TokenDataStoreImpl(context)
    private val accounts = AccountsDataStoreImpl(context)

    @After fun stop() = server.stop()

    /** The data stores outlive a test in this JVM: no test starts in add-account mode. */
    @Before fun notAddingAnAccount() = runBlocking { accounts.storeAddNewAccountFlag(false) }

    private fun retrofit(header: suspend () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", runBlocking { header() }).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(server.baseUrl).build()

    private val basic = retrofit { tokens.fetchBasicAuthToken().first() }
    private val bearer = retrofit { "Bearer " + tokens.fetchAccessToken(accounts.fetchLastActiveUserEmail().first() ?: "").first() }
    private val signingRepository = SigningRepositoryImpl(basic.create(SigningApi::class.java))
    private val authRepository = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))
    private val accountsRepository = AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java))

    private fun signing() = SigningViewModel(Dispatchers.IO, signingRepository, accountsRepository, accounts, tokens, object : CrashlyticsUtils {})
    private fun auth() = AuthViewModel(AuthViewModelShared(), Dispatchers.IO, accountsRepository, authRepository, signingRepository, accounts, tokens)

    /** Runs the main looper and waits until [done] holds for the state, then returns the state. */
    private fun <S> await(state: () -> S, done: (S) -> Boolean): S {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            if (done(state())) return state()
            Thread.sleep(10)
        }
        throw AssertionError("state never reached: ${state()}")
    }

    private fun AuthViewModel.await(done: (com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthState) -> Boolean) =
        await({ container.stateFlow.value }, done)

    private fun SigningViewModel.await(done: (com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningState) -> Boolean) =
        await({ container.stateFlow.value }, done)

    private fun AuthViewModel.sideEffects() = mutableListOf<AuthSideEffect>().also { list ->
        GlobalScope.launch(Dispatchers.Unconfined) { container.sideEffectFlow.collect { list += it } }
    }

    private fun activeEmail() = runBlocking { accounts.fetchActiveAccount().first()?.email }
    private fun signedEmails() = runBlocking { accounts.fetchAllLoginAccounts().first().map { it.email } }
    private fun device(fcmToken: String) = runBlocking { tokens.storeFcmToken(fcmToken) }

    /** An unsigned Google ID token: the stand-in reads its payload and checks the expiry. */
    private fun googleToken(email: String, exp: Long = System.currentTimeMillis() / 1000 + 600): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return part("""{"alg":"none"}""") + "." + part("""{"email":"$email","name":"Gil","exp":$exp}""") + ".sig"
    }

    @Test
    fun signUpWithAnEmailedCode() {
        device("phone-1")
        val auth = auth()
        val effects = auth.sideEffects()
        auth.getSignUpEmailVerificationCode("", false)
        assertTrue(auth.await { it.uiStatus !is UiStatus.Loading && it.uiStatus !is UiStatus.Success }.uiStatus is UiStatus.Failed)

        auth.getSignUpEmailVerificationCode("new@x.example", false)
        auth.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.CheckEmailValidation }
        assertEquals("new@x.example", auth.userEmail.value)
        assertEquals(2, auth.authCodeRetryCount.value)
        val code = server.lastCode("new@x.example")!!

        auth.getEmailAuthenticationInSignUp("new@x.example", if (code == "000000") "111111" else "000000")
        assertEquals(ErrorCode.INVALID_AUTH_CODE, (auth.await { it.uiStatus is UiStatus.Failed }.uiStatus as UiStatus.Failed).e?.apiError?.errorCode)
        assertTrue(effects.any { it is AuthSideEffect.Toast } && AuthSideEffect.Vibrate in effects)
        auth.getEmailAuthenticationInSignUp("new@x.example", code)
        auth.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }

        val signing = signing()
        signing.signUpByAuthCode("new@x.example", code, "Ann")
        val event = signing.await { it.uiStatus is UiStatus.Success }.event as SigningEvent.SignUp
        assertEquals("new@x.example" to SignType.MAIL, event.result.email to event.type)
        assertEquals("new@x.example", activeEmail())
        assertEquals("new@x.example", runBlocking { accounts.fetchLastActiveUserEmail().first() })
    }

    @Test
    fun signInWithAnEmailedCodeAndForceTheOtherDeviceOut() {
        device("phone-1")
        runBlocking {
            authRepository.getSignUpEmailVerificationCode("ann@x.example", false)
            authRepository.requestEmailSignUp("ann@x.example", "2.5.4", server.lastCode("ann@x.example"), "Ann", "ANDROID", "en")
        }
        val first = auth()
        first.getLoginAuthenticationCode("ann@x.example", false)
        first.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.GetLoginAuthenticationCode }
        assertTrue(first.requestLoginCode)
        first.emailAuthenticationInSignIn("ann@x.example", server.lastCode("ann@x.example")!!, "2.5.4", null, false)
        first.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }
        assertEquals("ann@x.example", activeEmail())

        // The same account on a second device: the server asks whether to sign the first one out.
        device("phone-2")
        val second = auth()
        val effects = second.sideEffects()
        second.getLoginAuthenticationCode("ann@x.example", false)
        second.await { it.event is AuthEvent.GetLoginAuthenticationCode }
        val code = server.lastCode("ann@x.example")!!
        second.emailAuthenticationInSignIn("ann@x.example", if (code == "000000") "111111" else "000000", "2.5.4", null, false)
        assertEquals(ErrorCode.INVALID_AUTH_CODE, (second.await { it.uiStatus is UiStatus.Failed }.uiStatus as UiStatus.Failed).e?.apiError?.errorCode)
        assertTrue(effects.any { it is AuthSideEffect.Toast })
        second.emailAuthenticationInSignIn("ann@x.example", code, "2.5.4", null, false)
        second.await { it.uiStatus is UiStatus.Failed && it.event is AuthEvent.DuplicateLogin }
        second.emailAuthenticationInSignIn("ann@x.example", code, "2.5.4", null, true)
        second.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }
        assertTrue(runBlocking { tokens.fetchAccessToken("ann@x.example").first() }.isNotEmpty())
    }

    @Test
    fun googleSignInSendsANewUserToSignUpAndThenSignsIn() {
        device("phone-1")
        val signing = signing()
        signing.signInBySocial(SignType.GOOGLE, "gil@x.example", "Gil", googleToken("gil@x.example", exp = 1), null)
        assertEquals(ErrorCode.INVALID_OAUTH_TOKEN, (signing.await { it.uiStatus is UiStatus.Failed }.uiStatus as UiStatus.Failed).e?.apiError?.errorCode)

        val token = googleToken("gil@x.example")
        signing.signInBySocial(SignType.GOOGLE, "gil@x.example", "Gil", token, null)
        signing.await { it.uiStatus is UiStatus.NeedSignUp }
        assertEquals("gil@x.example", signing.socialSignUpEmail.value)

        signing.signUpSocial(socialToken = token, name = "Gil")
        val event = signing.await { it.uiStatus is UiStatus.Success && it.event is SigningEvent.SignUp }.event as SigningEvent.SignUp
        assertEquals(SignType.GOOGLE, event.type)
        assertEquals("gil@x.example", activeEmail())

        val again = signing()
        again.signInBySocial(SignType.GOOGLE, "gil@x.example", "Gil", token, null)
        again.await { it.uiStatus is UiStatus.Success }
    }

    @Test
    fun anAddedAccountIsSignedInWithoutBecomingActive() {
        device("phone-1")
        val token = googleToken("first@x.example")
        signing().apply { signUpSocial(socialToken = token, name = "First"); await { it.uiStatus is UiStatus.Success } }
        runBlocking {
            authRepository.getSignUpEmailVerificationCode("second@x.example", false)
            authRepository.requestEmailSignUp("second@x.example", "2.5.4", server.lastCode("second@x.example"), "Second", "ANDROID", "en")
        }

        signing().storeAddNewAccountFlag(true)
        await({ runBlocking { accounts.fetchAddNewAccountFlag().first() } }) { it == true }
        val auth = auth()
        auth.getLoginAuthenticationCode("second@x.example", false)
        auth.await { it.event is AuthEvent.GetLoginAuthenticationCode }
        auth.emailAuthenticationInSignIn("second@x.example", server.lastCode("second@x.example")!!, "2.5.4", null, false)
        auth.await { it.uiStatus is UiStatus.Success && it.event is AuthEvent.EmailAuthentication }
        assertEquals("first@x.example", activeEmail())
        assertTrue(signedEmails().containsAll(listOf("first@x.example", "second@x.example")))
    }

    @Test
    fun theAccessTokenIsRefreshedOnlyForTheDeviceThatSignedIn() {
        device("phone-1")
        val token = googleToken("fcm@x.example")
        signing().apply { signUpSocial(socialToken = token, name = "Fcm"); await { it.uiStatus is UiStatus.Success } }

        val refresh = signing()
        refresh.refreshAccessToken("fcm@x.example")
        assertEquals(SignType.FCM, (refresh.await { it.uiStatus is UiStatus.Success }.event as SigningEvent.SignIn).type)

        device("phone-2")
        val elsewhere = signing()
        elsewhere.refreshAccessToken("fcm@x.example")
        assertEquals(ErrorCode.INVALID_USER_CREDENTIALS, (elsewhere.await { it.uiStatus is UiStatus.Failed }.uiStatus as UiStatus.Failed).e?.apiError?.errorCode)
    }
}
