package com.zenvavo.android.data.service.fcm.incomingcall

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.service.deeplink.DeepLinkActivity
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.data.service.telecom.OnCallService
import com.zenvavo.android.di.MailringXApplication
import io.bridenex.sdk.SdkClient
import io.bridenex.sdk.types.EventConnected
import io.bridenex.sdk.types.EventLeave
import io.bridenex.sdk.types.OmniEvent
import io.bridenex.sdk.types.PublicTypes.RESPONSE_CODE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/**
 * An offer pushed to this device rings through the incoming-call service's notification, whose
 * intents accept (the accept screen answers through CallManager) or decline (the receiver rejects
 * it); a cellular call going off-hook ends the app's call. The caller is an sdk client on the
 * signalling stand-in with its call record on the API stand-in.
 */
@Config(application = MailringXApplication::class)
class IncomingCallTest : AppTestBase() {
    private val device = AppDevice()

    @After fun leave() = SdkClient.leaveAll()

    /** A caller offers a call to [me]; the pushed offer rings and the incoming-call service posts its notification. */
    private fun ring(me: AppDevice.User): SdkClient = device.ring(me).first.also { assertEquals(CallState.RINGING, CallManager.callState) }

    @Test
    fun incomingCallIsAcceptedFromItsNotification() {
        shadowOf(device.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        val caller = ring(device.signIn("me"))
        val notification = device.notifications("INCOMING_CALL").last()
        assertEquals(IncomingCallLockScreenActivity::class.java.name, shadowOf(notification.fullScreenIntent).savedIntent.component?.className)

        val accept = shadowOf(device.incomingCallIntent(Notification.EXTRA_ANSWER_INTENT)).savedIntent
        assertEquals(IncomingCallNotiScreenAcceptActivity::class.java.name, accept.component?.className)
        Robolectric.buildActivity(IncomingCallNotiScreenAcceptActivity::class.java, accept).setup()
        caller.event<EventConnected>(OmniEvent.CONNECTED_EVENT)
        assertTrue(idleUntil { CallManager.callState == CallState.CONNECTED_ANSWERED })

        // the on-call notification names the caller (unknown: by email); a tap opens DeepLinkActivity into the app's task, over which the call shows
        assertTrue(idleUntil { device.nextStart(OnCallService::class.java) != null })
        device.run(OnCallService::class.java)
        val onCall = device.notifications("ON_CALL").single()
        assertTrue(onCall.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("caller"))
        assertEquals(DeepLinkActivity::class.java.name, shadowOf(onCall.contentIntent).savedIntent.component?.className)

        CallManager.endCall()
        assertEquals(RESPONSE_CODE.OK, caller.event<EventLeave>(OmniEvent.LEAVE_EVENT).responseCode)
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE })
    }

    @Test
    fun incomingCallIsDeclinedThroughTheReceiverAndEndedByAnOffHookCall() {
        shadowOf(device.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        val me = device.signIn("me")

        // the notification's decline reaches the receiver, which rejects the call
        val declined = ring(me)
        device.incomingCallIntent(Notification.EXTRA_DECLINE_INTENT).send()
        assertEquals(RESPONSE_CODE.UNWANTED, declined.event<EventLeave>(OmniEvent.LEAVE_EVENT).responseCode)
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE && device.notifications("INCOMING_CALL").isEmpty() })

        // a cellular call answered while the next one rings ends it
        val interrupted = ring(me)
        val telephony = device.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(device.app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)
            .setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo())
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony)
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        device.app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK))
        interrupted.event<EventLeave>(OmniEvent.LEAVE_EVENT)
        assertTrue(idleUntil { CallManager.callState == CallState.IDLE })
    }
}
