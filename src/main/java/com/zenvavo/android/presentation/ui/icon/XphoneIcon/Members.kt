/*
 * Builds the members vector on first access and caches it in a file-private field, so later reads
 * skip the Builder. One group of six opaque, unstroked paths on a 32 unit viewport draws three
 * near circles above three wider shapes. The central circle sits at x 16.08, and a smaller circle
 * on each side is mirrored about x 16.0. Beneath them, a central shape is flanked by two narrower
 * side shapes, all with bottoms at about y 23.0.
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
 * Holds the built vector after the first read. The getter never clears it, so the same instance is
 * served from then on.
 */
private var _members: ImageVector? = null

val XphoneIcon.members: ImageVector
    get() {
        // Cached path: returns without running the Builder.
        if (_members != null) {
            return _members!!
        }
        // Default size and viewport are both 32, so at 48 dp each unit becomes 1.5 dp. The central
        // circle's radius of about 3.06 then draws as about 4.6 dp.
        _members = Builder(
            name = "Members", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                // The central near circle has its centre at (16.076, 13.0436). Its horizontal
                // radius is 19.1328 - 16.076 = 3.057 and its vertical radius is 16.0872 - 13.0436
                // = 3.044.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.076f, 16.0872f)
                    curveTo(17.7642f, 16.0872f, 19.1328f, 14.7246f, 19.1328f, 13.0436f)
                    curveTo(19.1328f, 11.3627f, 17.7642f, 10.0f, 16.076f, 10.0f)
                    curveTo(14.3878f, 10.0f, 13.0193f, 11.3627f, 13.0193f, 13.0436f)
                    curveTo(13.0193f, 14.7246f, 14.3878f, 16.0872f, 16.076f, 16.0872f)
                    close()
                }
                // Averaging this right circle's four end points gives a centre near (22.19,
                // 14.71). The point (23.17, 17.05) lies 0.97 right of and 2.34 below that centre,
                // which gives a radius near 2.53.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(23.1671f, 17.0529f)
                    curveTo(24.4651f, 16.5175f, 25.0815f, 15.0358f, 24.5439f, 13.7433f)
                    curveTo(24.0062f, 12.4509f, 22.5181f, 11.8371f, 21.22f, 12.3724f)
                    curveTo(19.922f, 12.9078f, 19.3056f, 14.3895f, 19.8432f, 15.682f)
                    curveTo(20.3809f, 16.9745f, 21.869f, 17.5882f, 23.1671f, 17.0529f)
                    close()
                }
                // The right shape spans x 21.19 to 27.0 and y 17.75 to 23.0. The closing
                // horizontal line moves 0.001 back onto the start point, so close adds no visible
                // segment.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(23.254f, 17.7461f)
                    lineTo(21.1851f, 17.7461f)
                    curveTo(21.8344f, 18.6579f, 22.4504f, 19.7707f, 22.4504f, 20.9721f)
                    verticalLineTo(22.3126f)
                    curveTo(22.4504f, 22.6917f, 22.7589f, 23.0f, 23.1408f, 23.0f)
                    horizontalLineTo(26.7847f)
                    curveTo(26.9034f, 23.0f, 26.9989f, 22.9039f, 26.9989f, 22.7867f)
                    verticalLineTo(21.476f)
                    curveTo(26.9989f, 19.416f, 25.3218f, 17.7461f, 23.2529f, 17.7461f)
                    horizontalLineTo(23.254f)
                    close()
                }
                // The left circle mirrors the right one: its points average to a centre near
                // (9.81, 14.71), and (9.81 + 22.19) / 2 is about 16.0.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(10.7787f, 17.0524f)
                    curveTo(12.0768f, 16.517f, 12.6932f, 15.0353f, 12.1555f, 13.7428f)
                    curveTo(11.6178f, 12.4504f, 10.1297f, 11.8366f, 8.8316f, 12.372f)
                    curveTo(7.5336f, 12.9073f, 6.9172f, 14.3891f, 7.4549f, 15.6815f)
                    curveTo(7.9925f, 16.974f, 9.4807f, 17.5877f, 10.7787f, 17.0524f)
                    close()
                }
                // The left shape mirrors the right one over x 5.0 to 10.81. Its two final
                // horizontal lines step to 8.7449 and then 0.001 further to the start x 8.746.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(8.746f, 17.7461f)
                    curveTo(6.6771f, 17.7461f, 5.0f, 19.416f, 5.0f, 21.476f)
                    verticalLineTo(22.7867f)
                    curveTo(5.0f, 22.905f, 5.0966f, 23.0f, 5.2142f, 23.0f)
                    horizontalLineTo(8.8581f)
                    curveTo(9.2388f, 23.0f, 9.5485f, 22.6928f, 9.5485f, 22.3126f)
                    verticalLineTo(20.9721f)
                    curveTo(9.5485f, 19.7707f, 10.1645f, 18.6579f, 10.8138f, 17.7461f)
                    horizontalLineTo(8.7449f)
                    horizontalLineTo(8.746f)
                    close()
                }
                // The central shape spans x 10.22 to 21.77 and y 16.69 to 23.0012. It is added
                // last, so it paints over any side shape it overlaps, but with one shared colour
                // the order does not change the result.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(17.267f, 16.6885f)
                    lineTo(14.7208f, 16.6885f)
                    curveTo(12.2357f, 16.6885f, 10.22f, 18.6943f, 10.22f, 21.1699f)
                    verticalLineTo(22.3381f)
                    curveTo(10.22f, 22.705f, 10.5186f, 23.0012f, 10.886f, 23.0012f)
                    horizontalLineTo(21.1007f)
                    curveTo(21.4692f, 23.0012f, 21.7667f, 22.7039f, 21.7667f, 22.3381f)
                    verticalLineTo(21.1699f)
                    curveTo(21.7667f, 18.6954f, 19.7521f, 16.6885f, 17.2659f, 16.6885f)
                    horizontalLineTo(17.267f)
                    close()
                }
            }
        }
            .build()
        // The field is non-null here because it was assigned just above.
        return _members!!
    }
