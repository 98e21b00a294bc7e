/*
 * Creates the memo vector the first time it is read, stores it in a file-private field and returns
 * that field on every later read. One path of three subpaths draws a rounded square from 6 to 25
 * on both axes, with two rounded bars left unfilled inside it.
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
 * Null until memo is first read.
 */
private var _memo: ImageVector? = null

val XphoneIcon.memo: ImageVector
    get() {
        if (_memo != null) {
            return _memo!!
        }
        _memo = Builder(
            name = "Memo", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // This is the outer rounded square, with a corner radius of 10.8825 - 6.0 =
                    // 4.8825. It is traced leftward along the top edge, then down, right and up.
                    moveTo(20.1175f, 6.0f)
                    lineTo(10.8825f, 6.0f)
                    curveTo(8.1909f, 6.0f, 6.0f, 8.1909f, 6.0f, 10.8825f)
                    verticalLineTo(20.1175f)
                    curveTo(6.0f, 22.8103f, 8.1909f, 25.0f, 10.8825f, 25.0f)
                    horizontalLineTo(20.1175f)
                    curveTo(22.8103f, 25.0f, 25.0f, 22.8091f, 25.0f, 20.1175f)
                    verticalLineTo(10.8825f)
                    curveTo(25.0f, 8.1897f, 22.8091f, 6.0f, 20.1175f, 6.0f)
                    close()
                    // The short bar spans x 9.41 to 16.18 and y 16.79 to 18.90. It is traced in
                    // the opposite turn to the square: bottom leftward, then up, right and down.
                    // Under NonZero the winding inside it is 1 - 1 = 0, so it stays unfilled.
                    // Tracing it the same way as the square would give a winding of 2 and fill it
                    // solid.
                    moveTo(15.1294f, 18.9012f)
                    horizontalLineTo(10.4685f)
                    curveTo(9.8856f, 18.9012f, 9.413f, 18.4286f, 9.413f, 17.8457f)
                    curveTo(9.413f, 17.2628f, 9.8856f, 16.7901f, 10.4685f, 16.7901f)
                    horizontalLineTo(15.1294f)
                    curveTo(15.7123f, 16.7901f, 16.1849f, 17.2628f, 16.1849f, 17.8457f)
                    curveTo(16.1849f, 18.4286f, 15.7123f, 18.9012f, 15.1294f, 18.9012f)
                    close()
                    // The longer bar spans x 9.46 to 21.60 and y 11.81 to 13.92. It uses the same
                    // reversed turn, so it also stays unfilled.
                    moveTo(20.5432f, 13.9167f)
                    horizontalLineTo(10.5154f)
                    curveTo(9.9325f, 13.9167f, 9.4599f, 13.444f, 9.4599f, 12.8611f)
                    curveTo(9.4599f, 12.2782f, 9.9325f, 11.8056f, 10.5154f, 11.8056f)
                    horizontalLineTo(20.5432f)
                    curveTo(21.1261f, 11.8056f, 21.5988f, 12.2782f, 21.5988f, 12.8611f)
                    curveTo(21.5988f, 13.444f, 21.1261f, 13.9167f, 20.5432f, 13.9167f)
                    close()
                }
            }
        }
            .build()
        // The field was set just above, so the !! always finds a value.
        return _memo!!
    }
