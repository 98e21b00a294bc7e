/*
 * Defines a 6 by 7 dp dot icon and a preview rendered through Icon. The dot is one filled circle
 * of radius 3 centered at (3, 3.5), which leaves half a unit empty above and below it.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

public val NotificationDot: ImageVector = ImageVector.Builder(defaultWidth = 6.0.dp, defaultHeight =
        7.0.dp, viewportWidth = 6.0f, viewportHeight = 7.0f).apply {
    path(fill = SolidColor(Color(0xFFFF6652)), stroke = null, strokeLineWidth = 1.0f,
            strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
            pathFillType = NonZero) {
        moveTo(6.0f, 3.5f)
        // Two quarter arcs run clockwise on screen, from the right edge past the bottom to the
        // left edge. The third arc spans exactly a diameter, so its radius of 3 fits and it closes
        // the circle over the top.
        arcTo(3.0f, 3.0f, 0.0f, false, true, 3.0f, 6.5f)
        arcTo(3.0f, 3.0f, 0.0f, false, true, 0.0f, 3.5f)
        arcTo(3.0f, 3.0f, 0.0f, false, true, 6.0f, 3.5f)
        close()
    }
}
.build()

@XPhonePreview
@Composable
private fun NotificationDotPreview() {
    Icon(
        imageVector = NotificationDot,
        contentDescription = null,
    )
}
