/*
 * Builds a 32-by-32 camera-style ImageVector and shows it in a preview. The first path draws a
 * rounded body with a raised tab along its top edge and a round opening cut from it. The second
 * path fills a smaller disc inside that opening. Both paths use the same opaque fill and no
 * stroke, so the picture comes only from filled areas.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * A top-level val is initialised once when its file class loads, so every caller shares this one
 * instance. Viewport and default size are both 32, so one viewport unit draws as 1dp at default
 * size.
 */
public val Camera: ImageVector = Builder(defaultWidth = 32.0.dp, defaultHeight =
        32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
    group {
        path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero) {
            // The outer outline runs left along the top, down the left side, right along the
            // bottom and up the right side, with corners rounded by cubic curves.
            moveTo(23.291f, 10.5974f)
            horizontalLineTo(19.8278f)
            lineTo(19.684f, 9.1429f)
            curveTo(19.6197f, 8.4935f, 19.0909f, 8.0f, 18.4596f, 8.0f)
            horizontalLineTo(12.5404f)
            curveTo(11.9091f, 8.0f, 11.3793f, 8.4935f, 11.316f, 9.1429f)
            lineTo(11.1722f, 10.5974f)
            horizontalLineTo(7.709f)
            curveTo(6.765f, 10.5974f, 6.0f, 11.3881f, 6.0f, 12.3636f)
            verticalLineTo(22.2338f)
            curveTo(6.0f, 23.2094f, 6.765f, 24.0f, 7.709f, 24.0f)
            horizontalLineTo(23.291f)
            curveTo(24.235f, 24.0f, 25.0f, 23.2094f, 25.0f, 22.2338f)
            verticalLineTo(12.3636f)
            curveTo(25.0f, 11.3881f, 24.235f, 10.5974f, 23.291f, 10.5974f)
            close()
            // This ring runs bottom, left, top, right, against the outer outline's direction.
            // Under NonZero that leaves it empty; tracing it the other way would fill the opening
            // solid.
            moveTo(15.4497f, 21.6104f)
            curveTo(13.1738f, 21.6104f, 11.328f, 19.7029f, 11.328f, 17.3506f)
            curveTo(11.328f, 14.9984f, 13.1738f, 13.0909f, 15.4497f, 13.0909f)
            curveTo(17.7257f, 13.0909f, 19.5714f, 14.9984f, 19.5714f, 17.3506f)
            curveTo(19.5714f, 19.7029f, 17.7257f, 21.6104f, 15.4497f, 21.6104f)
            close()
        }
        // A separate path, so its winding does not interact with the hole above. Its radius of
        // about 2.2, against the hole's roughly 4.2, leaves a visible gap around it.
        path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            moveTo(15.5f, 19.5844f)
            curveTo(16.7214f, 19.5844f, 17.7116f, 18.561f, 17.7116f, 17.2987f)
            curveTo(17.7116f, 16.0363f, 16.7214f, 15.0129f, 15.5f, 15.0129f)
            curveTo(14.2785f, 15.0129f, 13.2883f, 16.0363f, 13.2883f, 17.2987f)
            curveTo(13.2883f, 18.561f, 14.2785f, 19.5844f, 15.5f, 19.5844f)
            close()
        }
    }
}
.build()

@XPhonePreview
@Composable
private fun CameraPreview() {
    // Material3 Icon tints with LocalContentColor by default, so the preview shows the shape in
    // that colour rather than in the path fills.
    Icon(
        imageVector = Camera,
        contentDescription = null
    )
}
