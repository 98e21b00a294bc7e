/*
 * Lazily builds and caches the XphoneIcon.Lock vector: the getter returns the private field when
 * it is set, otherwise builds one 32 by 32 path, stores it and returns it. That path has three
 * subpaths: an outer body with an arched loop on top, a round hole and the opening inside the
 * arch. The last two stay unfilled because, under the NonZero fill rule, they wind opposite to the
 * first.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the Lock getter; null until the first read builds the vector.
 */
private var _lock: ImageVector? = null

val XphoneIcon.Lock: ImageVector
    get() {
        if (_lock != null) {
            return _lock!!
        }
        _lock = ImageVector.Builder(
            name = "Lock",
            defaultWidth = 32.0f.dp,
            defaultHeight = 32.0f.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer outline: the body spans x 5.33 to 25.33 and y 10.67 to 29.33, with
                    // corners of radius 2.67. Each corner is two quadratic curves meeting at the
                    // 45 degree point. The arch rises to y 2.0 between x 9.33 and 21.33.
                    moveTo(8.0f, 29.33f)
                    quadTo(6.9f, 29.33f, 6.12f, 28.55f)
                    quadTo(5.33f, 27.77f, 5.33f, 26.67f)
                    lineTo(5.33f, 13.33f)
                    quadTo(5.33f, 12.23f, 6.12f, 11.45f)
                    quadTo(6.9f, 10.67f, 8.0f, 10.67f)
                    lineTo(9.33f, 10.67f)
                    lineTo(9.33f, 8.0f)
                    quadTo(9.33f, 5.23f, 10.95f, 3.62f)
                    quadTo(12.57f, 2.0f, 15.33f, 2.0f)
                    quadTo(18.1f, 2.0f, 19.72f, 3.62f)
                    quadTo(21.33f, 5.23f, 21.33f, 8.0f)
                    lineTo(21.33f, 10.67f)
                    lineTo(22.67f, 10.67f)
                    quadTo(23.77f, 10.67f, 24.55f, 11.45f)
                    quadTo(25.33f, 12.23f, 25.33f, 13.33f)
                    lineTo(25.33f, 26.67f)
                    quadTo(25.33f, 27.77f, 24.55f, 28.55f)
                    quadTo(23.77f, 29.33f, 22.67f, 29.33f)
                    close()
                    // Circle centred at (15.33, 20.0) with radius 2.67, traced bottom, right, top,
                    // left. On screen this turns opposite to the outer outline, so its inside nets
                    // zero winding and is not filled.
                    moveTo(15.33f, 22.67f)
                    quadTo(16.43f, 22.67f, 17.22f, 21.88f)
                    quadTo(18.0f, 21.1f, 18.0f, 20.0f)
                    quadTo(18.0f, 18.9f, 17.22f, 18.12f)
                    quadTo(16.43f, 17.33f, 15.33f, 17.33f)
                    quadTo(14.23f, 17.33f, 13.45f, 18.12f)
                    quadTo(12.67f, 18.9f, 12.67f, 20.0f)
                    quadTo(12.67f, 21.1f, 13.45f, 21.88f)
                    quadTo(14.23f, 22.67f, 15.33f, 22.67f)
                    close()
                    // Arch opening from x 12.0 to 18.67, reaching up to y 4.33, which leaves walls
                    // 2.67 thick. It is also traced opposite to the outline, and close() draws the
                    // last edge straight down from (12.0, 8.0).
                    moveTo(12.0f, 10.67f)
                    lineTo(18.67f, 10.67f)
                    lineTo(18.67f, 8.0f)
                    quadTo(18.67f, 6.33f, 17.67f, 5.33f)
                    quadTo(16.67f, 4.33f, 15.33f, 4.33f)
                    quadTo(14.0f, 4.33f, 13.0f, 5.33f)
                    quadTo(12.0f, 6.33f, 12.0f, 8.0f)
                    close()
                }
            }
        }.build()
        return _lock!!
    }
