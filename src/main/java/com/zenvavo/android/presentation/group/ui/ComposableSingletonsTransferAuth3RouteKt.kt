/*
 * Holds a preview that renders TransferAuth3Screen inside a plain Column. It passes an empty
 * member list, a null active-account email and no-op callbacks.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsTransferAuth3RouteKt {
    val transferAuth3ScreenPreview: @Composable () -> Unit = {
        Column(modifier = Modifier) {
            // The wrapping Column has a bare Modifier, so it adds no size or padding around the
            // screen.
            TransferAuth3Screen(
                orgMemberList = emptyList(),
                activeAccountEmail = null,
                onMemberClick = {},
                onDoneClick = {},
                popBackStack = {},
            )
        }
    }

}
