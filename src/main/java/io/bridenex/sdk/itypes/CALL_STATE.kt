/*
 * Lists the call states, from NULL_STATE through LEAVE_STATE.
 */
package io.bridenex.sdk.itypes

enum class CALL_STATE {
    NULL_STATE,
    SESSION_STATE,
    ACTIVE_STATE,
    PUBLISH_STATE,
    SUBSCRIBE_STATE,
    CONNECT_STATE,
    LEAVE_STATE,
}
