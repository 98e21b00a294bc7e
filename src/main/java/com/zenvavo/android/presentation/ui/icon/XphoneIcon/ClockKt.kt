/*
 * Builds a 32 by 32 dp icon of a filled disc with a rounded L-shaped hand cut out of it, read
 * through an extension property on XphoneIcon. The first read runs the Compose ImageVector builder
 * and keeps the result in a file-private variable, and each later read returns that same instance.
 * Only this getter writes the variable, and it never clears it.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _clock: ImageVector? = null

val XphoneIcon.Clock: ImageVector
    get() {
        if (_clock != null) {
            return _clock!!
        }
        _clock =
            ImageVector.Builder(
                name = "Clock",
                defaultWidth = 32.dp,
                defaultHeight = 32.dp,
                viewportWidth = 32f,
                viewportHeight = 32f,
            )
                .apply {
                    group {
                        path(fill = SolidColor(Color(0xFF151C36))) {
                            // Disc of radius 9.5 about (15.5, 16.5), drawn as four quarter arcs;
                            // each control point sits 5.2467 from its end point, which is 9.5 ×
                            // 0.5523, the usual cubic factor for a circle.
                            moveTo(15.5f, 7f)
                            curveTo(10.2533f, 7f, 6f, 11.2533f, 6f, 16.5f)
                            curveTo(6f, 21.7467f, 10.2533f, 26f, 15.5f, 26f)
                            curveTo(20.7467f, 26f, 25f, 21.7467f, 25f, 16.5f)
                            curveTo(25f, 11.2533f, 20.7467f, 7f, 15.5f, 7f)
                            close()
                            // The hand is wound the opposite way to the disc, so the default
                            // non-zero fill leaves it empty; both bars are 1.9069 wide (16.339 −
                            // 14.4321 and 18.1402 − 16.2333).
                            moveTo(20.1928f, 18.1402f)
                            horizontalLineTo(15.3855f)
                            curveTo(14.859f, 18.1402f, 14.4321f, 17.7133f, 14.4321f, 17.1867f)
                            verticalLineTo(11.8072f)
                            curveTo(14.4321f, 11.2807f, 14.859f, 10.8538f, 15.3855f, 10.8538f)
                            curveTo(15.912f, 10.8538f, 16.339f, 11.2807f, 16.339f, 11.8072f)
                            verticalLineTo(16.2333f)
                            horizontalLineTo(20.1928f)
                            curveTo(20.7193f, 16.2333f, 21.1462f, 16.6602f, 21.1462f, 17.1867f)
                            curveTo(21.1462f, 17.7133f, 20.7193f, 18.1402f, 20.1928f, 18.1402f)
                            close()
                        }
                    }
                }
                .build()
        return _clock!!
    }
