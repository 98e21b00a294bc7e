/*
 * Lazily builds the downward chevron ImageVector and caches it in a file-private field, so only
 * the first read of XphoneIcon.ChevronDown constructs the path. It is one filled outline of both
 * arms.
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
private var _chevron_down: ImageVector? = null

val XphoneIcon.ChevronDown: ImageVector
    get() {
        // Already built: return it unchanged.
        if (_chevron_down != null) {
            return _chevron_down!!
        }
        _chevron_down = Builder(
            name = "Chevron-down",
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
                    // Starts at the right arm end (24, 13.21), runs down to the rounded tip near
                    // (15.56, 21), up to the left arm end near (7.4, 12.4), then back along the
                    // inner edge through the inner corner near (15.55, 17.98).
                    moveTo(23.999f, 13.2056f)
                    curveTo(23.999f, 13.4985f, 23.8781f, 13.7925f, 23.6351f, 14.0174f)
                    lineTo(16.4497f, 20.6587f)
                    curveTo(16.2142f, 20.8755f, 15.8944f, 20.9988f, 15.5607f, 21.0f)
                    curveTo(15.227f, 21.0011f, 14.9046f, 20.8801f, 14.6679f, 20.6645f)
                    lineTo(7.3705f, 14.0231f)
                    curveTo(6.858f, 13.5562f, 6.8756f, 12.7848f, 7.4259f, 12.3397f)
                    curveTo(7.9283f, 11.9327f, 8.7002f, 11.9823f, 9.1763f, 12.4158f)
                    // At the point the arm is about 3 units thick: the outer tip reaches y 21 and
                    // the inner corner about y 17.98.
                    lineTo(15.1048f, 17.8119f)
                    curveTo(15.3504f, 18.0344f, 15.7458f, 18.0333f, 15.9888f, 17.8085f)
                    lineTo(21.8444f, 12.3951f)
                    curveTo(22.3342f, 11.9431f, 23.1314f, 11.9396f, 23.625f, 12.387f)
                    curveTo(23.8731f, 12.613f, 23.9977f, 12.9093f, 23.9977f, 13.2068f)
                    // Bridges the small gap from the last curve's end (23.9977, 13.2068) back to
                    // the start point.
                    lineTo(23.999f, 13.2056f)
                    close()
                }
            }
        }.build()
        return _chevron_down!!
    }
