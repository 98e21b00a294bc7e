/*
 * Supplies a 32 by 32 vector icon as a cached extension property on XphoneIcon; it is built on the
 * first read and reused afterwards. Three filled paths in one untransformed group make up the
 * image. The first is the upper-right piece of a capsule cut off along a diagonal, the second is a
 * short right-hand arm, and the third is a single outline that joins a diagonal bar with the rest
 * of the shape. The slanted cuts on the first two pieces run parallel to the bar, leaving an
 * unpainted gap of about 2.4 units beside it.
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

private var _mic_off: ImageVector? = null
public val XphoneIcon.MicOff: ImageVector
    get() {
        // Mutable top-level properties cannot be smart-cast, so the cached value is read with !!.
        if (_mic_off != null) return _mic_off!!
        // The viewport equals the default size, so at 32.dp one path unit is one dp.
        _mic_off = ImageVector.Builder(
            name = "Mic-off",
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
                // These fill settings are repeated on all three paths. With stroke set to null,
                // only the fill is painted.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // This is the right part of the capsule. It rises from y 15.15 to 9.61 and
                    // passes over the rounded top at y 5. A straight cut then runs from (11.49,
                    // 8.95) down to (19.51, 16.39), staying about 2.4 units above the bar in the
                    // third path.
                    moveTo(19.6792f, 15.1489f)
                    verticalLineTo(9.6073f)
                    curveTo(19.6792f, 7.1907f, 17.8364f, 5.0f, 15.5625f, 5.0f)
                    curveTo(13.4994f, 5.0f, 11.791f, 6.8445f, 11.4917f, 8.9484f)
                    lineTo(19.5095f, 16.3902f)
                    curveTo(19.6191f, 15.9965f, 19.6792f, 15.5797f, 19.6792f, 15.1478f)
                    verticalLineTo(15.1489f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // This is the short arm. It has a rounded top near y 13.65 and vertical sides
                    // at x 21.45 and 22.96. A slanted cut from (21.06, 17.87) to (22.21, 18.97)
                    // matches the bar's slope, keeping the same gap as the first path.
                    moveTo(22.9605f, 15.8611f)
                    verticalLineTo(14.3963f)
                    curveTo(22.9605f, 13.9864f, 22.6223f, 13.653f, 22.2041f, 13.653f)
                    curveTo(21.7858f, 13.653f, 21.4477f, 13.9853f, 21.4477f, 14.3963f)
                    verticalLineTo(15.8611f)
                    curveTo(21.4477f, 16.5685f, 21.3074f, 17.2459f, 21.0565f, 17.8712f)
                    lineTo(22.2076f, 18.9723f)
                    curveTo(22.6871f, 18.031f, 22.9605f, 16.9761f, 22.9605f, 15.8611f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // The path starts on one long edge of the bar, which runs from (24.73, 23.79)
                    // to (7.50, 7.30). The next two curves round the bar's upper-left end before
                    // the outline turns back along the other edge.
                    moveTo(24.7337f, 23.7938f)
                    lineTo(7.4999f, 7.2996f)
                    curveTo(7.15f, 6.965f, 6.5903f, 6.972f, 6.2498f, 7.3158f)
                    curveTo(5.9093f, 7.6597f, 5.9164f, 8.2097f, 6.2663f, 8.5444f)
                    // Here the outline leaves the bar. It traces the lower-left part of the
                    // capsule, the left arm, the stem between x 14.80 and 16.32, and the base
                    // between y 25.51 and 27.00. It rejoins the bar at (19.92, 21.61). Because bar
                    // and body form one outline, moving a shared vertex reshapes both.
                    lineTo(11.4446f, 13.5002f)
                    verticalLineTo(15.149f)
                    curveTo(11.4446f, 17.5655f, 13.2873f, 19.5247f, 15.5613f, 19.5247f)
                    curveTo(16.1857f, 19.5247f, 16.7772f, 19.3765f, 17.3074f, 19.1113f)
                    lineTo(18.8191f, 20.5575f)
                    curveTo(17.8777f, 21.1701f, 16.7525f, 21.5302f, 15.5601f, 21.5302f)
                    curveTo(12.3789f, 21.5302f, 9.6737f, 18.9874f, 9.6737f, 15.8611f)
                    verticalLineTo(14.3964f)
                    curveTo(9.6737f, 13.9865f, 9.3356f, 13.653f, 8.9173f, 13.653f)
                    curveTo(8.499f, 13.653f, 8.1609f, 13.9853f, 8.1609f, 14.3964f)
                    verticalLineTo(15.8611f)
                    curveTo(8.1609f, 19.556f, 11.143f, 22.6047f, 14.8037f, 22.9775f)
                    verticalLineTo(25.5133f)
                    horizontalLineTo(11.7556f)
                    curveTo(11.3385f, 25.5133f, 10.9992f, 25.8456f, 10.9992f, 26.2567f)
                    curveTo(10.9992f, 26.6677f, 11.3374f, 27.0001f, 11.7556f, 27.0001f)
                    horizontalLineTo(19.3646f)
                    curveTo(19.7817f, 27.0001f, 20.121f, 26.6677f, 20.121f, 26.2567f)
                    curveTo(20.121f, 25.8456f, 19.7828f, 25.5133f, 19.3646f, 25.5133f)
                    horizontalLineTo(16.3153f)
                    verticalLineTo(22.9775f)
                    curveTo(17.6432f, 22.8421f, 18.8815f, 22.3546f, 19.9207f, 21.6124f)
                    // The outline continues along the bar's second edge to its lower-right end.
                    // That end is rounded by the curves that return to the start point.
                    lineTo(23.499f, 25.0374f)
                    curveTo(23.8489f, 25.3721f, 24.4085f, 25.3651f, 24.7491f, 25.0212f)
                    curveTo(25.0896f, 24.6773f, 25.0825f, 24.1273f, 24.7326f, 23.7927f)
                    lineTo(24.7337f, 23.7938f)
                    close()
                }
            }
        }.build()
        return _mic_off!!
    }
