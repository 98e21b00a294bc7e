/*
 * Draws the header text for one initial-letter section of the contact list, on the elevated
 * background colour.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal class InitialHeaderItem(
    private val initial: String,
    private val firstInitial: String,
) {
    @Suppress("DEPRECATION")
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Modifier order matters here. The first 16dp padding insets the background from the
        // screen edges, and the later 12dp start and top padding insets the text inside that
        // background.
        Text(
            text = initial,
            style = XPhoneTheme.typography.bodyXSmall,
            color = XPhoneTheme.colors.textSecondary,
            modifier = Modifier.fillMaxWidth(1f)
                .padding(start = 16.dp, end = 16.dp)
                .background(
                    XPhoneTheme.colors.backgroundElevated,
                    if (initial == firstInitial) RoundedCornerShape(
                        topStart = 6.dp,
                        topEnd = 6.dp,
                    ) else RoundedCornerShape(0.dp),
                )
                .padding(start = 12.dp, top = 12.dp),
        )
    }
}
