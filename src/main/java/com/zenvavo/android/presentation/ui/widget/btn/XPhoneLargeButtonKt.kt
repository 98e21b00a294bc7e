/*
 * Draws two full-width, 56dp-high buttons with 6dp rounded corners, built on Material3's Button.
 * Each shows an optional icon followed by a text label. XPhoneLargeButton uses the theme's primary
 * colors and a gray container when disabled. XPhoneSocialButton uses an elevated background, an
 * optional icon tint and a gap after the icon. Both apply the caller's modifier first, then the
 * fixed width and height, and pass clicks to the given lambda.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

@Composable
fun XPhoneLargeButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    icon: ImageVector? = null,
    iconWidth: Dp = 32.dp,
    iconHeight: Dp = 32.dp,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = XPhoneTheme.colors.primary100,
        contentColor = XPhoneTheme.colors.white,
        disabledContainerColor = XPhoneTheme.colors.gray40,
        disabledContentColor = XPhoneTheme.colors.white
    ),
    style: TextStyle = XPhoneTheme.typography.bodyXSmall,
    onClick: () -> Unit
) {

    // The caller's modifier starts the chain, so anything it sets is applied before the full width
    // and the 56dp height added here.
    Button(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = colors
    ) {
        // Button content is laid out in a row, so the icon sits directly left of the text with no
        // gap. When icon is null, only the text shows.
        icon?.let {
            // The icon is sized on its own, independent of the button's modifier
            Icon(
                imageVector = it,
                contentDescription = "IconButton",
                modifier = Modifier.size(iconWidth, iconHeight)
            )
        }
        Text(
            text = text,
            style = style
        )

    }

}

@Composable
@XPhonePreview
fun XPhoneLargeButtonPreview() {
    XPhoneTheme {
        Column(modifier = Modifier.padding(20.dp)) {


        }
    }
}

@Composable
fun XPhoneSocialButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    icon: ImageVector? = null,
    iconColor: Color? = null,
    iconWidth: Dp = 25.dp,
    iconHeight: Dp = 25.dp,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = XPhoneTheme.colors.backgroundElevated,
        contentColor = XPhoneTheme.colors.textPrimary,
    ),
    style: TextStyle = XPhoneTheme.typography.detailSmall,
    onClick: () -> Unit
) {
    // The default colors pass no disabled values, so Material's own disabled colors apply when
    // enabled is false.
    Button(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = colors
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        icon?.let {
            // The icon is sized on its own, independent of the button's modifier
            Icon(
                imageVector = it,
                contentDescription = null,
                modifier = Modifier.size(iconWidth, iconHeight),
                tint = iconColor ?: Color.Unspecified
            )
            // The end padding gives this otherwise empty spacer 8dp of width, which separates the
            // icon from the text.
            Spacer(modifier = Modifier.padding(end = 8.dp))
        }
        Text(
            text = text,
            style = style
        )

    }
}
