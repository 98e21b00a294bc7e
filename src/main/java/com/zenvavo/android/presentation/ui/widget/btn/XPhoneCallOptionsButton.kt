/*
 * Renders a circular icon button for call options whose colors follow an XPhoneButtonState, with a
 * text label stacked under it when one is given. The state picks one of three container and
 * content color pairs, and any state other than Active or Disabled falls back to the default pair.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.state.XPhoneButtonState
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * A round icon button with an optional label below; the caller's modifier is applied to the
 * button only.
 */
@Composable
fun XPhoneCallOptionsButton(
    modifier: Modifier = Modifier,
    text: String = "",
    state: XPhoneButtonState = XPhoneButtonState.Default,
    icon: ImageVector,
    size: Dp = 65.dp,
    iconSize: Dp = 40.dp,
    style: TextStyle = XPhoneTheme.typography.labelLarge,
    onClick: () ->Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because size is added after the caller's modifier, a size already set in that modifier
        // is applied first and wins over the size parameter; with none, the button is a 65 dp
        // circle.
        Button(
            onClick = onClick,
            modifier = modifier
                .size(size),
            shape = CircleShape,
            colors = when(state) {
                // Active swaps the default pair, filling the circle with iconDefault and drawing
                // the icon in gray10.
                XPhoneButtonState.Active -> ButtonDefaults.buttonColors(
                    containerColor = XPhoneTheme.colors.iconDefault,
                    contentColor = XPhoneTheme.colors.gray10
                )
                // Disabled keeps the gray10 circle and only dims the icon; enabled is never passed
                // to Button, so the button stays clickable and onClick still runs.
                XPhoneButtonState.Disabled -> ButtonDefaults.buttonColors(
                    containerColor = XPhoneTheme.colors.gray10,
                    contentColor = XPhoneTheme.colors.iconDisabled
                )
                else -> ButtonDefaults.buttonColors(
                    containerColor = XPhoneTheme.colors.gray10,
                    contentColor = XPhoneTheme.colors.iconDefault
                )
            },
            contentPadding = PaddingValues(0.dp)
        ) {
            // Content padding is zero, so with the defaults the 40 dp icon is centered in the 65
            // dp circle without button padding reducing its space.
            Icon(
                imageVector = icon,
                contentDescription = "IconButton",
                modifier = Modifier.size(iconSize)
            )
        }
        // With the default empty text no text is drawn, so the column holds only the button.
        if (text.isNotEmpty()) {
            // The label is always tinted iconDefault, whatever the button state.
            Text(
                text = text,
                modifier = Modifier.padding(top = 8.dp),
                color = XPhoneTheme.colors.iconDefault,
                style = style,
            )
        }
    }
}

@XPhonePreview
@Composable
fun XPhoneCallOptionsButtonPreview() {
    XPhoneTheme {
    }
}
