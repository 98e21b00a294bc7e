/*
 * Builds a 32-by-32 vector image on first read from two filled paths, then keeps it in a
 * file-private field that serves every later read. The first path is a single contour that traces
 * both the outer and inner edges of a band about 2 units thick. The band forms a rounded box with
 * a pointer at the bottom and a gap at its upper left. The second path is a plus placed in that
 * gap.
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

public val XphoneIcon.addchat: ImageVector
    get() {
        if (_addchat != null) {
            // Every read after the first returns this stored instance, and no new Builder is
            // created.
            return _addchat!!
        }
        // Default size equals the viewport, so one viewport unit is 1dp at the default size.
        _addchat = Builder(
            name = "Addchat", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                // Because one contour walks the inner edge and then the outer edge, the band needs
                // no hole from the fill rule. The top segment of the band spans y 8.6337 to
                // 10.6617, which is 2.028 thick.
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(21.3042f, 8.6337f)
                    horizontalLineTo(16.6177f)
                    // A rounded end at x about 15.65 stops the top of the band short of the left
                    // side. This leaves the upper-left opening where the plus is drawn.
                    curveTo(16.0835f, 8.6337f, 15.6505f, 9.0877f, 15.6505f, 9.6477f)
                    curveTo(15.6505f, 10.2077f, 16.0835f, 10.6617f, 16.6177f, 10.6617f)
                    horizontalLineTo(21.3042f)
                    curveTo(22.2768f, 10.6617f, 23.0656f, 11.4887f, 23.0656f, 12.5084f)
                    verticalLineTo(19.0679f)
                    curveTo(23.0656f, 20.0876f, 22.2768f, 20.9146f, 21.3042f, 20.9146f)
                    horizontalLineTo(20.6713f)
                    // Inner edge of the pointer. It rises to (19.1431, 21.4982) between the
                    // bottom-edge points at x 20.6713 and 17.6149.
                    curveTo(20.1049f, 20.9146f, 19.5654f, 21.1275f, 19.1431f, 21.4982f)
                    curveTo(18.7208f, 21.1275f, 18.1802f, 20.9146f, 17.6149f, 20.9146f)
                    horizontalLineTo(10.4265f)
                    curveTo(9.454f, 20.9146f, 8.6652f, 20.0876f, 8.6652f, 19.0679f)
                    verticalLineTo(17.7441f)
                    // A rounded end at about y 16.73 stops the left side of the band 1.9344 units
                    // wide, so that side does not reach the top edge.
                    curveTo(8.6652f, 17.1841f, 8.2321f, 16.7301f, 7.698f, 16.7301f)
                    curveTo(7.1639f, 16.7301f, 6.7308f, 17.1841f, 6.7308f, 17.7441f)
                    verticalLineTo(19.0679f)
                    curveTo(6.7308f, 21.2075f, 8.3857f, 22.9426f, 10.4265f, 22.9426f)
                    horizontalLineTo(17.6149f)
                    curveTo(17.774f, 22.9426f, 17.9201f, 23.0316f, 17.9997f, 23.1759f)
                    // Outer edge of the pointer. It runs down to (18.9346, 24.8738), and two short
                    // curves round the tip at (19.1431, 25.0) before the edge climbs back at x
                    // 20.2865.
                    lineTo(18.9346f, 24.8738f)
                    curveTo(18.9808f, 24.9583f, 19.0625f, 25.0f, 19.1431f, 25.0f)
                    curveTo(19.2237f, 25.0f, 19.3054f, 24.9583f, 19.3516f, 24.8738f)
                    lineTo(20.2865f, 23.1759f)
                    curveTo(20.3661f, 23.0316f, 20.5122f, 22.9426f, 20.6713f, 22.9426f)
                    horizontalLineTo(21.3042f)
                    curveTo(23.345f, 22.9426f, 25.0f, 21.2075f, 25.0f, 19.0679f)
                    verticalLineTo(12.5084f)
                    curveTo(25.0f, 10.3688f, 23.345f, 8.6337f, 21.3042f, 8.6337f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Plus centred at (9.8473, 10.9997), inside the band's opening. The horizontal
                    // bar spans x 6.0 to 13.6946 and is 2.0281 thick. The vertical bar spans y 7.0
                    // to 14.9995 and is 1.9344 wide. These are nearly the same widths as the
                    // band's top and left segments.
                    moveTo(6.9672f, 12.0138f)
                    horizontalLineTo(8.8801f)
                    verticalLineTo(13.9855f)
                    curveTo(8.8801f, 14.5454f, 9.3132f, 14.9995f, 9.8473f, 14.9995f)
                    curveTo(10.3814f, 14.9995f, 10.8145f, 14.5454f, 10.8145f, 13.9855f)
                    verticalLineTo(12.0138f)
                    horizontalLineTo(12.7274f)
                    curveTo(13.2615f, 12.0138f, 13.6946f, 11.5597f, 13.6946f, 10.9997f)
                    curveTo(13.6946f, 10.4398f, 13.2615f, 9.9857f, 12.7274f, 9.9857f)
                    horizontalLineTo(10.8145f)
                    verticalLineTo(8.014f)
                    curveTo(10.8145f, 7.4541f, 10.3814f, 7.0f, 9.8473f, 7.0f)
                    curveTo(9.3132f, 7.0f, 8.8801f, 7.4541f, 8.8801f, 8.014f)
                    verticalLineTo(9.9857f)
                    horizontalLineTo(6.9672f)
                    curveTo(6.4331f, 9.9857f, 6.0f, 10.4398f, 6.0f, 10.9997f)
                    curveTo(6.0f, 11.5597f, 6.4331f, 12.0138f, 6.9672f, 12.0138f)
                    close()
                }
            }
        }
            .build()
        // This line is reached only right after the build above stored the image, so the field is
        // non-null here.
        return _addchat!!
    }

/**
 * Single shared cache for this image. It is private to the file and written only by the getter
 * above.
 */
private var _addchat: ImageVector? = null
