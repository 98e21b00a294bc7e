package io.bridenex.sdk.itypes

/**
 * Decoded by constant name in NotiBroadcast.cmd, so renaming an entry changes the wire value it
 * expects.
 */
enum class EVENT_CMD {
    WS_LEAVE_NOTI,
    WS_KICKOUT_NOTI,
    WS_BROADCAST_NOTI,
    WS_RINGBACK_NOTI,
    WS_RINGING_NOTI,
    WS_CALL_CONNECTED_NOTI,
    WS_SCREEN_SHARE_NOTI, // when screen share noti to other peers
    WS_SCREEN_UNSHARE_NOTI,     // when screen unshare noti to other peers
    WS_MUTE_NOTI,                    // when mic mute noti to other peers
    WS_UNMUTE_NOTI,                  // when mic unmute noti to other peers
    WS_MESSAGE_NOTI,            // when send message noti to other peers
    WS_CANCEL_NOTI,    // when cancel call noti to other peers

    DCH_VAD_REPORT,   // report events relate to Voice detection message
    RECOVERY_SESSION,               // lbs server has recovery the rooms, request when receive the event command.
}
