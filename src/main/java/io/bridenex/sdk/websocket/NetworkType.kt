/*
 * The connection kinds: cellular LTE, Wi-Fi, or no network.
 */
package io.bridenex.sdk.websocket

enum class NetworkType {
    LTE,
    WIFI,
    NONE
}
