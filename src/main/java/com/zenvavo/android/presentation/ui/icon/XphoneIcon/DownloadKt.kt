/*
 * Builds a 32 by 32 dp icon of a down arrow over an open-topped tray, read through an extension
 * property on XphoneIcon. The first read runs the ImageVector builder and keeps the result in a
 * file-private variable, which later reads return. The arrow and the tray are separate paths with
 * one fill, and the tray's top edge is broken where the arrow's shaft passes through.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cached icon, set on the first read and never reset in this file.
 */
private var _download: ImageVector? = null

val XphoneIcon.download: ImageVector
    get() {
        if (_download != null) {
            return _download!!
        }
        _download =
            ImageVector.Builder(
                name = "Download",
                defaultWidth = 32.dp,
                defaultHeight = 32.dp,
                viewportWidth = 32f,
                viewportHeight = 32f,
            )
                .apply {
                    group {
                        path(fill = SolidColor(Color(0xFF151C36))) {
                            // Arrow outline starts at the left wing's outer corner; the tip sits
                            // at (15.53, 22.01), and the shaft runs down from about y 7 between x
                            // 14.512 and 16.5528, about 2.04 wide.
                            moveTo(11.0271f, 16.327f)
                            curveTo(10.8337f, 16.5303f, 10.737f, 16.7941f, 10.737f, 17.0579f)
                            curveTo(10.737f, 17.3217f, 10.8372f, 17.594f, 11.0353f, 17.7985f)
                            // The left wing slopes down to the tip; the right wing leaves it at
                            // 16.2875 and climbs out to (20.072, 17.824).
                            lineTo(14.6736f, 21.5332f)
                            curveTo(14.8551f, 21.8224f, 15.1711f, 22.0148f, 15.5318f, 22.0148f)
                            curveTo(15.5377f, 22.0148f, 15.5424f, 22.0148f, 15.5483f, 22.0148f)
                            curveTo(15.8148f, 22.0197f, 16.0836f, 21.918f, 16.2875f, 21.7087f)
                            lineTo(20.072f, 17.824f)
                            curveTo(20.4563f, 17.4294f, 20.5023f, 16.788f, 20.1427f, 16.3681f)
                            curveTo(19.7501f, 15.9082f, 19.0675f, 15.8913f, 18.6537f, 16.3173f)
                            // Inner corner of the right wing, then up the right side of the shaft,
                            // round its top end and down the left side.
                            lineTo(16.5528f, 18.4738f)
                            verticalLineTo(8.0831f)
                            curveTo(16.5528f, 7.5252f, 16.1425f, 7.0387f, 15.6002f, 7.0024f)
                            curveTo(15.006f, 6.9625f, 14.512f, 7.4466f, 14.512f, 8.048f)
                            verticalLineTo(18.4061f)
                            lineTo(12.5043f, 16.3451f)
                            curveTo(12.1023f, 15.9324f, 11.4244f, 15.9106f, 11.0271f, 16.3282f)
                            verticalLineTo(16.327f)
                            close()
                        }
                        path(fill = SolidColor(Color(0xFF151C36))) {
                            // One contour traces the tray: the inner edge from the right lip round
                            // the bottom to the left lip, then the outer edge back, leaving a gap
                            // at the top from x 11.3395 to 19.7289 that holds the 2.04-wide shaft.
                            moveTo(22.5773f, 12.1155f)
                            horizontalLineTo(20.7487f)
                            curveTo(20.1852f, 12.1155f, 19.7289f, 12.5838f, 19.7289f, 13.1623f)
                            curveTo(19.7289f, 13.7408f, 19.9494f, 14.3301f, 20.5129f, 14.3301f)
                            horizontalLineTo(21.9442f)
                            curveTo(22.3745f, 14.3301f, 22.7234f, 14.5673f, 22.7234f, 15.009f)
                            // The walls are about 2.28 thick on the sides (8.2766 − 6.0) and 2.34
                            // at the bottom (26.0 − 23.6619).
                            verticalLineTo(22.862f)
                            curveTo(22.7234f, 23.3037f, 22.3745f, 23.6619f, 21.9442f, 23.6619f)
                            horizontalLineTo(9.0559f)
                            curveTo(8.6255f, 23.6619f, 8.2766f, 23.3037f, 8.2766f, 22.862f)
                            verticalLineTo(15.1301f)
                            curveTo(8.2766f, 14.6883f, 8.6255f, 14.3301f, 9.0559f, 14.3301f)
                            horizontalLineTo(10.3197f)
                            curveTo(10.8832f, 14.3301f, 11.3395f, 13.7408f, 11.3395f, 13.1623f)
                            curveTo(11.3395f, 12.5838f, 10.8832f, 12.1155f, 10.3197f, 12.1155f)
                            horizontalLineTo(8.4228f)
                            curveTo(7.0846f, 12.1155f, 6.0f, 13.2289f, 6.0f, 14.6024f)
                            verticalLineTo(23.5131f)
                            curveTo(6.0f, 24.8866f, 7.0846f, 26.0f, 8.4228f, 26.0f)
                            horizontalLineTo(22.5773f)
                            curveTo(23.9154f, 26.0f, 25.0f, 24.8866f, 25.0f, 23.5131f)
                            verticalLineTo(14.6024f)
                            curveTo(25.0f, 13.2289f, 23.9154f, 12.1155f, 22.5773f, 12.1155f)
                            close()
                        }
                    }
                }
                .build()
        return _download!!
    }
