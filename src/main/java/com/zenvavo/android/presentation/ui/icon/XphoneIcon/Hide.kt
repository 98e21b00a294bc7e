/*
 * Builds a 32 by 32 vector image from one closed path on the first read of the extension property,
 * then returns the cached instance on later reads. The outline is a downward-bowed arc with four
 * short rounded bars hanging below it, drawn mirror-symmetric about x = 16. For example, the outer
 * bars' lowest points sit at x 8.1417 and 23.8579, both 7.858 units from x = 16.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read builds the image. Nothing here clears it, so later reads return the
 * same ImageVector.
 */
private var _hide: ImageVector? = null

/**
 * The XphoneIcon receiver is not used by the getter.
 */
public val XphoneIcon.Hide: ImageVector
    get() {
        if (_hide != null) {
            return _hide!!
        }
        // With a 32 unit viewport drawn at 32 dp by default, one path unit covers one dp at
        // default size.
        _hide = ImageVector.Builder(
                name = "Hide",
                defaultWidth = 32.0.dp,
                defaultHeight = 32.0.dp,
                viewportWidth = 32.0f,
                viewportHeight = 32.0f
            ).apply {
                // This group keeps all default settings, so it applies no transform or clip to the
                // path inside it.
                group {
                    path(
                        fill = SolidColor(Color(0xFF151C36))
                    ) {
                        moveTo(24.6661f, 18.0738f)
                        lineTo(22.8721f, 16.2864f)
                        // This curve, together with the ones down to the curve ending at (9.6629,
                        // 13.5055), traces the arc. The arc dips to y 16.8565 at x 15.9459 and
                        // rises to about y 13.5 at both ends near x 9.7 and x 22.2.
                        curveTo(23.3339f, 15.8288f, 23.7551f, 15.322f, 24.1256f, 14.7708f)
                        curveTo(24.4758f, 14.2488f, 24.3349f, 13.5422f, 23.8109f, 13.1933f)
                        curveTo(23.2869f, 12.8444f, 22.5777f, 12.9847f, 22.2275f, 13.5068f)
                        curveTo(20.8205f, 15.6038f, 18.4732f, 16.8565f, 15.9459f, 16.8565f)
                        curveTo(13.4185f, 16.8565f, 11.07f, 15.6026f, 9.6629f, 13.5055f)
                        curveTo(9.3127f, 12.9835f, 8.6035f, 12.8432f, 8.0795f, 13.192f)
                        curveTo(7.5555f, 13.5409f, 7.4134f, 14.2475f, 7.7649f, 14.7696f)
                        curveTo(8.1493f, 15.3434f, 8.5896f, 15.868f, 9.0742f, 16.3408f)
                        // Starts the left outer bar, which runs from the arc down to a rounded end
                        // centred near (8.14, 19.3). The two curves around x 6.8894 give it a
                        // round cap about 0.8 units deep.
                        lineTo(7.3347f, 18.0738f)
                        curveTo(6.8894f, 18.5175f, 6.8894f, 19.238f, 7.3347f, 19.6829f)
                        curveTo(7.558f, 19.9054f, 7.8499f, 20.0166f, 8.1417f, 20.0166f)
                        curveTo(8.4335f, 20.0166f, 8.7266f, 19.9054f, 8.9486f, 19.6829f)
                        lineTo(10.8962f, 17.7426f)
                        curveTo(11.4861f, 18.094f, 12.1116f, 18.3835f, 12.7638f, 18.6059f)
                        // Starts the left middle bar, which reaches y 22.0012 at x 13.1051. That
                        // is 16 - 13.1051 = 2.895 units left of the mirror line.
                        lineTo(12.0419f, 20.4489f)
                        curveTo(11.8122f, 21.0342f, 12.1028f, 21.694f, 12.6902f, 21.9228f)
                        curveTo(12.8272f, 21.9759f, 12.9668f, 22.0012f, 13.1051f, 22.0012f)
                        curveTo(13.5618f, 22.0012f, 13.9932f, 21.7269f, 14.1696f, 21.2769f)
                        lineTo(15.0273f, 19.0888f)
                        curveTo(15.3305f, 19.1166f, 15.6363f, 19.1318f, 15.9446f, 19.1318f)
                        curveTo(16.2884f, 19.1318f, 16.6297f, 19.1128f, 16.9685f, 19.0774f)
                        // Starts the right middle bar, which reaches y 22.0012 at x 18.8945. That
                        // is 2.8945 units right of x = 16, mirroring the left middle bar.
                        lineTo(17.83f, 21.2769f)
                        curveTo(18.0063f, 21.7256f, 18.4377f, 22.0012f, 18.8945f, 22.0012f)
                        curveTo(19.0328f, 22.0012f, 19.1736f, 21.9759f, 19.3094f, 21.9228f)
                        curveTo(19.8968f, 21.694f, 20.1873f, 21.0342f, 19.9577f, 20.4489f)
                        lineTo(19.2218f, 18.5731f)
                        curveTo(19.8638f, 18.3468f, 20.4804f, 18.0548f, 21.0615f, 17.7021f)
                        // Starts the right outer bar, which ends in a rounded cap mirroring the
                        // left one at (7.3347, 18.0738) to (7.3347, 19.6829).
                        lineTo(23.051f, 19.6842f)
                        curveTo(23.2743f, 19.9066f, 23.5661f, 20.0179f, 23.8579f, 20.0179f)
                        curveTo(24.1497f, 20.0179f, 24.4428f, 19.9066f, 24.6648f, 19.6842f)
                        curveTo(25.1102f, 19.2405f, 25.1102f, 18.52f, 24.6648f, 18.075f)
                        // Moves about 0.0017 units back to the outline's first point, (24.6661,
                        // 18.0738), before close().
                        lineTo(24.6661f, 18.0738f)
                        close()
                    }
                }
            }.build()

        return _hide!!
    }
