/*
 * Draws a small fixed-size badge that holds one localized string in the theme's primary colors. A
 * preview renders the badge inside XPhoneTheme.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

@Composable
fun XPass() {
    // The box is always 37dp by 17dp whatever the string's length. The 5dp padding on each side
    // leaves 37 - 5 - 5 = 27dp of width for the text, and contentAlignment centers it vertically.
    Box(
        modifier = Modifier
            .width(37.dp)
            .height(17.dp)
            .background(
                XPhoneTheme.colors.primary10,
                RoundedCornerShape(4.dp),
            )
            .padding(start = 5.dp, end = 5.dp),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxWidth together with TextAlign.Center centers the string horizontally within the
        // 27dp left inside the padding.
        Text(
            text = stringResource(R.string.worksapce_xpass),
            modifier = Modifier.fillMaxWidth(),
            color = XPhoneTheme.colors.primary100,
            style = XPhoneTheme.typography.detailSmall,
            textAlign = TextAlign.Center,
        )
    }
}

@XPhonePreview
@Composable
private fun XPassPreview() {
    // The badge is wrapped in XPhoneTheme so the preview is drawn with that theme.
    XPhoneTheme {
        XPass()
    }
}
