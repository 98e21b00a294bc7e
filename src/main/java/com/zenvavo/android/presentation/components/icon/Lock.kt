/*
 * Builds a padlock-shaped vector and adds a preview of it. A single filled path holds four
 * subpaths: an outer outline of a rounded body with an arched shackle, a rectangle cut out of the
 * body, a keyhole, and the opening under the shackle. The holes come from winding under NonZero
 * fill rather than from separate paths, so the direction of each subpath matters. The vector is
 * built once at initialisation and shared by every use.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * The viewport is not square at 20 by 22 units, and it maps one unit to 1dp at the default size.
 */
public val Lock: ImageVector = Builder(defaultWidth = 20.0.dp, defaultHeight = 22.0.dp,
        viewportWidth = 20.0f, viewportHeight = 22.0f).apply {
    // The outline runs top, right, bottom, left. The body spans y 6.6 to 22 and the shackle arches
    // up to y 0 between x 3.33 and 16.66.
    path(fill = SolidColor(Color(0xFF636983)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
            pathFillType = NonZero) {
        moveTo(10.0f, 0.0f)
        curveTo(11.72f, 0.0f, 13.38f, 0.66f, 14.62f, 1.84f)
        curveTo(15.86f, 3.03f, 16.59f, 4.64f, 16.66f, 6.35f)
        lineTo(16.66f, 6.6f)
        horizontalLineTo(17.77f)
        curveTo(18.33f, 6.59f, 18.87f, 6.8f, 19.28f, 7.18f)
        curveTo(19.7f, 7.56f, 19.95f, 8.08f, 19.99f, 8.63f)
        lineTo(20.0f, 8.8f)
        verticalLineTo(19.8f)
        curveTo(20.0f, 20.35f, 19.78f, 20.88f, 19.4f, 21.29f)
        curveTo(19.02f, 21.7f, 18.5f, 21.95f, 17.94f, 21.99f)
        lineTo(17.77f, 22.0f)
        horizontalLineTo(2.22f)
        curveTo(1.66f, 22.0f, 1.12f, 21.79f, 0.71f, 21.41f)
        curveTo(0.29f, 21.03f, 0.04f, 20.51f, 0.0f, 19.96f)
        lineTo(0.0f, 19.8f)
        verticalLineTo(8.8f)
        curveTo(0.0f, 8.24f, 0.21f, 7.71f, 0.59f, 7.3f)
        curveTo(0.97f, 6.89f, 1.49f, 6.64f, 2.05f, 6.6f)
        lineTo(2.22f, 6.6f)
        horizontalLineTo(3.33f)
        curveTo(3.33f, 4.84f, 4.03f, 3.17f, 5.28f, 1.93f)
        curveTo(6.53f, 0.69f, 8.23f, 0.0f, 10.0f, 0.0f)
        close()
        // This rectangle runs opposite to the outline, so NonZero leaves it hollow. That keeps
        // walls about 2.2 units thick: 2.22 at the sides and 2.2 at the top and bottom.
        moveTo(17.77f, 8.8f)
        horizontalLineTo(2.22f)
        verticalLineTo(19.8f)
        horizontalLineTo(17.77f)
        verticalLineTo(8.8f)
        close()
        // The keyhole runs the same way as the outline. Inside the hollow rectangle the winding
        // adds up to +1, so it is painted solid: a rounded head near (10, 13) above a stem 2.23
        // wide that ends at y 17.59.
        moveTo(10.0f, 11.0f)
        curveTo(10.47f, 11.0f, 10.93f, 11.15f, 11.31f, 11.42f)
        curveTo(11.69f, 11.7f, 11.98f, 12.09f, 12.12f, 12.54f)
        curveTo(12.26f, 12.99f, 12.25f, 13.47f, 12.09f, 13.91f)
        curveTo(11.94f, 14.36f, 11.65f, 14.74f, 11.26f, 15.01f)
        lineTo(11.11f, 15.1f)
        verticalLineTo(16.5f)
        curveTo(11.11f, 16.78f, 11.0f, 17.05f, 10.8f, 17.25f)
        curveTo(10.61f, 17.45f, 10.34f, 17.58f, 10.06f, 17.59f)
        curveTo(9.78f, 17.61f, 9.5f, 17.52f, 9.28f, 17.34f)
        curveTo(9.06f, 17.16f, 8.93f, 16.9f, 8.89f, 16.62f)
        lineTo(8.88f, 16.5f)
        verticalLineTo(15.1f)
        curveTo(8.46f, 14.86f, 8.13f, 14.48f, 7.94f, 14.04f)
        curveTo(7.75f, 13.59f, 7.72f, 13.09f, 7.85f, 12.63f)
        curveTo(7.98f, 12.16f, 8.25f, 11.74f, 8.64f, 11.45f)
        curveTo(9.03f, 11.15f, 9.51f, 11.0f, 10.0f, 11.0f)
        close()
        // This subpath runs opposite to the outline and cuts the gap under the shackle, from x
        // 5.55 to 14.44 and down to y 6.6. That leaves the arch 2.2 units thick.
        moveTo(10.0f, 2.2f)
        curveTo(8.82f, 2.2f, 7.69f, 2.66f, 6.85f, 3.48f)
        curveTo(6.02f, 4.31f, 5.55f, 5.43f, 5.55f, 6.6f)
        horizontalLineTo(14.44f)
        curveTo(14.44f, 5.43f, 13.97f, 4.31f, 13.14f, 3.48f)
        curveTo(12.3f, 2.66f, 11.17f, 2.2f, 10.0f, 2.2f)
        close()
    }
}
.build()

@Composable
@XPhonePreview
private fun LockPreview() {
    // Icon is given no size or tint here, so it uses the vector's default size and the default
    // content tint.
    Icon(Lock, contentDescription = null)
}
