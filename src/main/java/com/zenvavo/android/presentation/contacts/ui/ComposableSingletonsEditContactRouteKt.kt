/*
 * Stores a composable lambda that draws EditContactScreen prefilled with literal placeholder field
 * strings.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsEditContactRouteKt {
    /**
     * Every callback ignores its input, so edit, query, delete and back do nothing.
     */
    internal val editContactScreenPreview: @Composable () -> Unit = {
        EditContactScreen(
            name = "Sample Name",
            email = "Sample Email",
            phoneNumber = "Sample phoneNumber",
            memo = "Sample memo",
            onClickEdit = {},
            onQueryContact = { _, _, _, _ -> },
            onClickDelete = {},
            onBackClick = {},
        )
    }
}
