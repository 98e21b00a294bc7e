/*
 * Builds a 32 by 32 dp vector icon of two curved arrows circling a center and exposes it as an
 * extension property on XphoneIcon. The first read builds the ImageVector and caches it in a
 * private file-level variable, and later reads return the cached instance. Each arrow is a plain
 * filled outline with no hole, using one solid fill and no stroke.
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

public val XphoneIcon.Sync: ImageVector
    get() {
        if (_sync != null) {
            return _sync!!
        }
        // Viewport and default size are both 32, so path coordinates are dp at the default size
        // and scale proportionally otherwise.
        _sync = Builder(name = "Sync", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
                viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Upper arrow: an arc starts on the left near (9.5, 10.2), passes over the top
                    // at (15.98, 7) and continues to the right side. It ends in a head whose base
                    // spans x 19.85 to 25.94 at y 13.63 and whose tip points down to about (22.9,
                    // 18.5).
                    moveTo(25.6745f, 13.6307f)
                    horizontalLineTo(24.0936f)
                    curveTo(24.0872f, 13.5788f, 24.0785f, 13.5258f, 24.0656f, 13.4727f)
                    curveTo(23.0785f, 9.6615f, 19.7518f, 7.0f, 15.9757f, 7.0f)
                    curveTo(13.4454f, 7.0f, 11.0757f, 8.179f, 9.4754f, 10.2358f)
                    curveTo(9.0993f, 10.7187f, 9.1683f, 11.4295f, 9.6306f, 11.8232f)
                    curveTo(10.0918f, 12.217f, 10.7707f, 12.1448f, 11.1468f, 11.6608f)
                    curveTo(12.3365f, 10.1331f, 14.0963f, 9.2565f, 15.9768f, 9.2565f)
                    curveTo(18.6364f, 9.2565f, 20.9943f, 11.0346f, 21.8575f, 13.6307f)
                    horizontalLineTo(20.1214f)
                    curveTo(19.8617f, 13.6307f, 19.7076f, 13.9331f, 19.8509f, 14.1587f)
                    lineTo(22.6334f, 18.472f)
                    curveTo(22.7584f, 18.6694f, 23.0332f, 18.6751f, 23.1669f, 18.4844f)
                    lineTo(25.9396f, 14.1711f)
                    curveTo(26.0959f, 13.9466f, 25.9429f, 13.6307f, 25.6778f, 13.6307f)
                    horizontalLineTo(25.6745f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Lower arrow is the upper one turned half a turn around the center (16, 16),
                    // with each point mapped to 32 minus x, 32 minus y. For example, the head
                    // corner (25.6745, 13.6307) above becomes (6.3254, 18.3693) here, so this head
                    // points up.
                    moveTo(22.3705f, 20.1779f)
                    curveTo(21.9093f, 19.7841f, 21.2303f, 19.8563f, 20.8542f, 20.3404f)
                    curveTo(19.6656f, 21.868f, 17.9047f, 22.7446f, 16.0242f, 22.7446f)
                    curveTo(13.3646f, 22.7446f, 11.0067f, 20.9665f, 10.1435f, 18.3704f)
                    horizontalLineTo(11.8796f)
                    curveTo(12.1393f, 18.3704f, 12.2934f, 18.0681f, 12.1501f, 17.8424f)
                    lineTo(9.3676f, 13.5291f)
                    curveTo(9.2426f, 13.3317f, 8.9678f, 13.3261f, 8.8342f, 13.5167f)
                    lineTo(6.0636f, 17.8289f)
                    curveTo(5.9073f, 18.0534f, 6.0603f, 18.3693f, 6.3254f, 18.3693f)
                    horizontalLineTo(7.9074f)
                    curveTo(7.9139f, 18.4212f, 7.9225f, 18.4742f, 7.9355f, 18.5261f)
                    curveTo(8.9226f, 22.3373f, 12.2493f, 25.0f, 16.0253f, 25.0f)
                    curveTo(18.5567f, 25.0f, 20.9254f, 23.821f, 22.5257f, 21.7642f)
                    curveTo(22.9018f, 21.2813f, 22.8317f, 20.5705f, 22.3705f, 20.1768f)
                    verticalLineTo(20.1779f)
                    close()
                }
            }
        }.build()
        return _sync!!
    }

/**
 * Holds the built Sync vector; it is null only until the first read, and nothing in this file
 * clears it.
 */
private var _sync: ImageVector? = null
