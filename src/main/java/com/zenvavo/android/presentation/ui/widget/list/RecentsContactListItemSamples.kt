/*
 * Defines a preview composable that stacks two XPhoneRecentsContactListItem rows in a Column. The
 * rows differ in call type, in the nullable count argument and in whether the name and email are
 * given. The trailing empty lambdas make the callbacks do nothing.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.data.model.enumerator.recents.CallType

object RecentsContactListItemSamples {
    val recentsContactListItemsPreview: @Composable () -> Unit = {
        Column {
            // Outgoing row with a null count and a long email, covering the case where the
            // optional count is absent.
            XPhoneRecentsContactListItem(
                Modifier,
                "",
                false,
                CallType.OUTGOING,
                null,
                "10:00 AM",
                "Alice",
                "alicealicealicealiceaclie@mail.example",
                {},
                {},
            )
            // Missed row with count 5 and null name and email, covering the nullable text
            // arguments the other row leaves set.
            XPhoneRecentsContactListItem(
                Modifier,
                "",
                true,
                CallType.MISSED,
                5,
                "10:00 AM",
                null,
                null,
                {},
                {},
            )
        }
    }
}
