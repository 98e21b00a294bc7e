/*
 * Lazily builds the right-pointing chevron ImageVector on first read of XphoneIcon.ChevronForward
 * and caches it in a private field, so later reads get the same object. Both arms are one filled
 * outline.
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
 * Null until the getter first builds the vector.
 */
private var _chevron_forward: ImageVector? = null

val XphoneIcon.ChevronForward: ImageVector
    get() {
        // Cached: return it without rebuilding.
        if (_chevron_forward != null) {
            return _chevron_forward!!
        }
        _chevron_forward = Builder(
            name = "Chevron-forward",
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
                    // Every point here is ChevronBack's point (x, y) mapped to (33 − x, 33 − y), a
                    // half turn about (16.5, 16.5); for example (19.7944, 24.9998) there becomes
                    // (13.2056, 8.0002) here, so edits to one should be mirrored in the other.
                    moveTo(13.2056f, 8.0002f)
                    curveTo(13.4985f, 8.0002f, 13.7925f, 8.121f, 14.0174f, 8.3641f)
                    lineTo(20.6587f, 15.5494f)
                    // The rounded tip reaches x 21 at y 16.4385, opposite ChevronBack's tip at x
                    // 12.
                    curveTo(20.8755f, 15.7849f, 20.9988f, 16.1048f, 21.0f, 16.4385f)
                    curveTo(21.0011f, 16.7722f, 20.8801f, 17.0945f, 20.6645f, 17.3313f)
                    lineTo(14.0231f, 24.6287f)
                    curveTo(13.5562f, 25.1412f, 12.7848f, 25.1236f, 12.3397f, 24.5733f)
                    curveTo(11.9327f, 24.0708f, 11.9823f, 23.2989f, 12.4158f, 22.8229f)
                    lineTo(17.8119f, 16.8943f)
                    curveTo(18.0344f, 16.6488f, 18.0333f, 16.2533f, 17.8085f, 16.0103f)
                    lineTo(12.3951f, 10.1548f)
                    curveTo(11.9431f, 9.6649f, 11.9396f, 8.8678f, 12.387f, 8.3742f)
                    curveTo(12.613f, 8.1261f, 12.9093f, 8.0014f, 13.2068f, 8.0014f)
                    // Closes the tiny gap from the last curve's end (13.2068, 8.0014) to the start
                    // point.
                    lineTo(13.2056f, 8.0002f)
                    close()
                }
            }
        }.build()
        return _chevron_forward!!
    }
