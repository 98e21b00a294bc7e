package com.zenvavo.android.presentation.groupcall.ui

import com.zenvavo.android.AppTestBase
import com.zenvavo.android.R
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.presentation.activity.MainActivity
import io.bridenex.sdk.SdkClient
import io.bridenex.sdk.types.EventConnected
import io.bridenex.sdk.types.EventLeave
import io.bridenex.sdk.types.OmniEvent
import io.bridenex.sdk.types.PublicTypes.ROOM_TYPE
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/**
 * Group calls in the running app: Ann (this phone), Bob and Cat are members of "Ann
 * Studio"; Bob's and Cat's phones are sdk clients on the signalling stand-in, their API calls go to
 * the API stand-in. Ann joins Bob's "Standup" from the group tab's call row and the join screen,
 * and starts her own "Weekly".
 */
class GroupCallScreensTest : AppTestBase() {
    private val device = AppDevice()
    private val bob = device.User("Bob")
    private val cat = device.User("Cat")
    private lateinit var ann: AppDevice.User
    private var orgId = 0L
    private lateinit var app: ActivityController<MainActivity>
    private val activity get() = app.get()

    @After fun hangUp() {
        endCalls()
        closeApp(app)
    }

    private fun string(id: Int) = activity.getString(id)

    private fun await(screen: String, shows: (List<String>) -> Boolean) = awaitScreen(activity, screen, shows)

    /** [user]'s phone in the room [roomId]. */
    private fun phoneIn(user: AppDevice.User, roomId: String) =
        SdkClient().also { runBlocking { it.sdk.createSession(user.email, null, false); it.sdk.joinRoom(roomId, null, user.email) } }

    /**
     * Bob's phone opens "Standup" (its room, the API's call, Ann invited) and is in it; Ann joins it
     * from the group tab's row and the join screen. Returns Bob's phone and the room.
     */
    private fun joinBobsStandup(): Pair<SdkClient, String> {
        ann = device.signInReturning("Ann")
        orgId = ann.call("POST", "v2/organizations", mapOf("name" to "Ann Studio"))["id"].asLong
        for (u in listOf(bob, cat)) u.call("POST", "v2/invitations/${ann.call("POST", "v2/organizations/$orgId/invitations", mapOf("target_email" to u.email))["id"]}/org-acceptances")
        device.storeAccount()
        val bobPhone = SdkClient()
        val roomId = runBlocking { bobPhone.sdk.createSession(bob.email, null, false); bobPhone.sdk.createRoom(ROOM_TYPE.audioroom, null, null, null, null).roomId }
        val id = bob.call("POST", "v2/organizations/$orgId/groupcalls", mapOf("room_id" to roomId, "title" to "Standup"))["id"]
        bob.call("POST", "v2/organizations/$orgId/groupcalls/$id/invitations", mapOf("participants" to listOf(ann.email)))
        runBlocking { bobPhone.sdk.joinRoom(roomId, null, bob.email) }
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("gcall-home") { string(R.string.home) in it }
        click(activity, string(R.string.group))
        await("gcall-group") { it.any { "title=Standup" in it } }
        click(activity, screenTexts(activity).single { "title=Standup" in it }) // the call's row
        await("gcall-join") { string(R.string.group_call_join) in it }
        click(activity, string(R.string.join))
        // Bob, who is in the room, counts as attending: "joined / total"
        await("gcall-standup") { "2 / 2" in it && bob.email in it }
        return bobPhone to roomId
    }

    /** The participant lists the call screen's view model was handed (it logs each). */
    private fun listsHanded() = ShadowLog.getLogsForTag("GroupCallViewModel").map { it.msg }.filter { it.startsWith("getGroupCallParticipants") }

    /** The room's members are listed; Ann leaves for good; in her own call, the second of the run, those who take part and join are listed. */
    @Test
    fun aCallJoinedFromTheJoinScreenListsTheRoomAndIsLeftThenAnnsOwnCallListsWhoJoins() {
        val (bobPhone, standup) = joinBobsStandup()
        click(activity, "Leave")
        await("gcall-leave") { string(R.string.yes) in it }
        click(activity, string(R.string.yes))
        bobPhone.event<EventLeave>(OmniEvent.LEAVE_EVENT)
        // back on the join screen, where the call was opened from, and the call is not joined again
        await("gcall-left") { string(R.string.group_call_join) in it && CallManager.callState == CallState.IDLE }
        assertFalse(idleUntil(1_000) { CallManager.callState != CallState.IDLE || "Leave" in screenTexts(activity) })

        activity.onBackPressedDispatcher.onBackPressed()
        await("gcall-group-back") { it.any { "title=Standup" in it } }
        clickIcon(activity, 2) // the top bar's add-call icon
        await("gcall-make") { string(R.string.create) in it }
        type(activity, "Weekly")
        click(activity, string(R.string.create))
        await("gcall-weekly") { "Weekly" in it && "1 / 1" in it }
        val handed = listsHanded().size
        val weekly = ann.call("GET", "v2/organizations/$orgId/groupcalls")["items"].asJsonArray.map { it.asJsonObject }.single { it["title"].asString == "Weekly" }
        // Bob and Cat take part (the API pushes it to Ann's phone), then join the room
        for (u in listOf(bob, cat)) u.call("POST", "v2/organizations/$orgId/groupcalls/${weekly["id"]}/participation")
        device.receive()
        await("gcall-weekly-parties") { "1 / 3" in it && bob.email in it && cat.email in it }
        val catPhone = listOf(bob, cat).map { phoneIn(it, weekly["room_id"].asString) }.last()
        await("gcall-weekly-joined") { "3 / 3" in it }
        runBlocking { catPhone.sdk.leave() }
        await("gcall-weekly-cat-left") { "2 / 3" in it && cat.email in it }
        // the earlier call's list never came back over this one
        val lists = listsHanded().drop(handed)
        assertTrue(lists.isNotEmpty() && lists.none { "roomId=$standup)" in it })
    }

    /** Bob, the host, kicks Ann out; she is told so and is out of the call. */
    @Test
    fun aMemberKickedOutByTheHostIsToldAndIsOutOfTheCall() {
        val (bobPhone) = joinBobsStandup()
        val session = bobPhone.event<EventConnected>(OmniEvent.CONNECTED_EVENT) { it.userId == ann.email }.session
        runBlocking { bobPhone.sdk.kickOut(session) }
        await("gcall-kicked") { "The host removed you from the call." in it }
        click(activity, string(R.string.ok))
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE && string(R.string.group_call_join) in screenTexts(activity) && "Leave" !in screenTexts(activity) })
        assertEquals(session, bobPhone.event<EventLeave>(OmniEvent.LEAVE_EVENT).session)
    }
}
