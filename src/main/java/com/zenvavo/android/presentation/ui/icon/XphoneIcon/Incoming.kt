/*
 * Builds a 32 by 32 vector image from three closed paths with one shared opaque fill the first
 * time the extension property is read, and caches it for later reads. The first path is a thick
 * open ring about 1.96 units wide, running from the lower middle round to the right side. The
 * second is an arrow whose diagonal shaft ends in an L-shaped corner at the lower left. The third
 * is a curved closed shape in the lower-right area, where the ring is open.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read. Once set, it is never cleared in this code, so the builder runs only
 * while it is still null.
 */
private var _incoming: ImageVector? = null

/**
 * The getter does not read its XphoneIcon receiver, so the result is the same for any receiver.
 */
public val XphoneIcon.Incoming: ImageVector
    get() {
        if (_incoming != null) {
            return _incoming!!
        }
        // The 32 unit viewport drawn at 32 dp by default means one path unit equals one dp at
        // default size.
        _incoming = ImageVector.Builder(
                name = "Incoming",
                defaultWidth = 32.0.dp,
                defaultHeight = 32.0.dp,
                viewportWidth = 32.0f,
                viewportHeight = 32.0f
            ).apply {
                // This group uses default settings, so it adds no rotation, scaling, offset or
                // clip to the three paths.
                group {
                    path(
                        fill = SolidColor(Color(0xFF151C36))
                    ) {
                        moveTo(12.9662f, 23.7422f)
                        curveTo(12.8752f, 24.0702f, 12.5269f, 24.2573f, 12.2066f, 24.1435f)
                        // This curve and the next trace the ring's outer edge through x 6.0021 on
                        // the left and y 6.0022 at the top, both about 9.5 units from 15.5.
                        curveTo(8.4359f, 22.8135f, 5.9111f, 19.1931f, 6.0021f, 15.1298f)
                        curveTo(6.1156f, 9.9832f, 10.3752f, 5.8861f, 15.5179f, 6.0022f)
                        curveTo(19.3381f, 6.089f, 22.6797f, 8.4819f, 24.0167f, 12.0245f)
                        curveTo(24.137f, 12.3412f, 23.9572f, 12.6951f, 23.6347f, 12.7932f)
                        // The short line across the ring's upper-right end joins the outer edge to
                        // the inner edge. The inner edge passes x 7.9628 and y 7.9656, giving a
                        // band about 1.96 units thick.
                        lineTo(22.8887f, 13.0209f)
                        curveTo(22.5909f, 13.1122f, 22.2774f, 12.9521f, 22.1628f, 12.6602f)
                        curveTo(21.092f, 9.8953f, 18.4718f, 8.0333f, 15.474f, 7.9656f)
                        curveTo(11.4167f, 7.8744f, 8.0516f, 11.107f, 7.9628f, 15.1726f)
                        curveTo(7.892f, 18.3601f, 9.8572f, 21.2017f, 12.8021f, 22.2702f)
                        curveTo(13.0954f, 22.3773f, 13.2617f, 22.685f, 13.1774f, 22.9871f)
                        lineTo(12.9684f, 23.7422f)
                        // Moves only 0.0022 units, from x 12.9684 back to the start x of 12.9662,
                        // so the outline closes exactly where it began.
                        horizontalLineTo(12.9662f)
                        close()
                    }
                    path(
                        fill = SolidColor(Color(0xFF151C36))
                    ) {
                        // The arrow outline starts at the round tip of the diagonal shaft. The two
                        // control points at y 11.7158 bend the outline around that tip.
                        moveTo(19.1f, 12.1012f)
                        curveTo(18.7157f, 11.7158f, 18.0933f, 11.7158f, 17.709f, 12.1012f)
                        lineTo(13.5787f, 16.0902f)
                        // This edge, together with the vertical line to y 18.349, forms the
                        // corner's vertical arm. That arm spans x 11.6124 to x 13.5787, so it is
                        // 1.9663 units wide.
                        verticalLineTo(13.2385f)
                        curveTo(13.5787f, 12.6941f, 13.1382f, 12.2523f, 12.5955f, 12.2523f)
                        curveTo(12.0528f, 12.2523f, 11.6124f, 12.6941f, 11.6124f, 13.2385f)
                        verticalLineTo(18.349f)
                        curveTo(11.6124f, 18.8089f, 11.927f, 19.1943f, 12.3517f, 19.3037f)
                        curveTo(12.4742f, 19.3578f, 12.609f, 19.3893f, 12.7506f, 19.3893f)
                        // This line starts the horizontal arm, which runs from y 17.4168 to y
                        // 19.3893, so it is 1.9725 units tall. That matches the vertical arm and
                        // the ring's band width.
                        horizontalLineTo(17.6124f)
                        curveTo(18.1551f, 19.3893f, 18.5955f, 18.9475f, 18.5955f, 18.4031f)
                        curveTo(18.5955f, 17.8587f, 18.1551f, 17.4168f, 17.6124f, 17.4168f)
                        horizontalLineTo(15.0382f)
                        // This line returns up the shaft's other side to (19.0989, 13.4978). The
                        // curve below then rounds the tip back to the start.
                        lineTo(19.0989f, 13.4978f)
                        curveTo(19.4832f, 13.1123f, 19.4832f, 12.4879f, 19.0989f, 12.1024f)
                        lineTo(19.1f, 12.1012f)
                        close()
                    }
                    path(
                        fill = SolidColor(Color(0xFF151C36))
                    ) {
                        // The third outline starts at its upper-right corner (23.2, 22.7336). From
                        // there it curves up to about y 14.1 near x 24.4 and down to about (14.7,
                        // 24.8) before it curves back.
                        moveTo(23.2f, 22.7336f)
                        curveTo(25.8787f, 19.8437f, 27.027f, 16.5625f, 24.8809f, 14.395f)
                        curveTo(24.8146f, 14.3263f, 24.7349f, 14.2744f, 24.6495f, 14.2305f)
                        lineTo(24.4405f, 14.1257f)
                        curveTo(24.0225f, 13.916f, 23.4281f, 14.1121f, 23.0663f, 14.5822f)
                        lineTo(22.236f, 15.5955f)
                        curveTo(21.7202f, 16.2661f, 21.6191f, 16.9503f, 22.1933f, 17.2884f)
                        lineTo(22.4528f, 17.4936f)
                        curveTo(22.7877f, 17.79f, 22.8663f, 17.9703f, 22.9809f, 18.189f)
                        curveTo(23.4011f, 18.9915f, 22.4191f, 20.3013f, 21.5596f, 21.2593f)
                        curveTo(20.6663f, 22.1859f, 19.4315f, 23.2578f, 18.6034f, 22.8903f)
                        curveTo(18.3787f, 22.79f, 18.1922f, 22.7235f, 17.8731f, 22.409f)
                        lineTo(17.6528f, 22.1622f)
                        curveTo(17.2776f, 21.6121f, 16.6045f, 21.7587f, 15.9719f, 22.3222f)
                        lineTo(15.0214f, 23.2228f)
                        curveTo(14.5798f, 23.6173f, 14.4236f, 24.2248f, 14.6596f, 24.6284f)
                        lineTo(14.7776f, 24.8313f)
                        curveTo(14.8281f, 24.9158f, 14.8865f, 24.9913f, 14.9573f, 25.0522f)
                        curveTo(17.2607f, 27.0551f, 20.445f, 25.6822f, 23.1349f, 22.8024f)
                        curveTo(23.1349f, 22.8024f, 23.1551f, 22.7799f, 23.1663f, 22.7686f)
                        curveTo(23.1776f, 22.7573f, 23.1865f, 22.746f, 23.1978f, 22.7348f)
                        lineTo(23.2f, 22.7325f)
                        // Moves 0.0011 units back to y 22.7336, the start y, after the line that
                        // stopped at 22.7325, so close() joins the path at its first point.
                        verticalLineTo(22.7336f)
                        close()
                    }
                }
            }.build()

        return _incoming!!
    }
