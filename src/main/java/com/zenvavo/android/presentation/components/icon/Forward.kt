/*
 * Defines a right-pointing chevron icon as a Compose ImageVector, 9 by 17 dp with a matching
 * viewport, plus a preview composable. It is made of one filled non-zero path wrapped in a group.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

val Forward: ImageVector = ImageVector.Builder(
    defaultWidth = 9.0.dp,
    defaultHeight = 17.0.dp,
    viewportWidth = 9.0f,
    viewportHeight = 17.0f
).apply {
    // group() is called with its default arguments, so it applies no rotation, scaling,
    // translation or clip, and the path draws exactly as if it were added directly.
    group {
        path(
            fill = SolidColor(Color(0xFF5371F3)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outline runs from the top end of the chevron to the tip at about (9, 8.44), on
            // to the bottom end, and back through the inner corner between (5.81, 8.89) and (5.81,
            // 8.01). That inner corner sets each arm at roughly 3 units thick.
            moveTo(1.20564f, 9.65934e-05f)
            curveTo(1.4985f, 0.0001f, 1.7925f, 0.121f, 2.0174f, 0.364f)
            lineTo(8.6587f, 7.54936f)
            curveTo(8.8755f, 7.7848f, 8.9988f, 8.1047f, 9.0f, 8.4384f)
            curveTo(9.0012f, 8.7721f, 8.8801f, 9.0945f, 8.6645f, 9.3312f)
            lineTo(2.02312f, 16.6286f)
            curveTo(1.5561f, 17.1411f, 0.7848f, 17.1235f, 0.3397f, 16.5732f)
            curveTo(-0.0673f, 16.0708f, -0.0177f, 15.2988f, 0.4158f, 14.8228f)
            lineTo(5.81192f, 8.89425f)
            curveTo(6.0344f, 8.6487f, 6.0333f, 8.2533f, 5.8085f, 8.0102f)
            lineTo(0.39507f, 2.15469f)
            curveTo(-0.0569f, 1.6648f, -0.0604f, 0.8677f, 0.387f, 0.3741f)
            curveTo(0.613f, 0.126f, 0.9093f, 0.0014f, 1.2068f, 0.0014f)
            lineTo(1.20564f, 9.65934e-05f)
            close()
        }
    }
}.build()

/**
 * Material Icon tints with the local content color by default, so the preview does not show the
 * fill color set above.
 */
@XPhonePreview
@Composable
private fun ForwardPreview() {
    Icon(imageVector = Forward, contentDescription = null)
}
