package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsEditContactRouteKt {
    /**
     * Every field gets a fixed string and every callback is a no-op, so nothing here changes
     * state.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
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
