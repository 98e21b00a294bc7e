/*
 * Builds the Change extension property of XphoneIcon on its first read and caches it in _change;
 * the Builder gives the vector the name "Transfer". Two filled paths in one default group form a
 * right-pointing arrow on top and a left-pointing arrow below. Each arrow has a shaft about 3.51
 * units tall ending in a head about 7.85 units tall (16.92 minus 9.07).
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

public val XphoneIcon.Change: ImageVector
    get() {
        // A non-null cache is returned without running the builder again.
        if (_change != null) {
            return _change!!
        }
        _change = Builder(name = "Transfer", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The top arrow's shaft runs from x 8.00 to 18.67 between y 11.24 and 14.75;
                    // 14.7468 minus 11.2397 gives 3.5071 units of height.
                    moveTo(x = 8.561f, y = 14.7468f)
                    horizontalLineTo(x = 18.6667f)
                    verticalLineTo(y = 16.6446f)
                    curveTo(x1 = 18.6667f, y1 = 16.9261f, x2 = 18.9847f, y2 = 17.0864f, x3 = 19.2059f, y3 = 16.9161f)
                    // The head's tip lies near x 23.97, centred at about y 12.99, midway between
                    // the tip's ends at 12.59 and 13.40.
                    lineTo(x = 23.7699f, y = 13.3991f)
                    curveTo(x1 = 24.0346f, y1 = 13.1957f, x2 = 24.0346f, y2 = 12.7918f, x3 = 23.7699f, y3 = 12.5884f)
                    lineTo(x = 19.2059f, y = 9.0704f)
                    curveTo(x1 = 18.9847f, y1 = 8.9001f, x2 = 18.6667f, y2 = 9.0604f, x3 = 18.6667f, y3 = 9.342f)
                    verticalLineTo(y = 11.2397f)
                    horizontalLineTo(x = 8.561f)
                    curveTo(x1 = 8.2509f, y1 = 11.2397f, x2 = 8.0f, y2 = 11.4953f, x3 = 8.0f, y3 = 11.8089f)
                    verticalLineTo(y = 14.1766f)
                    curveTo(x1 = 8.0f, y1 = 14.4912f, x2 = 8.2519f, y2 = 14.7458f, x3 = 8.561f, y3 = 14.7458f)
                    // Moves 0.001 units to land exactly on the start point (8.561, 14.7468) before
                    // close().
                    verticalLineTo(y = 14.7468f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The bottom arrow mirrors the top one. Its shaft runs from x 24.00 back to
                    // 13.33 between y 18.25 and 21.76, and its head points left to near x 7.97.
                    moveTo(x = 23.439f, y = 18.2535f)
                    horizontalLineTo(x = 13.3333f)
                    verticalLineTo(y = 16.3557f)
                    curveTo(x1 = 13.3333f, y1 = 16.0742f, x2 = 13.0153f, y2 = 15.9139f, x3 = 12.7941f, y3 = 16.0842f)
                    lineTo(x = 8.2301f, y = 19.6012f)
                    curveTo(x1 = 7.9654f, y1 = 19.8046f, x2 = 7.9654f, y2 = 20.2084f, x3 = 8.2301f, y3 = 20.4119f)
                    lineTo(x = 12.7941f, y = 23.9289f)
                    curveTo(x1 = 13.0153f, y1 = 24.0992f, x2 = 13.3333f, y2 = 23.9389f, x3 = 13.3333f, y3 = 23.6573f)
                    verticalLineTo(y = 21.7596f)
                    horizontalLineTo(x = 23.439f)
                    curveTo(x1 = 23.7491f, y1 = 21.7596f, x2 = 24.0f, y2 = 21.504f, x3 = 24.0f, y3 = 21.1904f)
                    verticalLineTo(y = 18.8227f)
                    curveTo(x1 = 24.0f, y1 = 18.508f, x2 = 23.7482f, y2 = 18.2535f, x3 = 23.439f, y3 = 18.2535f)
                    close()
                }
            }
        }
        .build()
        // Returns the cached instance; !! because the mutable top-level var cannot be smart-cast.
        return _change!!
    }

/**
 * Stays null until Change is first read, then holds the built vector.
 */
private var _change: ImageVector? = null
