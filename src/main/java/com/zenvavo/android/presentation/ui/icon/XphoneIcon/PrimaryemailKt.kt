/*
 * Provides the Primaryemail icon as an XphoneIcon extension property that builds an ImageVector
 * once, keeps it in _primaryemail and returns that object on later reads. Three filled paths share
 * one untransformed group and one solid colour: a shape with three round knobs over a flat base, a
 * curved band that is open at the lower right, and an outline that sits in that opening.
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
 * Holds the built vector; only the getter below writes it, and it stays null until the first read.
 */
private var _primaryemail: ImageVector? = null
val XphoneIcon.Primaryemail: ImageVector
    get() {
        if (_primaryemail != null) return _primaryemail!!

        // Viewport and default size are both 32, so one path unit equals one dp at the default
        // size.
        _primaryemail = ImageVector.Builder(
            name = "Primaryemail",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            group {
                // Stroke is null, so the stroke width, cap and join settings draw nothing here or
                // in the later paths; only the NonZero fill paints.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts on the right knob. Each knob is a small circle of radius about 0.61
                    // (19.9148 − 19.3038), traced partway before the outline leaves it.
                    moveTo(19.9148f, 14.5525f)
                    curveTo(19.9148f, 14.2146f, 19.6418f, 13.9395f, 19.3038f, 13.9395f)
                    curveTo(18.9659f, 13.9395f, 18.6928f, 14.2134f, 18.6928f, 14.5525f)
                    curveTo(18.6928f, 14.581f, 18.695f, 14.6095f, 18.6996f, 14.6369f)
                    // Straight lines drop from the right knob to a low point near (16.88, 15.68),
                    // climb to the middle knob, then fall again toward the left knob, which gives
                    // a zigzag top edge.
                    lineTo(16.8767f, 15.6815f)
                    lineTo(15.7627f, 12.9052f)
                    curveTo(15.8754f, 12.7945f, 15.9459f, 12.6392f, 15.9459f, 12.468f)
                    curveTo(15.9459f, 12.1301f, 15.6729f, 11.855f, 15.3349f, 11.855f)
                    curveTo(14.997f, 11.855f, 14.7239f, 12.129f, 14.7239f, 12.468f)
                    curveTo(14.7239f, 12.6164f, 14.7762f, 12.7522f, 14.8638f, 12.8584f)
                    lineTo(13.7612f, 15.605f)
                    lineTo(12.0863f, 14.6632f)
                    curveTo(12.0931f, 14.6267f, 12.0965f, 14.589f, 12.0965f, 14.5502f)
                    curveTo(12.0965f, 14.2123f, 11.8234f, 13.9372f, 11.4855f, 13.9372f)
                    curveTo(11.1475f, 13.9372f, 10.8745f, 14.2111f, 10.8745f, 14.5502f)
                    curveTo(10.8745f, 14.8333f, 11.0656f, 15.0707f, 11.325f, 15.1404f)
                    // From the left knob the outline runs down to the base, which lies at y
                    // 18.3481 between x 12.19 and 18.35, then rises back toward the right knob.
                    lineTo(11.9304f, 18.1369f)
                    curveTo(11.9554f, 18.2602f, 12.0635f, 18.3481f, 12.1887f, 18.3481f)
                    horizontalLineTo(18.3525f)
                    curveTo(18.5539f, 18.3481f, 18.728f, 18.2077f, 18.7701f, 18.0102f)
                    lineTo(19.388f, 15.1552f)
                    curveTo(19.6839f, 15.113f, 19.9114f, 14.8584f, 19.9114f, 14.549f)
                    // A final step of a few thousandths of a unit returns to the start point
                    // before close().
                    lineTo(19.9148f, 14.5525f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Curved band: the outer arc sweeps from the lower left over the top to the
                    // right, and the inner arc comes back the same way, so the band is about
                    // 8.7707 − 7.0024 = 1.77 units thick at the top.
                    moveTo(13.2698f, 22.9705f)
                    curveTo(13.1879f, 23.265f, 12.8738f, 23.4339f, 12.5871f, 23.3323f)
                    curveTo(9.1917f, 22.1337f, 6.9205f, 18.8734f, 7.0024f, 15.2182f)
                    curveTo(7.1048f, 10.5846f, 10.9383f, 6.8974f, 15.5649f, 7.0024f)
                    curveTo(19.0036f, 7.0801f, 22.0098f, 9.2342f, 23.2125f, 12.4225f)
                    // Short curves and lines cap each end of the band, so it stays open at the
                    // lower right instead of closing into a ring.
                    curveTo(23.3206f, 12.7079f, 23.1591f, 13.0253f, 22.8678f, 13.1143f)
                    lineTo(22.1953f, 13.3198f)
                    curveTo(21.9268f, 13.402f, 21.6446f, 13.2581f, 21.5433f, 12.9956f)
                    curveTo(20.5806f, 10.5081f, 18.2207f, 8.8312f, 15.5251f, 8.7707f)
                    curveTo(11.8737f, 8.6885f, 8.8446f, 11.5995f, 8.7639f, 15.2581f)
                    curveTo(8.7001f, 18.1269f, 10.4695f, 20.6862f, 13.1208f, 21.6474f)
                    curveTo(13.3847f, 21.7433f, 13.5327f, 22.0218f, 13.4576f, 22.2924f)
                    lineTo(13.2687f, 22.9716f)
                    lineTo(13.2698f, 22.9705f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.NonZero
                ) {
                    // A closed outline placed in the band's opening, reaching from near (23.99,
                    // 14.55) at its upper end to near (15.06, 24.14) at its lower end.
                    moveTo(22.4785f, 22.0605f)
                    curveTo(24.8908f, 19.4589f, 25.924f, 16.5068f, 23.9907f, 14.5548f)
                    curveTo(23.9304f, 14.4943f, 23.8599f, 14.4452f, 23.7825f, 14.4064f)
                    lineTo(23.5947f, 14.3116f)
                    curveTo(23.2181f, 14.1221f, 22.6844f, 14.3002f, 22.359f, 14.7226f)
                    lineTo(21.6114f, 15.6347f)
                    curveTo(21.146f, 16.2397f, 21.0561f, 16.855f, 21.5727f, 17.1586f)
                    lineTo(21.8071f, 17.3424f)
                    curveTo(22.1087f, 17.6084f, 22.1792f, 17.7717f, 22.2828f, 17.9691f)
                    curveTo(22.6605f, 18.6918f, 21.7764f, 19.871f, 21.0027f, 20.7317f)
                    curveTo(20.1993f, 21.565f, 19.0876f, 22.5297f, 18.3423f, 22.2009f)
                    curveTo(18.1386f, 22.1107f, 17.9714f, 22.0513f, 17.6858f, 21.7682f)
                    lineTo(17.4866f, 21.5468f)
                    curveTo(17.1487f, 21.0513f, 16.5433f, 21.1826f, 15.9733f, 21.6895f)
                    lineTo(15.1164f, 22.5f)
                    curveTo(14.7182f, 22.855f, 14.5782f, 23.4007f, 14.7922f, 23.7648f)
                    lineTo(14.8991f, 23.9463f)
                    curveTo(14.9435f, 24.0217f, 14.997f, 24.089f, 15.0607f, 24.1449f)
                    // The returning curve meets the start through tiny near-straight segments and
                    // a final line, and then close() seals the outline.
                    curveTo(17.1339f, 25.9475f, 19.9991f, 24.7112f, 22.4216f, 22.1198f)
                    curveTo(22.4318f, 22.1096f, 22.4409f, 22.0993f, 22.45f, 22.089f)
                    curveTo(22.4591f, 22.0787f, 22.4694f, 22.0685f, 22.4796f, 22.0582f)
                    lineTo(22.4785f, 22.0605f)
                    close()
                }
            }
        }.build()
        // Non-null here because the statement above has just assigned the built vector.
        return _primaryemail!!
    }
