/*
 * Draws a full-width row with the text "OR" between two 1dp divider lines, with optional equal
 * padding on both ends. The two lines share the width left over after the label and the gaps.
 * Colors and text style come from XPhoneTheme.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun SignInSeparator(horizontalPadding: Dp = 0.dp) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both lines have weight 1f, so they split the leftover width equally and the label stays
        // centered.
        Spacer(
            Modifier
                .background(color = XPhoneTheme.colors.divider)
                .height(1.dp)
                .weight(1f),
        )
        Text(
            text = "OR",
            color = XPhoneTheme.colors.textInfo,
            style = XPhoneTheme.typography.bodyXSmall,
        )
        Spacer(
            Modifier
                .background(color = XPhoneTheme.colors.divider)
                .height(1.dp)
                .weight(1f),
        )
    }
}

/**
 * Calls with the default 0dp padding, inside XPhoneTheme.
 */
@Composable
@XPhonePreview
fun SignInSeparatorPreview() {
    XPhoneTheme {
        SignInSeparator()
    }
}
