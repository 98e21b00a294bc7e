/*
 * Builds a 32 by 32 vector icon of an upward arrow inside a ring the first time it is read,
 * exposed as an extension property on XphoneIcon. The getter returns the file-private _send cache
 * when it is set. Otherwise it builds the ImageVector from two filled paths in one group, stores
 * it there and returns it.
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

public val XphoneIcon.send: ImageVector
    get() {
        if (_send != null) {
            return _send!!
        }
        // The viewport equals the 32dp default size, so one path unit is one dp. Drawn at 48dp,
        // every coordinate scales by 1.5.
        _send = Builder(name = "Send", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                // Up-pointing arrow: a stem from y 20.8 up to about 14.4, wings with rounded outer
                // ends, and a tip near y 11.3. Stroke is null, so the stroke width, cap, join and
                // miter settings draw nothing.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(15.8044f, 20.8022f)
                    curveTo(16.3274f, 20.8022f, 16.75f, 20.3786f, 16.75f, 19.8567f)
                    lineTo(16.8548f, 14.3434f)
                    lineTo(18.788f, 16.2766f)
                    curveTo(19.1576f, 16.6461f, 19.7562f, 16.6461f, 20.1247f, 16.2766f)
                    curveTo(20.4932f, 15.907f, 20.4943f, 15.3083f, 20.1247f, 14.9399f)
                    lineTo(16.6603f, 11.4754f)
                    curveTo(16.349f, 11.1642f, 15.8736f, 11.1166f, 15.5105f, 11.3306f)
                    curveTo(15.3905f, 11.3771f, 15.2771f, 11.4473f, 15.1809f, 11.5435f)
                    lineTo(11.8742f, 14.8502f)
                    curveTo(11.5047f, 15.2197f, 11.5047f, 15.8184f, 11.8742f, 16.1869f)
                    curveTo(12.2438f, 16.5554f, 12.8425f, 16.5565f, 13.2109f, 16.1869f)
                    lineTo(14.9615f, 14.4363f)
                    lineTo(14.8567f, 19.8545f)
                    curveTo(14.8567f, 20.3775f, 15.2803f, 20.8f, 15.8023f, 20.8f)
                    lineTo(15.8044f, 20.8022f)
                    close()
                }

                // Ring centred on (16, 16) with outer radius 10 and inner radius 7.9382, so the
                // band is about 2.06 units wide.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(16.0f, 6.0f)
                    curveTo(10.4856f, 6.0f, 6.0f, 10.4856f, 6.0f, 16.0f)
                    curveTo(6.0f, 21.5144f, 10.4856f, 26.0f, 16.0f, 26.0f)
                    curveTo(21.5144f, 26.0f, 26.0f, 21.5144f, 26.0f, 16.0f)
                    curveTo(26.0f, 10.4856f, 21.5144f, 6.0f, 16.0f, 6.0f)
                    close()
                    // This inner circle runs bottom, left, top, right, opposite to the outer one's
                    // top, left, bottom, right. Under NonZero filling the windings cancel and the
                    // centre stays empty; drawing it the same way as the outer circle would fill
                    // the whole disc.
                    moveTo(16.0f, 23.9382f)
                    curveTo(11.6224f, 23.9382f, 8.0618f, 20.3776f, 8.0618f, 16.0f)
                    curveTo(8.0618f, 11.6224f, 11.6224f, 8.0618f, 16.0f, 8.0618f)
                    curveTo(20.3776f, 8.0618f, 23.9382f, 11.6224f, 23.9382f, 16.0f)
                    curveTo(23.9382f, 20.3776f, 20.3776f, 23.9382f, 16.0f, 23.9382f)
                    close()
                }
            }
        }.build()

        return _send!!
    }

private var _send: ImageVector? = null
