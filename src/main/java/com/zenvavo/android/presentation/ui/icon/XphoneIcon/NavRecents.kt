/*
 * Builds the navRecents vector on first read and caches it in _navRecents, and later reads return
 * the cached instance. Two opaque paths, both filled with the non-zero rule, share one group on a
 * 32-unit viewport at 32 dp. The first is a solid disc with an L-shaped cutout. The second is a
 * ring that is open in its upper-left quarter and ends there in a small hooked tip.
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

private var _navRecents: ImageVector? = null

public val XphoneIcon.navRecents: ImageVector
    get() {
        if (_navRecents != null) {
            return _navRecents!!
        }
        _navRecents = ImageVector.Builder(
            name = "NavRecents",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Draws a disc of radius about 6.72 centred on (16.5, 16.5). It is traced from
                    // the bottom through the right, top and left, which runs counter-clockwise on
                    // screen.
                    moveTo(16.5009f, 23.2157f)
                    curveTo(20.2095f, 23.2157f, 23.2166f, 20.2085f, 23.2166f, 16.4999f)
                    curveTo(23.2166f, 12.7913f, 20.2095f, 9.7842f, 16.5009f, 9.7842f)
                    curveTo(12.7923f, 9.7842f, 9.7852f, 12.7913f, 9.7852f, 16.4999f)
                    curveTo(9.7852f, 20.2085f, 12.7923f, 23.2157f, 16.5009f, 23.2157f)
                    close()
                    // This L subpath is a bar from y 11.65 down to 17.3 plus an arm out to x
                    // 21.35, each 1.6 wide. It winds clockwise, opposite to the disc, so the
                    // non-zero fill leaves it unfilled as a cutout.
                    moveTo(15.7014f, 12.4492f)
                    curveTo(15.7014f, 12.0078f, 16.0596f, 11.6497f, 16.5009f, 11.6497f)
                    curveTo(16.9422f, 11.6497f, 17.3004f, 12.0078f, 17.3004f, 12.4492f)
                    verticalLineTo(15.7004f)
                    horizontalLineTo(20.5517f)
                    curveTo(20.993f, 15.7004f, 21.3511f, 16.0586f, 21.3511f, 16.4999f)
                    curveTo(21.3511f, 16.9412f, 20.993f, 17.2994f, 20.5517f, 17.2994f)
                    horizontalLineTo(16.5009f)
                    curveTo(16.0596f, 17.2994f, 15.7014f, 16.9412f, 15.7014f, 16.4999f)
                    verticalLineTo(12.4492f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Starts at the top of an outer circle of radius 10.5 around (16.5, 16.5) and
                    // goes left only to about (9.36, 8.8). There it draws a rounded L-shaped tip
                    // spanning x 7.76 to 11.76 and y 7.57 to 11.6. The contour then follows an
                    // inner circle of radius 8.9 from its top through the right and bottom to its
                    // left point. It caps the 1.6-wide ring at (6.8, 16.5) and returns along the
                    // outer circle.
                    moveTo(16.5f, 6.0f)
                    curveTo(13.8531f, 6.0f, 11.2905f, 7.0148f, 9.3579f, 8.8046f)
                    verticalLineTo(8.3676f)
                    curveTo(9.3579f, 7.9262f, 8.9997f, 7.5681f, 8.5584f, 7.5681f)
                    curveTo(8.1171f, 7.5681f, 7.7589f, 7.9262f, 7.7589f, 8.3676f)
                    verticalLineTo(10.766f)
                    // These two curves keep x at 7.7589 while y steps from 10.766 to 10.7959, so
                    // they draw as a straight continuation of the vertical edge.
                    curveTo(7.7589f, 10.766f, 7.7589f, 10.7767f, 7.7589f, 10.781f)
                    curveTo(7.7589f, 10.7863f, 7.7589f, 10.7916f, 7.7589f, 10.7959f)
                    curveTo(7.7589f, 11.2372f, 8.1171f, 11.5954f, 8.5584f, 11.5954f)
                    horizontalLineTo(10.9569f)
                    curveTo(11.3982f, 11.5954f, 11.7563f, 11.2372f, 11.7563f, 10.7959f)
                    curveTo(11.7563f, 10.3546f, 11.3982f, 9.9964f, 10.9569f, 9.9964f)
                    horizontalLineTo(10.4249f)
                    curveTo(12.0772f, 8.4465f, 14.2113f, 7.5979f, 16.5f, 7.5979f)
                    curveTo(21.4078f, 7.5979f, 25.401f, 11.5911f, 25.401f, 16.4989f)
                    curveTo(25.401f, 21.4068f, 21.4078f, 25.4f, 16.5f, 25.4f)
                    curveTo(11.5922f, 25.4f, 7.599f, 21.4078f, 7.599f, 16.5f)
                    curveTo(7.599f, 16.0587f, 7.2408f, 15.7005f, 6.7995f, 15.7005f)
                    curveTo(6.3582f, 15.7005f, 6.0f, 16.0587f, 6.0f, 16.5f)
                    curveTo(6.0f, 22.2894f, 10.7106f, 27.0f, 16.5f, 27.0f)
                    curveTo(22.2894f, 27.0f, 27.0f, 22.2894f, 27.0f, 16.5f)
                    curveTo(27.0f, 10.7106f, 22.2894f, 6.0f, 16.5f, 6.0f)
                    close()
                }
            }
        }.build()

        return _navRecents!!
    }
