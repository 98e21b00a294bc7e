/*
 * Builds the noti vector lazily. The first read finds _noti null, assembles two opaque paths
 * filled with the non-zero rule in one group on a 32-unit viewport at 32 dp, then stores and
 * returns the result. Later reads return the stored instance. The first path is a body that widens
 * toward its base and has a small rounded knob on top. The second is a separate piece below it
 * that never touches the first.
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

/**
 * Holds the built vector; the getter fills it once and nothing here resets it.
 */
private var _noti: ImageVector? = null

public val XphoneIcon.noti: ImageVector
    get() {
        if (_noti != null) {
            return _noti!!
        }
        _noti = ImageVector.Builder(
            name = "Noti",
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
                    // Starts at the lower right. The right side runs from x 22.96 at y 21.19 in to
                    // x 21.95 at y 18.34, so the body flares outward toward its base. The left
                    // side mirrors this, going from x 9.06 out to x 8.04.
                    moveTo(22.9604f, 21.1889f)
                    lineTo(22.9524f, 21.1642f)
                    curveTo(22.6597f, 20.2509f, 21.9466f, 19.2984f, 21.9466f, 18.3403f)
                    verticalLineTo(14.7412f)
                    // Each side curves in to the top at y 8.41. There a knob 1.81 wide (x 14.60 to
                    // 16.41) rises to a rounded cap at y 7.0, centred on x 15.50.
                    curveTo(21.9466f, 11.5146f, 19.5381f, 8.8467f, 16.4086f, 8.4102f)
                    verticalLineTo(7.8975f)
                    curveTo(16.4086f, 7.4016f, 16.004f, 7.0f, 15.5044f, 7.0f)
                    curveTo(15.0049f, 7.0f, 14.6003f, 7.4016f, 14.6003f, 7.8975f)
                    verticalLineTo(8.4102f)
                    curveTo(11.4708f, 8.8467f, 9.0623f, 11.5146f, 9.0623f, 14.7412f)
                    verticalLineTo(18.3111f)
                    curveTo(9.0623f, 19.2468f, 8.3548f, 20.1769f, 8.0768f, 21.0711f)
                    lineTo(8.0383f, 21.1945f)
                    // The base is flat at y 22.258 between x 8.83 and 22.17, with rounded ends.
                    curveTo(7.8733f, 21.7229f, 8.2712f, 22.258f, 8.8284f, 22.258f)
                    horizontalLineTo(22.1726f)
                    curveTo(22.7321f, 22.258f, 23.1299f, 21.7184f, 22.9604f, 21.1889f)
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
                    // Separate piece with a flat top at y 23.2678, 1.01 below the body's base at y
                    // 22.258, running from x 13.13 to 17.91. Its bottom bulges down to y 25.0,
                    // centred near x 15.52.
                    moveTo(17.9096f, 23.2678f)
                    horizontalLineTo(13.1288f)
                    curveTo(13.0011f, 23.2678f, 12.9096f, 23.3879f, 12.9412f, 23.5102f)
                    curveTo(13.1639f, 24.3572f, 14.2319f, 25.0001f, 15.5192f, 25.0001f)
                    curveTo(16.8065f, 25.0001f, 17.8734f, 24.3572f, 18.0972f, 23.5102f)
                    curveTo(18.1288f, 23.3879f, 18.0373f, 23.2678f, 17.9096f, 23.2678f)
                    close()
                }
            }
        }.build()

        return _noti!!
    }
