/*
 * Kinds of content a sent message carries, passed in send requests.
 */
package io.bridenex.sdk.messaging

enum class MSG_ACTION {
    TEXT,
    IMAGE,
    AUDIO,
    VIDEO,
    FILE
}
