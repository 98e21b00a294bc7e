/*
 * Draws a round or pill-shaped colored badge. Without text it shrinks to an 8dp dot. With text it
 * takes the given width and height, defaulting to 24dp each, and centers a white label.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun XPhoneBadge(
    modifier: Modifier = Modifier,
    badgeWidth: Dp = 24.dp,
    badgeHeight: Dp = 24.dp,
    color: Color = XPhoneTheme.colors.primary100,
    text: String? = null,
) {

    Box(
        modifier = modifier
            .size(
                width = if (text == null) 8.dp else badgeWidth,
                height = if (text == null) 8.dp else badgeHeight,
            )
            .background(color, RoundedCornerShape(50)),
        contentAlignment = Alignment.Center,
    ) {
        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                color = XPhoneTheme.colors.white,
                style = XPhoneTheme.typography.labelXSmall,
            )
        }
    }
}

@XPhonePreview
@Composable
fun XPhoneBadgePreview() {
    XPhoneTheme {
        // Calls with no text, so it shows the 8dp dot form.
        XPhoneBadge()
    }
}
