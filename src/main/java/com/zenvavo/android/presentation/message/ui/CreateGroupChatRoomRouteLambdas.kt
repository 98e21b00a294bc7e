/*
 * Holds a preview lambda that shows CreateChatRoomScreen with no selected contacts, an empty title
 * and no-op callbacks.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.runtime.Composable

internal object CreateGroupChatRoomRouteLambdas {
    val createChatRoomScreenPreview: @Composable () -> Unit = {
        CreateChatRoomScreen(
            selectedContactList = listOf(),
            preInputtedTitle = "",
            onDoneClick = {},
            popBackStack = {}
        )
    }
}
