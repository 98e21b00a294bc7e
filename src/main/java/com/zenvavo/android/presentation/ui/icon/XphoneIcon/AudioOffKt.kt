/*
 * Lazily builds and caches a 32×32 vector image drawn as two independently filled paths in the
 * same opaque colour: a diagonal cross on the right and a closed polygon on the left. The getter
 * returns the cached instance when the file-private field is set, otherwise it builds the
 * ImageVector once, stores it and returns it. The field is never cleared here, so every read after
 * the first returns the same object.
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

val XphoneIcon.AudioOff: ImageVector
    get() {
        if (_audio_off != null) {
            return _audio_off!!
        }
        // The builder name is the string label attached to the ImageVector; size and viewport
        // match, giving one unit per dp at 32dp.
        _audio_off = Builder(name = "Audio-off", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                // First path: an X centred at (23.8155, 16.0) whose four arms end in rounded tips
                // made by pairs of curves.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // The inner vertices on the horizontal centreline sit at x 22.6392 and
                    // 24.9917, 2.3525 units apart, which sets the thickness of the crossing arms.
                    moveTo(24.9917f, 16.0f)
                    lineTo(26.7553f, 14.2171f)
                    curveTo(27.0803f, 13.8886f, 27.0803f, 13.3565f, 26.7553f, 13.028f)
                    curveTo(26.4304f, 12.6995f, 25.9041f, 12.6995f, 25.5791f, 13.028f)
                    lineTo(23.8155f, 14.811f)
                    lineTo(22.0518f, 13.028f)
                    curveTo(21.7268f, 12.6995f, 21.2005f, 12.6995f, 20.8756f, 13.028f)
                    curveTo(20.5506f, 13.3565f, 20.5506f, 13.8886f, 20.8756f, 14.2171f)
                    lineTo(22.6392f, 16.0f)
                    lineTo(20.8756f, 17.7829f)
                    curveTo(20.5506f, 18.1114f, 20.5506f, 18.6435f, 20.8756f, 18.972f)
                    curveTo(21.2005f, 19.3005f, 21.7268f, 19.3005f, 22.0518f, 18.972f)
                    lineTo(23.8155f, 17.1891f)
                    lineTo(25.5791f, 18.972f)
                    curveTo(25.9041f, 19.3005f, 26.4304f, 19.3005f, 26.7553f, 18.972f)
                    curveTo(27.0803f, 18.6435f, 27.0803f, 18.1114f, 26.7553f, 17.7829f)
                    lineTo(24.9917f, 16.0f)
                    close()
                }
                // A separate path, so its winding is not combined with the cross. Its rightmost x
                // is 18.5474, while the cross starts at 20.5506, leaving a 2.0032-unit gap between
                // them.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // The shape is a block from x 5.0 to 10.8899 (height 11.8312 to 20.1674, i.e.
                    // 8.3362) that widens along two slanted edges to a right side spanning about y
                    // 8.09 to 23.91.
                    moveTo(17.1864f, 8.0875f)
                    lineTo(10.8899f, 11.8312f)
                    horizontalLineTo(6.2743f)
                    curveTo(5.5709f, 11.8312f, 5.0f, 12.4083f, 5.0f, 13.1194f)
                    verticalLineTo(18.8791f)
                    curveTo(5.0f, 19.5903f, 5.5709f, 20.1674f, 6.2743f, 20.1674f)
                    horizontalLineTo(10.8899f)
                    lineTo(17.1864f, 23.911f)
                    curveTo(17.8248f, 24.2022f, 18.5474f, 23.7307f, 18.5474f, 23.0234f)
                    verticalLineTo(8.9751f)
                    curveTo(18.5474f, 8.2679f, 17.8248f, 7.7951f, 17.1864f, 8.0875f)
                    close()
                }
            }
        }
        .build()
        // Non-null assertion for the same reason as the early return: a mutable top-level var is
        // not smart-cast.
        return _audio_off!!
    }

/**
 * Build-once cache for the getter above; file-private and never reset here.
 */
private var _audio_off: ImageVector? = null
