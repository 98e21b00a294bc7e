/*
 * Builds a 32 by 32 icon of six separate filled capsule bars on the first read of
 * XphoneIcon.Record1, caches it in the file-private _record1 and returns that same instance on
 * every later read. Each bar is its own path, so there is no winding interaction and no bar has a
 * hole. All bars are 2.2157 units wide and centred on about y = 16, with centres 3.357 apart from
 * x 7.11 to 23.89; only their heights differ.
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

val XphoneIcon.Record1: ImageVector
    get() {
        // This is the same cache check as in qrcode and Record2: once _record1 is set, the builder
        // is skipped. The !! is required because a top-level var cannot be smart-cast.
        if (_record1 != null) {
            return _record1!!
        }
        // Runs on the first read only. The 32dp default size equals the 32-unit viewport, so the
        // bars' span from x 6 to 25 draws 19dp wide at default size.
        _record1 = ImageVector.Builder(
            name = "Record1",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            group {
                // Paths are not in left-to-right order: this tallest bar (y 8 to 24, centre x
                // 13.82) comes first, then the bars at x 7.11, 17.18, 23.89, 10.47 and 20.53.
                // Reordering changes only draw order, which is invisible because gaps of about
                // 1.14 keep the bars from overlapping.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Each capsule is traced from its top centre. A curve rounds the top end to
                    // the left edge, the left side runs down, two curves round the bottom end, and
                    // the right side runs back up. Its end radius is 1.1078 across and 1.1472
                    // down, so the caps are slightly taller than round.
                    moveTo(13.8213f, 8.0f)
                    curveTo(13.2091f, 8.0f, 12.7135f, 8.5132f, 12.7135f, 9.1472f)
                    verticalLineTo(22.8528f)
                    curveTo(12.7135f, 23.4868f, 13.2091f, 24.0f, 13.8213f, 24.0f)
                    curveTo(14.4336f, 24.0f, 14.9292f, 23.4868f, 14.9292f, 22.8528f)
                    verticalLineTo(9.1472f)
                    curveTo(14.9292f, 8.5132f, 14.4336f, 8.0f, 13.8213f, 8.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The leftmost bar is 6.2237 high, from y 12.8882 to 19.1119, the same height
                    // as the bar at x 17.18 in the next path.
                    moveTo(7.1078f, 12.8882f)
                    curveTo(6.4956f, 12.8882f, 6.0f, 13.4014f, 6.0f, 14.0354f)
                    verticalLineTo(17.9647f)
                    curveTo(6.0f, 18.5987f, 6.4956f, 19.1119f, 7.1078f, 19.1119f)
                    curveTo(7.7201f, 19.1119f, 8.2157f, 18.5987f, 8.2157f, 17.9647f)
                    verticalLineTo(14.0354f)
                    curveTo(8.2157f, 13.4014f, 7.7201f, 12.8882f, 7.1078f, 12.8882f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(17.1786f, 12.8882f)
                    curveTo(16.5664f, 12.8882f, 16.0708f, 13.4014f, 16.0708f, 14.0354f)
                    verticalLineTo(17.9647f)
                    curveTo(16.0708f, 18.5987f, 16.5664f, 19.1119f, 17.1786f, 19.1119f)
                    curveTo(17.7909f, 19.1119f, 18.2865f, 18.5987f, 18.2865f, 17.9647f)
                    verticalLineTo(14.0354f)
                    curveTo(18.2865f, 13.4014f, 17.7909f, 12.8882f, 17.1786f, 12.8882f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The rightmost and shortest bar, 4.6551 high (y 13.6719 to 18.327); its right
                    // edge at x 25 is the icon's furthest extent.
                    moveTo(23.8921f, 13.6719f)
                    curveTo(23.2799f, 13.6719f, 22.7843f, 14.1851f, 22.7843f, 14.819f)
                    verticalLineTo(17.1798f)
                    curveTo(22.7843f, 17.8138f, 23.2799f, 18.327f, 23.8921f, 18.327f)
                    curveTo(24.5044f, 18.327f, 25.0f, 17.8138f, 25.0f, 17.1798f)
                    verticalLineTo(14.819f)
                    curveTo(25.0f, 14.1851f, 24.5044f, 13.6719f, 23.8921f, 13.6719f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The second bar from the left, y 10.8269 to 21.172. The last path repeats it
                    // exactly, shifted right by 10.0696.
                    moveTo(10.4652f, 10.8269f)
                    curveTo(9.853f, 10.8269f, 9.3574f, 11.3401f, 9.3574f, 11.9741f)
                    verticalLineTo(20.0248f)
                    curveTo(9.3574f, 20.6588f, 9.853f, 21.172f, 10.4652f, 21.172f)
                    curveTo(11.0774f, 21.172f, 11.573f, 20.6588f, 11.573f, 20.0248f)
                    verticalLineTo(11.9741f)
                    curveTo(11.573f, 11.3401f, 11.0774f, 10.8269f, 10.4652f, 10.8269f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(20.5348f, 10.8269f)
                    curveTo(19.9226f, 10.8269f, 19.427f, 11.3401f, 19.427f, 11.9741f)
                    verticalLineTo(20.0248f)
                    curveTo(19.427f, 20.6588f, 19.9226f, 21.172f, 20.5348f, 21.172f)
                    curveTo(21.1471f, 21.172f, 21.6427f, 20.6588f, 21.6427f, 20.0248f)
                    verticalLineTo(11.9741f)
                    curveTo(21.6427f, 11.3401f, 21.1471f, 10.8269f, 20.5348f, 10.8269f)
                    close()
                }
            }
        }.build()

        return _record1!!
    }

/**
 * Cache for the Record1 getter, null until the first read; being private to this file, it is
 * written only by that getter.
 */
private var _record1: ImageVector? = null
