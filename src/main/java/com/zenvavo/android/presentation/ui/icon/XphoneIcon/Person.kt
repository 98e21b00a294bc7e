/*
 * Builds the filled person icon lazily and caches it in a file-private variable. One group draws
 * two separate filled paths, a head and a body, with an unfilled gap between them. Neither path
 * has a stroke, so the shapes are defined entirely by their fill.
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
 * The receiver is not read; the first call builds the image and every later call returns that same
 * instance.
 */
val XphoneIcon.person: ImageVector
    get() {
        if (_person != null) {
            // The double-bang remains because a mutable top-level var cannot be smart cast after
            // the null check.
            return _person!!
        }
        // A 32 dp default over a 32 unit viewport means the coordinates below read directly as dp
        // at the default size.
        _person = ImageVector.Builder(
            name = "Person",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The head is an ellipse about (15.4995, 10.4482). It is 9.0003 units wide
                    // (10.9993 to 19.9996) and 8.8964 tall (6 to 14.8964), traced as four quarter
                    // curves starting from its bottom point.
                    moveTo(15.4995f, 14.8964f)
                    curveTo(17.9848f, 14.8964f, 19.9996f, 12.9049f, 19.9996f, 10.4482f)
                    curveTo(19.9996f, 7.9915f, 17.9848f, 6f, 15.4995f, 6f)
                    curveTo(13.0141f, 6f, 10.9993f, 7.9915f, 10.9993f, 10.4482f)
                    curveTo(10.9993f, 12.9049f, 13.0141f, 14.8964f, 15.4995f, 14.8964f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The body has a flat bottom at y = 25 running from x = 7 to 24, with rounded
                    // shoulders rising to y ≈ 15.77. That leaves 15.7736 − 14.8964 ≈ 0.88 units of
                    // gap below the head.
                    moveTo(17.1591f, 15.7746f)
                    horizontalLineTo(13.842f)
                    curveTo(10.0624f, 15.7746f, 7f, 18.8017f, 7f, 22.5362f)
                    verticalLineTo(25f)
                    horizontalLineTo(24f)
                    verticalLineTo(22.5362f)
                    curveTo(24f, 18.8017f, 20.9376f, 15.7736f, 17.1591f, 15.7736f)
                    // Covers the 0.001 step from the last curve's end at 15.7736 back to the start
                    // at 15.7746 before close.
                    verticalLineTo(15.7746f)
                    close()
                }
            }
        }.build()
        return _person!!
    }

/**
 * Null until person is first read; after that it holds the one built image.
 */
private var _person: ImageVector? = null
