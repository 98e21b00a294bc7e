/*
 * Draws a fixed-size box with a centered, tinted icon that becomes clickable only when a handler
 * is given, and can lay a small accent dot over its upper-right area. A preview renders one with
 * the dot shown.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenvavo.android.presentation.components.icon.Activity
import com.zenvavo.android.presentation.components.icon.NotificationDot
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * Both icons pass a null content description, so accessibility services do not announce either of
 * them.
 */
@Composable
public fun IconButton(
    boxWidth: Dp = 32.dp,
    boxHeight: Dp = 32.dp,
    onClick: (() -> Unit)? = null,
    icon: ImageVector,
    color: Color,
    notification: Boolean = false,
) {
    // Clickable only when a click handler is given, without a ripple indication
    Box(modifier = Modifier.width(boxWidth).height(boxHeight).then(if (onClick != null) Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick) else Modifier), contentAlignment = Alignment.Center) {
        // This main icon is drawn first, so the notification dot drawn after it paints on top.
        Icon(imageVector = icon, tint = color, contentDescription = null)

        if (notification) {
            // The offset is measured from the box center. With the default 32 dp box, the dot's
            // center lands at 16 + 13 = 29 dp across and 16 - 13 = 3 dp down, which is 3 dp inside
            // the top-right corner. The offset is fixed, so other box sizes move the dot relative
            // to that corner.
            Icon(imageVector = NotificationDot, tint = XPhoneTheme.colors.accent100, contentDescription = null, modifier = Modifier.offset(x = 13.dp, y = (-13).dp).size(6.dp))
        }
    }
}

@Composable
@XPhonePreview
private fun IconButtonPreview() {
    // The no-op onClick takes the clickable branch, and notification = true makes the dot visible.
    IconButton(
        onClick = {},
        icon = Activity,
        color = XPhoneTheme.colors.iconDefault,
        notification = true,
    )
}
