package com.zenvavo.android.data.service.fcm

import android.Manifest
import android.app.Notification
import android.os.Looper
import com.google.gson.Gson
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.R
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.persistence.DatabaseManager
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.persistence.repository.RoomMessageRepository
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import com.zenvavo.android.data.service.fcm.incomingcall.IncomingCallNotiScreenAcceptActivity
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.activity.FCMLogoutManager
import io.bridenex.sdk.SdkClient
import io.bridenex.sdk.types.EventConnected
import io.bridenex.sdk.types.OmniEvent
import com.zenvavo.android.presentation.activity.MainActivity
import io.bridenex.sdk.types.PublicTypes
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pushes the API stand-in queues for this device, handed by the FCM stand-in to the app's
 * messaging service: what each action stores (read back from Room and the data stores) and the
 * notification it posts (read back from the notification manager).
 */
@Config(application = MailringXApplication::class)
class FirebaseCloudMessagingServiceTest : AppTestBase() {
    private val device = AppDevice()

    @After fun leave() = SdkClient.leaveAll()

    private fun stored(email: String, action: String) =
        runBlocking { RoomNotificationRepository.notificationListUpdate(email).first() }.filter { it.action == action }

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /** Invitations and organisation events are stored under the account and notified. */
    @Test
    fun organisationPushesAreStoredAndNotified() {
        val me = device.signIn("me")
        assertEquals(device.token, runBlocking { device.entry.tokenDataStore.fetchFcmToken().first() })
        val owner = device.User("owner")
        val member = device.User("member")
        val org = owner.call("POST", "v2/organizations", mapOf("name" to "Org${device.id}"))["id"].asLong
        fun invite(from: AppDevice.User, to: AppDevice.User) =
            from.call("POST", "v2/organizations/$org/invitations", mapOf("target_email" to to.email))["id"].asLong
        fun notified(text: Int) = device.notifications("MESSAGE").any { it.text() == device.app.getString(text) }

        // invited: stored and notified with the organisation's name; withdrawn: the stored one is marked CANCEL
        val invitation = invite(owner, me)
        device.receive()
        assertTrue(idleUntil { stored(me.email, "INVITATION").size == 1 && device.notifications("MESSAGE").isNotEmpty() })
        assertEquals("Org${device.id}", device.notifications("MESSAGE").last().title())
        owner.call("POST", "v2/organizations/$org/invitations/$invitation/withdrawal")
        device.receive()
        assertTrue(idleUntil { stored(me.email, "INVITATION").single().data.contains("\"invite_status\":\"CANCEL\"") })

        // I join (my own joining is no notice for me) and am handed the organisation
        me.call("POST", "v2/invitations/${invite(owner, me)}/org-acceptances")
        owner.call("PATCH", "v2/organizations/$org/owner/${me.userId}")
        device.receive()
        assertTrue(idleUntil { stored(me.email, "HANDOVER_ORGANIZATION").size == 1 && notified(R.string.fcm_handover_organization) })
        assertTrue(stored(me.email, "JOINED_ORGANIZATION").isEmpty())

        // as the owner: a rejection is only stored; a member joining is stored and notified
        member.call("POST", "v2/invitations/${invite(me, member)}/rejections")
        device.receive()
        assertTrue(idleUntil { stored(me.email, "INVITATION_REJECT").size == 1 })
        member.call("POST", "v2/invitations/${invite(me, member)}/org-acceptances")
        device.receive()
        assertTrue(idleUntil { stored(me.email, "JOINED_ORGANIZATION").size == 1 && notified(R.string.fcm_joined_organization) })

        // a member leaves, another is taken out, then the organisation is deleted
        member.call("DELETE", "v2/organizations/$org/users/me")
        device.receive()
        assertTrue(idleUntil { stored(me.email, "WITHDRAWAL_ORGANIZATION_MEMBER").size == 1 })
        me.call("DELETE", "v2/organizations/$org/users/${owner.userId}")
        device.receive()
        assertTrue(idleUntil { stored(me.email, "KICKOUT_ORGANIZATION").size == 1 })
        me.call("DELETE", "v2/organizations/$org")
        device.receive()
        assertTrue(idleUntil { stored(me.email, "DELETED_ORGANIZATION").size == 1 && notified(R.string.fcm_deleted_organization) })
    }

