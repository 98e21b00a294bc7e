/*
 * Defines a preview composable that stacks two XPhoneCallProfileItem rows in a Column with
 * placeholder contacts.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CallProfileItemSamples {
    val callProfileItemsPreview: @Composable () -> Unit = {
        Column {
            // All three values after the Modifier are Strings passed by position, so a reordered
            // signature would still compile but show them in the wrong slots.
            XPhoneCallProfileItem(
                Modifier,
                "",
                "Alice",
                "alice@mail.example",
            )
            XPhoneCallProfileItem(
                Modifier,
                "",
                "Bob",
                "bob@mail.example",
            )
        }
    }
}
