/*
 * Pushed frame types, separating chat messages from event notifications.
 */
package io.bridenex.sdk.messaging

enum class MSG_TYPE {
    MSG,
    EVENT
}
