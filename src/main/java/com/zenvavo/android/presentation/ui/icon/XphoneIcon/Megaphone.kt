/*
 * Builds a 32 by 32 vector drawing once, on the first read of megaphone, and keeps it in a
 * file-private field so that later reads return the same ImageVector without rebuilding. The
 * getter checks the cache, runs the ImageVector.Builder DSL to add one group of six filled paths,
 * calls build, stores the result and returns it. All six paths share one opaque fill and no
 * stroke. They form a large four-sided body, a smaller piece below it, a narrow piece on its left
 * and three short rounded bars on its right.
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
 * Cache for the built drawing. It is null until the first read, then assigned once and never
 * cleared; only the getter below touches it.
 */
private var _megaphone: ImageVector? = null

val XphoneIcon.megaphone: ImageVector
    get() {
        // Fast path: once the drawing is built, the Builder work below is skipped entirely.
        if (_megaphone != null) {
            return _megaphone!!
        }
        // Viewport and default size are both 32, so one path unit equals 1 dp at the default size.
        // Drawn at 24 dp, the body's top point x = 18.3787 lands at about 13.8 dp (18.3787 * 24 /
        // 32).
        _megaphone = Builder(
            name = "Megaphone", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                // The body's corners run through (18.38, 6.86), (7.37, 13.12), (8.31, 19.45),
                // (21.65, 19.56) and (19.45, 7.36), with short curves rounding each corner. stroke
                // is null, so no outline is drawn, and the width, cap, join and miter values have
                // no visible effect.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(18.3787f, 6.8592f)
                    lineTo(7.3701f, 13.1201f)
                    curveTo(7.0259f, 13.3024f, 6.8516f, 13.7068f, 6.9503f, 14.0953f)
                    lineTo(8.3098f, 19.4454f)
                    curveTo(8.4082f, 19.8324f, 8.7607f, 20.0956f, 9.1462f, 20.0702f)
                    lineTo(21.6456f, 19.5633f)
                    curveTo(22.1088f, 19.5330f, 22.4269f, 19.0787f, 22.3087f, 18.6138f)
                    lineTo(19.4493f, 7.3608f)
                    curveTo(19.3273f, 6.8805f, 18.8028f, 6.6358f, 18.3777f, 6.8609f)
                    // The last curve ends at (18.3777, 6.8609), about 0.002 units from the start.
                    // This line steps back onto the start point, so close adds no visible segment.
                    lineTo(18.3787f, 6.8592f)
                    close()
                }
                // The piece below the body spans about x 8.8 to 13.8 and y 20.9 to 26.4. Its top
                // starts under the body's lowest point at y 20.07, so the two shapes leave a gap.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(12.4975f, 20.9438f)
                    lineTo(9.0406f, 21.1745f)
                    curveTo(8.8909f, 21.1844f, 8.7888f, 21.3304f, 8.827f, 21.4808f)
                    lineTo(9.9201f, 25.7826f)
                    curveTo(10.0184f, 26.1696f, 10.4014f, 26.4058f, 10.7763f, 26.3105f)
                    lineTo(13.1941f, 25.6961f)
                    curveTo(13.5689f, 25.6009f, 13.7928f, 25.2105f, 13.6944f, 24.8235f)
                    lineTo(12.758f, 21.1384f)
                    curveTo(12.7272f, 21.0173f, 12.6175f, 20.9355f, 12.4958f, 20.9427f)
                    lineTo(12.4975f, 20.9438f)
                    close()
                }
                // The narrow left piece spans x about 3.0 to 7.5. Its right edge, from (5.94,
                // 14.07) to (7.42, 19.89), runs roughly parallel to the body's left edge, which
                // goes from (6.95, 14.10) to (8.31, 19.45).
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(5.4108f, 13.7424f)
                    lineTo(3.9976f, 14.1015f)
                    curveTo(3.3706f, 14.2608f, 2.9956f, 14.9149f, 3.1601f, 15.5622f)
                    lineTo(4.2624f, 19.9002f)
                    curveTo(4.4269f, 20.5476f, 5.0686f, 20.9433f, 5.6957f, 20.7839f)
                    lineTo(7.1088f, 20.4249f)
                    curveTo(7.3394f, 20.3663f, 7.4777f, 20.1251f, 7.4172f, 19.8871f)
                    lineTo(5.9389f, 14.0692f)
                    curveTo(5.8784f, 13.8311f, 5.6418f, 13.6852f, 5.4112f, 13.7438f)
                    lineTo(5.4108f, 13.7424f)
                    close()
                }
                // This is the first of three bars, each a closed capsule of straight sides and
                // curved ends, kept in its own path. This one rises from near (21.7, 9.5) to
                // (25.3, 6.2).
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(22.4271f, 9.7357f)
                    curveTo(22.5309f, 9.7093f, 22.6298f, 9.6575f, 22.7151f, 9.5810f)
                    lineTo(25.2763f, 7.2599f)
                    curveTo(25.5634f, 7.0002f, 25.5877f, 6.5479f, 25.3308f, 6.2487f)
                    curveTo(25.0739f, 5.9493f, 24.6323f, 5.9178f, 24.3465f, 6.1771f)
                    lineTo(21.7854f, 8.4982f)
                    curveTo(21.4982f, 8.7579f, 21.4739f, 9.2102f, 21.7308f, 9.5095f)
                    curveTo(21.9120f, 9.7199f, 22.1830f, 9.7977f, 22.4271f, 9.7357f)
                    close()
                }
                // The middle bar runs close to level, from about (22.2, 12.4) to (26.8, 11.2).
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(23.0793f, 12.8839f)
                    lineTo(26.3155f, 12.0616f)
                    curveTo(26.6877f, 11.9670f, 26.9105f, 11.5784f, 26.8129f, 11.1942f)
                    curveTo(26.7152f, 10.8099f, 26.3340f, 10.5748f, 25.9618f, 10.6694f)
                    lineTo(22.7255f, 11.4918f)
                    curveTo(22.3533f, 11.5863f, 22.1305f, 11.9749f, 22.2281f, 12.3592f)
                    curveTo(22.3258f, 12.7434f, 22.7071f, 12.9785f, 23.0793f, 12.8839f)
                    close()
                }
                // The lowest bar slopes down from about (23.2, 15.1) to (27.9, 16.2). It starts
                // and ends at its right end, near x 27.3.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(27.3411f, 15.3861f)
                    lineTo(23.9826f, 14.5693f)
                    curveTo(23.6063f, 14.4781f, 23.2347f, 14.7163f, 23.1519f, 15.1020f)
                    curveTo(23.0690f, 15.4876f, 23.3063f, 15.8734f, 23.6825f, 15.9646f)
                    lineTo(27.0411f, 16.7814f)
                    curveTo(27.1530f, 16.8093f, 27.2642f, 16.8063f, 27.3680f, 16.7799f)
                    curveTo(27.6121f, 16.7179f, 27.8144f, 16.5197f, 27.8718f, 16.2487f)
                    curveTo(27.9547f, 15.8631f, 27.7174f, 15.4773f, 27.3411f, 15.3861f)
                    close()
                }
            }
        }
            .build()
        // The field is not null here, because the assignment just above stored the built vector.
        return _megaphone!!
    }
