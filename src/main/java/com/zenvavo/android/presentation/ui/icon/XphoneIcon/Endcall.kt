/*
 * Builds a handset glyph lying on its side as one filled closed path, cached in _endcall on the
 * first read of XphoneIcon.Endcall. The outline leaves the top centre, runs over the top arch to
 * the right earpiece, passes under the inner arch to the left earpiece, and returns along the top.
 * The left and right halves mirror each other about x near 15.5 to within a few hundredths, so an
 * edit to one side needs the matching edit on the other.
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

private var _endcall: ImageVector? = null

val XphoneIcon.Endcall: ImageVector
    get() {
        if (_endcall != null) {
            return _endcall!!
        }
        _endcall = ImageVector.Builder(
            name = "Endcall",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(15.5675f, 11.0f)
                    // The top arch peaks at y 11 and reaches its far right edge near x 28 at about
                    // y 18.8.
                    curveTo(22.3334f, 11.0027f, 28.114f, 13.4489f, 27.9987f, 18.831f)
                    curveTo(27.9948f, 18.9938f, 27.9803f, 19.166f, 27.9345f, 19.3288f)
                    lineTo(27.8218f, 19.7244f)
                    // This is the right earpiece. Its bottom runs near y 20.8 to 21.0, and its
                    // inner side climbs back to about (21.27, 18.26).
                    curveTo(27.5951f, 20.517f, 26.6531f, 21.0471f, 25.6403f, 20.9516f)
                    lineTo(23.3946f, 20.8103f)
                    curveTo(21.9455f, 20.673f, 20.9707f, 19.9814f, 21.2197f, 18.8364f)
                    lineTo(21.2682f, 18.2551f)
                    curveTo(21.2891f, 17.4666f, 21.1529f, 17.1477f, 21.0127f, 16.7374f)
                    // This is the inner arch between the earpieces. It rises to y 14.894 at x
                    // 15.4954, and its ends sit near x 21.0 on the right and x 9.98 on the left.
                    curveTo(20.4978f, 15.2317f, 17.7031f, 14.9303f, 15.4954f, 14.894f)
                    curveTo(13.2877f, 14.9384f, 10.4957f, 15.2492f, 9.9847f, 16.7575f)
                    curveTo(9.8458f, 17.1693f, 9.7109f, 17.4882f, 9.7344f, 18.2766f)
                    lineTo(9.7842f, 18.8579f)
                    // This is the left earpiece, mirroring the right one. Its bottom runs near y
                    // 20.84 to 20.99, and its outer end reaches x about 3.0.
                    curveTo(10.0358f, 20.003f, 9.0636f, 20.6973f, 7.6158f, 20.8399f)
                    lineTo(5.3702f, 20.9892f)
                    curveTo(4.3574f, 21.0888f, 3.414f, 20.5614f, 3.1847f, 19.7702f)
                    lineTo(3.0707f, 19.3746f)
                    curveTo(3.0236f, 19.2118f, 2.9987f, 19.0436f, 3.0039f, 18.8767f)
                    curveTo(3.1874f, 13.496f, 8.6404f, 11.0269f, 15.4063f, 11.0013f)
                    curveTo(15.4338f, 11.0f, 15.46f, 11.0013f, 15.4862f, 11.0013f)
                    curveTo(15.5138f, 11.0013f, 15.54f, 11.0013f, 15.5675f, 11.0013f)
                    // The last curve ends at y 11.0013, so this step returns to the exact starting
                    // y of 11 before close().
                    verticalLineTo(11.0f)
                    close()
                }
            }
        }.build()
        return _endcall!!
    }
