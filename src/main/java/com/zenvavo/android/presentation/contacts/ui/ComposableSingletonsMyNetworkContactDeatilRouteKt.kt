/*
 * Stores a composable lambda that draws MyNetworkContactDetailScreen inside a Column, showing its
 * state with a null contact.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsMyNetworkContactDeatilRouteKt {
    /**
     * The Column takes the bare Modifier, so it adds no size or padding; navigateToDialog takes
     * three arguments and ignores all of them.
     */
    internal val myNetworkContactDetailScreenPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
        ) {
            // No contact data is passed, and every callback is a no-op.
            MyNetworkContactDetailScreen(
                contact = null,
                onAddClick = {},
                onPhoneNumberClick = {},
                navigateToMessage = {},
                navigateToDialog = { _, _, _ -> },
                popBackStack = {},
            )
        }
    }
}
