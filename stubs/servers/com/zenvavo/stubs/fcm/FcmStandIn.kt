/*
 * Stand-in for Firebase Cloud Messaging delivery (the real FCM service can't be had here): hands
 * each data message the API stand-in queued for a device token to the app's messaging service, as
 * FCM does, by calling its onMessageReceived with a RemoteMessage built from the queued map. A
 * device's registration token reaches the app through onNewToken. Each delivery is logged.
 * Use: FcmStandIn(apiServer).register(service, token), then deliver(service, token) after each push
 * (ApiServer.onPush tells which token has messages waiting).
 */
package com.zenvavo.stubs.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenvavo.stubs.api.ApiServer

class FcmStandIn(private val api: ApiServer) {
    /** Issues [token] to the app as its device's registration token. */
    fun register(service: FirebaseMessagingService, token: String) {
        println("[fcm] token > $token")
        service.onNewToken(token)
    }

    /** Hands the messages queued for [token] to [service], oldest first; returns how many there were. */
    fun deliver(service: FirebaseMessagingService, token: String): Int {
        val messages = api.takeMessages(token)
        messages.forEach { data ->
            println("[fcm] deliver > $token $data")
            service.onMessageReceived(RemoteMessage.Builder("$token@fcm.googleapis.com").setData(data).build())
        }
        return messages.size
    }
}
