package io.bridenex.sdk

import android.util.Log
import io.bridenex.sdk.itypes.NotiBroadcast
import io.bridenex.sdk.itypes.SESSION_ACTION
import io.bridenex.sdk.webrtc.ClientSubscribe
import java.util.TimerTask
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs what the sdk's own coroutines throw.
 */
internal val handler = CoroutineExceptionHandler { _, throwable ->
    Log.e("Bridenex", "coroutine failed, ${throwable.stackTraceToString()}")
}

/**
 * Tells the listener that the call connection is gone, after freeResources has run.
 */
internal fun newCloseTimeoutTask(sdk: Bridenex) = object : TimerTask() {
    override fun run() {
        sdk.listener?.onClose()
    }
}

internal fun newMsgCloseTimeoutTask(sdk: Bridenex) = object : TimerTask() {
    override fun run() {
        sdk.msgListener?.onClose()
    }
}

/**
 * Closes the socket once the leave request had its time; the close then frees the session.
 */
internal fun newLeaveTimeoutTask(sdk: Bridenex) = object : TimerTask() {
    override fun run() {
        sdk.ws?.disconnect()
    }
}

/**
 * The other party of a video call started sending video: its stream is subscribed into the remote
 * view. Unlike subscribe, which serves video rooms, this takes the 1:1 call's room as it is.
 */
internal suspend fun handleBroadcastRoom(sdk: Bridenex, noti: NotiBroadcast) {
    val ws = sdk.ws ?: return
    try {
        val tres = ws.requestSubscribe(noti.session)
        val client = ClientSubscribe(sdk.context, ws, sdk.session!!, sdk.turnInfo, sdk.rootEglBase)
        try {
            client.subscribe(tres, sdk.remoteView)
        } catch (e: Exception) {
            client.freeResources()
            throw e
        }
        sdk.subscribers[tres.subscribe] = client
    } catch (e: Exception) {
        Log.w("Bridenex", "failed to subscribe broadcast ${noti.session}, $e")
    }
}

/**
 * The socket dropped before the media came up: it is opened again and the session is created with
 * the recovery action, so the server gives the rooms back. A failed attempt ends in the socket's own
 * failure handling, which retries or closes.
 */
internal suspend fun handleRecoverySession(sdk: Bridenex) {
    val ws = sdk.ws ?: return
    try {
        ws.connect(sdk.region)
        val tres = ws.requestCreateSession(sdk.serviceId, sdk.serviceKey, sdk.sdk, sdk.version, sdk.userId, SESSION_ACTION.recovery)
        sdk.session = tres.session
    } catch (e: Exception) {
        Log.w("Bridenex", "failed to recover session, $e")
    }
}
