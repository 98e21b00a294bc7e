/*
 * Defines a diamond icon as a Compose ImageVector that is built once and then reused, plus a
 * preview composable that draws it. A single path holds the gem's outer outline followed by six
 * small closed shapes. Because the fill rule is even-odd, each inner shape that lies inside the
 * outline is left unpainted, so the facets show as gaps.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * The viewport and the default size use the same numbers, 18 by 16, so one path unit equals one dp
 * at default size, and any scaling keeps the 18:16 aspect ratio.
 */
val Diamond: ImageVector = ImageVector.Builder(
    defaultWidth = 18.0.dp,
    defaultHeight = 16.0.dp,
    viewportWidth = 18.0f,
    viewportHeight = 16.0f
).apply {
    // EvenOdd paints a point only when a ray from it crosses the path an odd number of times. A
    // point inside both the outline and an inner shape crosses twice and stays clear, which is
    // what turns the later subpaths into holes.
    path(
        fill = SolidColor(Color(0xFF151C36)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 1.0f,
        pathFillType = PathFillType.EvenOdd
    ) {
        // The outer outline starts at the top right corner. The tiny y value 1.97398e-09 is
        // effectively the top edge at y = 0, and the outline reaches x = 0 and x = 18 at its left
        // and right points.
        moveTo(13.204f, 1.97398e-09f)
        curveTo(13.4409f, 0.0f, 13.6751f, 0.0504f, 13.8913f, 0.148f)
        curveTo(14.1074f, 0.2455f, 14.3007f, 0.388f, 14.4585f, 0.5661f)
        lineTo(14.5493f, 0.678023f)
        lineTo(17.6636f, 4.86397f)
        curveTo(17.8837f, 5.1597f, 18.0018f, 5.5198f, 18.0f, 5.8895f)
        curveTo(17.9982f, 6.2592f, 17.8765f, 6.6181f, 17.6535f, 6.9116f)
        lineTo(17.5627f, 7.02177f)
        lineTo(9.77775f, 15.653f)
        curveTo(9.5920f, 15.8591f, 9.3332f, 15.9832f, 9.0573f, 15.9984f)
        curveTo(8.7815f, 16.0136f, 8.5108f, 15.9188f, 8.3038f, 15.7344f)
        lineTo(8.22226f, 15.653f)
        lineTo(0.43728f, 7.02093f)
        curveTo(0.1905f, 6.7473f, 0.0393f, 6.3999f, 0.0067f, 6.0316f)
        curveTo(-0.0260f, 5.6632f, 0.0618f, 5.2943f, 0.2565f, 4.9809f)
        lineTo(0.336383f, 4.86397f)
        lineTo(3.45071f, 0.678023f)
        curveTo(3.5928f, 0.4869f, 3.7734f, 0.3283f, 3.9806f, 0.2125f)
        curveTo(4.1878f, 0.0966f, 4.417f, 0.0263f, 4.6531f, 0.0059f)
        lineTo(4.796f, 1.97398e-09f)
        horizontalLineTo(13.204f)
        close()
        // Middle row: three triangles share the top edge y = 6.78023 and point downward toward the
        // gem's lower tip.
        moveTo(11.1213f, 6.78023f)
        horizontalLineTo(6.87866f)
        lineTo(9.00001f, 12.1256f)
        lineTo(11.1213f, 6.78023f)
        close()
        moveTo(15.5078f, 6.78023f)
        horizontalLineTo(12.9324f)
        lineTo(10.9095f, 11.8781f)
        lineTo(15.5078f, 6.78023f)
        close()
        moveTo(5.06758f, 6.78023f)
        horizontalLineTo(2.49304f)
        lineTo(7.09054f, 11.8781f)
        lineTo(5.06758f, 6.78023f)
        close()
        // Top row: three shapes lie between y = 1.69506 and y = 5.08517, above the middle row.
        moveTo(9.32119f, 1.69506f)
        horizontalLineTo(8.67882f)
        lineTo(6.99722f, 5.08517f)
        horizontalLineTo(11.0028f)
        lineTo(9.32119f, 1.69506f)
        close()
        moveTo(13.204f, 1.69506f)
        horizontalLineTo(11.2012f)
        lineTo(12.8828f, 5.08517f)
        horizontalLineTo(15.7264f)
        lineTo(13.204f, 1.69506f)
        close()
        moveTo(6.79879f, 1.69506f)
        horizontalLineTo(4.796f)
        lineTo(2.27359f, 5.08517f)
        horizontalLineTo(5.11718f)
        lineTo(6.79879f, 1.69506f)
        close()
    }
}.build()

/**
 * Material Icon tints with the local content color by default, so the preview shows that tint
 * instead of the fill color set above.
 */
@XPhonePreview
@Composable
private fun DiamondPreview() {
    Icon(imageVector = Diamond, contentDescription = null)
}
