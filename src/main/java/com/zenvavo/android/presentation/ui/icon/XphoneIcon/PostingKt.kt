/*
 * Provides the Posting icon as an extension property on XphoneIcon that builds an ImageVector on
 * its first read, stores it in _posting and returns that same object on later reads. Two filled
 * paths in one group draw a plus sign centred at (16, 16) inside a rounded square frame.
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

/**
 * Holds the built vector. It is private to this file, so the getter below is its only writer, and
 * it stays null until the first read.
 */
private var _posting: ImageVector? = null
val XphoneIcon.Posting: ImageVector
    get() {
        if (_posting != null) return _posting!!

        // The 32 by 32 viewport at a 32 dp default size maps one path unit to one dp, so the
        // centre point 16 lands 16 dp in from each edge when drawn unscaled.
        _posting = ImageVector.Builder(
            name = "Posting",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Plus sign: each bar is 16.8889 − 15.1111 = 1.7778 units wide and runs from
                    // 11.5555 to 20.4444, so both bars are centred on 16.
                    moveTo(19.5555f, 15.1111f)
                    horizontalLineTo(16.8889f)
                    verticalLineTo(12.4444f)
                    // Each curve pair rounds a bar end with two quarter arcs of radius 0.8889; the
                    // control offset 0.4911 is about 0.5523 times that radius, the usual cubic
                    // approximation of a circle.
                    curveTo(16.8889f, 11.9533f, 16.4911f, 11.5555f, 16f, 11.5555f)
                    curveTo(15.5089f, 11.5555f, 15.1111f, 11.9533f, 15.1111f, 12.4444f)
                    verticalLineTo(15.1111f)
                    horizontalLineTo(12.4444f)
                    curveTo(11.9533f, 15.1111f, 11.5555f, 15.5089f, 11.5555f, 16f)
                    curveTo(11.5555f, 16.4911f, 11.9533f, 16.8889f, 12.4444f, 16.8889f)
                    horizontalLineTo(15.1111f)
                    verticalLineTo(19.5555f)
                    curveTo(15.1111f, 20.0467f, 15.5089f, 20.4444f, 16f, 20.4444f)
                    curveTo(16.4911f, 20.4444f, 16.8889f, 20.0467f, 16.8889f, 19.5555f)
                    verticalLineTo(16.8889f)
                    horizontalLineTo(19.5555f)
                    curveTo(20.0467f, 16.8889f, 20.4444f, 16.4911f, 20.4444f, 16f)
                    curveTo(20.4444f, 15.5089f, 20.0467f, 15.1111f, 19.5555f, 15.1111f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer edge of the frame: a square from 7 to 25 with corner radius 11.6256 −
                    // 7 = 4.6256.
                    moveTo(20.3744f, 7f)
                    horizontalLineTo(11.6256f)
                    curveTo(9.0756f, 7f, 7f, 9.0756f, 7f, 11.6256f)
                    verticalLineTo(20.3744f)
                    curveTo(7f, 22.9256f, 9.0756f, 25f, 11.6256f, 25f)
                    horizontalLineTo(20.3744f)
                    curveTo(22.9256f, 25f, 25f, 22.9244f, 25f, 20.3744f)
                    verticalLineTo(11.6256f)
                    curveTo(25f, 9.0744f, 22.9244f, 7f, 20.3744f, 7f)
                    close()
                    // Inner edge, from 9 to 23 with corner radius 2.6256, is traced opposite to
                    // the outer edge, so under NonZero filling its inside winds to zero and stays
                    // empty, leaving a band 2 units thick.
                    moveTo(23f, 20.3744f)
                    curveTo(23f, 21.8222f, 21.8222f, 23f, 20.3744f, 23f)
                    horizontalLineTo(11.6256f)
                    curveTo(10.1778f, 23f, 9f, 21.8222f, 9f, 20.3744f)
                    verticalLineTo(11.6256f)
                    curveTo(9f, 10.1778f, 10.1778f, 9f, 11.6256f, 9f)
                    horizontalLineTo(20.3744f)
                    curveTo(21.8222f, 9f, 23f, 10.1778f, 23f, 11.6256f)
                    verticalLineTo(20.3744f)
                    close()
                }
            }
        }.build()

        return _posting!!
    }
