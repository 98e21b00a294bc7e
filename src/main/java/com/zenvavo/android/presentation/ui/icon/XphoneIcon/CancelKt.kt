/*
 * Builds the cancel extension property of XphoneIcon on its first read, then caches it: a 32 by 32
 * vector holding one filled X-shaped contour in a default group. The four arms meet at an inner
 * diamond around (16, 16) whose corners lie 1.8 units from the centre. Each arm ends in a rounded
 * cap built from cubic curves.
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

public val XphoneIcon.cancel: ImageVector
    get() {
        // Returns the already built vector without rebuilding it.
        if (_cancel != null) {
            return _cancel!!
        }
        _cancel = Builder(name = "Cancel", defaultWidth = 32.0.dp, defaultHeight =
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
                    // The contour starts at the right corner of the centre diamond. Straight
                    // 45-degree edges run out to the arm ends; for example, from (17.80, 16.00) to
                    // (23.63, 10.17) both coordinates change by 5.83.
                    moveTo(x = 17.8011f, y = 15.9999f)
                    lineTo(x = 23.627f, y = 10.174f)
                    curveTo(x1 = 24.1246f, y1 = 9.6764f, x2 = 24.1246f, y2 = 8.8705f, x3 = 23.627f, y3 = 8.3729f)
                    curveTo(x1 = 23.1293f, y1 = 7.8752f, x2 = 22.3234f, y2 = 7.8752f, x3 = 21.8258f, y3 = 8.3729f)
                    lineTo(x = 15.9999f, y = 14.1988f)
                    lineTo(x = 10.174f, y = 8.3729f)
                    curveTo(x1 = 9.6764f, y1 = 7.8752f, x2 = 8.8705f, y2 = 7.8752f, x3 = 8.3728f, y3 = 8.3729f)
                    curveTo(x1 = 7.8752f, y1 = 8.8705f, x2 = 7.8752f, y2 = 9.6764f, x3 = 8.3728f, y3 = 10.174f)
                    // Arm width follows from neighbouring diamond corners: (14.20, 16.00) and
                    // (16.00, 17.80) are 1.8 times root 2, about 2.55 units, apart.
                    lineTo(x = 14.1987f, y = 15.9999f)
                    lineTo(x = 8.3728f, y = 21.8258f)
                    curveTo(x1 = 7.8752f, y1 = 22.3235f, x2 = 7.8752f, y2 = 23.1293f, x3 = 8.3728f, y3 = 23.627f)
                    curveTo(x1 = 8.6211f, y1 = 23.8752f, x2 = 8.947f, y2 = 23.9999f, x3 = 9.2728f, y3 = 23.9999f)
                    curveTo(x1 = 9.5987f, y1 = 23.9999f, x2 = 9.9246f, y2 = 23.8752f, x3 = 10.1728f, y3 = 23.627f)
                    lineTo(x = 15.9987f, y = 17.8011f)
                    lineTo(x = 21.8246f, y = 23.627f)
                    curveTo(x1 = 22.0728f, y1 = 23.8752f, x2 = 22.3987f, y2 = 23.9999f, x3 = 22.7246f, y3 = 23.9999f)
                    curveTo(x1 = 23.0505f, y1 = 23.9999f, x2 = 23.3764f, y2 = 23.8752f, x3 = 23.6246f, y3 = 23.627f)
                    curveTo(x1 = 24.1222f, y1 = 23.1293f, x2 = 24.1222f, y2 = 22.3235f, x3 = 23.6246f, y3 = 21.8258f)
                    lineTo(x = 17.7987f, y = 15.9999f)
                    // Moves 0.0024 units right to end exactly on the start point (17.8011,
                    // 15.9999).
                    horizontalLineTo(x = 17.8011f)
                    close()
                }
            }
        }
        .build()
        // Returns the cached vector; !! because a mutable top-level var is not smart-cast.
        return _cancel!!
    }

/**
 * File-private, null until the first read of cancel.
 */
private var _cancel: ImageVector? = null
