/*
 * Lazily builds the check mark ImageVector and keeps it in a file-private field, so only the first
 * read of XphoneIcon.Check constructs the path and later reads return the same object. The tick is
 * one filled outline rather than a stroked line.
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
 * Null until the getter first runs.
 */
private var _check: ImageVector? = null

val XphoneIcon.Check: ImageVector
    get() {
        // Already built; the !! unwraps a value just tested against null.
        if (_check != null) {
            return _check!!
        }
        _check = Builder(
            name = "Check",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            group {
                // With stroke set to null, the width, cap, join and miter values have no visible
                // effect; only the fill draws the tick.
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
                    // Starts at the tick's bottom point (14.48, 23), runs up the short arm to
                    // about (9.3, 16.4), back to the inner corner (14.34, 19.93), out the long arm
                    // to about (22.8, 11.9), and down to the start.
                    moveTo(14.4838f, 23.0f)
                    curveTo(14.1758f, 23.0f, 13.8785f, 22.8729f, 13.6589f, 22.6448f)
                    lineTo(9.341f, 18.15f)
                    curveTo(8.8863f, 17.6767f, 8.8873f, 16.9098f, 9.343f, 16.4375f)
                    curveTo(9.7987f, 15.9652f, 10.5371f, 15.9662f, 10.9918f, 16.4395f)
                    lineTo(14.3419f, 19.9261f)
                    lineTo(20.8887f, 10.5026f)
                    curveTo(21.2657f, 9.9607f, 21.9944f, 9.8376f, 22.5161f, 10.2291f)
                    curveTo(23.0379f, 10.6207f, 23.1564f, 11.3775f, 22.7794f, 11.9195f)
                    lineTo(15.4292f, 22.4975f)
                    curveTo(15.229f, 22.7851f, 14.9171f, 22.9677f, 14.5761f, 22.996f)
                    curveTo(14.545f, 22.999f, 14.5139f, 23.0f, 14.4828f, 23.0f)
                    // Steps 0.001 from x 14.4828 to 14.4838 so the outline ends on its start point
                    // before close().
                    horizontalLineTo(14.4838f)
                    close()
                }
            }
        }.build()
        return _check!!
    }
