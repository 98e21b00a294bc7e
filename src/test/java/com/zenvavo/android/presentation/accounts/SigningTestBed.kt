package com.zenvavo.android.presentation.accounts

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
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModelShared
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel
import com.zenvavo.stubs.api.ApiServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-in view models with the app's repositories and data stores against the API stand-in.
 * The bearer header is the stored token of the last active email, as the app's interceptor sends
 * it, so /me only answers when both were stored before it is read. Each call takes [networkMs], as
 * a phone's network does, so that screens see the Loading status before the answer.
 */
class SigningTestBed(private val networkMs: Long = 0) {
    val server = ApiServer(0).start()
    val context: Context = ApplicationProvider.getApplicationContext()
    val tokens = TokenDataStoreImpl(context)
    val accounts = AccountsDataStoreImpl(context)

    private fun retrofit(header: suspend () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { Thread.sleep(networkMs); it.proceed(it.request().newBuilder().header("Authorization", runBlocking { header() }).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(server.baseUrl).build()

    private val basic = retrofit { tokens.fetchBasicAuthToken().first() }
    private val bearer = retrofit { "Bearer " + tokens.fetchAccessToken(accounts.fetchLastActiveUserEmail().first() ?: "").first() }
    val signingRepository = SigningRepositoryImpl(basic.create(SigningApi::class.java))
    val authRepository = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))
    val accountsRepository = AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java))

    fun signing() = SigningViewModel(Dispatchers.IO, signingRepository, accountsRepository, accounts, tokens, object : CrashlyticsUtils {})
    fun auth() = AuthViewModel(AuthViewModelShared(), Dispatchers.IO, accountsRepository, authRepository, signingRepository, accounts, tokens)

    /** The data stores outlive a test in this JVM: a test starts on [fcmToken]'s device, not adding an account. */
    fun device(fcmToken: String) = runBlocking {
        tokens.storeFcmToken(fcmToken)
        accounts.storeAddNewAccountFlag(false)
    }

    fun code(email: String) = server.lastCode(email)!!
    fun wrongCode(email: String) = if (code(email) == "000000") "111111" else "000000"
    fun activeEmail() = runBlocking { accounts.fetchActiveAccount().first()?.email }

    /** A user signed up through the repositories, as another device would have done. */
    fun signedUp(email: String) = runBlocking {
        authRepository.getSignUpEmailVerificationCode(email, false)
        authRepository.requestEmailSignUp(email, "2.5.4", code(email), "Ann", "ANDROID", "en")
    }

    /** The user signed in on another device ([fcmToken]) through the repositories. */
    fun signedInElsewhere(email: String, fcmToken: String) = runBlocking {
        authRepository.getLoginAuthenticationCode(email, false)
        signingRepository.signInByEmail(email, code(email), fcmToken, "2.5.4", null, null)
    }

    /** Runs the main looper and waits until [done] holds for the value, then returns it. */
    fun <S> await(value: () -> S, done: (S) -> Boolean): S {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            if (done(value())) return value()
            Thread.sleep(10)
        }
        throw AssertionError("never reached: ${value()}")
    }

    /** An unsigned Google ID token: the stand-in reads its payload and checks the expiry. */
    fun googleToken(email: String, exp: Long = System.currentTimeMillis() / 1000 + 600): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return part("""{"alg":"none"}""") + "." + part("""{"iss":"accounts.google.com","email":"$email","name":"Gil","exp":$exp}""") + ".sig"
    }

    fun stop() = server.stop()
}
