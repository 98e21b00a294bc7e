/*
 * Request command names for session, message and leave requests.
 */
package io.bridenex.sdk.messaging

enum class MSG_REQ_CMD {
    REQ_SESSION,
    REQ_MESSAGE,
    REQ_LEAVE,
}
