/*
 * Names of event actions: join, leave, message read and invite failure.
 */
package io.bridenex.sdk.messaging

enum class MSG_EVENT_ACTION {
    JOIN,
    LEAVE,
    READ_MSG,
    INVITE_FAIL
}
