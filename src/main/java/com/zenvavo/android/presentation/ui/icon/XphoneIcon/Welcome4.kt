/*
 * Builds a 64 by 64 vector icon on the first read of an extension property on XphoneIcon and keeps
 * it in a private file-level field for every later read. The getter fills an ImageVector.Builder
 * with a rounded-square backdrop and then a group of filled paths, and finally calls build().
 * Paths paint in the order they are added, so each later shape covers earlier ones where they
 * overlap, and reordering the blocks changes the picture. Every path has a null stroke, so the
 * stroke width, cap, join and miter arguments draw nothing.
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

/**
 * The getter builds the vector only when the cache field is null, stores it, and hands back that
 * same object on every later read.
 */
public val XphoneIcon.welcome4: ImageVector
    get() {
        if (_welcome4 != null) {
            // The !! is needed even after the null check because Kotlin does not smart-cast a
            // mutable top-level var.
            return _welcome4!!
        }
        // A default size of 64dp over a 64-unit viewport makes one path unit one dp, so drawn at
        // 32dp each unit becomes 0.5dp and the 6-unit corner radius shows as 3dp.
        _welcome4 = Builder(name = "Welcome4", defaultWidth = 64.0.dp, defaultHeight =
                64.0.dp, viewportWidth = 64.0f, viewportHeight = 64.0f).apply {
            // Rounded square background
            path(fill = SolidColor(Color(0xFFF2F2F3)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The outline starts 6 units in, so each straight edge spans 6 to 58 and each
                // arcTo turns a corner of radius 6: largeArc false picks the quarter arc, and
                // sweep true turns clockwise, for example from (58,0) to (64,6).
                moveTo(6.0f, 0.0f)
                lineTo(58.0f, 0.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 64.0f, 6.0f)
                lineTo(64.0f, 58.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 58.0f, 64.0f)
                lineTo(6.0f, 64.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 0.0f, 58.0f)
                lineTo(0.0f, 6.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 6.0f, 0.0f)
                close()
            }
            group {
                // This disk is the first shape in the group, so everything after it paints over
                // it. Its four cubic curves approximate an ellipse centered near (32.08, 32.87),
                // with radii of about 16.30 across (48.374 minus 32.0776) and 16.13 down (49.0003
                // minus 32.8659).
                path(fill = SolidColor(Color(0xFFFFDAB6)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(32.0776f, 49.0003f)
                    curveTo(41.0779f, 49.0003f, 48.374f, 41.7767f, 48.374f, 32.8659f)
                    curveTo(48.374f, 23.9551f, 41.0779f, 16.7314f, 32.0776f, 16.7314f)
                    curveTo(23.0774f, 16.7314f, 15.7812f, 23.9551f, 15.7812f, 32.8659f)
                    curveTo(15.7812f, 41.7767f, 23.0774f, 49.0003f, 32.0776f, 49.0003f)
                    close()
                }
                // This dark shape starts at the disk's top point (32.0781, 16.7314) and ends on
                // its right edge near y=33.3, so it covers the disk's upper right. The last curve
                // lands 0.0027 units short of the start, and verticalLineTo closes that gap.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(32.0781f, 16.7314f)
                    curveTo(31.341f, 16.7314f, 30.6174f, 16.782f, 29.9045f, 16.8806f)
                    curveTo(29.544f, 18.127f, 29.3477f, 19.4454f, 29.3477f, 20.8143f)
                    curveTo(29.3477f, 28.4208f, 35.3465f, 34.5864f, 42.7495f, 34.5864f)
                    curveTo(44.759f, 34.5864f, 46.6609f, 34.1283f, 48.3717f, 33.316f)
                    curveTo(48.2857f, 24.1435f, 41.0225f, 16.7341f, 32.0781f, 16.7341f)
                    verticalLineTo(16.7314f)
                    close()
                }
                // Small dark disk of radius about 1.32 centered at (27.36, 37.70). Together with
                // the next disk it sits symmetric about x=32.08, the big disk's center.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(27.3645f, 39.0074f)
                    curveTo(28.0955f, 39.0074f, 28.688f, 38.4208f, 28.688f, 37.6971f)
                    curveTo(28.688f, 36.9734f, 28.0955f, 36.3867f, 27.3645f, 36.3867f)
                    curveTo(26.6336f, 36.3867f, 26.041f, 36.9734f, 26.041f, 37.6971f)
                    curveTo(26.041f, 38.4208f, 26.6336f, 39.0074f, 27.3645f, 39.0074f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // Same curves as the previous path with every x raised by 9.4297, so editing
                    // one without the other breaks the symmetry.
                    moveTo(36.7942f, 39.0074f)
                    curveTo(37.5252f, 39.0074f, 38.1177f, 38.4208f, 38.1177f, 37.6971f)
                    curveTo(38.1177f, 36.9734f, 37.5252f, 36.3867f, 36.7942f, 36.3867f)
                    curveTo(36.0633f, 36.3867f, 35.4707f, 36.9734f, 35.4707f, 37.6971f)
                    curveTo(35.4707f, 38.4208f, 36.0633f, 39.0074f, 36.7942f, 39.0074f)
                    close()
                }
                // Counterpart of the upper-right dark shape: it runs from the disk's left edge
                // near y=32.63 up to the top point and covers the upper left. Its final lineTo
                // steps 0.0026 back to the start before close().
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(15.7878f, 32.6312f)
                    curveTo(17.5391f, 33.4622f, 19.5028f, 33.9283f, 21.5742f, 33.9283f)
                    curveTo(28.9745f, 33.9283f, 34.976f, 27.9891f, 34.976f, 20.6596f)
                    curveTo(34.976f, 19.3519f, 34.7823f, 18.0895f, 34.4246f, 16.8963f)
                    curveTo(33.6579f, 16.7871f, 32.8751f, 16.7285f, 32.0788f, 16.7285f)
                    curveTo(23.1586f, 16.7285f, 15.9116f, 23.8263f, 15.7852f, 32.6286f)
                    lineTo(15.7878f, 32.6312f)
                    close()
                }
                // Blue piece that reaches out to x=9. Its inner side starts on the disk's left
                // edge at (15.7843, 32.8655).
                path(fill = SolidColor(Color(0xFF5371F3)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(15.7843f, 32.8655f)
                    curveTo(15.7843f, 29.7148f, 16.6963f, 26.7771f, 18.2726f, 24.2949f)
                    curveTo(18.052f, 24.2789f, 17.8288f, 24.2656f, 17.6028f, 24.2656f)
                    curveTo(12.8522f, 24.2656f, 9.0f, 28.0795f, 9.0f, 32.7829f)
                    curveTo(9.0f, 37.4864f, 12.8522f, 41.3002f, 17.6028f, 41.3002f)
                    curveTo(17.7938f, 41.3002f, 17.9848f, 41.2923f, 18.1731f, 41.2789f)
                    curveTo(16.6586f, 38.8287f, 15.7843f, 35.947f, 15.7843f, 32.8628f)
                    verticalLineTo(32.8655f)
                    close()
                }
                // Mirror of the previous piece about x=32: each x here is 63.9992 minus the
                // matching x there (15.7843 becomes 48.2149), and the y values are unchanged.
                path(fill = SolidColor(Color(0xFF5371F3)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(48.2149f, 32.8655f)
                    curveTo(48.2149f, 29.7148f, 47.3029f, 26.7771f, 45.7266f, 24.2949f)
                    curveTo(45.9471f, 24.2789f, 46.1704f, 24.2656f, 46.3964f, 24.2656f)
                    curveTo(51.147f, 24.2656f, 54.9992f, 28.0795f, 54.9992f, 32.7829f)
                    curveTo(54.9992f, 37.4864f, 51.147f, 41.3002f, 46.3964f, 41.3002f)
                    curveTo(46.2054f, 41.3002f, 46.0144f, 41.2923f, 45.8261f, 41.2789f)
                    curveTo(47.3406f, 38.8287f, 48.2149f, 35.947f, 48.2149f, 32.8628f)
                    verticalLineTo(32.8655f)
                    close()
                }
                // Blue band about 1.96 units thick (46.3793 minus 44.4165). It runs left from
                // x=25.38, round the lower-left bend, and ends at the short segment from (14.80,
                // 39.50) to (16.64, 40.23).
                path(fill = SolidColor(Color(0xFF5371F3)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(25.3798f, 46.3793f)
                    horizontalLineTo(16.2282f)
                    curveTo(15.2786f, 46.3793f, 14.3909f, 45.9133f, 13.861f, 45.1329f)
                    curveTo(13.3283f, 44.3526f, 13.2234f, 43.3645f, 13.5785f, 42.4936f)
                    lineTo(14.7998f, 39.4973f)
                    lineTo(16.6398f, 40.2324f)
                    lineTo(15.4185f, 43.2286f)
                    curveTo(15.3082f, 43.5003f, 15.3405f, 43.7933f, 15.5046f, 44.0356f)
                    curveTo(15.6687f, 44.278f, 15.9323f, 44.4165f, 16.2282f, 44.4165f)
                    horizontalLineTo(25.3771f)
                    verticalLineTo(46.382f)
                    lineTo(25.3798f, 46.3793f)
                    close()
                }
                // Blue disk of radius about 2.07 centered at (26.12, 45.48), drawn after the band
                // so that it covers the band's right end at x=25.38.
                path(fill = SolidColor(Color(0xFF5371F3)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(26.1214f, 47.5269f)
                    curveTo(27.2639f, 47.5269f, 28.19f, 46.6099f, 28.19f, 45.4788f)
                    curveTo(28.19f, 44.3476f, 27.2639f, 43.4307f, 26.1214f, 43.4307f)
                    curveTo(24.9789f, 43.4307f, 24.0527f, 44.3476f, 24.0527f, 45.4788f)
                    curveTo(24.0527f, 46.6099f, 24.9789f, 47.5269f, 26.1214f, 47.5269f)
                    close()
                }
                // Half ring, open at the bottom, between an outer arc of radius about 18.2 and an
                // inner arc of about 16.2, with both ends on y=32.62 and 2.01 units wide. Its
                // inner top at y=16.99 overlaps the disk's top edge at 16.73.
                path(fill = SolidColor(Color(0xFF5371F3)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(50.2066f, 32.6206f)
                    horizontalLineTo(48.1971f)
                    curveTo(48.1971f, 24.002f, 40.9286f, 16.9895f, 31.9949f, 16.9895f)
                    curveTo(23.0612f, 16.9895f, 15.7927f, 24.002f, 15.7927f, 32.6206f)
                    horizontalLineTo(13.7832f)
                    curveTo(13.7859f, 22.9047f, 21.9556f, 15.0f, 31.9976f, 15.0f)
                    curveTo(42.0396f, 15.0f, 50.2093f, 22.9047f, 50.2093f, 32.6206f)
                    horizontalLineTo(50.2066f)
                    close()
                }
            }
        }
        .build()
        // Returns the object just stored, so the first caller gets the same instance as all later
        // ones.
        return _welcome4!!
    }

/**
 * Cache for the built icon. It stays null until welcome4 is first read, and being private means
 * only that getter assigns it.
 */
private var _welcome4: ImageVector? = null
