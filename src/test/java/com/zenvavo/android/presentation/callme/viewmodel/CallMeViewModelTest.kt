/*
 * Drives a CallMeViewModel over the app's own repositories and Retrofit clients aimed at a local
 * ApiServer whose call-me limit is set to two. signedIn walks a new user through sign-up and
 * sign-in to get an access token, then builds the view model on Dispatchers.IO. Each action is
 * followed by await, which advances Robolectric's main looper and sleeps until the state flow
 * shows the expected event with a settled status. The test depends on its order: an empty list,
 * one request checked for caller and time, the limit reached on the third request, then a delete.
 */
package com.zenvavo.android.presentation.callme.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.data.api.setting.CallMeApi
import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.setting.CallMeRepositoryImpl
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.stubs.api.ApiServer
import com.zenvavo.stubs.api.Limits
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** "Call me": a request is added with a caller name and a time, listed, and deleted, within the plan's limit. */
@RunWith(AppTestRunner::class)
class CallMeViewModelTest {
    /**
     * The limit of 2 is what makes the third createCallMe below end in ExceededFakeCallLimitError.
     */
    private val server = ApiServer(0, Limits().apply { fakeCallMaxCount = 2 }).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tokens = TokenDataStoreImpl(context)
    private val email = "callme@x.example"

    @After fun stop() = server.stop()

    /**
     * The interceptor calls header() on every request, so a token stored after the client is built
     * is still sent. NullOrEmptyConverterFactory is added before Gson, so Retrofit offers each
     * body to it first.
     */
    private fun retrofit(header: suspend () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", runBlocking { header() }).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(server.baseUrl).build()

    /**
     * Each step reads the newest code the server issued for the email, so the steps must run in
     * this order. The access token is stored before the bearer client is first used.
     */
    private fun signedIn(): CallMeViewModel = runBlocking {
        val basic = retrofit { tokens.fetchBasicAuthToken().first() }
        val auth = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))
        val signing = SigningRepositoryImpl(basic.create(SigningApi::class.java))
        auth.getSignUpEmailVerificationCode(email, false)
        auth.emailAuthentication(email, server.lastCode(email)!!)
        auth.requestEmailSignUp(email, "2.5.4", server.lastCode(email)!!, "Ann", "ANDROID", "en")
        auth.getLoginAuthenticationCode(email, false)
        val signedIn = signing.signInByEmail(email, server.lastCode(email)!!, "fcm-callme", "2.5.4", null, null)
        // The cast throws if sign-in did not return ApiResponse.Success, which fails the test at
        // this point.
        tokens.storeAccessToken(email, (signedIn as ApiResponse.Success).data.accessToken)
        val bearer = retrofit { "Bearer " + tokens.fetchAccessToken(email).first() }
        CallMeViewModel(Dispatchers.IO, CallMeRepositoryImpl(bearer.create(CallMeApi::class.java)), AccountsDataStoreImpl(context))
    }

    /**
     * Tries up to 500 rounds, each idling the main looper 10 ms and then sleeping 10 ms of wall
     * time, and returns the first state done accepts. If no state matches, it throws with the last
     * state.
     */
    private fun CallMeViewModel.await(done: (CallMeState) -> Boolean): CallMeState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            container.stateFlow.value.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("state never reached: ${container.stateFlow.value}")
    }

    /**
     * An earlier state with the same event also passes this check, so the waits below add
     * conditions where an earlier result could still be current.
     */
    private fun CallMeState.done(event: CallMeEvent) = this.event == event && uiStatus !is UiStatus.Loading

    @Test
    fun addListAndDeleteACallMeWithinTheLimit() {
        val vm = signedIn()
        vm.getCallMeList()
        assertEquals(emptyList<Any>(), vm.await { it.done(CallMeEvent.GetCallMeList) }.callMeList)

        // Taken before the create, so the gap to callingDate holds the requested 5 minutes plus
        // the request's own time. For example, a stamp 305_000 ms after before falls inside the
        // allowed 300_000..360_000.
        val before = System.currentTimeMillis()
        vm.createCallMe("Mom", 5)
        vm.await { it.done(CallMeEvent.CreateCallMe) }
        vm.getCallMeList()
        val listed = vm.await { it.done(CallMeEvent.GetCallMeList) }.callMeList.single()
        assertEquals("Mom", listed.callerAlias)
        val ringsIn = Instant.parse(listed.callingDate).toEpochMilli() - before
        assertTrue("rings in $ringsIn ms", ringsIn in 5 * 60_000L..6 * 60_000L)
        // A second request in the same minute is refused before it is sent; another minute is fine.
        assertFalse(vm.validateDuplicatedCallMe(5))
        assertTrue(vm.validateDuplicatedCallMe(7))

        // The plan allows two requests: the third is refused as over the limit and not listed.
        vm.createCallMe("Boss", 7)
        // The state from the first create already carries CreateCallMe, so the list size of 2
        // tells this result apart from it.
        vm.await { it.done(CallMeEvent.CreateCallMe) && it.callMeList.size == 2 }
        vm.createCallMe("Ann", 9)
        // The previous CreateCallMe state was a Success, so the wait is for a status other than
        // Success, which must be the limit error.
        assertTrue(vm.await { it.done(CallMeEvent.CreateCallMe) && it.uiStatus !is UiStatus.Success }.uiStatus is UiStatus.ExceededFakeCallLimitError)

        // Deletes the first request, "Mom", by its server id. The state after the delete already
        // carries the shortened list.
        vm.deleteCallMe(listed.id)
        assertEquals(listOf("Boss"), vm.await { it.done(CallMeEvent.DeleteCallMe) }.callMeList.map { it.callerAlias })
        vm.getCallMeList()
        // A fresh fetch gives the same single "Boss", so the server dropped "Mom" and never stored
        // the refused "Ann".
        assertEquals(listOf("Boss"), vm.await { it.done(CallMeEvent.GetCallMeList) }.callMeList.map { it.callerAlias })
    }
}
