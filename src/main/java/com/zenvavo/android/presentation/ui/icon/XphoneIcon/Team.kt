/*
 * Builds a 32 by 32 dp vector icon of a folder filled as one solid shape and exposes it as an
 * extension property on XphoneIcon. The first read builds the ImageVector and caches it in a
 * private file-level variable, and later reads return that instance.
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

public val XphoneIcon.team: ImageVector
    get() {
        if (_team != null) {
            return _team!!
        }
        _team = Builder(name = "Team", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
                viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // One closed outline with no hole. A tab spans x 6 to 15.23 with its top at y
                    // 8 and steps down at its right edge to the body top at y 10.24. The body
                    // spans x 6 to 26 down to y 23, and the curves round its corners.
                    moveTo(15.2314f, 9.9402f)
                    verticalLineTo(9.0192f)
                    curveTo(15.2314f, 8.457f, 14.7671f, 8.0f, 14.1929f, 8.0f)
                    horizontalLineTo(7.0386f)
                    curveTo(6.4643f, 8.0f, 6.0f, 8.4556f, 6.0f, 9.0192f)
                    verticalLineTo(21.4257f)
                    curveTo(6.0f, 22.2949f, 6.7186f, 23.0f, 7.6043f, 23.0f)
                    horizontalLineTo(24.3957f)
                    curveTo(25.2814f, 23.0f, 26.0f, 22.2949f, 26.0f, 21.4257f)
                    verticalLineTo(11.8173f)
                    curveTo(26.0f, 10.9481f, 25.2814f, 10.243f, 24.3957f, 10.243f)
                    horizontalLineTo(15.54f)
                    curveTo(15.37f, 10.243f, 15.2314f, 10.107f, 15.2314f, 9.9402f)
                    close()
                }
            }
        }.build()
        return _team!!
    }

private var _team: ImageVector? = null
