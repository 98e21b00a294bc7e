/*
 * Builds a gear-like filled vector once, as a top-level value, and shows it in a preview. Every
 * caller shares the same built instance; the preview only reads it. A single path draws an outer
 * toothed contour and an inner round subpath, and the NonZero fill rule turns that inner subpath
 * into a hole.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * The 24-unit viewport is drawn at 18dp by default, so each viewport unit becomes 0.75dp; the
 * centre point (12, 12) lands at 9dp, 9dp.
 */
val Setting: ImageVector = ImageVector.Builder(
    defaultWidth = 18.0.dp,
    defaultHeight = 18.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f
).apply {
    // Stroke is null, so nothing is stroked and the width, cap, join and miter arguments have no
    // visible effect; only the fill is drawn.
    path(
        fill = SolidColor(Color(0xFF151C36)),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = NonZero
    ) {
        // The outer contour starts on the right edge, runs up and leftward across the top at y =
        // 3, down the left side and rightward along the bottom at y = 21. Straight segments and
        // cubic curves alternate to form each tooth, and this direction is counterclockwise on
        // screen.
        moveTo(20.6486f, 13.8978f)
        lineTo(18.6963f, 12.7195f)
        curveTo(18.151f, 12.3905f, 18.151f, 11.6085f, 18.6963f, 11.2795f)
        lineTo(20.6486f, 10.1012f)
        curveTo(20.994f, 9.8923f, 21.1029f, 9.4471f, 20.8921f, 9.1064f)
        lineTo(18.6616f, 5.508f)
        curveTo(18.4499f, 5.1673f, 17.9986f, 5.0599f, 17.6533f, 5.2678f)
        lineTo(16.1739f, 6.1611f)
        curveTo(15.6039f, 6.5047f, 14.8726f, 6.1006f, 14.8726f, 5.4416f)
        verticalLineTo(3.7234f)
        curveTo(14.8726f, 3.3241f, 14.5441f, 3.0f, 14.1394f, 3.0f)
        horizontalLineTo(9.8645f)
        curveTo(9.4598f, 3.0f, 9.1312f, 3.3241f, 9.1312f, 3.7234f)
        verticalLineTo(5.4416f)
        curveTo(9.1312f, 6.1006f, 8.3999f, 6.5057f, 7.83f, 6.1611f)
        lineTo(6.3506f, 5.2678f)
        curveTo(6.0052f, 5.0589f, 5.553f, 5.1663f, 5.3422f, 5.508f)
        lineTo(3.1078f, 9.1074f)
        curveTo(2.896f, 9.4481f, 3.0049f, 9.8942f, 3.3512f, 10.1022f)
        lineTo(5.3036f, 11.2805f)
        curveTo(5.8489f, 11.6095f, 5.8489f, 12.3915f, 5.3036f, 12.7205f)
        lineTo(3.3512f, 13.8988f)
        curveTo(3.0059f, 14.1077f, 2.897f, 14.5529f, 3.1078f, 14.8936f)
        lineTo(5.3383f, 18.492f)
        curveTo(5.55f, 18.8327f, 6.0013f, 18.9401f, 6.3466f, 18.7322f)
        lineTo(7.826f, 17.8389f)
        curveTo(8.396f, 17.4953f, 9.1273f, 17.8994f, 9.1273f, 18.5584f)
        verticalLineTo(20.2766f)
        curveTo(9.1273f, 20.6759f, 9.4558f, 21.0f, 9.8605f, 21.0f)
        horizontalLineTo(14.1354f)
        curveTo(14.5401f, 21.0f, 14.8687f, 20.6759f, 14.8687f, 20.2766f)
        verticalLineTo(18.5584f)
        curveTo(14.8687f, 17.8994f, 15.5999f, 17.4943f, 16.1699f, 17.8389f)
        lineTo(17.6493f, 18.7322f)
        curveTo(17.9947f, 18.9411f, 18.4469f, 18.8337f, 18.6577f, 18.492f)
        lineTo(20.8881f, 14.8936f)
        curveTo(21.0999f, 14.5529f, 20.991f, 14.1067f, 20.6447f, 13.8988f)
        lineTo(20.6486f, 13.8978f)
        close()
        // Approximate circle around (12, 12) with a radius of about 2.63, traced clockwise,
        // opposite to the outer contour, so NonZero sums to zero inside it and it stays unfilled.
        moveTo(11.9999f, 14.5988f)
        curveTo(10.5453f, 14.5988f, 9.3657f, 13.4351f, 9.3657f, 12.0f)
        curveTo(9.3657f, 10.5649f, 10.5453f, 9.4012f, 11.9999f, 9.4012f)
        curveTo(13.4546f, 9.4012f, 14.6341f, 10.5649f, 14.6341f, 12.0f)
        curveTo(14.6341f, 13.4351f, 13.4546f, 14.5988f, 11.9999f, 14.5988f)
        close()
    }
}.build()

@XPhonePreview
@Composable
private fun SettingPreview() {
    // Icon applies the default content tint, so the preview shows the shape in that color rather
    // than the path's own fill.
    Icon(
        imageVector = Setting,
        contentDescription = null,
    )
}
