/*
 * Defines a preview composable that stacks two XPhoneContactListItem rows in a Column with
 * placeholder contacts.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ContactListItemSamples {
    val contactListItemsPreview: @Composable () -> Unit = {
        Column {
            // Both rows pass the same false flag and differ only in name and email, so this
            // preview shows a single flag state.
            XPhoneContactListItem(
                Modifier,
                false,
                "",
                "Alice",
                "alice@mail.example",
            )
            XPhoneContactListItem(
                Modifier,
                false,
                "",
                "Bob",
                "bob@mail.example",
            )
        }
    }
}
