/*
 * Defines an exit icon as a Compose ImageVector, 20 by 18 dp with a matching viewport, plus a
 * preview composable. It uses two non-zero paths in the same fill color, painted in the order they
 * are added. The first path is a rounded rectangular frame whose right side is open between two
 * rounded stubs. The second is an arrow whose head reaches past the frame to the right edge of the
 * viewport.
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

val Exit: ImageVector = ImageVector.Builder(
    defaultWidth = 20.0.dp,
    defaultHeight = 18.0.dp,
    viewportWidth = 20.0f,
    viewportHeight = 18.0f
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
        // The frame's outer edge spans x = 0 to about 13.03, and its inner edge starts at x =
        // 2.042. The opening on the right runs from about y = 4.96 to y = 13.04, and the curves
        // around x = 12.01 round off the ends of the two stubs.
        moveTo(13.033f, 15.271f)
        verticalLineTo(14.0095f)
        curveTo(13.033f, 13.4755f, 12.5754f, 13.0417f, 12.012f, 13.0417f)
        curveTo(11.4487f, 13.0417f, 10.991f, 13.4755f, 10.991f, 14.0095f)
        verticalLineTo(15.271f)
        curveTo(10.991f, 15.7093f, 10.615f, 16.0645f, 10.1538f, 16.0645f)
        horizontalLineTo(2.87928f)
        curveTo(2.4168f, 16.0645f, 2.042f, 15.7082f, 2.042f, 15.271f)
        verticalLineTo(2.72903f)
        curveTo(2.042f, 2.2907f, 2.418f, 1.9355f, 2.8793f, 1.9355f)
        horizontalLineTo(10.1526f)
        curveTo(10.615f, 1.9355f, 10.9898f, 2.2918f, 10.9898f, 2.729f)
        verticalLineTo(3.99051f)
        curveTo(10.9898f, 4.5245f, 11.4474f, 4.9582f, 12.0108f, 4.9582f)
        curveTo(12.5742f, 4.9582f, 13.0318f, 4.5245f, 13.0318f, 3.9905f)
        verticalLineTo(2.72903f)
        curveTo(13.0318f, 1.2239f, 11.7405f, 0.0f, 10.1526f, 0.0f)
        horizontalLineTo(2.87928f)
        curveTo(1.2913f, 0.0f, 0.0f, 1.2239f, 0.0f, 2.729f)
        verticalLineTo(15.2698f)
        curveTo(0.0f, 16.775f, 1.2913f, 17.9989f, 2.8793f, 17.9989f)
        horizontalLineTo(10.1526f)
        curveTo(11.7405f, 17.9989f, 13.0318f, 16.775f, 13.0318f, 15.2698f)
        // This line joins 13.0318 back toward the starting x of 13.033, a 0.0012 step, before
        // close() ends the subpath.
        lineTo(13.033f, 15.271f)
        close()
    }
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
        // The arrow shaft spans y = 8.0608 to y = 9.99623 and starts at x = 5.027, inside the
        // frame. It passes through the right-hand opening without touching the frame. The head's
        // tip sits at (20, 9), on the viewport's right edge, and the rounded corners at the back
        // of the head come from the cubic curves around x = 14.5 to 16.4.
        moveTo(16.3795f, 5.16777f)
        lineTo(19.7009f, 8.31578f)
        curveTo(19.9003f, 8.5048f, 20.0f, 8.7518f, 20.0f, 9.0f)
        curveTo(20.0f, 9.2482f, 19.9003f, 9.4953f, 19.7009f, 9.6843f)
        lineTo(16.3195f, 12.8892f)
        curveTo(15.9207f, 13.2672f, 15.2744f, 13.2672f, 14.8756f, 12.8892f)
        curveTo(14.4768f, 12.5112f, 14.4768f, 11.8987f, 14.8756f, 11.5207f)
        lineTo(16.484f, 9.99623f)
        horizontalLineTo(6.048f)
        curveTo(5.4846f, 9.9962f, 5.027f, 9.5625f, 5.027f, 9.0285f)
        curveTo(5.027f, 8.4945f, 5.4846f, 8.0608f, 6.048f, 8.0608f)
        horizontalLineTo(16.5441f)
        lineTo(14.9357f, 6.53627f)
        curveTo(14.5369f, 6.1583f, 14.5369f, 5.5458f, 14.9357f, 5.1678f)
        curveTo(15.3345f, 4.7898f, 15.9807f, 4.7898f, 16.3795f, 5.1678f)
        close()
    }
}.build()

/**
 * Material Icon tints with the local content color by default, so the preview shows that tint
 * instead of the fill color set in both paths.
 */
@XPhonePreview
@Composable
private fun ExitPreview() {
    Icon(imageVector = Exit, contentDescription = null)
}
