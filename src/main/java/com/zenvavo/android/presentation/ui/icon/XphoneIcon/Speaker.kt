/*
 * Assembles a 32 by 32 loudspeaker icon with two sound arcs when first read, exposed as
 * XphoneIcon.Speaker and cached in the file-private _speaker. Three separate filled paths in one
 * group draw the body and the two arcs, each as its own closed contour.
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

public val XphoneIcon.Speaker: ImageVector
    get() {
        // Later reads return the stored instance, so the path data below is turned into a vector
        // only once.
        if (_speaker != null) {
            return _speaker!!
        }
        _speaker = Builder(name = "Speaker", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                // Speaker body: a box from x 6 to 11.48 and y 12.59 to 20.41 with rounded left
                // corners. It widens into a cone whose right edge runs at x 18.62 from y 9.91 to
                // 23.09, with rounded ends.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(17.3489f, 9.0824f)
                    lineTo(11.4847f, 12.5923f)
                    horizontalLineTo(7.1875f)
                    curveTo(6.5318f, 12.5923f, 6.0f, 13.1335f, 6.0f, 13.8008f)
                    verticalLineTo(19.2004f)
                    curveTo(6.0f, 19.8678f, 6.5318f, 20.4089f, 7.1875f, 20.4089f)
                    horizontalLineTo(11.4858f)
                    lineTo(17.3499f, 23.9188f)
                    curveTo(17.9437f, 24.1926f, 18.6173f, 23.7498f, 18.6173f, 23.0868f)
                    verticalLineTo(9.9145f)
                    curveTo(18.6173f, 9.2514f, 17.9437f, 8.8087f, 17.3499f, 9.0824f)
                    // Steps from x 17.3499 to the start x 17.3489 before closing.
                    horizontalLineTo(17.3489f)
                    close()
                }

                // Outer arc: its inner edge bulges to x 24.54 and its outer edge to x 26.0, so the
                // band is about 1.46 units thick. It runs from near y 10.8 down to 22.3, with each
                // tip rounded by the short curves there.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(23.7847f, 22.261f)
                    curveTo(23.6439f, 22.261f, 23.5009f, 22.2193f, 23.3759f, 22.1338f)
                    curveTo(23.0406f, 21.9038f, 22.9534f, 21.4408f, 23.1793f, 21.1007f)
                    curveTo(24.0674f, 19.7628f, 24.5371f, 18.1982f, 24.5371f, 16.5759f)
                    curveTo(24.5371f, 14.8658f, 24.0201f, 13.2317f, 23.0406f, 11.85f)
                    curveTo(22.8042f, 11.5163f, 22.8788f, 11.0511f, 23.2067f, 10.8105f)
                    curveTo(23.5346f, 10.5699f, 23.9917f, 10.6458f, 24.2271f, 10.9795f)
                    curveTo(25.3863f, 12.6168f, 25.999f, 14.5525f, 25.999f, 16.5759f)
                    curveTo(25.999f, 18.4966f, 25.443f, 20.3489f, 24.39f, 21.9338f)
                    curveTo(24.2481f, 22.1466f, 24.018f, 22.261f, 23.7836f, 22.261f)
                    horizontalLineTo(23.7847f)
                    close()
                }

                // Inner arc of the same thickness, spanning x 21.51 to 22.98 at its widest. It is
                // centred on y 16.54, close to the 16.58 of the outer arc, so the two arcs sit one
                // inside the other to the right of the body.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(21.2698f, 20.5297f)
                    curveTo(21.129f, 20.5297f, 20.9861f, 20.4879f, 20.861f, 20.4024f)
                    curveTo(20.5258f, 20.1725f, 20.4385f, 19.7094f, 20.6645f, 19.3693f)
                    curveTo(21.2204f, 18.5319f, 21.5136f, 17.5534f, 21.5136f, 16.5385f)
                    curveTo(21.5136f, 15.4691f, 21.1899f, 14.4467f, 20.5783f, 13.5815f)
                    curveTo(20.3419f, 13.2478f, 20.4165f, 12.7826f, 20.7444f, 12.5431f)
                    curveTo(21.0722f, 12.3024f, 21.5294f, 12.3784f, 21.7648f, 12.712f)
                    curveTo(22.5572f, 13.8317f, 22.9765f, 15.1546f, 22.9765f, 16.5385f)
                    curveTo(22.9765f, 17.8518f, 22.5961f, 19.118f, 21.8762f, 20.2024f)
                    curveTo(21.7343f, 20.4152f, 21.5042f, 20.5297f, 21.2698f, 20.5297f)
                    close()
                }
            }
        }.build()

        return _speaker!!
    }

/**
 * File-private cache that stays null until Speaker is first read.
 */
private var _speaker: ImageVector? = null
