/*
 * Defines a round badge icon as a Compose ImageVector, 24 by 24 dp with a matching viewport, plus
 * a preview composable. It uses two non-zero paths painted in order: a dark filled circle, then a
 * white glyph drawn on top of it.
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

val Group: ImageVector = ImageVector.Builder(
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f
).apply {
    // The circle is made of four 90-degree arcs of radius 12 that pass from the top point (12, 0)
    // through (24, 12), (12, 24) and (0, 12) and back to the top. Each horizontalLineTo and
    // verticalLineTo between them targets the point already reached, so they add only zero-length
    // segments.
    path(
        fill = SolidColor(Color(0xFF151C36)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 1.0f,
        pathFillType = PathFillType.NonZero
    ) {
        moveTo(12.0f, 0.0f)
        horizontalLineTo(12.0f)
        arcTo(12.0f, 12.0f, 0.0f, false, true, 24.0f, 12.0f)
        verticalLineTo(12.0f)
        arcTo(12.0f, 12.0f, 0.0f, false, true, 12.0f, 24.0f)
        horizontalLineTo(12.0f)
        arcTo(12.0f, 12.0f, 0.0f, false, true, 0.0f, 12.0f)
        verticalLineTo(12.0f)
        arcTo(12.0f, 12.0f, 0.0f, false, true, 12.0f, 0.0f)
        close()
    }
    // The glyph is declared after the circle, so it is painted over it. Its points stay between 6
    // and 18 on both axes, which centres it in the circle with a 6-unit margin on every side.
    path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 1.0f,
        pathFillType = PathFillType.NonZero
    ) {
        moveTo(16.3298f, 9.8871f)
        curveTo(15.7744f, 9.8871f, 15.3052f, 9.5126f, 14.9682f, 9.0711f)
        curveTo(14.3958f, 8.3214f, 13.4506f, 7.8871f, 12.2056f, 7.8871f)
        curveTo(10.0187f, 7.8871f, 8.4486f, 9.3548f, 8.4486f, 11.9839f)
        curveTo(8.4486f, 14.6452f, 10.0f, 16.1129f, 12.2617f, 16.1129f)
        curveTo(13.5941f, 16.1129f, 14.6148f, 15.6576f, 15.172f, 14.8778f)
        curveTo(15.6785f, 14.1691f, 14.9282f, 13.3871f, 14.0571f, 13.3871f)
        horizontalLineTo(13.3353f)
        curveTo(12.8766f, 13.3871f, 12.5047f, 13.0152f, 12.5047f, 12.5565f)
        curveTo(12.5047f, 12.0977f, 12.8766f, 11.7258f, 13.3353f, 11.7258f)
        horizontalLineTo(16.5968f)
        curveTo(17.3718f, 11.7258f, 18.0f, 12.3541f, 18.0f, 13.129f)
        curveTo(18.0f, 16.129f, 15.6075f, 18.0f, 12.2617f, 18.0f)
        curveTo(8.5234f, 18.0f, 6.0f, 15.7097f, 6.0f, 12.0f)
        curveTo(6.0f, 8.2581f, 8.6355f, 6.0f, 12.1869f, 6.0f)
        curveTo(14.4976f, 6.0f, 16.3954f, 6.9532f, 17.3286f, 8.443f)
        curveTo(17.7596f, 9.131f, 17.1417f, 9.8871f, 16.3298f, 9.8871f)
        close()
    }
}.build()

/**
 * Material Icon tints with the local content color by default, so in this preview both paths take
 * that single tint instead of their own dark and white fills.
 */
@XPhonePreview
@Composable
private fun GroupPreview() {
    Icon(imageVector = Group, contentDescription = null)
}
