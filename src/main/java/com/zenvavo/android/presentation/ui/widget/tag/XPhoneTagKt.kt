package com.zenvavo.android.presentation.ui.widget.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape

import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * Preview of the XPhone tag
 */
@XPhonePreview
@Composable
fun XPhoneSmallButtonPreview() {
    // The tag reads its colors and default text style from XPhoneTheme, so the preview must wrap
    // it in the theme.
    XPhoneTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Only the label is given here, so the text style falls back to labelLarge.
            XPhoneTag("Owner")
        }
    }
}

/**
 * XPhone tag
 *
 * @param label    The tag label
 * @param style    The text style
 */
@Composable
fun XPhoneTag(
    label: String = "", style: TextStyle = XPhoneTheme.typography.labelLarge,
) {
    // height(22.dp) sets the height to 22dp while the width wraps the label, and the label is
    // centered in that box.
    Row(
        modifier = Modifier
            .height(22.dp)
            .background(XPhoneTheme.colors.primary10, RoundedCornerShape(5.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label uses primary100 on a primary10 background, so both follow the theme's colors.
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 6.dp),
            color = XPhoneTheme.colors.primary100,
            style = style
        )
    }
}
