/*
 * Keeps one stored composable lambda that stacks two XPhoneBadge calls in a Column with 16 dp
 * padding and 16 dp gaps between its children.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsXPhoneBadgeKt {

    /**
     * The first badge gets two equal 8 dp sizes and no text, while the second gets 27 dp and 20 dp
     * plus the text "24", so both the plain and the text form are drawn.
     */
    internal val badgesPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // Classic Dot Badge
            XPhoneBadge(
                Modifier,
                8.dp,
                8.dp
            )

            // Number Badge
            XPhoneBadge(
                Modifier,
                27.dp,
                20.dp,
                text = "24"
            )
        }
    }

}
