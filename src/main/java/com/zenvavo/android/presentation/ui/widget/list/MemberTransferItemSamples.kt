/*
 * Defines a preview composable that stacks two XPhoneMemberTransferItem rows in a Column with
 * placeholder members.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object MemberTransferItemSamples {
    val memberTransferItemsPreview: @Composable () -> Unit = {
        Column {
            // The first row has its last flag true.
            XPhoneMemberTransferItem(
                Modifier,
                "",
                "Alice",
                "alice@mail.example",
                false,
                true,
            )
            // The second row has both flags false, so the pair contrasts only that last flag.
            XPhoneMemberTransferItem(
                Modifier,
                "",
                "Bob",
                "bob@mail.example",
                false,
                false,
            )
        }
    }
}
