/*
 * Draws a compact Material 3 button with a single centered label in a caller-chosen style, and
 * picks its colors from the theme according to an XPhoneButtonState. The enabled flag and the
 * state are independent. State only chooses the enabled colors, while enabled decides whether
 * clicks are accepted and whether the disabled colors are shown.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.state.XPhoneButtonState
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import androidx.compose.ui.text.TextStyle

@Composable
fun XPhoneSmallButton(
    text: String = "",
    enabled: Boolean = true,
    state: XPhoneButtonState = XPhoneButtonState.EnabledMain,
    style: TextStyle = XPhoneTheme.typography.labelLarge,
    onClick: () -> Unit
) {
    // RoundedCornerShape takes an Int here, so the corners are 6 percent of the shorter side. Zero
    // content padding removes Material's default inset around the label.
    Button(
        onClick = { onClick() },
        enabled = enabled,
        shape = RoundedCornerShape(6),
        colors = when (state) {
            // Only the container and content colors are set. The disabled colors stay at their
            // ButtonDefaults values, so they apply whenever enabled is false, whatever the state.
            XPhoneButtonState.EnabledMain -> ButtonDefaults.buttonColors(
                containerColor = XPhoneTheme.colors.primary10,
                contentColor = XPhoneTheme.colors.white
            )
            // EnabledSub switches the container to textInfo. Every other state falls to the else
            // branch, which keeps the primary10 container but draws the label in textDisabled.
            XPhoneButtonState.EnabledSub -> ButtonDefaults.buttonColors(
                containerColor = XPhoneTheme.colors.textInfo,
                contentColor = XPhoneTheme.colors.white
            )
            else -> ButtonDefaults.buttonColors(
                containerColor = XPhoneTheme.colors.primary10,
                contentColor = XPhoneTheme.colors.textDisabled
            )
        },
        contentPadding = PaddingValues(0.dp)
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = text, style = style)
        }

    }
}


@XPhonePreview
@Composable
fun XPhoneSmallButtonPreview() {
    // The theme wrapper is needed because the button's default style and colors read from
    // XPhoneTheme.
    XPhoneTheme {
        XPhoneSmallButton(
            text = " ",
            onClick = { }
        )
    }
}
