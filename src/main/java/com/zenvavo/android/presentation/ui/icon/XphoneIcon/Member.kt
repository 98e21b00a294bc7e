/*
 * Lazily builds and caches the 32 by 32 member vector. The first read runs the Builder and stores
 * the result in a file-private field, and every later read returns that stored instance. One group
 * holds four opaque, unstroked paths: two near circles, the larger one on the left, and under each
 * a wider shape with a rounded top and a flat bottom near y 24.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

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

/**
 * Null until the first read; after that the getter only reads it.
 */
private var _member: ImageVector? = null

val XphoneIcon.member: ImageVector
    get() {
        if (_member != null) {
            return _member!!
        }
        // The viewport of 32 matches the 32 dp default size, so at the default size coordinates
        // map one to one into dp.
        _member = Builder(
            name = "Member", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                // Four curves through (15.83, 14.40), (15.83, 9.10), (10.53, 9.10) and (10.53,
                // 14.40) close a near circle centred at about (13.18, 11.75). Each point sits 2.65
                // units from the centre on both axes, so the radius is about 3.75.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(15.832f, 14.3952f)
                    curveTo(17.2961f, 12.9323f, 17.2961f, 10.5604f, 15.832f, 9.0975f)
                    curveTo(14.3679f, 7.6346f, 11.9942f, 7.6346f, 10.5301f, 9.0975f)
                    curveTo(9.066f, 10.5604f, 9.066f, 12.9323f, 10.5301f, 14.3952f)
                    curveTo(11.9942f, 15.8581f, 14.3679f, 15.8581f, 15.832f, 14.3952f)
                    close()
                }
                // This smaller near circle is centred at (20.68, 14.79). Its radius is 2.82:
                // 23.495 - 20.6777 horizontally and 17.604 - 14.789 vertically.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(20.6777f, 17.604f)
                    curveTo(22.2337f, 17.604f, 23.495f, 16.3437f, 23.495f, 14.789f)
                    curveTo(23.495f, 13.2343f, 22.2337f, 11.974f, 20.6777f, 11.974f)
                    curveTo(19.1218f, 11.974f, 17.8605f, 13.2343f, 17.8605f, 14.789f)
                    curveTo(17.8605f, 16.3437f, 19.1218f, 17.604f, 20.6777f, 17.604f)
                    close()
                }
                // The left edge of this right-hand shape starts at x 19.82 and curves out to
                // 20.96, so it meets the left shape's right edge at 20.16. Both shapes share one
                // colour, so the overlap shows no seam.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(21.8517f, 18.161f)
                    lineTo(19.8181f, 18.161f)
                    curveTo(20.5376f, 19.175f, 20.962f, 20.412f, 20.962f, 21.747f)
                    verticalLineTo(23.237f)
                    curveTo(20.962f, 23.659f, 21.3042f, 24.001f, 21.7266f, 24.001f)
                    horizontalLineTo(25.7628f)
                    curveTo(25.8939f, 24.001f, 26.001f, 23.895f, 26.001f, 23.763f)
                    verticalLineTo(22.307f)
                    curveTo(26.001f, 20.018f, 24.1435f, 18.162f, 21.8527f, 18.162f)
                    lineTo(21.8517f, 18.161f)
                    close()
                }
                // The left shape spans x 6.0 to 20.16 and y 16.23 to 24.0. Its bottom corners have
                // a radius of about 0.82 (6.8176 - 6.0).
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(14.6419f, 16.231f)
                    lineTo(11.5194f, 16.231f)
                    curveTo(8.471f, 16.231f, 6.0f, 18.7f, 6.0f, 21.746f)
                    verticalLineTo(23.183f)
                    curveTo(6.0f, 23.634f, 6.3663f, 24.0f, 6.8176f, 24.0f)
                    horizontalLineTo(19.3447f)
                    curveTo(19.796f, 24.0f, 20.1623f, 23.634f, 20.1623f, 23.183f)
                    verticalLineTo(21.746f)
                    curveTo(20.1623f, 18.7f, 17.6914f, 16.231f, 14.6429f, 16.231f)
                    horizontalLineTo(14.6419f)
                    close()
                }
            }
        }
            .build()
        // This returns the value stored just above, so the !! never meets null.
        return _member!!
    }
