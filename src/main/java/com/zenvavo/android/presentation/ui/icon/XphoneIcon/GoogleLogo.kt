/*
 * Builds a 29 by 28 vector image from four closed paths, each with its own solid opaque fill, the
 * first time the extension property is read. It then keeps the image in a file-private variable,
 * so later reads return the same ImageVector without rebuilding. The paths meet edge to edge.
 * Three of them form a ring whose outer edge touches y 0, y 28 and x 0.5, and whose inner edge
 * lies about 8.43 units from the point (14.5, 14). The fourth joins a horizontal bar at y 14.3 to
 * 16.9 with the ring's right-hand part. Paths are painted in the order they are added.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read builds the image. No code here clears it again, so every read after
 * that returns the stored instance.
 */
private var _googlelogo: ImageVector? = null

/**
 * The getter never reads its XphoneIcon receiver, so the result does not depend on which receiver
 * it is called on.
 */
public val XphoneIcon.GoogleLogo: ImageVector
    get() {
        if (_googlelogo != null) {
            return _googlelogo!!
        }
        // The viewport and the default size use the same numbers, so at default size one path unit
        // draws as one dp. For example, the point (14.5, 14) lands 14.5 dp from the left and 14 dp
        // from the top.
        _googlelogo = ImageVector.Builder(
                name = "GoogleLogo",
                defaultWidth = 29.0.dp,
                defaultHeight = 28.0.dp,
                viewportWidth = 29.0f,
                viewportHeight = 28.0f
            ).apply {
                // EvenOdd leaves empty any area that the outline encloses an even number of times.
                // The other paths in this file use the same rule.
                path(
                    fill = SolidColor(Color(0xFF4285F4)),
                    pathFillType = PathFillType.EvenOdd
                ) {
                    moveTo(27.94f, 14.3187f)
                    curveTo(27.94f, 13.326f, 27.8509f, 12.3714f, 27.6855f, 11.4551f)
                    horizontalLineTo(14.5f)
                    verticalLineTo(16.8705f)
                    horizontalLineTo(22.0345f)
                    curveTo(21.71f, 18.6205f, 20.7236f, 20.1033f, 19.2409f, 21.096f)
                    // This edge runs from (19.2409, 21.096) down to (23.7655, 24.6087). The second
                    // path draws the reverse edge, (23.7654, 24.6083) back to (19.2408, 21.0956),
                    // so the two fills share a seam with a gap of under 0.0005 units.
                    verticalLineTo(24.6087f)
                    horizontalLineTo(23.7655f)
                    curveTo(26.4127f, 22.1714f, 27.94f, 18.5823f, 27.94f, 14.3187f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF34A853)),
                    pathFillType = PathFillType.EvenOdd
                ) {
                    moveTo(14.4999f, 28.0002f)
                    curveTo(18.2799f, 28.0002f, 21.449f, 26.7465f, 23.7654f, 24.6083f)
                    lineTo(19.2408f, 21.0956f)
                    curveTo(17.9872f, 21.9356f, 16.3836f, 22.432f, 14.4999f, 22.432f)
                    // This curve ends at (6.6663, 16.6602), the same corner where the third path
                    // starts. The two shapes split the ring there.
                    curveTo(10.8536f, 22.432f, 7.7672f, 19.9692f, 6.6663f, 16.6602f)
                    horizontalLineTo(1.989f)
                    verticalLineTo(20.2874f)
                    curveTo(4.2927f, 24.8629f, 9.0272f, 28.0002f, 14.4999f, 28.0002f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFBBC05)),
                    pathFillType = PathFillType.EvenOdd
                ) {
                    moveTo(6.6664f, 16.6602f)
                    curveTo(6.3864f, 15.8202f, 6.2273f, 14.9229f, 6.2273f, 14.0002f)
                    curveTo(6.2273f, 13.0774f, 6.3864f, 12.1802f, 6.6664f, 11.3402f)
                    verticalLineTo(7.7129f)
                    horizontalLineTo(1.9891f)
                    curveTo(1.0409f, 9.6029f, 0.5f, 11.7411f, 0.5f, 14.0002f)
                    curveTo(0.5f, 16.2593f, 1.0409f, 18.3974f, 1.9891f, 20.2874f)
                    // Closes the third shape along the edge from (1.9891, 20.2874) to (6.6664,
                    // 16.6602), which the second path also uses.
                    lineTo(6.6664f, 16.6602f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFEA4335)),
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Starts the inner edge at y 5.5682, which is 14 - 5.5682 = 8.4318 units above
                    // the centre row y 14. This matches the second path's inner point at y 22.432
                    // = 14 + 8.432.
                    moveTo(14.4999f, 5.5682f)
                    curveTo(16.5554f, 5.5682f, 18.4008f, 6.2745f, 19.8517f, 7.6618f)
                    lineTo(23.8672f, 3.6464f)
                    curveTo(21.4427f, 1.3873f, 18.2736f, 0f, 14.4999f, 0f)
                    curveTo(9.0272f, 0f, 4.2927f, 3.1373f, 1.989f, 7.7127f)
                    // Ends on the corner (6.6663, 11.34), which the third path reaches at (6.6664,
                    // 11.3402). The last two shapes therefore meet there without a visible gap.
                    lineTo(6.6663f, 11.34f)
                    curveTo(7.7672f, 8.0309f, 10.8536f, 5.5682f, 14.4999f, 5.5682f)
                    close()
                }
            }.build()

        return _googlelogo!!
    }
