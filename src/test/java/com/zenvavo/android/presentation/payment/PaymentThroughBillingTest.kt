/*
 * Performs a sign-up and sign-in against a local ApiServer over Retrofit, then connects
 * BillingManager and checks what PaymentViewModel sends to the server when a purchase completes.
 * The server writes its requests and answers to a temporary log file, which the test reads to see
 * whether the purchase token arrived and how it was answered. A listener on the manager records
 * each purchase token and also forwards it to the view model. The test then compares the tokens
 * seen in the app with what the server logged and with the role the account ends up with.
 */
package com.zenvavo.android.presentation.payment

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.data.api.billing.BillingApi
import com.zenvavo.android.data.api.user.AccountsBasicApi
import com.zenvavo.android.data.api.user.AccountsBearerApi
import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.billing.BillingRepositoryImpl
import com.zenvavo.android.presentation.billing.BillingManager
import com.zenvavo.android.presentation.payment.viewModel.PaymentViewModel
import com.zenvavo.stubs.api.ApiServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.zenvavo.android.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The payment screen's BillingManager and PaymentViewModel against the Play billing stand-in
 * and the API stand-in. The purchase flow ends unpaid; a purchase made by the test itself reaches
 * the server, which can't verify it, and the account stays on the free plan.
 */
@RunWith(AppTestRunner::class)
class PaymentThroughBillingTest {
    /**
     * The test reads this back as text after each step; a request path or error text appearing in
     * it is the evidence of what reached the server.
     */
    private val log = File.createTempFile("api", ".log")
    private val server = ApiServer(0, logFile = log).start()
    /**
     * Empty until the sign-in in the test stores the access token. The bearer client reads it on
     * each request, so it must be set before any view-model call.
     */
    private var token = ""

    private var app: ActivityController<ComponentActivity>? = null

    /**
     * Closes the activity only if the test got as far as building it, then stops the server
     * started for this test instance.
     */
    @After fun stop() {
        app?.close()
        server.stop()
    }

    /**
     * header is called once per request inside the interceptor, so a value that changes later,
     * such as token, is picked up without rebuilding the client. Retrofit tries converter
     * factories in the order they were added, so NullOrEmptyConverterFactory gets the first chance
     * at each body before Gson.
     */
    private fun retrofit(header: () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", header()).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(server.baseUrl).build()

    /**
     * Reads the Basic token from the app's data store on every request, blocking the OkHttp thread
     * until the flow emits.
     */
    private val basic = retrofit { runBlocking { TokenDataStoreImpl(ApplicationProvider.getApplicationContext<Context>()).fetchBasicAuthToken().first() } }
    private val bearer = retrofit { "Bearer $token" }
    private val accounts = AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java))

    /**
     * Fails the test with a ClassCastException when the response isn't ApiResponse.Success.
     */
    private fun <T> ApiResponse<T>.data() = (this as ApiResponse.Success).data

    /**
     * Runs the main looper's queued tasks up to 50 times, with 50 ms sleeps between rounds, and
     * stops early once until() holds. It never fails on timeout, so the assertion that follows
     * does. With the default predicate it always takes all 50 rounds, about 2.5 s.
     */
    private fun idle(until: () -> Boolean = { false }) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun thePurchaseFlowEndsUnpaidAndTheAccountStaysFree() {
        runBlocking {
            val auth = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))
            auth.getSignUpEmailVerificationCode("p@x.example", false).data()
            // The code is read right after it was requested, so lastCode returns this sign-up
            // code; the second read below gets the later login code.
            val code = server.lastCode("p@x.example")!!
            auth.emailAuthentication("p@x.example", code).data()
            auth.requestEmailSignUp("p@x.example", "2.5.4", code, "Pat", "ANDROID", "en").data()
            auth.getLoginAuthenticationCode("p@x.example", false).data()
            token = SigningRepositoryImpl(basic.create(SigningApi::class.java))
                .signInByEmail("p@x.example", server.lastCode("p@x.example")!!, "phone-p", "2.5.4", null, null).data().accessToken
        }
        // Stored in app before use, so stop() can close it even if an assertion below fails.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { app = it }.get()
        val paymentViewModel = PaymentViewModel(BillingRepositoryImpl(bearer.create(BillingApi::class.java)))
        val manager = BillingManager(ApplicationProvider.getApplicationContext<Context>())
        val tokens = mutableListOf<String>()
        // Runs for a completed purchase; tokens lets the test check that the listener fired,
        // separately from what the server saw.
        manager.setOnPurchaseSuccessListener { purchaseToken, productId ->
            tokens += purchaseToken
            paymentViewModel.sendPurchaseToken(purchaseToken, productId)
        }

        manager.startConnection()
        // Product details arrive asynchronously after the connection, so the looper is run until
        // the list is filled.
        idle { manager.productDetailsList.isNotEmpty() }
        assertEquals(listOf("mailringx_premium_member_001", "mailringx_premium_member_002"), manager.productDetailsList.map { it.productId })

        // The user opens the purchase sheet and backs out: nothing is bought, nothing is sent.
        manager.startPaymentFlow(activity, "mailringx_premium_member_001")
        // With the default predicate this waits the full 50 rounds, so any late callback from the
        // abandoned flow would have run before the checks.
        idle()
        assertTrue(tokens.isEmpty())
        // No request to the subscriptions endpoint has been logged.
        assertFalse(log.readText().contains("subscriptions/android"))

        // The test buys: the token goes to the server, which can't verify it.
        val purchase = BillingClient.last!!.completePurchase("mailringx_premium_member_001")
        // Waits until the server has logged its answer to the token the view model forwarded.
        idle { log.readText().contains("can't be verified") }
        // Exactly one token reached the listener: the one the completed purchase produced.
        assertEquals(listOf(purchase.purchaseToken), tokens)
        assertTrue(log.readText().contains("INVALID_PURCHASE_TOKEN"))
        // The account's role, read from the server, is still "Member" after the refused purchase.
        assertEquals("Member", runBlocking { accounts.me().data().role })
    }
}
