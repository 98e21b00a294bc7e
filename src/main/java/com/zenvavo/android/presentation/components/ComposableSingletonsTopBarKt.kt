/*
 * Draws TopAppBar once with placeholder title and caption text and empty click handlers.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.components.icon.Back
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal object ComposableSingletonsTopBarKt {

    /**
     * Navigation and actions are passed as plain lists. The first holds an icon and then a
     * handler, and each action holds a label, a color and then a handler.
     */
    internal val topAppBarPreview: @Composable () -> Unit = {
        TopAppBar(
            title = "title",
            caption = "caption",
            navigationIcon = listOf(Back, {}),
            actions = listOf(listOf("Save", XPhoneTheme.colors.primary100, {})),
        )
    }
}
