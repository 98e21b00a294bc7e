/*
 * Builds the camera extension property of XphoneIcon once and caches it: a 32 by 32 vector of two
 * filled paths in one default group. The first path is a body spanning x 6 to 25 and y 8 to 24,
 * with a circular hole. The second path is a smaller disc drawn inside that hole. The hole exists
 * because NonZero sees it wound against the body's outline, while the disc is a separate path and
 * fills regardless.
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

public val XphoneIcon.camera: ImageVector
    get() {
        // A cached vector from an earlier read is returned directly.
        if (_camera != null) {
            return _camera!!
        }
        // A 32 dp default size over a 32-unit viewport means one unit equals one dp.
        _camera = Builder(name = "Camera", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The body outline runs left along the top edge, over the raised tab between x
                    // 11.17 and 19.83, down the left side, right along y 24 and back up, which is
                    // counterclockwise on screen.
                    moveTo(x = 23.291f, y = 10.5974f)
                    horizontalLineTo(x = 19.8278f)
                    lineTo(x = 19.684f, y = 9.1429f)
                    curveTo(x1 = 19.6197f, y1 = 8.4935f, x2 = 19.0909f, y2 = 8.0f, x3 = 18.4596f, y3 = 8.0f)
                    horizontalLineTo(x = 12.5404f)
                    curveTo(x1 = 11.9091f, y1 = 8.0f, x2 = 11.3793f, y2 = 8.4935f, x3 = 11.316f, y3 = 9.1429f)
                    lineTo(x = 11.1722f, y = 10.5974f)
                    horizontalLineTo(x = 7.709f)
                    curveTo(x1 = 6.765f, y1 = 10.5974f, x2 = 6.0f, y2 = 11.3881f, x3 = 6.0f, y3 = 12.3636f)
                    verticalLineTo(y = 22.2338f)
                    curveTo(x1 = 6.0f, y1 = 23.2094f, x2 = 6.765f, y2 = 24.0f, x3 = 7.709f, y3 = 24.0f)
                    horizontalLineTo(x = 23.291f)
                    curveTo(x1 = 24.235f, y1 = 24.0f, x2 = 25.0f, y2 = 23.2094f, x3 = 25.0f, y3 = 22.2338f)
                    verticalLineTo(y = 12.3636f)
                    curveTo(x1 = 25.0f, y1 = 11.3881f, x2 = 24.235f, y2 = 10.5974f, x3 = 23.291f, y3 = 10.5974f)
                    close()
                    // The opening is centred at (15.45, 17.35) with a half-width of 4.12 and a
                    // half-height of 4.26. It is traced bottom, left, top, right, which is
                    // clockwise, so NonZero leaves it empty.
                    moveTo(x = 15.4497f, y = 21.6104f)
                    curveTo(x1 = 13.1738f, y1 = 21.6104f, x2 = 11.328f, y2 = 19.7029f, x3 = 11.328f, y3 = 17.3506f)
                    curveTo(x1 = 11.328f, y1 = 14.9984f, x2 = 13.1738f, y2 = 13.0909f, x3 = 15.4497f, y3 = 13.0909f)
                    curveTo(x1 = 17.7257f, y1 = 13.0909f, x2 = 19.5714f, y2 = 14.9984f, x3 = 19.5714f, y3 = 17.3506f)
                    curveTo(x1 = 19.5714f, y1 = 19.7029f, x2 = 17.7257f, y2 = 21.6104f, x3 = 15.4497f, y3 = 21.6104f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The disc is centred at (15.50, 17.30) with radii of about 2.21 and 2.29,
                    // leaving roughly 1.9 units of empty ring around it (4.12 minus 2.21).
                    moveTo(x = 15.5f, y = 19.5844f)
                    curveTo(x1 = 16.7214f, y1 = 19.5844f, x2 = 17.7116f, y2 = 18.561f, x3 = 17.7116f, y3 = 17.2987f)
                    curveTo(x1 = 17.7116f, y1 = 16.0363f, x2 = 16.7214f, y2 = 15.0129f, x3 = 15.5f, y3 = 15.0129f)
                    curveTo(x1 = 14.2785f, y1 = 15.0129f, x2 = 13.2883f, y2 = 16.0363f, x3 = 13.2883f, y3 = 17.2987f)
                    curveTo(x1 = 13.2883f, y1 = 18.561f, x2 = 14.2785f, y2 = 19.5844f, x3 = 15.5f, y3 = 19.5844f)
                    close()
                }
            }
        }
        .build()
        // Returns the cached instance; !! because the mutable top-level var cannot be smart-cast.
        return _camera!!
    }

/**
 * Null until cancel-free first read of camera fills it.
 */
private var _camera: ImageVector? = null
