/*
 * Builds a 32 by 32 dp vector icon of a circle whose left half is solid and whose right half is
 * only an outline, and exposes it as an extension property on XphoneIcon. The first read builds
 * the ImageVector and caches it in a private file-level variable, and later reads return that
 * instance.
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

public val XphoneIcon.Theme: ImageVector
    get() {
        if (_theme != null) {
            return _theme!!
        }
        _theme = Builder(name = "Theme", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
                viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Outer circle of radius 9.5 around (15.5, 16.5), traced through its top,
                    // left, bottom and right points.
                    moveTo(15.5291f, 7.0f)
                    curveTo(15.5093f, 7.0f, 15.4907f, 7.0012f, 15.4709f, 7.0012f)
                    curveTo(10.2404f, 7.0f, 6.0f, 11.2534f, 6.0f, 16.5f)
                    curveTo(6.0f, 21.7466f, 10.2404f, 26.0f, 15.4709f, 26.0f)
                    curveTo(15.4907f, 25.9988f, 15.5093f, 26.0f, 15.5291f, 26.0f)
                    curveTo(20.7596f, 26.0f, 25.0f, 21.7466f, 25.0f, 16.5f)
                    curveTo(25.0f, 11.2534f, 20.7596f, 7.0f, 15.5291f, 7.0f)
                    close()
                    // Right half-disc of radius about 7.38 (22.9083 minus 15.5291), bounded on the
                    // left by the vertical line at x 15.4709. It turns the opposite way to the
                    // outer circle, so NonZero leaves it empty while the left half stays filled.
                    moveTo(15.5291f, 23.9018f)
                    curveTo(15.5093f, 23.9018f, 15.4907f, 23.9007f, 15.4709f, 23.9007f)
                    verticalLineTo(9.0993f)
                    curveTo(15.4907f, 9.0993f, 15.5093f, 9.0982f, 15.5291f, 9.0982f)
                    curveTo(19.5975f, 9.0982f, 22.9083f, 12.4191f, 22.9083f, 16.5f)
                    curveTo(22.9083f, 20.5809f, 19.5975f, 23.9018f, 15.5291f, 23.9018f)
                    close()
                }
            }
        }.build()
        return _theme!!
    }

private var _theme: ImageVector? = null
