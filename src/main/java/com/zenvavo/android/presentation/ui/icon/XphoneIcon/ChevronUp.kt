/*
 * Lazily builds the upward chevron ImageVector on the first read of XphoneIcon.ChevronUp and keeps
 * it in a private field, so every later read returns the same instance. The chevron is a single
 * filled outline.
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
 * Holds the built vector; null before the first read.
 */
private var _chevron_up: ImageVector? = null

val XphoneIcon.ChevronUp: ImageVector
    get() {
        // Return the earlier build unchanged.
        if (_chevron_up != null) {
            return _chevron_up!!
        }
        _chevron_up = Builder(
            name = "Chevron-up",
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
                    // Each point is ChevronDown's (x, y) turned half a turn about (15.5, 16.5),
                    // that is (31 − x, 33 − y), to within 0.0002; for example (16.4497, 20.6587)
                    // there becomes (14.5503, 12.3412) here.
                    moveTo(7.0011f, 19.7942f)
                    curveTo(7.0011f, 19.5014f, 7.122f, 19.2074f, 7.365f, 18.9825f)
                    lineTo(14.5503f, 12.3412f)
                    // The rounded tip peaks at y 11.9999 near x 15.44; the inner corner below it
                    // sits near y 15.02, giving an arm about 3 units thick.
                    curveTo(14.7858f, 12.1244f, 15.1057f, 12.001f, 15.4394f, 11.9999f)
                    curveTo(15.7731f, 11.9987f, 16.0954f, 12.1198f, 16.3322f, 12.3354f)
                    lineTo(23.6296f, 18.9768f)
                    curveTo(24.1421f, 19.4437f, 24.1245f, 20.2151f, 23.5742f, 20.6602f)
                    curveTo(23.0717f, 21.0672f, 22.2998f, 21.0176f, 21.8238f, 20.5841f)
                    lineTo(15.8952f, 15.188f)
                    curveTo(15.6497f, 14.9654f, 15.2543f, 14.9666f, 15.0112f, 15.1914f)
                    lineTo(9.1557f, 20.6048f)
                    curveTo(8.6658f, 21.0568f, 7.8687f, 21.0602f, 7.3751f, 20.6129f)
                    curveTo(7.127f, 20.3869f, 7.0023f, 20.0906f, 7.0023f, 19.7931f)
                    // Closes the tiny gap from the last curve's end (7.0023, 19.7931) back to the
                    // start point.
                    lineTo(7.0011f, 19.7942f)
                    close()
                }
            }
        }.build()
        return _chevron_up!!
    }
