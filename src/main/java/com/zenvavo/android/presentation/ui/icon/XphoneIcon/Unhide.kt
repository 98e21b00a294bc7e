/*
 * Builds a 32 by 32 dp vector icon of an open eye and exposes it as an extension property on
 * XphoneIcon. The first read builds the ImageVector and caches it in a private file-level
 * variable, and later reads return that instance. One path with three subpaths forms the eye: an
 * almond outline and two crescent holes, which leave a round pupil between them.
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

public val XphoneIcon.Unhide: ImageVector
    get() {
        if (_unhide != null) {
            return _unhide!!
        }
        _unhide = Builder(name = "Unhide", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
                viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Almond outline spanning x about 7 to 25 and y 11 to 22. Its corners near
                    // (7.2, 15.77) and (24.79, 15.77) are smoothed toward tips at y 16.5.
                    moveTo(24.7939f, 15.7736f)
                    curveTo(22.8257f, 12.7849f, 19.5386f, 11.0f, 16.0006f, 11.0f)
                    curveTo(12.4625f, 11.0f, 9.174f, 12.7849f, 7.2058f, 15.7736f)
                    curveTo(7.0585f, 15.9964f, 6.9931f, 16.2509f, 6.9999f, 16.5f)
                    curveTo(6.9931f, 16.7491f, 7.0585f, 17.0036f, 7.2058f, 17.2264f)
                    curveTo(9.174f, 20.2151f, 12.4625f, 22.0f, 16.0006f, 22.0f)
                    curveTo(19.5386f, 22.0f, 22.8257f, 20.2151f, 24.7953f, 17.2264f)
                    curveTo(24.9426f, 17.0036f, 25.0081f, 16.7491f, 25.0012f, 16.5f)
                    curveTo(25.0081f, 16.2509f, 24.9426f, 15.9964f, 24.7953f, 15.7736f)
                    horizontalLineTo(24.7939f)
                    close()
                    // Left crescent hole, running from the tip at (9.73, 16.5) to the pupil's left
                    // edge at x 12.73. It winds opposite to the almond, so NonZero leaves it
                    // empty.
                    moveTo(9.7278f, 16.5f)
                    curveTo(10.8776f, 15.0804f, 12.4488f, 14.1008f, 14.192f, 13.6967f)
                    curveTo(13.3081f, 14.2917f, 12.7257f, 15.3087f, 12.7257f, 16.4654f)
                    curveTo(12.7257f, 17.6913f, 13.3804f, 18.7609f, 14.3556f, 19.3365f)
                    curveTo(12.547f, 18.9574f, 10.913f, 17.9639f, 9.7278f, 16.5f)
                    close()
                    // Right crescent hole, the mirror of the left one about x 16: for example,
                    // 9.7278 plus 22.272 is 32. The pupil left between the two holes is 6.55 units
                    // wide (19.274 minus 12.7257).
                    moveTo(17.6441f, 19.3365f)
                    curveTo(18.618f, 18.7609f, 19.274f, 17.6913f, 19.274f, 16.4654f)
                    curveTo(19.274f, 15.3087f, 18.6916f, 14.2917f, 17.8078f, 13.6967f)
                    curveTo(19.5509f, 14.0994f, 21.1222f, 15.0804f, 22.272f, 16.5f)
                    curveTo(21.0867f, 17.9639f, 19.4527f, 18.9574f, 17.6441f, 19.3365f)
                    close()
                }
            }
        }.build()
        return _unhide!!
    }

private var _unhide: ImageVector? = null
