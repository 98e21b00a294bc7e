/*
 * Lists the event kinds stored in the cmd field of event data classes such as EventScreenUnshare,
 * EventUnmute and EventVadReport.
 */
package io.bridenex.sdk.types

/**
 * OmniEvent — 事件類型列舉
 */
enum class OmniEvent {
    LEAVE_EVENT,
    KICKOUT_EVENT,
    BROADCASTING_EVENT,
    RINGBACK_EVENT,
    RINGING_EVENT,
    CONNECTED_EVENT,
    SCREEN_SHARE_EVENT,
    SCREEN_UNSHARE_EVENT,
    MUTE_EVENT,
    UNMUTE_EVENT,
    MESSAGE_EVENT,
    CANCEL_EVENT,
    ACCEPT_EVENT,
    REJECT_EVENT,
    REPORT_EVENT,
    VAD_REPORT_EVENT
}
