/*
 * Holds one composable that renders JoinGroupCallOptionScreen with fixed sample strings, true,
 * AudioState.EARPIECE and three no-op callbacks.
 */
package com.zenvavo.android.presentation.groupcall.ui

import androidx.compose.runtime.Composable

import com.zenvavo.android.data.model.enumerator.telecom.AudioState

object ComposableSingletonsJoinGroupCallOptionRouteKt {
    /**
     * The timestamp goes in as a raw ISO-8601 UTC string, not a parsed date.
     */
    internal val joinGroupCallOptionScreenPreview: @Composable () -> Unit = {
        JoinGroupCallOptionScreen(
            "May Seminar",
            "Jane",
            "jane@company.example",
            "2024-12-12T07:18:16.655Z",
            true,
            AudioState.EARPIECE,
            {},
            {},
            {},
        )
    }
}
