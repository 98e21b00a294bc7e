/*
 * Lazily builds a 32-by-32 vector image of a ring with a plus inside it and caches it in a
 * file-private field. After the first read, the getter returns that stored object. One group holds
 * two filled paths, painted in order: the ring, made from two circles traced in opposite
 * directions, and then the plus.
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

public val XphoneIcon.AddCircle: ImageVector
    get() {
        if (_add_circle != null) {
            return _add_circle!!
        }
        // Default size matches the viewport, so one viewport unit is 1dp when the image is drawn
        // at its default size.
        _add_circle = Builder(
            name = "Add-circle", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Outer circle of radius 9.5 around (15.5, 15.5), traced top, left, bottom,
                    // right. Each control point lies 5.2471 units from its end point, about 0.552
                    // of the radius, which lets four cubic curves approximate a circle.
                    moveTo(15.5f, 6.0f)
                    curveTo(10.2529f, 6.0f, 6.0f, 10.2529f, 6.0f, 15.5f)
                    curveTo(6.0f, 20.7471f, 10.2529f, 25.0f, 15.5f, 25.0f)
                    curveTo(20.7471f, 25.0f, 25.0f, 20.7471f, 25.0f, 15.5f)
                    curveTo(25.0f, 10.2529f, 20.7471f, 6.0f, 15.5f, 6.0f)
                    close()
                    // Inner circle of radius 7.4459, traced bottom, left, top, right, so it turns
                    // the opposite way to the outer circle. Under NonZero the windings cancel
                    // inside it, leaving a ring 2.0541 units wide instead of a solid disc.
                    moveTo(15.5f, 22.9459f)
                    curveTo(11.3939f, 22.9459f, 8.0541f, 19.6061f, 8.0541f, 15.5f)
                    curveTo(8.0541f, 11.3939f, 11.3939f, 8.0541f, 15.5f, 8.0541f)
                    curveTo(19.6061f, 8.0541f, 22.9459f, 11.3939f, 22.9459f, 15.5f)
                    curveTo(22.9459f, 19.6061f, 19.6061f, 22.9459f, 15.5f, 22.9459f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Plus inside the ring. The horizontal bar spans x 10.6216 to 20.3784 and the
                    // vertical bar y 10.6216 to 20.3784, each about 2.16 thick. Each bar end is
                    // rounded by two quarter curves of radius about 1.08.
                    moveTo(19.3f, 14.4216f)
                    horizontalLineTo(16.604f)
                    verticalLineTo(11.7f)
                    curveTo(16.604f, 11.1043f, 16.1213f, 10.6216f, 15.5257f, 10.6216f)
                    curveTo(14.93f, 10.6216f, 14.4473f, 11.1043f, 14.4473f, 11.7f)
                    verticalLineTo(14.4216f)
                    horizontalLineTo(11.7f)
                    curveTo(11.1043f, 14.4216f, 10.6216f, 14.9043f, 10.6216f, 15.5f)
                    curveTo(10.6216f, 16.0957f, 11.1043f, 16.5784f, 11.7f, 16.5784f)
                    horizontalLineTo(14.4473f)
                    verticalLineTo(19.3f)
                    curveTo(14.4473f, 19.8957f, 14.93f, 20.3784f, 15.5257f, 20.3784f)
                    curveTo(16.1213f, 20.3784f, 16.604f, 19.8957f, 16.604f, 19.3f)
                    verticalLineTo(16.5784f)
                    horizontalLineTo(19.3f)
                    curveTo(19.8957f, 16.5784f, 20.3784f, 16.0957f, 20.3784f, 15.5f)
                    curveTo(20.3784f, 14.9043f, 19.8957f, 14.4216f, 19.3f, 14.4216f)
                    close()
                }
            }
        }
            .build()
        return _add_circle!!
    }

/**
 * Cache slot read and written only by the getter above. It is null until the first build.
 */
private var _add_circle: ImageVector? = null
