/*
 * Lazily builds and caches a 32×32 vector image made of two filled paths in one opaque colour: a
 * diagonal cross with rounded arm tips, and a polygon drawn as an outline band. The getter returns
 * the stored ImageVector when the file-private field is set, and otherwise builds it once through
 * the Builder DSL and stores it. The outline effect comes from NonZero winding: the polygon path
 * holds an inner contour and an outer contour that run in opposite directions. The field is never
 * cleared in this file, so later reads all share one instance.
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

val XphoneIcon.AudioOffLine: ImageVector
    get() {
        // Once the first build has stored a vector, every call returns it here without rebuilding.
        if (_audio_off_line != null) {
            return _audio_off_line!!
        }
        // Viewport and default size are both 32, so path coordinates map one-to-one onto dp at the
        // default size.
        _audio_off_line = Builder(name = "Audio-off-line", defaultWidth = 32.0.dp,
                defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Cross path, centred at (23.8167, 15.9987). Each arm tip is rounded by two
                    // curves that meet at a tip point; this first one meets at (26.1679, 12.7807).
                    moveTo(26.1679f, 12.7807f)
                    curveTo(25.9551f, 12.7807f, 25.7422f, 12.8631f, 25.5804f, 13.0267f)
                    lineTo(23.8167f, 14.8097f)
                    lineTo(22.0531f, 13.0267f)
                    curveTo(21.8912f, 12.8631f, 21.6784f, 12.7807f, 21.4656f, 12.7807f)
                    curveTo(21.2528f, 12.7807f, 21.04f, 12.8631f, 20.8781f, 13.0267f)
                    curveTo(20.5532f, 13.3552f, 20.5532f, 13.8873f, 20.8781f, 14.2158f)
                    lineTo(22.6418f, 15.9987f)
                    lineTo(20.8781f, 17.7816f)
                    curveTo(20.5532f, 18.1101f, 20.5532f, 18.6422f, 20.8781f, 18.9707f)
                    curveTo(21.04f, 19.1343f, 21.2528f, 19.2167f, 21.4656f, 19.2167f)
                    curveTo(21.6784f, 19.2167f, 21.8912f, 19.1343f, 22.0531f, 18.9707f)
                    lineTo(23.8167f, 17.1878f)
                    lineTo(25.5804f, 18.9707f)
                    curveTo(25.7422f, 19.1343f, 25.9551f, 19.2167f, 26.1679f, 19.2167f)
                    curveTo(26.3807f, 19.2167f, 26.5935f, 19.1343f, 26.7553f, 18.9707f)
                    curveTo(27.0803f, 18.6422f, 27.0803f, 18.1101f, 26.7553f, 17.7816f)
                    lineTo(24.9917f, 15.9987f)
                    lineTo(26.7553f, 14.2158f)
                    curveTo(27.0803f, 13.8873f, 27.0803f, 13.3552f, 26.7553f, 13.0267f)
                    curveTo(26.5935f, 12.8631f, 26.3807f, 12.7807f, 26.1679f, 12.7807f)
                    close()
                }
                // Polygon path; a separate path, so its winding does not interact with the cross.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Inner contour, drawn before the outer one. It runs clockwise while the outer
                    // one runs counter-clockwise, so NonZero leaves it empty. Contour order within
                    // the path does not change the result.
                    moveTo(16.6359f, 10.6564f)
                    verticalLineTo(21.3424f)
                    lineTo(11.8597f, 18.5018f)
                    curveTo(11.5653f, 18.3266f, 11.2315f, 18.2351f, 10.8899f, 18.2351f)
                    horizontalLineTo(6.9115f)
                    // The inner left edge is at x 6.9115 and the outer one at 5.0, so the band is
                    // 1.9115 units thick there; on the right, 18.5474 − 16.6359 gives the same
                    // 1.9115.
                    verticalLineTo(13.7636f)
                    horizontalLineTo(10.8899f)
                    curveTo(11.2302f, 13.7636f, 11.5653f, 13.6709f, 11.8597f, 13.4969f)
                    lineTo(16.6359f, 10.6564f)
                    close()
                    // Outer contour: it starts at the top of the rounded right side and traces the
                    // full filled silhouette counter-clockwise on screen.
                    moveTo(17.584f, 8.0f)
                    curveTo(17.4527f, 8.0f, 17.3177f, 8.0283f, 17.1864f, 8.0876f)
                    lineTo(10.8899f, 11.8312f)
                    horizontalLineTo(6.2743f)
                    curveTo(5.5709f, 11.8312f, 5.0f, 12.4084f, 5.0f, 13.1195f)
                    verticalLineTo(18.8792f)
                    curveTo(5.0f, 19.5903f, 5.5709f, 20.1675f, 6.2743f, 20.1675f)
                    horizontalLineTo(10.8899f)
                    lineTo(17.1864f, 23.9111f)
                    curveTo(17.3177f, 23.9717f, 17.4527f, 23.9987f, 17.584f, 23.9987f)
                    curveTo(18.0912f, 23.9987f, 18.5474f, 23.5852f, 18.5474f, 23.0235f)
                    verticalLineTo(8.9752f)
                    curveTo(18.5474f, 8.4135f, 18.0912f, 8.0f, 17.584f, 8.0f)
                    close()
                }
            }
        }
        .build()
        // !! is required because the compiler cannot smart-cast a mutable top-level var.
        return _audio_off_line!!
    }

/**
 * Holds the built vector after the first read; private to this file and assigned only by the
 * getter.
 */
private var _audio_off_line: ImageVector? = null
