/*
 * Supplies a 32 by 32 vector icon as a cached extension property on XphoneIcon. The first read
 * builds it with ImageVector.Builder and stores it in a private file-level variable, and later
 * reads return that instance. Two filled paths sit in one untransformed group: a closed capsule,
 * and a separate outline forming a U with a stem and a base. The two paths do not overlap and
 * share one colour, so their order does not change the result.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the built icon; it stays null until the first read.
 */
private var _mic_on: ImageVector? = null
public val XphoneIcon.MicOn: ImageVector
    get() {
        // The !! is required because Kotlin does not smart-cast a mutable top-level property.
        if (_mic_on != null) return _mic_on!!
        _mic_on = ImageVector.Builder(
            name = "Mic-on",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            group(
                clipPathData = emptyList(),
                scaleX = 1.0f, scaleY = 1.0f, rotate = 0.0f,
                pivotX = 0.0f, pivotY = 0.0f, translationX = 0.0f, translationY = 0.0f
            ) {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // The capsule lies between x 12.04 and 19.65 and between y 6.00 and 19.20.
                    // Each end is made of two curves meeting at x 15.84, which gives ends of
                    // radius about 3.8. The straight sides run from y 9.98 to 15.23.
                    moveTo(15.8438f, 19.2042f)
                    curveTo(17.9467f, 19.2042f, 19.6508f, 17.4232f, 19.6508f, 15.2263f)
                    verticalLineTo(9.9779f)
                    curveTo(19.6508f, 7.7811f, 17.9456f, 6.0f, 15.8438f, 6.0f)
                    curveTo(13.7408f, 6.0f, 12.0367f, 7.7811f, 12.0367f, 9.9779f)
                    verticalLineTo(15.2263f)
                    curveTo(12.0367f, 17.4232f, 13.7408f, 19.2042f, 15.8438f, 19.2042f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // One outline draws the U, stem and base. It starts at the top of the right
                    // arm (21.99, 13.87) and runs down the inner side, around the inner arc whose
                    // lowest point is y 21.03, and up to the left arm. It then passes over the
                    // left arm's rounded top, between x 9.00 and 10.40, and goes down the outer
                    // side to the stem.
                    moveTo(21.9858f, 13.8674f)
                    curveTo(21.6001f, 13.8674f, 21.2863f, 14.1695f, 21.2863f, 14.5432f)
                    verticalLineTo(15.8748f)
                    curveTo(21.2863f, 18.7169f, 18.7845f, 21.0284f, 15.8426f, 21.0284f)
                    curveTo(12.9007f, 21.0284f, 10.3979f, 18.7158f, 10.3979f, 15.8737f)
                    verticalLineTo(14.5421f)
                    curveTo(10.3979f, 14.1695f, 10.0852f, 13.8663f, 9.6984f, 13.8663f)
                    curveTo(9.3116f, 13.8663f, 8.9989f, 14.1684f, 8.9989f, 14.5421f)
                    verticalLineTo(15.8737f)
                    // The stem is 1.40 units wide (x 15.14 to 16.54) and drops from y 22.34 to
                    // 24.65. The base spans x 11.62 to 20.06 and y 24.65 to 26.00, with rounded
                    // ends.
                    curveTo(8.9989f, 19.2326f, 11.7567f, 22.0042f, 15.142f, 22.3432f)
                    verticalLineTo(24.6484f)
                    horizontalLineTo(12.3233f)
                    curveTo(11.9375f, 24.6484f, 11.6237f, 24.9505f, 11.6237f, 25.3242f)
                    curveTo(11.6237f, 25.6979f, 11.9364f, 26.0f, 12.3233f, 26.0f)
                    horizontalLineTo(19.3599f)
                    curveTo(19.7456f, 26.0f, 20.0594f, 25.6979f, 20.0594f, 25.3242f)
                    curveTo(20.0594f, 24.9505f, 19.7467f, 24.6484f, 19.3599f, 24.6484f)
                    horizontalLineTo(16.5411f)
                    verticalLineTo(22.3432f)
                    // This outer arc climbs back up the right side to the arm top. That completes
                    // the outline, which is closed just after a 0.001-unit step.
                    curveTo(19.9264f, 22.0042f, 22.6842f, 19.2316f, 22.6842f, 15.8737f)
                    verticalLineTo(14.5421f)
                    curveTo(22.6842f, 14.1695f, 22.3715f, 13.8663f, 21.9847f, 13.8663f)
                    lineTo(21.9858f, 13.8674f)
                    close()
                }
            }
        }.build()
        return _mic_on!!
    }
