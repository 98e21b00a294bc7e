/*
 * Builds the Outgoing vector on first read and caches it in _outgoing as three opaque paths filled
 * with the non-zero rule, in one group on a 32-unit viewport at 32 dp. The first path is a
 * diagonal arrow pointing to the upper right. The second is a curved band about 2 wide sweeping
 * over the left and top. The third is a curved shape with thickened ends, set in the lower-right
 * area the band leaves open. Later reads return the cached instance without rebuilding.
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
 * Stays null until the first Outgoing read; afterwards the getter returns this instance.
 */
private var _outgoing: ImageVector? = null

public val XphoneIcon.Outgoing: ImageVector
    get() {
        if (_outgoing != null) {
            return _outgoing!!
        }
        _outgoing = ImageVector.Builder(
            name = "Outgoing",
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
                    // Starts at the lower-left end of the shaft, which runs up and to the right to
                    // the inner corner of an L-shaped head. The head's vertical arm (x 17.08 to
                    // 19.05) drops to about y 18.95. Its horizontal arm (y 11.81 to 13.78) reaches
                    // left to x 12.07, and the two arms meet at the upper-right tip.
                    moveTo(11.563f, 19.0996f)
                    curveTo(11.9472f, 19.4851f, 12.5697f, 19.4851f, 12.954f, 19.0996f)
                    lineTo(17.0843f, 15.1107f)
                    verticalLineTo(17.9623f)
                    curveTo(17.0843f, 18.5067f, 17.5248f, 18.9486f, 18.0675f, 18.9486f)
                    curveTo(18.6101f, 18.9486f, 19.0506f, 18.5067f, 19.0506f, 17.9623f)
                    verticalLineTo(12.8519f)
                    curveTo(19.0506f, 12.392f, 18.736f, 12.0065f, 18.3113f, 11.8972f)
                    curveTo(18.1888f, 11.8431f, 18.054f, 11.8115f, 17.9124f, 11.8115f)
                    horizontalLineTo(13.0506f)
                    curveTo(12.5079f, 11.8115f, 12.0675f, 12.2534f, 12.0675f, 12.7978f)
                    curveTo(12.0675f, 13.3422f, 12.5079f, 13.784f, 13.0506f, 13.784f)
                    horizontalLineTo(15.6248f)
                    lineTo(11.5641f, 17.7031f)
                    curveTo(11.1798f, 18.0886f, 11.1798f, 18.713f, 11.5641f, 19.0985f)
                    // Moves 0.0011 from (11.5641, 19.0985) back to the start, so the contour
                    // closes on its first point.
                    lineTo(11.563f, 19.0996f)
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
                    // Draws an arc band between two nearly concentric curves, about 2 units thick.
                    // The outer curve passes through (6.0, 15.13) and (15.52, 6.0), the inner
                    // through (7.96, 15.17) and (15.47, 7.97). The band runs from its end near
                    // (12.2, 24.14) over the left and top to its end near (24.02, 12.02), leaving
                    // the lower-right quarter open.
                    moveTo(12.9662f, 23.7422f)
                    curveTo(12.8752f, 24.0702f, 12.5269f, 24.2573f, 12.2067f, 24.1435f)
                    curveTo(8.4359f, 22.8135f, 5.9112f, 19.1931f, 6.0022f, 15.1298f)
                    curveTo(6.1157f, 9.9832f, 10.3752f, 5.8861f, 15.5179f, 6.0022f)
                    curveTo(19.3382f, 6.089f, 22.6797f, 8.4819f, 24.0168f, 12.0245f)
                    curveTo(24.137f, 12.3412f, 23.9573f, 12.6951f, 23.6348f, 12.7932f)
                    lineTo(22.8887f, 13.0209f)
                    curveTo(22.591f, 13.1122f, 22.2775f, 12.9521f, 22.1629f, 12.6602f)
                    curveTo(21.0921f, 9.8953f, 18.4719f, 8.0333f, 15.4741f, 7.9656f)
                    curveTo(11.4168f, 7.8744f, 8.0516f, 11.107f, 7.9629f, 15.1726f)
                    curveTo(7.8921f, 18.3601f, 9.8573f, 21.2017f, 12.8022f, 22.2702f)
                    curveTo(13.0955f, 22.3773f, 13.2617f, 22.685f, 13.1775f, 22.9871f)
                    // The last lineTo stops at x 12.9685, and this step moves 0.0023 to the start
                    // x 12.9662 before close().
                    lineTo(12.9685f, 23.7422f)
                    horizontalLineTo(12.9662f)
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
                    // Fills the open lower-right quarter with a curved band. It runs from a
                    // thickened end near (24.88, 14.39), through curves passing about (21.56,
                    // 21.26), to a thickened end near (14.96, 25.05). The upper end spans roughly
                    // x 22.2 to 24.9 and the lower end roughly x 14.4 to 17.9.
                    moveTo(23.2f, 22.7335f)
                    curveTo(25.8787f, 19.8435f, 27.027f, 16.5624f, 24.8809f, 14.3949f)
                    curveTo(24.8146f, 14.3262f, 24.7349f, 14.2743f, 24.6495f, 14.2304f)
                    lineTo(24.4405f, 14.1255f)
                    curveTo(24.0225f, 13.9159f, 23.4281f, 14.112f, 23.0663f, 14.582f)
                    lineTo(22.236f, 15.5953f)
                    curveTo(21.7202f, 16.266f, 21.6191f, 16.9502f, 22.1933f, 17.2883f)
                    lineTo(22.4528f, 17.4934f)
                    curveTo(22.7877f, 17.7899f, 22.8663f, 17.9702f, 22.9809f, 18.1889f)
                    curveTo(23.4011f, 18.9914f, 22.4191f, 20.3011f, 21.5596f, 21.2592f)
                    curveTo(20.6663f, 22.1857f, 19.4315f, 23.2576f, 18.6034f, 22.8902f)
                    curveTo(18.3787f, 22.7899f, 18.1922f, 22.7234f, 17.8731f, 22.4089f)
                    lineTo(17.6528f, 22.1621f)
                    curveTo(17.2776f, 21.612f, 16.6045f, 21.7585f, 15.9719f, 22.3221f)
                    lineTo(15.0214f, 23.2227f)
                    curveTo(14.5798f, 23.6172f, 14.4236f, 24.2247f, 14.6596f, 24.6282f)
                    lineTo(14.7776f, 24.8311f)
                    curveTo(14.8281f, 24.9157f, 14.8865f, 24.9912f, 14.9573f, 25.052f)
                    curveTo(17.2607f, 27.055f, 20.445f, 25.6821f, 23.1349f, 22.8023f)
                    // These two nearly flat curves and the final 0.0011 vertical step bring the
                    // contour back to its start (23.2, 22.7335) before close().
                    curveTo(23.1349f, 22.8023f, 23.1551f, 22.7797f, 23.1663f, 22.7685f)
                    curveTo(23.1776f, 22.7572f, 23.1865f, 22.7459f, 23.1978f, 22.7346f)
                    lineTo(23.2f, 22.7324f)
                    verticalLineTo(22.7335f)
                    close()
                }
            }
        }.build()

        return _outgoing!!
    }
