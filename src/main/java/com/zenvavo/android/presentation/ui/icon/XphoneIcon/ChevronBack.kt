/*
 * Builds a left-pointing chevron as an ImageVector on first read of XphoneIcon.ChevronBack and
 * caches it in a private field for every later read. The shape is a filled outline of both arms,
 * not a stroked polyline.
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
 * Cache; null until first built.
 */
private var _chevron_back: ImageVector? = null

val XphoneIcon.ChevronBack: ImageVector
    get() {
        // Return the stored vector rather than rebuilding it.
        if (_chevron_back != null) {
            return _chevron_back!!
        }
        _chevron_back = Builder(
            name = "Chevron-back",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero,
                ) {
                    // Starts at the lower arm end (19.79, 25), runs to the tip rounded around (12,
                    // 16.56), up to the top arm end near (20.7, 8.4), then back along the inner
                    // edge through the inner corner near (15.02, 16.55).
                    moveTo(19.7944f, 24.9998f)
                    curveTo(19.5015f, 24.9998f, 19.2075f, 24.879f, 18.9826f, 24.6359f)
                    lineTo(12.3413f, 17.4506f)
                    curveTo(12.1245f, 17.2151f, 12.0012f, 16.8952f, 12.0f, 16.5615f)
                    curveTo(11.9989f, 16.2278f, 12.1199f, 15.9055f, 12.3355f, 15.6687f)
                    lineTo(18.9769f, 8.3713f)
                    curveTo(19.4438f, 7.8588f, 20.2152f, 7.8764f, 20.6603f, 8.4267f)
                    curveTo(21.0673f, 8.9292f, 21.0177f, 9.7011f, 20.5842f, 10.1771f)
                    // The arm is about 3 units thick at the point: the outer tip is at x 12 and
                    // the inner corner at about x 15.02.
                    lineTo(15.1881f, 16.1057f)
                    curveTo(14.9656f, 16.3512f, 14.9667f, 16.7467f, 15.1915f, 16.9897f)
                    lineTo(20.6049f, 22.8452f)
                    curveTo(21.0569f, 23.3351f, 21.0604f, 24.1322f, 20.613f, 24.6258f)
                    curveTo(20.387f, 24.8739f, 20.0907f, 24.9986f, 19.7932f, 24.9986f)
                    // Closes the 0.0012 gap between the last curve's end (19.7932, 24.9986) and
                    // the start point.
                    lineTo(19.7944f, 24.9998f)
                    close()
                }
            }
        }.build()
        return _chevron_back!!
    }
