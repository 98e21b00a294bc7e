/*
 * Response commands parsed from a frame's cmd field to route responses.
 */
package io.bridenex.sdk.messaging

enum class MSG_RES_CMD {
    RES_SESSION,
    RES_MESSAGE,
    RES_LEAVE,
}
