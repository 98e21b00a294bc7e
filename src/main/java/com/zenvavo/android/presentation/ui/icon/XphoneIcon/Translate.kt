/*
 * Builds a 32 by 32 dp vector icon of two overlapping speech bubbles, each carrying a glyph, and
 * exposes it as an extension property on XphoneIcon. The first read builds the ImageVector and
 * caches it in a private file-level variable, and later reads return that instance. The three
 * paths share one solid fill and no stroke. Holes come from subpaths that wind opposite to their
 * enclosing outline under NonZero. A hole only empties its own path, so another path can still
 * show inside it.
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

public val XphoneIcon.Translate: ImageVector
    get() {
        if (_translate != null) {
            return _translate!!
        }
        _translate = Builder(name = "Translate", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Small triangle with corners (8.98, 11.11) and (11.93, 11.11) and its tip at
                    // (10.46, 13.54). It lies inside the area the glyph outline of the next path
                    // removes, and because it is a separate path it stays filled there.
                    moveTo(8.9841f, 11.1083f)
                    curveTo(9.1947f, 11.6984f, 9.6208f, 12.5852f, 10.4581f, 13.5396f)
                    curveTo(11.2937f, 12.5852f, 11.7198f, 11.6984f, 11.9321f, 11.1083f)
                    horizontalLineTo(8.9858f)
                    horizontalLineTo(8.9841f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Outer outline of both bubbles together. It starts at the lower-right tail
                    // (30.92, 26.49), climbs the front bubble, steps to the back bubble's top edge
                    // at y 6 and runs out to its upper-left tail near (0.08, 6.51). It then comes
                    // down to y 19.9 and returns along the front bubble's bottom edge at y 27.
                    moveTo(30.9182f, 26.489f)
                    lineTo(29.237f, 24.6692f)
                    curveTo(28.5535f, 23.9291f, 28.1758f, 22.9648f, 28.1758f, 21.9643f)
                    verticalLineTo(15.4698f)
                    curveTo(28.1758f, 14.1692f, 27.108f, 13.1159f, 25.7894f, 13.1159f)
                    horizontalLineTo(18.6987f)
                    verticalLineTo(8.3555f)
                    curveTo(18.6987f, 7.055f, 17.6292f, 6.0f, 16.3106f, 6.0f)
                    horizontalLineTo(0.3109f)
                    curveTo(0.0419f, 6.0f, -0.1002f, 6.3148f, 0.082f, 6.5126f)
                    lineTo(1.7632f, 8.3341f)
                    curveTo(2.4467f, 9.0742f, 2.826f, 10.0401f, 2.826f, 11.0407f)
                    verticalLineTo(17.5401f)
                    curveTo(2.826f, 18.8407f, 3.8956f, 19.8956f, 5.2141f, 19.8956f)
                    horizontalLineTo(12.3165f)
                    verticalLineTo(24.6462f)
                    curveTo(12.3165f, 25.9467f, 13.3844f, 27.0f, 14.703f, 27.0f)
                    horizontalLineTo(30.6893f)
                    curveTo(30.9583f, 27.0f, 31.1004f, 26.6852f, 30.9182f, 26.489f)
                    close()
                    // Glyph cut from the back bubble: a bar between y 9.72 and 11.11 spanning x
                    // 5.6 to 15.4, a short stem rising to y 8.1, and two legs spreading down to
                    // about y 17.9. It winds opposite to the outer outline, so it stays empty.
                    moveTo(10.4565f, 15.5027f)
                    curveTo(9.5224f, 16.3187f, 8.3074f, 17.1198f, 6.7249f, 17.8022f)
                    curveTo(6.6329f, 17.8418f, 6.5377f, 17.8599f, 6.4424f, 17.8599f)
                    curveTo(6.1717f, 17.8599f, 5.9127f, 17.7049f, 5.7974f, 17.4445f)
                    curveTo(5.6419f, 17.0934f, 5.804f, 16.6846f, 6.16f, 16.5297f)
                    curveTo(7.5621f, 15.9247f, 8.635f, 15.2258f, 9.4589f, 14.5187f)
                    curveTo(8.2172f, 13.1258f, 7.7075f, 11.8137f, 7.5086f, 11.1082f)
                    horizontalLineTo(6.3104f)
                    curveTo(5.921f, 11.1082f, 5.6069f, 10.7967f, 5.6069f, 10.4143f)
                    curveTo(5.6069f, 10.0319f, 5.9227f, 9.7203f, 6.3104f, 9.7203f)
                    horizontalLineTo(9.8566f)
                    verticalLineTo(8.7923f)
                    curveTo(9.8566f, 8.4082f, 10.1725f, 8.0983f, 10.5602f, 8.0983f)
                    curveTo(10.9479f, 8.0983f, 11.2637f, 8.4099f, 11.2637f, 8.7923f)
                    verticalLineTo(9.7203f)
                    horizontalLineTo(14.6729f)
                    curveTo(15.0623f, 9.7203f, 15.3764f, 10.0319f, 15.3764f, 10.4143f)
                    curveTo(15.3764f, 10.7967f, 15.0606f, 11.1082f, 14.6729f, 11.1082f)
                    horizontalLineTo(13.3995f)
                    curveTo(13.2006f, 11.8154f, 12.6909f, 13.1258f, 11.4492f, 14.5187f)
                    curveTo(11.7149f, 14.7462f, 12.0091f, 14.9736f, 12.3299f, 15.1962f)
                    curveTo(12.3199f, 15.2852f, 12.3132f, 15.3758f, 12.3132f, 15.4681f)
                    verticalLineTo(16.8429f)
                    curveTo(11.5963f, 16.4126f, 10.978f, 15.9593f, 10.4532f, 15.5011f)
                    lineTo(10.4565f, 15.5027f)
                    close()
                    // Inner edge of the front bubble, spanning x 13.73 to about 28.2 and y 14.51
                    // to 25.61. Winding opposite to the outer outline, it leaves a border about
                    // 1.4 units wide (for example 13.1159 to 14.5055 at the top). It also cuts
                    // through the back bubble where the two overlap, so the front bubble appears
                    // on top.
                    moveTo(28.1775f, 25.6121f)
                    horizontalLineTo(14.703f)
                    curveTo(14.1632f, 25.6121f, 13.7253f, 25.1786f, 13.7253f, 24.6478f)
                    verticalLineTo(15.4698f)
                    curveTo(13.7253f, 14.9374f, 14.1649f, 14.5055f, 14.703f, 14.5055f)
                    horizontalLineTo(25.7911f)
                    curveTo(26.3309f, 14.5055f, 26.7687f, 14.939f, 26.7687f, 15.4698f)
                    verticalLineTo(21.9643f)
                    curveTo(26.7687f, 23.3143f, 27.2768f, 24.6066f, 28.1976f, 25.6038f)
                    lineTo(28.2059f, 25.6121f)
                    horizontalLineTo(28.1775f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // A-shaped outline in the front bubble: legs run from the apex near (20.36,
                    // 16.08) down to feet near (17.0, 23.9) and (23.8, 23.9). A crossbar joins
                    // them, with its lower edge along y 21.65 from x 18.80 to 21.96.
                    moveTo(20.9964f, 16.4753f)
                    curveTo(20.8794f, 16.2347f, 20.6321f, 16.083f, 20.363f, 16.083f)
                    horizontalLineTo(20.3614f)
                    curveTo(20.0906f, 16.083f, 19.8433f, 16.238f, 19.728f, 16.4803f)
                    lineTo(16.6247f, 22.9385f)
                    curveTo(16.4576f, 23.2847f, 16.608f, 23.6984f, 16.9589f, 23.8632f)
                    curveTo(17.0558f, 23.9094f, 17.1594f, 23.9308f, 17.2597f, 23.9308f)
                    curveTo(17.5237f, 23.9308f, 17.7761f, 23.7841f, 17.8964f, 23.5336f)
                    lineTo(18.8005f, 21.6511f)
                    horizontalLineTo(21.964f)
                    lineTo(22.8865f, 23.5385f)
                    curveTo(23.0553f, 23.8847f, 23.4764f, 24.0281f, 23.8257f, 23.8616f)
                    curveTo(24.175f, 23.6951f, 24.322f, 23.2797f, 24.1532f, 22.9352f)
                    lineTo(20.9947f, 16.477f)
                    lineTo(20.9964f, 16.4753f)
                    close()
                    // Triangular counter between the apex and the crossbar, with corners (19.47,
                    // 20.26), (20.37, 18.39) and (21.29, 20.26). It winds opposite to the A
                    // outline, so it stays empty and leaves a crossbar 1.39 units thick (21.65
                    // minus 20.26).
                    moveTo(19.4673f, 20.2616f)
                    lineTo(20.3681f, 18.3858f)
                    lineTo(21.2855f, 20.2616f)
                    horizontalLineTo(19.4673f)
                    close()
                }
            }
        }.build()
        return _translate!!
    }

private var _translate: ImageVector? = null
