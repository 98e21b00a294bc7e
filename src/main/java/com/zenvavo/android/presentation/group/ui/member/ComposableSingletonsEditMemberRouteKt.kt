/*
 * Stores two composable lambdas: one that emits nothing, and one rendering EditMemberScreen with a
 * true flag, blank strings, a null, an empty list and no-op callbacks.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.Composable

// Preview content for the edit-member screen
object ComposableSingletonsEditMemberRouteKt {
    /**
     * Emits no UI when invoked.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    internal val editMemberScreenPreview: @Composable () -> Unit = {
        EditMemberScreen(
            true,
            "",
            "",
            null,
            "",
            "",
            "",
            emptyList(),
            onSaveClick = { _, _, _, _ -> },
            onDeleteClick = {}
        ) {}
    }
}
