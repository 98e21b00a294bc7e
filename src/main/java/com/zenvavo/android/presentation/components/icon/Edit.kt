/*
 * Defines an edit icon as a Compose ImageVector, 14 by 15 dp with a matching viewport, plus a
 * preview composable. It uses one non-zero path made of two closed subpaths that lie along the
 * same diagonal: a long body and a separate smaller piece at the upper right, both in the same
 * fill color.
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

val Edit: ImageVector = ImageVector.Builder(
    defaultWidth = 14.0.dp,
    defaultHeight = 15.0.dp,
    viewportWidth = 14.0f,
    viewportHeight = 15.0f
).apply {
    path(
        fill = SolidColor(Color(0xFF636983)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 1.0f,
        pathFillType = PathFillType.NonZero
    ) {
        // The body's upper right edge runs from (5.8615, 3.33596) to (11.164, 8.63921). It is
        // parallel to the other piece's lower edge, which runs from (6.92275, 2.27546) to
        // (12.2253, 7.57871). Each endpoint shifts by about 1.06 on both axes, and that offset is
        // the visible gap between the two pieces.
        moveTo(5.8615f, 3.33596f)
        lineTo(11.164f, 8.63921f)
        lineTo(5.78425f, 14.0197f)
        curveTo(5.5352f, 14.2687f, 5.2065f, 14.4222f, 4.8557f, 14.4532f)
        lineTo(4.72375f, 14.4585f)
        horizontalLineTo(0.799004f)
        curveTo(0.6124f, 14.4585f, 0.4323f, 14.3896f, 0.2934f, 14.265f)
        curveTo(0.1544f, 14.1404f, 0.0663f, 13.969f, 0.046f, 13.7835f)
        lineTo(0.0415039f, 13.701f)
        verticalLineTo(9.77621f)
        curveTo(0.0416f, 9.424f, 0.1656f, 9.0831f, 0.3918f, 8.8132f)
        lineTo(0.481754f, 8.71571f)
        lineTo(5.8615f, 3.33596f)
        close()
        // The second subpath's rounded corners come from the cubic curves. If either piece is
        // moved, its partner edge must move by the same amount to keep the gap even.
        moveTo(8.2165f, 0.980964f)
        curveTo(8.4819f, 0.7155f, 8.8373f, 0.5592f, 9.2123f, 0.543f)
        curveTo(9.5874f, 0.5267f, 9.9549f, 0.6517f, 10.2423f, 0.8932f)
        lineTo(10.3375f, 0.980964f)
        lineTo(13.5198f, 4.16321f)
        curveTo(13.785f, 4.4286f, 13.9412f, 4.7838f, 13.9574f, 5.1586f)
        curveTo(13.9736f, 5.5335f, 13.8488f, 5.9009f, 13.6075f, 6.1882f)
        lineTo(13.5198f, 6.28421f)
        lineTo(12.2253f, 7.57871f)
        lineTo(6.92275f, 2.27546f)
        lineTo(8.2165f, 0.980964f)
        close()
    }
}.build()

/**
 * Material Icon applies its default tint here, so the preview does not show the fill color set in
 * the path.
 */
@XPhonePreview
@Composable
private fun VectorPreview() {
    Icon(imageVector = Edit, contentDescription = null)
}
