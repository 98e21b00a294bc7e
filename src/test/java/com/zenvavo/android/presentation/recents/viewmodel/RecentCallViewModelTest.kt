/*
 * Seeds an account's Room call history and contacts directly, then checks what RecentCallViewModel
 * publishes in callHistory, a list of groups of calls. It does this as the view model fetches all
 * calls, fetches only missed ones and deletes some. The view model runs on Dispatchers.IO, so
 * results are polled with await, which advances the main looper between checks. Side effects are
 * collected from the container's flow into a list. The second test shows the missed-call list
 * switching when another account signs in, without a new fetch.
 */
package com.zenvavo.android.presentation.recents.viewmodel

import android.os.Looper
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.contacts.viewmodel.StandInAccount
import com.zenvavo.stubs.api.ApiServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Recent calls: the call history of the account's Room database, grouped, filtered and deleted. */
@RunWith(AppTestRunner::class)
@Config(application = MailringXApplication::class)
class RecentCallViewModelTest {
    private val server = ApiServer(0).start()
    private val account = StandInAccount(server)
    private val me = account.email

    @After fun stop() = server.stop()

    private fun call(sid: Long, other: String, received: Boolean, responseCode: Int?, minutesAgo: Long) = CallHistory().copy(
        sid = sid, received = received, responseCode = responseCode,
        callerEmail = if (received) other else me, calleeEmail = if (received) me else other,
        callerOmniUserId = if (received) other else me, calleeOmniUserId = if (received) me else other,
        createdAt = System.currentTimeMillis() - minutesAgo * 60_000,
    )

    /**
     * Runs up to 500 rounds, each advancing the main looper's clock by 10 ms and sleeping 10 ms,
     * and returns the first value that done accepts. Otherwise it throws an AssertionError showing
     * the last value, about five seconds or more later.
     */
    private fun <T> await(value: () -> T, done: (T) -> Boolean): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            value().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("never reached: ${value()}")
    }

    @Test
    fun listGroupedCallsTheMissedOnesAndDeleteAGroup() {
        account.signIn()
        runBlocking {
            // Ann as a contact with alias "Ann", which the grouped rows below take as callerAlias.
            RoomContactRepository.insertContactForAccount(me, Contact().copy(sid = 7, targetEmail = "ann@x.example", alias = "Ann"))
            // One outgoing call to Bo three minutes ago, and two received calls from Ann two and
            // one minute ago, with response codes 480 and 486.
            listOf(call(1, "bo@x.example", false, null, 3), call(2, "ann@x.example", true, 480, 2), call(3, "ann@x.example", true, 486, 1))
                .forEach { RoomCallHistoryRepository.insertCallHistoryForAccount(me, it) }
        }
        val vm = RecentCallViewModel(Dispatchers.IO, account.contactRepository, account.accounts)
        val effects = mutableListOf<RecentCallSideEffect>()
        // Started before any action, and Unconfined runs the collector at once, so it is already
        // collecting when the deletion side effect can be emitted.
        GlobalScope.launch(Dispatchers.Unconfined) { vm.container.sideEffectFlow.collect { effects += it } }

        // Newest first; the two missed calls from Ann on one day are one row, named from the contacts.
        vm.fetchAllCallHistories()
        val all = await({ vm.callHistory.value }) { it.size == 2 }
        // sids 3 and 2 (both from Ann, on the same day) form one group, ahead of Bo's sid 1.
        assertEquals(listOf(listOf(3L, 2L), listOf(1L)), all.map { group -> group.map { it.sid } })
        assertEquals(listOf("Ann", "Ann"), all[0].map { it.callerAlias })

        vm.fetchMissedCallHistories()
        // Bo's outgoing call drops out, leaving only Ann's group.
        val missed = await({ vm.callHistory.value }) { it.size == 1 }
        assertEquals(listOf(3L, 2L), missed[0].map { it.sid })

        // Deletes every received call, read straight from Room: sids 2 and 3.
        vm.deleteCallHistories(runBlocking { RoomCallHistoryRepository.findCallHistoriesForAccount(me).first() }.filter { it.received })
        await({ effects }) { RecentCallSideEffect.SuccessDeleteCallHistory in it }
        assertEquals(listOf(1L), runBlocking { RoomCallHistoryRepository.findCallHistoriesForAccount(me).first() }.map { it.sid })
    }

    @Test
    fun theMissedCallsFollowTheActiveAccount() {
        account.signIn()
        // A second account whose call is seeded before it signs in; the first account stays active
        // until then.
        val other = StandInAccount(server)
        runBlocking {
            RoomCallHistoryRepository.insertCallHistoryForAccount(me, call(1, "ann@x.example", true, 480, 2))
            RoomCallHistoryRepository.insertCallHistoryForAccount(other.email, call(2, "bo@x.example", true, 480, 1))
        }
        val vm = RecentCallViewModel(Dispatchers.IO, account.contactRepository, account.accounts)
        vm.fetchMissedCallHistories()
        await({ vm.callHistory.value.flatten().map { it.sid } }) { it == listOf(1L) }

        // Another account signs in and becomes the active one: its missed calls replace the first one's.
        other.signIn()
        // No fetch is called again: the view model's missed list changes to the other account's
        // call on its own.
        await({ vm.callHistory.value.flatten().map { it.sid } }) { it == listOf(2L) }
    }
}
