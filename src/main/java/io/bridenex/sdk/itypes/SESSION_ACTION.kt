/*
 * Enum with exactly two session actions: recovery and ringing.
 */
package io.bridenex.sdk.itypes

enum class SESSION_ACTION
{
    recovery,
    ringing,
}
