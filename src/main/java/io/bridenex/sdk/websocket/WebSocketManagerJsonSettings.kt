/*
 * Json builder setting that ignores input keys the target class lacks.
 */
package io.bridenex.sdk.websocket

import kotlinx.serialization.json.JsonBuilder

internal val WebSocketManagerJsonSettings: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
}
