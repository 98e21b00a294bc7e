/*
 * Builds a 32 by 32 icon from one filled path on first read, caches it in the file-private
 * _record2 and returns that instance from then on. The outline joins two circles of radius about
 * 5, centred at x 10.02 and 21.98 on y = 16, with a bar along their lower edges between y 18.72
 * and 21. Two inner circles of radius about 2.46 are traced the opposite way round, so NonZero
 * filling leaves them as holes and each circle draws as a ring.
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

val XphoneIcon.Record2: ImageVector
    get() {
        if (_record2 != null) {
            return _record2!!
        }
        _record2 = ImageVector.Builder(
            name = "Record2",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Each circle is made of four cubic curves whose control points sit about 0.55
                    // of the radius from their end points, the usual factor for a quarter circle;
                    // for example, 21.9848 minus 19.2189 is 2.7659, against a radius of about
                    // 5.015.
                    moveTo(21.9848f, 11.0f)
                    curveTo(19.2189f, 11.0f, 16.9696f, 13.2424f, 16.9696f, 16.0f)
                    curveTo(16.9696f, 17.0008f, 17.2676f, 17.9334f, 17.7775f, 18.7161f)
                    horizontalLineTo(14.2238f)
                    curveTo(14.7338f, 17.9334f, 15.0317f, 17.0008f, 15.0317f, 16.0f)
                    curveTo(15.0304f, 13.2424f, 12.7811f, 11.0f, 10.0152f, 11.0f)
                    curveTo(7.2492f, 11.0f, 5.0f, 13.2424f, 5.0f, 16.0f)
                    curveTo(5.0f, 18.7576f, 7.2492f, 21.0f, 10.0152f, 21.0f)
                    curveTo(10.1158f, 21.0f, 10.2165f, 20.996f, 10.3158f, 20.9906f)
                    horizontalLineTo(21.6829f)
                    curveTo(21.7822f, 20.996f, 21.8828f, 21.0f, 21.9835f, 21.0f)
                    curveTo(24.7494f, 21.0f, 26.9987f, 18.7576f, 26.9987f, 16.0f)
                    curveTo(26.9987f, 13.2424f, 24.7494f, 11.0f, 21.9848f, 11.0f)
                    close()
                    // The left hole is traced left, top, right, bottom, the opposite order to the
                    // outline's top, left, bottom around this circle, which makes it a hole.
                    moveTo(7.5499f, 16.0f)
                    curveTo(7.5499f, 14.6446f, 8.6557f, 13.5421f, 10.0152f, 13.5421f)
                    curveTo(11.3747f, 13.5421f, 12.4805f, 14.6446f, 12.4805f, 16.0f)
                    curveTo(12.4805f, 17.3554f, 11.3747f, 18.4579f, 10.0152f, 18.4579f)
                    curveTo(8.6557f, 18.4579f, 7.5499f, 17.3554f, 7.5499f, 16.0f)
                    close()
                    moveTo(21.9848f, 18.4579f)
                    curveTo(20.6253f, 18.4579f, 19.5195f, 17.3554f, 19.5195f, 16.0f)
                    curveTo(19.5195f, 14.6446f, 20.6253f, 13.5421f, 21.9848f, 13.5421f)
                    curveTo(23.3443f, 13.5421f, 24.4501f, 14.6446f, 24.4501f, 16.0f)
                    curveTo(24.4501f, 17.3554f, 23.3443f, 18.4579f, 21.9848f, 18.4579f)
                    close()
                }
            }
        }.build()

        return _record2!!
    }

/**
 * Cache for the Record2 getter, null until the first read.
 */
private var _record2: ImageVector? = null
