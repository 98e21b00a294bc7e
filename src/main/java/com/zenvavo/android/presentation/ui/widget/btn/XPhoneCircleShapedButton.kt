/*
 * Draws a circular Material 3 button of a set diameter with one vector icon inside, colored from
 * the app theme by default, plus a preview that shows it with the add-contact icon inside the app
 * theme.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddContact
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * With the defaults this is a 56 dp circle holding a 32 by 32 dp icon; passing colors replaces all
 * four theme colors together, including the gray disabled container.
 */
@Composable
fun XPhoneCircleShapedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector,
    diameter: Dp = 56.dp,
    iconWidth: Dp = 32.dp,
    iconHeight: Dp = 32.dp,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = XPhoneTheme.colors.primary100,
        contentColor = XPhoneTheme.colors.white,
        disabledContainerColor = XPhoneTheme.colors.gray40,
        disabledContentColor = XPhoneTheme.colors.white
    ),
    onClick: () -> Unit
) {
    val shape = CircleShape
    // size(diameter) makes width and height equal, so CircleShape draws a true circle, and zero
    // content padding lets the icon sit centered without Button's default padding squeezing it at
    // small diameters.
    Button(
        onClick = { onClick() },
        modifier = modifier.size(diameter),
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 0.dp
        )
    ) {
        Icon(
            imageVector = icon,
            contentDescription = "IconButton",
            modifier = Modifier.size(iconWidth, iconHeight)
        )
    }
}

@XPhonePreview
@Composable
fun XPhoneCircleShapedButtonPreview() {
    // Only the icon and onClick are passed, so the preview shows the default 56 dp enabled button.
    XPhoneTheme {
        XPhoneCircleShapedButton(
            icon = XphoneIcon.AddContact,
            onClick = {}
        )
    }
}
