/*
 * Builds a 32 by 32 vector image for the Block extension property on XphoneIcon and caches it in
 * the file-private _block field. The getter builds the image only on its first read. That read
 * runs ImageVector.Builder to assemble one group of two filled paths, stores the result and
 * returns it, and every later read returns that same instance. Both paths use one fill color, no
 * stroke and the NonZero fill rule, so each hole comes from an inner subpath wound against its
 * outer contour.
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

public val XphoneIcon.Block: ImageVector
    get() {
        // A non-null cache means the vector was built on an earlier read, so none of the path data
        // below runs again.
        if (_block != null) {
            // The !! is required because Kotlin will not smart-cast a mutable top-level var, even
            // right after the null check.
            return _block!!
        }
        // A default size of 32 dp over a 32-unit viewport maps one path unit to one dp; drawn at
        // 48 dp, each unit becomes 1.5 dp.
        _block = Builder(name = "Block", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // A group with no arguments applies no rotation, scale or translation, so the
            // coordinates below are used as written.
            group {
                // The stroke settings have no effect because stroke is null. The outer contour
                // runs from the top point (17.06, 7) leftward, down to (17.06, 25.00) and right to
                // (26, 16.00), which is counterclockwise on screen.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(x = 17.0584f, y = 7.0f)
                    curveTo(x1 = 12.3729f, y1 = 7.0f, x2 = 8.5323f, y2 = 10.6277f, x3 = 8.15f, y3 = 15.2441f)
                    curveTo(x1 = 8.8875f, y1 = 14.8352f, x2 = 9.7334f, y2 = 14.6024f, x3 = 10.6354f, y3 = 14.6024f)
                    curveTo(x1 = 12.1406f, y1 = 14.6024f, x2 = 13.4959f, y2 = 15.2524f, x3 = 14.4386f, y3 = 16.2883f)
                    curveTo(x1 = 14.9094f, y1 = 16.0608f, x2 = 15.4375f, y2 = 15.9339f, x3 = 15.9948f, y3 = 15.9339f)
                    horizontalLineTo(x = 18.0365f)
                    curveTo(x1 = 20.0292f, y1 = 15.9339f, x2 = 21.6448f, y2 = 17.5601f, x3 = 21.6448f, y3 = 19.5658f)
                    verticalLineTo(y = 20.5126f)
                    curveTo(x1 = 21.6448f, y1 = 20.8093f, x2 = 21.4052f, y2 = 21.0504f, x3 = 21.1104f, y3 = 21.0504f)
                    horizontalLineTo(x = 15.6386f)
                    curveTo(x1 = 15.3115f, y1 = 22.3726f, x2 = 14.4813f, y2 = 23.4944f, x3 = 13.3636f, y3 = 24.1969f)
                    curveTo(x1 = 14.4896f, y1 = 24.7127f, x2 = 15.7407f, y2 = 25.0021f, x3 = 17.0584f, y3 = 25.0021f)
                    curveTo(x1 = 21.9969f, y1 = 25.0021f, x2 = 26.0f, y2 = 20.9729f, x3 = 26.0f, y3 = 16.0021f)
                    curveTo(x1 = 26.0f, y1 = 11.0313f, x2 = 21.9969f, y2 = 7.0f, x3 = 17.0584f, y3 = 7.0f)
                    close()
                    // This near-circle is centred at (17.08, 12.87) with a radius of about 2.45.
                    // It is traced bottom, left, top, right, which is clockwise, so its winding
                    // nets to zero against the outer contour and NonZero cuts it out as a hole.
                    moveTo(x = 17.0813f, y = 15.3353f)
                    curveTo(x1 = 15.7281f, y1 = 15.3353f, x2 = 14.6302f, y2 = 14.2312f, x3 = 14.6302f, y3 = 12.8682f)
                    curveTo(x1 = 14.6302f, y1 = 11.5052f, x2 = 15.7271f, y2 = 10.4012f, x3 = 17.0813f, y3 = 10.4012f)
                    curveTo(x1 = 18.4354f, y1 = 10.4012f, x2 = 19.5323f, y2 = 11.5052f, x3 = 19.5323f, y3 = 12.8682f)
                    curveTo(x1 = 19.5323f, y1 = 14.2312f, x2 = 18.4354f, y2 = 15.3353f, x3 = 17.0813f, y3 = 15.3353f)
                    close()
                }
                // The second path is a disc of radius about 4.48 centred at (10.48, 19.90),
                // spanning x 6 to 14.96. It is traced counterclockwise from its right-most point.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(x = 14.9583f, y = 19.8972f)
                    curveTo(x1 = 14.9583f, y1 = 17.4071f, x2 = 12.9531f, y2 = 15.3888f, x3 = 10.4792f, y3 = 15.3888f)
                    curveTo(x1 = 8.0052f, y1 = 15.3888f, x2 = 6.0f, y2 = 17.4071f, x3 = 6.0f, y3 = 19.8972f)
                    curveTo(x1 = 6.0f, y1 = 22.3873f, x2 = 8.0052f, y2 = 24.4056f, x3 = 10.4792f, y3 = 24.4056f)
                    curveTo(x1 = 12.9531f, y1 = 24.4056f, x2 = 14.9583f, y2 = 22.3873f, x3 = 14.9583f, y3 = 19.8972f)
                    close()
                    // This X-shaped subpath shares the disc's centre. Its points go lower right,
                    // bottom, lower left, left, top, right, which is clockwise, so NonZero leaves
                    // the X unfilled.
                    moveTo(x = 12.5146f, y = 21.2036f)
                    curveTo(x1 = 12.7177f, y1 = 21.408f, x2 = 12.7177f, y2 = 21.7404f, x3 = 12.5146f, y3 = 21.9448f)
                    curveTo(x1 = 12.4125f, y1 = 22.0476f, x2 = 12.2792f, y2 = 22.0979f, x3 = 12.1458f, y3 = 22.0979f)
                    curveTo(x1 = 12.0125f, y1 = 22.0979f, x2 = 11.8792f, y2 = 22.0465f, x3 = 11.7771f, y3 = 21.9448f)
                    // Straight 45-degree edges: from (11.78, 21.94) to (10.48, 20.64), x and y
                    // both change by about 1.30, and the next lineTo mirrors that to (9.18,
                    // 21.94).
                    lineTo(x = 10.4792f, y = 20.6384f)
                    lineTo(x = 9.1812f, y = 21.9448f)
                    curveTo(x1 = 9.0792f, y1 = 22.0476f, x2 = 8.9458f, y2 = 22.0979f, x3 = 8.8125f, y3 = 22.0979f)
                    curveTo(x1 = 8.6792f, y1 = 22.0979f, x2 = 8.5458f, y2 = 22.0465f, x3 = 8.4438f, y3 = 21.9448f)
                    curveTo(x1 = 8.2406f, y1 = 21.7404f, x2 = 8.2406f, y2 = 21.408f, x3 = 8.4438f, y3 = 21.2036f)
                    lineTo(x = 9.7417f, y = 19.8972f)
                    lineTo(x = 8.4438f, y = 18.5908f)
                    curveTo(x1 = 8.2406f, y1 = 18.3863f, x2 = 8.2406f, y2 = 18.054f, x3 = 8.4438f, y3 = 17.8495f)
                    curveTo(x1 = 8.6469f, y1 = 17.6451f, x2 = 8.9771f, y2 = 17.6451f, x3 = 9.1802f, y3 = 17.8495f)
                    lineTo(x = 10.4781f, y = 19.1559f)
                    lineTo(x = 11.776f, y = 17.8495f)
                    curveTo(x1 = 11.9792f, y1 = 17.6451f, x2 = 12.3094f, y2 = 17.6451f, x3 = 12.5125f, y3 = 17.8495f)
                    curveTo(x1 = 12.7156f, y1 = 18.054f, x2 = 12.7156f, y2 = 18.3863f, x3 = 12.5125f, y3 = 18.5908f)
                    lineTo(x = 11.2146f, y = 19.8972f)
                    lineTo(x = 12.5125f, y = 21.2036f)
                    // Moves 0.0021 units right so the contour ends exactly on its start point
                    // (12.5146, 21.2036) before close().
                    horizontalLineTo(x = 12.5146f)
                    close()
                }
            }
        }
        .build()
        // Reads the cache that was just filled; the !! is needed for the same smart-cast reason.
        return _block!!
    }

/**
 * Starts null and is written once, on the first read of Block.
 */
private var _block: ImageVector? = null