    /** Contact sync, group-call participants and chat messages change the account's data. */
    @Test
    fun syncParticipantAndChatPushesChangeTheAccountData() {
        val me = device.signInReturning("me")
        val owner = device.User("owner")
        val other = device.User("other")

        // a contact on my home list, renamed on another device of mine: the stored one and the list take the new name
        val sid = me.call("POST", "v2/contacts", mapOf("target_email" to other.email, "alias" to "Olive"))["id"].asLong
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { "Olive" in screenTexts(app.get()) })
        device.api.pushToUser(me.email, mapOf("action" to "APP_SYNC", "sync_resource" to "CONTACT", "sync_type" to "UPSERT",
            "target_email" to me.email, "contact" to Gson().toJson(mapOf("id" to sid, "sid" to sid, "targetEmail" to other.email, "alias" to "Olga"))))
        device.receive()
        assertTrue(idleUntil { runBlocking { RoomContactRepository.findContactBySidForAccount(me.email, sid) }?.alias == "Olga" })
        // leaving the home tab, once settled, and coming back reads the list again
        click(app.get(), app.get().getString(R.string.recents))
        assertTrue(idleUntil { app.get().getString(R.string.content_message_no_recent_call) in screenTexts(app.get()) })
        idleUntil(1_000) { false }
        click(app.get(), app.get().getString(R.string.home))
        assertTrue(idleUntil { screenTexts(app.get()).let { "Olga" in it && "Olive" !in it } })
        closeApp(app)

        // a contact changed on another device of mine
        val contact = mapOf("id" to 7001, "sid" to 7001, "targetEmail" to owner.email, "role" to "Member", "alias" to "Owner",
            "createdAt" to 1, "modifiedAt" to 1, "refContactId" to null)
        device.api.pushToUser(me.email, mapOf("action" to "APP_SYNC", "sync_resource" to "CONTACT", "sync_type" to "UPSERT",
            "target_email" to me.email, "contact" to Gson().toJson(contact)))
        device.receive()
        assertTrue(idleUntil { runBlocking { RoomContactRepository.findContactBySidForAccount(me.email, 7001) }?.alias == "Owner" })
        device.api.pushToUser(me.email, mapOf("action" to "APP_SYNC", "sync_resource" to "CONTACT", "sync_type" to "DELETE",
            "target_email" to me.email, "contact" to Gson().toJson(contact)))
        device.receive()
        assertTrue(idleUntil { runBlocking { RoomContactRepository.findContactBySidForAccount(me.email, 7001) } == null })

        // a group call of the owner's organisation I am invited to: another member is added, then taken out
        val org = owner.call("POST", "v2/organizations", mapOf("name" to "Org${device.id}"))["id"].asLong
        listOf(me, other).forEach { u ->
            val i = owner.call("POST", "v2/organizations/$org/invitations", mapOf("target_email" to u.email))["id"].asLong
            u.call("POST", "v2/invitations/$i/org-acceptances")
        }
        val call = owner.call("POST", "v2/organizations/$org/groupcalls", mapOf("room_id" to "room${device.id}", "title" to "Weekly"))["id"].asLong
        owner.call("POST", "v2/organizations/$org/groupcalls/$call/invitations", mapOf("participants" to listOf(me.email)))
        owner.call("POST", "v2/organizations/$org/groupcalls/$call/invitations", mapOf("participants" to listOf(other.email)))
        device.receive()
        val participants = DatabaseManager.getDatabase(device.app, me.email).groupCallPartiDao()
        assertTrue(idleUntil { runBlocking { participants.getMemberByEmail(call, other.email) }?.roomId == "room${device.id}" })
        owner.call("POST", "v2/organizations/$org/groupcalls/$call/invitations/withdrawal", mapOf("participants" to listOf(other.email)))
        device.receive()
        assertTrue(idleUntil { runBlocking { participants.getMemberByEmail(call, other.email) } == null })

