package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$MyNetworkContactDeatilRouteKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
        ) {
            // No contact data is passed. isGroup is null, and every callback, including the
            // one-argument chat handler, is a no-op.
            MyNetworkContactDetailScreen(
                isGroup = null,
                onClickAddContact = {},
                onClickChat = { _ -> },
                onClickContinue = {},
                onClickCall = { _, _, _ -> },
                onClickSendEmail = {},
            )
        }
    }
}
