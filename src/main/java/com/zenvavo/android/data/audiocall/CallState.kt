package com.zenvavo.android.data.audiocall

/**
 * Where this device's call stands. IDLE comes first: CallManager reads every later state as a live
 * call (callState > IDLE).
 */
enum class CallState {
    IDLE,
    OFFERED,
    RINGING,
    CONNECTED_OFFERED,
    CONNECTED_ANSWERED,
    JOINED_GROUP_CALL,
}
