/*
 * Builds the NavMessage vector lazily. The first read finds _navMessage null, runs
 * ImageVector.Builder on a 32-unit viewport at 32 dp with one group holding one opaque path filled
 * with the non-zero rule, then stores and returns the result. Later reads return that stored
 * instance.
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

private var _navMessage: ImageVector? = null

public val XphoneIcon.NavMessage: ImageVector
    get() {
        if (_navMessage != null) {
            return _navMessage!!
        }
        _navMessage = ImageVector.Builder(
            name = "NavMessage",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Traces a near-ellipse about 21 wide (x 6 to 27) and 20 tall (y 6 to 25.98),
                    // starting at its top and going down the left side. At the lower left the
                    // outline leaves the curve for a short pointed tail that reaches (6.16,
                    // 25.48), then rejoins along the bottom and returns over the right side to the
                    // start.
                    moveTo(16.5f, 6.0f)
                    curveTo(10.701f, 6.0f, 6.0f, 10.473f, 6.0f, 15.9919f)
                    curveTo(6.0f, 17.4196f, 6.3155f, 18.7779f, 6.8826f, 20.0071f)
                    curveTo(7.1811f, 20.6536f, 7.2333f, 21.3903f, 7.0511f, 22.0803f)
                    lineTo(6.1556f, 25.4803f)
                    curveTo(6.0746f, 25.7874f, 6.3507f, 26.0683f, 6.6524f, 25.9859f)
                    lineTo(10.2906f, 24.9943f)
                    curveTo(10.9419f, 24.8164f, 11.6306f, 24.8706f, 12.2542f, 25.1332f)
                    curveTo(13.5525f, 25.68f, 14.9884f, 25.9837f, 16.4989f, 25.9837f)
                    curveTo(22.2979f, 25.9837f, 26.9989f, 21.5107f, 26.9989f, 15.9919f)
                    curveTo(26.9989f, 10.473f, 22.299f, 6.0f, 16.5f, 6.0f)
                    close()
                }
            }
        }.build()

        return _navMessage!!
    }
