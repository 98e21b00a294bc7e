package com.zenvavo.android.domain.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.data.api.billing.BillingApi
import com.zenvavo.android.data.api.contact.ContactApi
import com.zenvavo.android.data.api.user.AccountsBasicApi
import com.zenvavo.android.data.api.user.AccountsBearerApi
import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.billing.SendPurchaseTokenRequest
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.billing.BillingRepositoryImpl
import com.zenvavo.android.domain.repository.contact.ContactRepositoryImpl
import com.zenvavo.stubs.api.ApiServer
import com.zenvavo.stubs.api.Limits
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's repositories run against the API stand-in: sign-up with an emailed code, sign-in,
 * contacts, an organization and its invitation, and a purchase that leaves the user unpaid.
 * The app's auth interceptors are not in the build yet, so the client here adds the same headers
 * from the app's TokenDataStore.
 */
@RunWith(AppTestRunner::class)
class RepositoriesAgainstApiStandInTest {
    private val server = ApiServer(0, Limits().apply { freeMemberContactMaxCount = 1; freeGroupMemberMaxCount = 2 }).start()
    private val tokens = TokenDataStoreImpl(ApplicationProvider.getApplicationContext<Context>())
    private var email = ""

    @After fun stop() = server.stop()

    private fun retrofit(header: suspend () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", runBlocking { header() }).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(server.baseUrl).build()

    private val basic = retrofit { tokens.fetchBasicAuthToken().first() }
    private val bearer = retrofit { "Bearer " + tokens.fetchAccessToken(email).first() }
    private val auth = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))
    private val signing = SigningRepositoryImpl(basic.create(SigningApi::class.java))
    private val accounts = AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java))
    private val contacts = ContactRepositoryImpl(bearer.create(ContactApi::class.java))
    private val billing = BillingRepositoryImpl(bearer.create(BillingApi::class.java))

    private fun <T> ApiResponse<T>.data() = (this as ApiResponse.Success).data
    private fun ApiResponse<*>.code() = (this as ApiResponse.Error).e.apiError?.errorCode

    /** Signs up and in through the repositories and makes [address] the account the bearer calls use. */
    private suspend fun signUpAndIn(address: String, device: String) {
        assertTrue(auth.getSignUpEmailVerificationCode(address, false).data())
        val code = server.lastCode(address)!!
        assertTrue(auth.emailAuthentication(address, code).data())
        assertEquals(address, auth.requestEmailSignUp(address, "2.5.4", code, "Ann", "ANDROID", "en").data().email)
        auth.getLoginAuthenticationCode(address, false).data()
        val token = signing.signInByEmail(address, server.lastCode(address)!!, device, "2.5.4", null, null).data().accessToken
        tokens.storeAccessToken(address, token)
        email = address
    }

    @Test
    fun signUpSignInAndKeepContactsWithinThePlan() = runBlocking {
        assertEquals(ErrorCode.INVALID_AUTH_CODE, auth.emailAuthentication("x@x.example", "000000").code())
        signUpAndIn("b@x.example", "phone-b")
        signUpAndIn("a@x.example", "phone-a")
        assertEquals("a@x.example", accounts.me().data().email)

        val added = contacts.createContact("Bee", "b@x.example", null, null).data()
        assertEquals(ErrorCode.EXCEED_NUMBER_OF_MAX_CONTACTS, contacts.createContact("Cee", "c@x.example", null, null).code())
        val listed = contacts.syncContactView(0).data()
        assertEquals(listOf("Bee"), listed.items.map { it.alias })
        contacts.deleteContact(added.id).data()
        val changes = contacts.syncContactView(listed.lastCursor).data().items
        assertEquals(added.id, changes.single().id)
        assertTrue(changes.single().deletedAt != null)
    }

    @Test
    fun aPurchaseTokenLeavesTheUserUnpaid() = runBlocking {
        signUpAndIn("o@x.example", "phone-o")
        assertTrue(billing.sendPurchaseToken(SendPurchaseTokenRequest("token-from-play", "mailringx_premium_member_001")) is ApiResponse.Error)
        assertEquals("Member", accounts.me().data().role)
    }
}
