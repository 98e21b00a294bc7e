/*
 * Handles the OkHttp socket lifecycle for one WebSocketManager. Opening records the network type
 * and resolves the pending connect. Each incoming JSON message is routed by its cmd field:
 * heartbeat requests are answered at once, trickle messages and server events go to the manager's
 * listener, and other responses reach the manager's message or error handler depending on their
 * result field. A failure rejects the connect only while that attempt is flagged as in progress.
 * It then either emits a close or asks the listener to recover the session, allowing a limited
 * number of tries.
 */
package io.bridenex.sdk.websocket

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.bridenex.sdk.itypes.EVENT_CMD
import io.bridenex.sdk.itypes.REQ_CMD
import io.bridenex.sdk.itypes.RES_CMD
import io.bridenex.sdk.itypes.Resolver
import io.bridenex.sdk.itypes.TResHeartBeat

import kotlinx.serialization.json.Json

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import java.io.EOFException

import kotlin.jvm.internal.Ref

class WebSocketManagerConnectListener(
    private val manager: WebSocketManager,
    private val resolver: Resolver<String>,
    private val isTryingWsConnetion: Ref.BooleanRef
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // The network status is captured before the connect resolves; the resolved value is an
        // empty string.
        manager.wsNetworkType = manager.getNetworkStatus()
        resolver.resolve("")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // The cmd string picks the branch: RES_CMD names are checked first, then EVENT_CMD names.
        val jsonObject = Gson().fromJson(text, JsonObject::class.java)
        val jsonCmdResp = jsonObject.get("cmd").asString
        if (RES_CMD.values().map { it.name }.contains(jsonCmdResp)) {
            when(val cmd = RES_CMD.valueOf(jsonCmdResp)){
                RES_CMD.WS_HEARTBEAT_REQ ->{
                    // The reply echoes the server's timestamp under the current session, so
                    // session must already be set when a heartbeat arrives.
                    val heartbeatResSerialized = Json.encodeToString(
                        TResHeartBeat.serializer(),
                        TResHeartBeat(
                            cmd = REQ_CMD.WS_HEARTBEAT_RSP,
                            session = manager.session!!,
                            timestamp = jsonObject.get("timestamp").asInt
                        )
                    )
                    manager.ws?.send(heartbeatResSerialized)
                }
                RES_CMD.WS_TRICKLE->{
                    manager.listener?.onTrickle(text)
                }
                else->{
                    // Any result other than "success" is handled as an error and its reason field
                    // is read.
                    if(jsonObject.get("result").asString == "success"){
                        manager.messageHandler(cmd, text)
                    }else{
                        if(cmd == RES_CMD.WS_SUBSCRIBE_RSP){
                            // For subscribe failures the subscribe value is appended to the
                            // command name, and needSessionRecovery is left unchanged.
                            manager.errorHandler(cmd.toString()+jsonObject.get("subscribe").asString,"${jsonObject.get("reason").asString}")
                        }else{
                            manager.errorHandler("$cmd","${jsonObject.get("reason").asString}")
                            // Other failed responses turn off recovery, so a later onFailure emits
                            // a close instead of requesting recovery.
                            manager.needSessionRecovery = false
                        }
                    }
                }
            }
        } else if (EVENT_CMD.values().map { it.name }.contains(jsonCmdResp)) {
            // Any cmd that is not a RES_CMD is read as an EVENT_CMD; a cmd that names
            // neither is ignored.
            val jsonCmdEvent = EVENT_CMD.valueOf(jsonCmdResp)
            manager.listener?.onEvent(jsonCmdEvent, text)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Only defers to the base class; the manager is told in onClosed.
        super.onClosing(webSocket, code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        manager.emitOnClose()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // EOFException skips logging but still goes through the reject and recovery steps below.
        if(t !is EOFException)Log.e(manager.tag, "Disconnected websocket on onFailure: $t")
        // The flag is a shared reference set by the code that starts the connect, so only a
        // failure during that attempt rejects the resolver.
        if(isTryingWsConnetion.element){
            resolver.reject(Exception("Disconnected connection with system,$t"))
        }
        // If WebRTC is up or recovery is disabled, the socket just closes.
        if (manager.isWebRtcUp || !manager.needSessionRecovery) {
            manager.emitOnClose()
        } else {
            // Starting from zero, counts 0 to 3 each request recovery, four attempts in all, and
            // count 4 closes.
            if (manager.recoveryCount > 3) {
                manager.emitOnClose()
            } else {
                // This branch only counts the attempt and signals RECOVERY_SESSION; the listener
                // does the recovery.
                manager.recoveryCount++
                manager.listener?.onEvent(
                    EVENT_CMD.RECOVERY_SESSION,
                    ""
                )
            }
        }
    }
}
