package com.zenvavo.android.data.audiocall

import io.bridenex.sdk.types.EventConnected
import io.bridenex.sdk.types.EventKickOut
import io.bridenex.sdk.types.EventLeave
import io.bridenex.sdk.types.EventMute
import io.bridenex.sdk.types.EventUnmute
import io.bridenex.sdk.types.EventVadReport

/**
 * What a joined group call hears from CallManager: participants connecting, leaving, muting and
 * talking, a kick-out, the recording state, and the end of the call (disconnect when it broke off,
 * exit when it was left).
 */
interface GroupCallListener {
    fun groupCallConnected(event: EventConnected)
    fun leave(event: EventLeave)
    fun muted(event: EventMute)
    fun unmuted(event: EventUnmute)
    fun kickOut(event: EventKickOut)
    fun vadReport(event: EventVadReport)
    fun recordingState(recordingOn: Boolean)
    fun disconnect()
    fun exit()
}
