package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

// Sample blocked users stacked in a column
internal val BlockedListItemsContent: @Composable () -> Unit = {
    Column {
        // Entry with both a username and an email.
        XPhoneBlockedListItem(
            profileUrl = "",
            alias = "Alice",
            email = "alice@mail.example"
        )

        // No alias is passed, so this entry relies on that parameter's default.
        XPhoneBlockedListItem(
            profileUrl = "",
            email = "bob@mail.example"
        )
    }
}
