/*
 * Supplies a 32 by 32 vector icon as a cached extension property on XphoneIcon named group. It is
 * built on the first read and reused afterwards. Four filled paths in one untransformed group draw
 * two circles, each with a shape beneath it that has a curved top and a flat bottom at y ≈ 26. The
 * larger pair sits on the left and the smaller pair on the right. Later paths paint over earlier
 * ones, but all four share one colour.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the property below. The field name and the builder name differ from the property name,
 * so a search for one will not find the others.
 */
private var _navGroup: ImageVector? = null
/**
 * Inside this getter, the group(...) call that takes named arguments and a trailing lambda
 * resolves to the imported builder function, because this property takes no arguments.
 */
public val XphoneIcon.group: ImageVector
    get() {
        // The !! is needed because a mutable top-level property is never smart-cast.
        if (_navGroup != null) return _navGroup!!
        _navGroup = ImageVector.Builder(
            name = "NavGroup",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            group(
                clipPathData = emptyList(),
                scaleX = 1.0f, scaleY = 1.0f, rotate = 0.0f,
                pivotX = 0.0f, pivotY = 0.0f, translationX = 0.0f, translationY = 0.0f
            ) {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // The left circle is centred near (12.98, 10.68) with radius about 4.68. Its
                    // four curves join points on its diagonals, such as (16.29, 13.99) and (9.66,
                    // 7.37).
                    moveTo(16.2906f, 13.9939f)
                    curveTo(18.1207f, 12.1653f, 18.1207f, 9.2005f, 16.2906f, 7.3718f)
                    curveTo(14.4606f, 5.5432f, 11.4934f, 5.5432f, 9.6633f, 7.3718f)
                    curveTo(7.8332f, 9.2005f, 7.8332f, 12.1653f, 9.6633f, 13.9939f)
                    curveTo(11.4934f, 15.8225f, 14.4606f, 15.8225f, 16.2906f, 13.9939f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // The right circle is centred at (22.35, 14.49) with radius about 3.52. It is
                    // drawn from its bottom point through its right, top and left points.
                    moveTo(22.3477f, 18.005f)
                    curveTo(24.2926f, 18.005f, 25.8693f, 16.4296f, 25.8693f, 14.4863f)
                    curveTo(25.8693f, 12.5429f, 24.2926f, 10.9675f, 22.3477f, 10.9675f)
                    curveTo(20.4028f, 10.9675f, 18.8262f, 12.5429f, 18.8262f, 14.4863f)
                    curveTo(18.8262f, 16.4296f, 20.4028f, 18.005f, 22.3477f, 18.005f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // The lower-right shape runs from x 21.27 at y 18.70 out to x 29.00. Its left
                    // side curves down to x 22.70 and stays there to y 25.05. That leaves about
                    // one unit between it and the left shape, whose right side is at x 21.70.
                    moveTo(23.8155f, 18.7012f)
                    horizontalLineTo(21.2734f)
                    curveTo(22.1729f, 19.9687f, 22.7033f, 21.5149f, 22.7033f, 23.1837f)
                    verticalLineTo(25.0462f)
                    curveTo(22.7033f, 25.5737f, 23.1312f, 26.0012f, 23.6591f, 26.0012f)
                    horizontalLineTo(28.7044f)
                    curveTo(28.8683f, 26.0012f, 29.0021f, 25.8687f, 29.0021f, 25.7037f)
                    verticalLineTo(23.8837f)
                    curveTo(29.0021f, 21.0224f, 26.6803f, 18.7024f, 23.8167f, 18.7024f)
                    lineTo(23.8155f, 18.7012f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // The lower-left shape spans x 4.00 to 21.70 and y 16.29 to 26.00. Its flat
                    // top is 3.90 wide (x 10.90 to 14.80) and curves down to y 23.18 on both
                    // sides. Its bottom corners have a radius of about 1.
                    moveTo(14.8024f, 16.2887f)
                    horizontalLineTo(10.8993f)
                    curveTo(7.0887f, 16.2887f, 4.0f, 19.3749f, 4.0f, 23.1824f)
                    verticalLineTo(24.9787f)
                    curveTo(4.0f, 25.5424f, 4.4579f, 25.9999f, 5.0221f, 25.9999f)
                    horizontalLineTo(20.6808f)
                    curveTo(21.245f, 25.9999f, 21.7029f, 25.5424f, 21.7029f, 24.9787f)
                    verticalLineTo(23.1824f)
                    curveTo(21.7029f, 19.3749f, 18.6142f, 16.2887f, 14.8036f, 16.2887f)
                    horizontalLineTo(14.8024f)
                    close()
                }
            }
        }.build()
        return _navGroup!!
    }
