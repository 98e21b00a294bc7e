/*
 * Builds a 32 by 32 vector icon on the first read of the qrcode extension property and keeps it in
 * the private file-level _qrcode, so every later read returns that same ImageVector. The getter
 * checks the cache first; otherwise it runs ImageVector.Builder over one group of five filled
 * paths and stores the built result before returning it. All five paths use one opaque ARGB fill
 * and NonZero filling, so each inner square traced in the opposite direction to its outline is
 * left as a hole. The shapes stay within x and y 7 to 25 of the 32-unit viewport, leaving a margin
 * of 7 on every side.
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
 * Extension getter on XphoneIcon that reads no member of its receiver, so it yields the same
 * ImageVector whatever XphoneIcon value it is called on.
 */
val XphoneIcon.qrcode: ImageVector
    get() {
        // Once _qrcode is set, every later read skips the builder and returns the cached instance,
        // so callers comparing icons by reference see one object.
        if (_qrcode != null) {
            // The !! is needed because _qrcode is a mutable top-level var, which Kotlin cannot
            // smart-cast after the null check; it is non-null at this point.
            return _qrcode!!
        }
        // Reached only on the first read. The 32.dp default size matches the 32-unit viewport, so
        // one unit draws as 1dp; drawn at 48dp the scale is 1.5 and the 18-unit-wide artwork spans
        // 27dp.
        _qrcode = ImageVector.Builder(
            name = "Qrcode",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // group with its default arguments adds no rotation, scale or translation, so every
            // path below is placed directly in viewport coordinates.
            group {
                // Top-right ring: an outer rounded square from x 18.58 to 25 and y 7 to 13.77,
                // plus an inner square subpath that becomes its hole. Because stroke is null, the
                // width, cap, join and miter settings have no visible effect and only the fill is
                // painted.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The outline runs down the left side, right along the bottom, up the right
                    // side and left along the top. Each curveTo rounds one corner by about 0.16
                    // units, for example x 18.5826 to 18.7391 while y goes 13.6055 to 13.7706.
                    moveTo(18.5826f, 7.1651f)
                    verticalLineTo(13.6055f)
                    curveTo(18.5826f, 13.6969f, 18.6525f, 13.7706f, 18.7391f, 13.7706f)
                    horizontalLineTo(24.8435f)
                    curveTo(24.9301f, 13.7706f, 25.0f, 13.6969f, 25.0f, 13.6055f)
                    verticalLineTo(7.1651f)
                    curveTo(25.0f, 7.0738f, 24.9301f, 7.0f, 24.8435f, 7.0f)
                    horizontalLineTo(18.7391f)
                    curveTo(18.6525f, 7.0f, 18.5826f, 7.0738f, 18.5826f, 7.1651f)
                    close()
                    // This inner subpath runs the other way round: left along the bottom, up,
                    // right, then down. Under NonZero its winding cancels the outline's, so the
                    // square x 20.15 to 23.43, y 8.65 to 12.12 stays unfilled; tracing it the same
                    // way as the outline would fill it solid.
                    moveTo(23.2783f, 12.1193f)
                    horizontalLineTo(20.3044f)
                    curveTo(20.2177f, 12.1193f, 20.1478f, 12.0455f, 20.1478f, 11.9541f)
                    verticalLineTo(8.8165f)
                    curveTo(20.1478f, 8.7251f, 20.2177f, 8.6514f, 20.3044f, 8.6514f)
                    horizontalLineTo(23.2783f)
                    curveTo(23.3649f, 8.6514f, 23.4348f, 8.7251f, 23.4348f, 8.8165f)
                    verticalLineTo(11.9541f)
                    curveTo(23.4348f, 12.0455f, 23.3649f, 12.1193f, 23.2783f, 12.1193f)
                    close()
                }
                // A single rounded bar, x 15.19 to 16.76 and y 7.06 to 11.02, standing between the
                // two top rings.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(16.6f, 7.055f)
                    horizontalLineTo(15.3478f)
                    curveTo(15.2614f, 7.055f, 15.1913f, 7.129f, 15.1913f, 7.2202f)
                    verticalLineTo(10.8532f)
                    curveTo(15.1913f, 10.9444f, 15.2614f, 11.0184f, 15.3478f, 11.0184f)
                    horizontalLineTo(16.6f)
                    curveTo(16.6864f, 11.0184f, 16.7565f, 10.9444f, 16.7565f, 10.8532f)
                    verticalLineTo(7.2202f)
                    curveTo(16.7565f, 7.129f, 16.6864f, 7.055f, 16.6f, 7.055f)
                    close()
                }
                // This path and the next are short horizontal bars sharing the band y 15.20 to
                // 16.85; this one spans x 7.16 to 10.91 and the next x 12.63 to 14.41.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(10.7565f, 15.2018f)
                    horizontalLineTo(7.313f)
                    curveTo(7.2266f, 15.2018f, 7.1565f, 15.2757f, 7.1565f, 15.3669f)
                    verticalLineTo(16.688f)
                    curveTo(7.1565f, 16.7792f, 7.2266f, 16.8532f, 7.313f, 16.8532f)
                    horizontalLineTo(10.7565f)
                    curveTo(10.8429f, 16.8532f, 10.913f, 16.7792f, 10.913f, 16.688f)
                    verticalLineTo(15.3669f)
                    curveTo(10.913f, 15.2757f, 10.8429f, 15.2018f, 10.7565f, 15.2018f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(14.2522f, 15.2018f)
                    horizontalLineTo(12.7913f)
                    curveTo(12.7048f, 15.2018f, 12.6348f, 15.2757f, 12.6348f, 15.3669f)
                    verticalLineTo(16.688f)
                    curveTo(12.6348f, 16.7792f, 12.7048f, 16.8532f, 12.7913f, 16.8532f)
                    horizontalLineTo(14.2522f)
                    curveTo(14.3386f, 16.8532f, 14.4087f, 16.7792f, 14.4087f, 16.688f)
                    verticalLineTo(15.3669f)
                    curveTo(14.4087f, 15.2757f, 14.3386f, 15.2018f, 14.2522f, 15.2018f)
                    close()
                }
                // One large outline joins the top-left ring (x 7.10 to 13.52, y 7 to 13.77), the
                // bottom-left ring (x 7 to 13.42, y 18.23 to 25) and the stepped blocks through
                // the centre and lower right into a single subpath. Two inner square subpaths
                // follow and become the holes of those two rings.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The outline starts at the right edge near x 24.9, y 20.98 and walks the
                    // perimeter as alternating horizontal and vertical runs, with each bend
                    // rounded by a small curveTo as in the first path.
                    moveTo(23.5913f, 20.9817f)
                    horizontalLineTo(24.7391f)
                    curveTo(24.8257f, 20.9817f, 24.8957f, 20.9079f, 24.8957f, 20.8165f)
                    verticalLineTo(19.6055f)
                    curveTo(24.8957f, 19.5141f, 24.8257f, 19.4404f, 24.7391f, 19.4404f)
                    horizontalLineTo(23.5913f)
                    curveTo(23.5047f, 19.4404f, 23.4348f, 19.3666f, 23.4348f, 19.2752f)
                    verticalLineTo(15.367f)
                    curveTo(23.4348f, 15.2756f, 23.3649f, 15.2018f, 23.2783f, 15.2018f)
                    horizontalLineTo(16.1826f)
                    curveTo(16.096f, 15.2018f, 16.0261f, 15.1281f, 16.0261f, 15.0367f)
                    verticalLineTo(13.8807f)
                    curveTo(16.0261f, 13.7894f, 15.9562f, 13.7156f, 15.8696f, 13.7156f)
                    horizontalLineTo(14.6696f)
                    curveTo(14.583f, 13.7156f, 14.513f, 13.6418f, 14.513f, 13.5505f)
                    verticalLineTo(12.2844f)
                    curveTo(14.513f, 12.193f, 14.4431f, 12.1193f, 14.3565f, 12.1193f)
                    horizontalLineTo(13.6783f)
                    curveTo(13.5917f, 12.1193f, 13.5217f, 12.0455f, 13.5217f, 11.9541f)
                    // Goes up the right side of the top-left ring to y 7.17, then along its top
                    // and down its left side, in the same turning order as the first ring's
                    // outline.
                    verticalLineTo(7.1651f)
                    curveTo(13.5217f, 7.0738f, 13.4518f, 7.0f, 13.3652f, 7.0f)
                    horizontalLineTo(7.2609f)
                    curveTo(7.1743f, 7.0f, 7.1044f, 7.0738f, 7.1044f, 7.1651f)
                    verticalLineTo(13.6055f)
                    curveTo(7.1044f, 13.6969f, 7.1743f, 13.7706f, 7.2609f, 13.7706f)
                    horizontalLineTo(14.3043f)
                    curveTo(14.391f, 13.7706f, 14.4609f, 13.8444f, 14.4609f, 13.9358f)
                    verticalLineTo(15.0367f)
                    curveTo(14.4609f, 15.1281f, 14.5308f, 15.2018f, 14.6174f, 15.2018f)
                    horizontalLineTo(15.8174f)
                    curveTo(15.904f, 15.2018f, 15.9739f, 15.2756f, 15.9739f, 15.367f)
                    verticalLineTo(16.6881f)
                    curveTo(15.9739f, 16.7794f, 16.0438f, 16.8532f, 16.1304f, 16.8532f)
                    horizontalLineTo(18.0609f)
                    curveTo(18.1475f, 16.8532f, 18.2174f, 16.927f, 18.2174f, 17.0183f)
                    verticalLineTo(18.3945f)
                    curveTo(18.2174f, 18.4859f, 18.2873f, 18.5596f, 18.3739f, 18.5596f)
                    horizontalLineTo(19.6261f)
                    curveTo(19.7127f, 18.5596f, 19.7826f, 18.4859f, 19.7826f, 18.3945f)
                    verticalLineTo(17.0183f)
                    curveTo(19.7826f, 16.927f, 19.8525f, 16.8532f, 19.9391f, 16.8532f)
                    horizontalLineTo(21.713f)
                    curveTo(21.7997f, 16.8532f, 21.8696f, 16.927f, 21.8696f, 17.0183f)
                    verticalLineTo(19.2752f)
                    curveTo(21.8696f, 19.3666f, 21.9395f, 19.4404f, 22.0261f, 19.4404f)
                    horizontalLineTo(23.1739f)
                    curveTo(23.2605f, 19.4404f, 23.3304f, 19.5141f, 23.3304f, 19.6055f)
                    verticalLineTo(20.7064f)
                    horizontalLineTo(18.3739f)
                    curveTo(18.2873f, 20.7064f, 18.2174f, 20.6327f, 18.2174f, 20.5413f)
                    verticalLineTo(18.7248f)
                    curveTo(18.2174f, 18.6334f, 18.1475f, 18.5596f, 18.0609f, 18.5596f)
                    horizontalLineTo(16.8087f)
                    curveTo(16.7221f, 18.5596f, 16.6522f, 18.6334f, 16.6522f, 18.7248f)
                    verticalLineTo(20.5413f)
                    curveTo(16.6522f, 20.6327f, 16.5823f, 20.7064f, 16.4957f, 20.7064f)
                    horizontalLineTo(13.5739f)
                    curveTo(13.4873f, 20.7064f, 13.4174f, 20.6327f, 13.4174f, 20.5413f)
                    verticalLineTo(18.3945f)
                    curveTo(13.4174f, 18.3031f, 13.3475f, 18.2294f, 13.2609f, 18.2294f)
                    // Runs along the top of the bottom-left ring, down its left side to y 25, then
                    // back up its right side at x 13.42.
                    horizontalLineTo(7.1565f)
                    curveTo(7.0699f, 18.2294f, 7.0f, 18.3031f, 7.0f, 18.3945f)
                    verticalLineTo(24.8349f)
                    curveTo(7.0f, 24.9262f, 7.0699f, 25.0f, 7.1565f, 25.0f)
                    horizontalLineTo(13.2609f)
                    curveTo(13.3475f, 25.0f, 13.4174f, 24.9262f, 13.4174f, 24.8349f)
                    verticalLineTo(22.5229f)
                    curveTo(13.4174f, 22.4316f, 13.4873f, 22.3578f, 13.5739f, 22.3578f)
                    horizontalLineTo(16.6522f)
                    curveTo(16.7388f, 22.3578f, 16.8087f, 22.284f, 16.8087f, 22.1927f)
                    verticalLineTo(20.8716f)
                    curveTo(16.8087f, 20.7802f, 16.8786f, 20.7064f, 16.9652f, 20.7064f)
                    horizontalLineTo(18.0087f)
                    curveTo(18.0953f, 20.7064f, 18.1652f, 20.7802f, 18.1652f, 20.8716f)
                    verticalLineTo(21.8073f)
                    horizontalLineTo(18.2174f)
                    verticalLineTo(23.1835f)
                    curveTo(18.2174f, 23.2749f, 18.1475f, 23.3486f, 18.0609f, 23.3486f)
                    horizontalLineTo(15.9739f)
                    curveTo(15.8873f, 23.3486f, 15.8174f, 23.4224f, 15.8174f, 23.5138f)
                    verticalLineTo(24.8349f)
                    curveTo(15.8174f, 24.9262f, 15.8873f, 25.0f, 15.9739f, 25.0f)
                    horizontalLineTo(19.4174f)
                    curveTo(19.504f, 25.0f, 19.5739f, 24.9262f, 19.5739f, 24.8349f)
                    verticalLineTo(22.5229f)
                    curveTo(19.5739f, 22.4316f, 19.6438f, 22.3578f, 19.7304f, 22.3578f)
                    horizontalLineTo(21.713f)
                    curveTo(21.7997f, 22.3578f, 21.8696f, 22.4316f, 21.8696f, 22.5229f)
                    verticalLineTo(25.0f)
                    horizontalLineTo(24.7913f)
                    curveTo(24.8779f, 25.0f, 24.9478f, 24.9262f, 24.9478f, 24.8349f)
                    verticalLineTo(23.5138f)
                    curveTo(24.9478f, 23.4224f, 24.8779f, 23.3486f, 24.7913f, 23.3486f)
                    horizontalLineTo(23.5913f)
                    curveTo(23.5047f, 23.3486f, 23.4348f, 23.2749f, 23.4348f, 23.1835f)
                    verticalLineTo(21.1468f)
                    curveTo(23.4348f, 21.0554f, 23.5047f, 20.9817f, 23.5913f, 20.9817f)
                    // The last curve ends at (23.5913, 20.9817), the starting point, so close adds
                    // no visible edge.
                    close()
                    // Hole of the top-left ring, x 8.67 to 11.96 and y 8.65 to 12.12, traced in
                    // the same reverse direction as the hole in the first path.
                    moveTo(11.8f, 12.1193f)
                    horizontalLineTo(8.8261f)
                    curveTo(8.7395f, 12.1193f, 8.6696f, 12.0455f, 8.6696f, 11.9541f)
                    verticalLineTo(8.8165f)
                    curveTo(8.6696f, 8.7251f, 8.7395f, 8.6514f, 8.8261f, 8.6514f)
                    horizontalLineTo(11.8f)
                    curveTo(11.8866f, 8.6514f, 11.9565f, 8.7251f, 11.9565f, 8.8165f)
                    verticalLineTo(11.9541f)
                    curveTo(11.9565f, 12.0455f, 11.8866f, 12.1193f, 11.8f, 12.1193f)
                    close()
                    // Hole of the bottom-left ring, x 8.57 to 11.85 and y 19.88 to 23.35. Like the
                    // other rings, it leaves a frame about 1.57 wide horizontally and 1.65
                    // vertically, for example 7.0 to 8.5652 and 18.2294 to 19.8807.
                    moveTo(11.6957f, 23.3486f)
                    horizontalLineTo(8.7217f)
                    curveTo(8.6351f, 23.3486f, 8.5652f, 23.2749f, 8.5652f, 23.1835f)
                    verticalLineTo(20.0459f)
                    curveTo(8.5652f, 19.9545f, 8.6351f, 19.8807f, 8.7217f, 19.8807f)
                    horizontalLineTo(11.6957f)
                    curveTo(11.7823f, 19.8807f, 11.8522f, 19.9545f, 11.8522f, 20.0459f)
                    verticalLineTo(23.1835f)
                    curveTo(11.8522f, 23.2749f, 11.7823f, 23.3486f, 11.6957f, 23.3486f)
                    close()
                }
            }
        }.build()

        // The freshly built vector is returned through the cache field, so the first caller gets
        // the same instance that later reads will see.
        return _qrcode!!
    }

/**
 * Cache behind the qrcode getter, null until the first read. Being private to this file, it is
 * written only by that getter. The suppression silences the naming check that flags the leading
 * underscore.
 */
@Suppress("ObjectPropertyName")
private var _qrcode: ImageVector? = null
