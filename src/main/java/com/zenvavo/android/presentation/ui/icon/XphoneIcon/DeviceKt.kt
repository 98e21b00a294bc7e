/*
 * Builds a 32 by 32 dp icon from three filled shapes in one group: a large and a small curved band
 * on the right, and on the left a hollow outline of a box that flares out to the right. It is read
 * through an extension property on XphoneIcon. The first read runs the ImageVector builder and
 * stores the result in a file-private variable, and later reads return that instance. All three
 * paths share one fill and are independent, so each band is a closed filled shape of its own, not
 * a stroke.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read, then the built icon for all later reads.
 */
private var _device: ImageVector? = null

val XphoneIcon.Device: ImageVector
    get() {
        if (_device != null) {
            return _device!!
        }
        _device =
            ImageVector.Builder(
                name = "Device",
                defaultWidth = 32.dp,
                defaultHeight = 32.dp,
                viewportWidth = 32f,
                viewportHeight = 32f,
            )
                .apply {
                    group {
                        path(fill = SolidColor(Color(0xFF151C36))) {
                            // Outer band spanning y 10.23 to 22.70; its outer edge bulges to x
                            // 26.9974 and its inner edge to 25.4736, so it is 1.5238 thick at the
                            // middle, with rounded ends at top and bottom.
                            moveTo(24.5325f, 10.2324f)
                            curveTo(24.3787f, 10.2324f, 24.2223f, 10.2817f, 24.088f, 10.383f)
                            curveTo(23.7465f, 10.6417f, 23.6696f, 11.1413f, 23.9147f, 11.5013f)
                            curveTo(24.9353f, 12.9878f, 25.4736f, 14.7466f, 25.4736f, 16.5849f)
                            curveTo(25.4736f, 18.4231f, 24.9835f, 20.0122f, 24.0581f, 21.4522f)
                            curveTo(23.8221f, 21.819f, 23.9147f, 22.3159f, 24.2627f, 22.5636f)
                            curveTo(24.3931f, 22.6567f, 24.5417f, 22.7005f, 24.6889f, 22.7005f)
                            curveTo(24.934f, 22.7005f, 25.1738f, 22.5773f, 25.3211f, 22.3473f)
                            curveTo(26.4187f, 20.6419f, 26.9974f, 18.649f, 26.9974f, 16.5835f)
                            curveTo(26.9974f, 14.4058f, 26.3587f, 12.3239f, 25.1504f, 10.5637f)
                            curveTo(25.0018f, 10.3461f, 24.7685f, 10.2311f, 24.5312f, 10.2311f)
                            // Short step back to the starting point before close().
                            lineTo(24.5325f, 10.2324f)
                            close()
                        }
                        path(fill = SolidColor(Color(0xFF151C36))) {
                            // Inner band spanning y 12.09 to 20.84, 1.5251 thick at the middle
                            // (23.8482 − 22.3231), built the same way as the outer one.
                            moveTo(21.966f, 12.0953f)
                            curveTo(21.8109f, 12.0953f, 21.6558f, 12.1446f, 21.5215f, 12.2473f)
                            curveTo(21.18f, 12.506f, 21.1031f, 13.0056f, 21.3481f, 13.3642f)
                            curveTo(21.9868f, 14.2936f, 22.3231f, 15.394f, 22.3231f, 16.5438f)
                            curveTo(22.3231f, 17.6361f, 22.0168f, 18.6887f, 21.4381f, 19.5879f)
                            curveTo(21.2022f, 19.9548f, 21.2947f, 20.4516f, 21.6427f, 20.6994f)
                            curveTo(21.7731f, 20.7924f, 21.9217f, 20.8362f, 22.069f, 20.8362f)
                            curveTo(22.314f, 20.8362f, 22.5539f, 20.713f, 22.7012f, 20.4831f)
                            curveTo(23.452f, 19.3169f, 23.8482f, 17.955f, 23.8482f, 16.5424f)
                            curveTo(23.8482f, 15.0532f, 23.4115f, 13.6297f, 22.5851f, 12.4266f)
                            curveTo(22.4365f, 12.2089f, 22.2032f, 12.094f, 21.966f, 12.094f)
                            // Vertical step back to the start's y, closing the small gap left by
                            // the last curve.
                            verticalLineTo(12.0953f)
                            close()
                        }
                        path(fill = SolidColor(Color(0xFF151C36))) {
                            // Inner outline, traced down the right side, then left along the
                            // bottom, up the left and back along the top.
                            moveTo(16.902f, 10.8224f)
                            verticalLineTo(22.1762f)
                            lineTo(12.0166f, 19.1581f)
                            curveTo(11.7155f, 18.972f, 11.374f, 18.8748f, 11.0246f, 18.8748f)
                            horizontalLineTo(6.9552f)
                            verticalLineTo(14.1238f)
                            horizontalLineTo(11.0246f)
                            curveTo(11.3727f, 14.1238f, 11.7155f, 14.0253f, 12.0166f, 13.8405f)
                            lineTo(16.902f, 10.8224f)
                            close()
                            // Outer outline, traced the other way round, so the non-zero fill
                            // keeps only the wall between the two; the wall is 1.9552 thick on
                            // both sides, for example 6.9552 − 5.0 and 18.8572 − 16.902.
                            moveTo(17.8718f, 8.0f)
                            curveTo(17.7375f, 8.0f, 17.5994f, 8.0301f, 17.4651f, 8.0931f)
                            lineTo(11.0246f, 12.0707f)
                            horizontalLineTo(6.3035f)
                            curveTo(5.584f, 12.0707f, 5.0f, 12.6839f, 5.0f, 13.4395f)
                            verticalLineTo(19.5592f)
                            curveTo(5.0f, 20.3147f, 5.584f, 20.9279f, 6.3035f, 20.9279f)
                            horizontalLineTo(11.0246f)
                            lineTo(17.4651f, 24.9056f)
                            curveTo(17.5994f, 24.9699f, 17.7375f, 24.9986f, 17.8718f, 24.9986f)
                            curveTo(18.3906f, 24.9986f, 18.8572f, 24.5593f, 18.8572f, 23.9625f)
                            verticalLineTo(9.0361f)
                            curveTo(18.8572f, 8.4394f, 18.3906f, 8.0f, 17.8718f, 8.0f)
                            close()
                        }
                    }
                }
                .build()
        return _device!!
    }
