/*
 * Holds one composable lambda that shows two small buttons stacked in a full-width column, padded
 * 16dp at the sides with 8dp between them; the click handlers are empty, so taps do nothing.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming", "ktlint:standard:no-consecutive-comments")
object ComposableSingletonsXPhoneSmallButtonKt {
    /**
     * Sample column of XPhoneSmallButton ("Accept" and "Send") with no-op click handlers.
     */
    internal val smallButtonsPreview: @Composable (() -> Unit) =
        {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                XPhoneSmallButton("Accept") {}
                // Passing false as the second argument is the only difference from Accept, which
                // leaves that parameter at its default.
                XPhoneSmallButton("Send", false) {}
            }
        }
}