        // a chat message: the room is read with my token, stored with the message, and notified
        val room = owner.call("POST", "v2/chat-rooms", mapOf("target_email" to me.email))["id"].asLong
        val body = mapOf("type" to "TEXT", "action" to "MESSAGE", "timestamp" to 1_700_000_000_000, "text" to "hello", "offset" to 3,
            "sender" to owner.email, "sender_id" to owner.userId, "room_id" to room)
        device.api.pushToUser(me.email, mapOf("action" to "CHAT_MESSAGE", "targetId" to "0", "message" to Gson().toJson(body)))
        device.receive()
        assertTrue(idleUntil { runBlocking { RoomMessageRepository.getAllMessageByRoomId(me.email, room).first() }.any { it.text == "hello" && !it.isRead } })
        assertEquals(3, runBlocking { RoomChatRoomRepository.getChatRoomByRoomId(me.email, room) }?.lastOffset)
        assertTrue(idleUntil { device.notifications("MESSAGE").any { it.text() == "owner: hello" } })
    }

    /** A chat message without text, a picture, is notified with the fallback text. */
    @Test
    fun aPictureMessageIsNotifiedWithTheFallbackText() {
        val me = device.signIn("me")
        val other = device.User("other")
        val room = other.call("POST", "v2/chat-rooms", mapOf("target_email" to me.email))["id"].asLong
        val body = mapOf("type" to "IMAGE", "action" to "MESSAGE", "timestamp" to 1_700_000_000_000, "image_url" to "${device.api.baseUrl}p.png",
            "offset" to 1, "sender" to other.email, "sender_id" to other.userId, "room_id" to room)
        device.api.pushToUser(me.email, mapOf("action" to "CHAT_MESSAGE", "targetId" to "0", "message" to Gson().toJson(body)))
        device.receive()
        assertTrue(idleUntil { device.notifications("MESSAGE").any { it.text() == "other: " + device.app.getString(R.string.msg_last) } })
    }

    /** A sign-in elsewhere and an administrator's restriction sign the account out of this device. */
    @Test
    fun duplicateLoginAndRestrictionSignTheAccountOut() {
        val events = Collections.synchronizedList(mutableListOf<String>())
        val collector = CoroutineScope(Dispatchers.Default).launch {
            merge(FCMLogoutManager.duplicateLoginEvent.map { "duplicate" }, FCMLogoutManager.restrictionEvent.map { "restriction" }).collect { events += it }
        }
        val accounts = device.entry.accountDataStore
        val me = device.signIn("me")
        // the same account signs in on another device, which ends this device's session
        device.call("POST", "v2/users/authentication/login-code", mapOf("email" to me.email))
        device.call("POST", "v2/users/app-login-authcode", mapOf("email" to me.email, "auth_code" to device.api.lastCode(me.email),
            "fcm_token" to "elsewhere${device.id}", "app_version" to "2.5.4", "force" to true))
        device.receive()
        assertTrue(idleUntil { events == listOf("duplicate") })
        // another signed-in account, if any, becomes the active one
        assertNotEquals(me.email, runBlocking { accounts.fetchActiveAccount().first() }?.email)
        assertTrue(runBlocking { accounts.fetchAllLoginAccounts().first() }.none { it.email == me.email })

        val next = device.signIn("next")
        device.api.restrictUser(next.email)
        device.receive()
        assertTrue(idleUntil { events == listOf("duplicate", "restriction") })
        assertNotEquals(next.email, runBlocking { accounts.fetchActiveAccount().first() }?.email)
        assertTrue(runBlocking { accounts.fetchAllLoginAccounts().first() }.none { it.email == next.email })
        collector.cancel()
    }

    /**
     * The checks an offer goes through. A stale offer is dropped; without the call
     * permissions, and while a call is ringing (busy), the offer is stored as missed and notified;
     * the caller's cancel ends the ringing call. A caller on the signalling server who cancels or
     * abandons leaves a missed call, and the phone still rings for the next call, which connects.
     */
    @Test
    fun offersAreCheckedBeforeTheyRing() {
        val me = device.signIn("me")
        val caller = device.User("caller")
        val other = device.User("other")
        fun offer(from: AppDevice.User) = from.call("POST", "v2/call-history",
            mapOf("callee_email" to me.email, "call_type" to "audiocall", "caller_omni_user_id" to from.email))["id"].asLong
        fun history(id: Long) = runBlocking { RoomCallHistoryRepository.findCallHistoryBySidForCurrentAccount(me.email, id) }

        // older than 60 s: nothing happens
        device.api.advanceClock(-61_000)
        val stale = offer(caller)
        device.api.advanceClock(61_000)
        device.receive()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CallState.IDLE, CallManager.callState)
        assertNull(history(stale))

        // without the call permissions: a missed call, stored as left unanswered
        val denied = offer(caller)
        device.receive()
        assertTrue(idleUntil { history(denied)?.responseCode == PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE.code })
        assertTrue(idleUntil { device.notifications("MISSED_CALL").isNotEmpty() })
        assertEquals(CallState.IDLE, CallManager.callState)

        // with them it rings, and a second caller finds me busy
        shadowOf(device.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        val ringing = offer(caller)
        device.receive()
        assertEquals(CallState.RINGING, CallManager.callState)
        assertTrue(idleUntil { history(ringing) != null && device.incomingCallStarted() })
        device.runIncomingCallService()
        val busy = offer(other)
        device.receive()
        assertTrue(idleUntil { history(busy)?.responseCode == PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE.code })
        assertEquals(CallState.RINGING, CallManager.callState)

        // the caller cancels the ringing call
        caller.call("PATCH", "v2/call-history/$ringing", mapOf("call_status" to "LEAVED", "response_code" to 487))
        device.receive()
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE })

        // a caller on the signalling server gives up while it rings: a missed call, stored as cancelled
        fun ended(id: Long, code: Int) = idleUntil { CallManager.callState == CallState.IDLE && history(id)?.let { it.callStatus == "LEAVED" && it.responseCode == code } == true }
        val first = device.User("first")
        val (firstClient, cancelled) = device.ring(me, first)
        runBlocking { firstClient.sdk.leave(PublicTypes.RESPONSE_CODE.REQUEST_TERMINATED) }
        assertTrue(ended(cancelled, PublicTypes.RESPONSE_CODE.REQUEST_TERMINATED.code))
        assertTrue(idleUntil { device.notifications("MISSED_CALL").any { it.text()!!.contains(first.email) } })
        first.call("PATCH", "v2/call-history/$cancelled", mapOf("call_status" to "LEAVED", "response_code" to 487))
        device.receive()

        // the next call, from another user, rings, is accepted and connects
        val (second, _) = device.ring(me)
        Robolectric.buildActivity(IncomingCallNotiScreenAcceptActivity::class.java, shadowOf(device.incomingCallIntent(Notification.EXTRA_ANSWER_INTENT)).savedIntent).setup()
        second.event<EventConnected>(OmniEvent.CONNECTED_EVENT)
        assertTrue(idleUntil { CallManager.callState == CallState.CONNECTED_ANSWERED })
        CallManager.endCall()
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE })

        // with no call screen listening (as when the push starts the app), the next caller's ringing
        // runs out (480): the missed call keeps that code, and the caller is not told of a rejection
        CallManager.removeCommonListener()
        val third = device.User("third")
        val (thirdClient, abandoned) = device.ring(me, third)
        runBlocking { thirdClient.sdk.leave(PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE) }
        assertTrue(ended(abandoned, PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE.code))
        assertFalse(idleUntil(2_000) { device.api.takeMessages(third.device).any { it["action"] == "REJECT_CALL" } })
    }

    /** An offer whose calling session cannot be made (an address longer than the signalling server takes) stops ringing. */
    @Test
    fun anOfferWhoseSessionFailsStopsRinging() {
        val me = device.signIn("me" + "e".repeat(50))
        val caller = device.User("caller")
        shadowOf(device.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        caller.call("POST", "v2/call-history", mapOf("callee_email" to me.email, "call_type" to "audiocall", "caller_omni_user_id" to caller.email))
        device.receive()
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE })
    }
}
