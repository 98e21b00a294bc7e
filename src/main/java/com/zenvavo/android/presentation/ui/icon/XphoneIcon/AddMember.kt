/*
 * Produces a 32-by-32 vector image on first access and caches it in a file-private field. Later
 * reads return that instance without running the Builder again. One group holds three filled
 * paths, painted in order: a small plus on the right, an oval, and a rounded shape below the oval
 * whose flat bottom sits at y 24.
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

public val XphoneIcon.AddMember: ImageVector
    get() {
        if (_addMember != null) {
            return _addMember!!
        }
        // Default size equals the viewport, so one viewport unit is 1dp at the default size.
        _addMember = Builder(
            name = "AddMember", defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Plus centred at (21.7457, 15.1552). The horizontal bar runs x 18.4914 to
                    // 25.0 and is 1.3862 thick. The vertical bar runs y 11.6897 to 18.6207 and is
                    // 1.3017 wide. Each end is rounded by a pair of curves whose control points
                    // follow the bar edges.
                    moveTo(24.3491f, 14.4621f)
                    horizontalLineTo(22.3966f)
                    verticalLineTo(12.3828f)
                    curveTo(22.3966f, 12.0f, 22.1051f, 11.6897f, 21.7457f, 11.6897f)
                    curveTo(21.3863f, 11.6897f, 21.0949f, 12.0f, 21.0949f, 12.3828f)
                    verticalLineTo(14.4621f)
                    horizontalLineTo(19.1423f)
                    curveTo(18.7829f, 14.4621f, 18.4914f, 14.7724f, 18.4914f, 15.1552f)
                    curveTo(18.4914f, 15.5379f, 18.7829f, 15.8483f, 19.1423f, 15.8483f)
                    horizontalLineTo(21.0949f)
                    verticalLineTo(17.9276f)
                    curveTo(21.0949f, 18.3104f, 21.3863f, 18.6207f, 21.7457f, 18.6207f)
                    curveTo(22.1051f, 18.6207f, 22.3966f, 18.3104f, 22.3966f, 17.9276f)
                    verticalLineTo(15.8483f)
                    horizontalLineTo(24.3491f)
                    curveTo(24.7086f, 15.8483f, 25.0f, 15.5379f, 25.0f, 15.1552f)
                    curveTo(25.0f, 14.7724f, 24.7086f, 14.4621f, 24.3491f, 14.4621f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Oval centred at (13.9743, 12.2845), with a horizontal radius of 3.0843 and a
                    // vertical radius of 3.2845. It is traced from the bottom point at y 15.569,
                    // which lies 0.8793 units above the top of the next shape.
                    moveTo(13.9743f, 15.569f)
                    curveTo(15.6777f, 15.569f, 17.0586f, 14.0985f, 17.0586f, 12.2845f)
                    curveTo(17.0586f, 10.4705f, 15.6777f, 9.0f, 13.9743f, 9.0f)
                    curveTo(12.2709f, 9.0f, 10.89f, 10.4705f, 10.89f, 12.2845f)
                    curveTo(10.89f, 14.0985f, 12.2709f, 15.569f, 13.9743f, 15.569f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The top is a curve peaking at (13.9743, 16.4483) that reaches the sides at y
                    // 21.931: about 5.97 units wide on each side and 5.48 units down. The straight
                    // sides then drop to y 22.4121, and rounded corners lead into the flat bottom
                    // edge at y 24, which runs from x 9.7301 to 18.2175.
                    moveTo(13.9743f, 16.4483f)
                    curveTo(10.6743f, 16.4483f, 8.0f, 18.9031f, 8.0f, 21.931f)
                    verticalLineTo(22.4121f)
                    curveTo(8.0f, 23.2893f, 8.7752f, 24.0f, 9.7301f, 24.0f)
                    horizontalLineTo(18.2175f)
                    curveTo(19.1734f, 24.0f, 19.9476f, 23.2893f, 19.9476f, 22.4121f)
                    verticalLineTo(21.931f)
                    curveTo(19.9476f, 18.9031f, 17.2733f, 16.4483f, 13.9733f, 16.4483f)
                    // The curve above ends at x 13.9733. This line steps 0.001 units back to the
                    // starting x of 13.9743 before close.
                    horizontalLineTo(13.9743f)
                    close()
                }
            }
        }
            .build()
        return _addMember!!
    }

/**
 * Cache slot for the image. It is null until the getter's first build and is assigned only there.
 */
private var _addMember: ImageVector? = null
