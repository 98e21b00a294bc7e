package com.zenvavo.android.data.audiocall

/**
 * A call history's status; the name is what the server and the local record store.
 */
enum class CallStatus {
    OFFERED,
    CONNECTED,
    LEAVED,
}
