/*
 * Makes a 32 by 32 open-ring icon on first access, exposed as XphoneIcon.Spinner and cached in the
 * file-private _spinner. One filled path draws the ring as a single C-shaped band, so no separate
 * hole contour is needed.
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

public val XphoneIcon.Spinner: ImageVector
    get() {
        if (_spinner != null) {
            return _spinner!!
        }
        _spinner = Builder(name = "Spinner", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                // Around (16, 16) the band has an outer radius of 9 and an inner radius of 6.2561,
                // so it is about 2.74 units thick. Each end is a half circle of radius 1.372,
                // about half that thickness: one near (16, 8.37) at the top, the other near (23.0,
                // 13.0). The gap lies between them in the upper right quarter.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(16.0f, 25.0f)
                    curveTo(11.0379f, 25.0f, 7.0f, 20.9621f, 7.0f, 16.0f)
                    curveTo(7.0f, 11.0379f, 11.0379f, 7.0f, 16.0f, 7.0f)
                    curveTo(16.7573f, 7.0f, 17.372f, 7.6146f, 17.372f, 8.372f)
                    curveTo(17.372f, 9.1293f, 16.7573f, 9.7439f, 16.0f, 9.7439f)
                    curveTo(12.5504f, 9.7439f, 9.7439f, 12.5504f, 9.7439f, 16.0f)
                    curveTo(9.7439f, 19.4496f, 12.5504f, 22.2561f, 16.0f, 22.2561f)
                    curveTo(19.4496f, 22.2561f, 22.2561f, 19.4496f, 22.2561f, 16.0f)
                    // The inner edge stops at (21.7468, 13.5217), short of the right side, and the
                    // band turns there into its second rounded end.
                    curveTo(22.2561f, 15.1384f, 22.0849f, 14.3043f, 21.7468f, 13.5217f)
                    curveTo(21.4461f, 12.8259f, 21.7666f, 12.0191f, 22.4624f, 11.7184f)
                    curveTo(23.1583f, 11.4177f, 23.965f, 11.7382f, 24.2657f, 12.434f)
                    curveTo(24.753f, 13.5623f, 25.0f, 14.762f, 25.0f, 16.0f)
                    curveTo(25.0f, 20.9621f, 20.9621f, 25.0f, 16.0f, 25.0f)
                    close()
                }
            }
        }.build()

        return _spinner!!
    }

/**
 * File-private cache that stays null until Spinner is first read.
 */
private var _spinner: ImageVector? = null
