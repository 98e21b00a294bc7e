/*
 * Builds the out vector once and caches it in _out: a 32-unit viewport at 32 dp holding two opaque
 * paths filled with the non-zero rule in one group. The first path is a band about 2.04 wide
 * around a rounded rectangle, with a gap in its right side. The second is a right-pointing arrow
 * whose shaft passes through that gap. Later reads skip building and return the cached instance.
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

private var _out: ImageVector? = null

public val XphoneIcon.out: ImageVector
    get() {
        if (_out != null) {
            return _out!!
        }
        _out = ImageVector.Builder(
            name = "Out",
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
                    // One contour traces both edges of the band. It starts on the outer right edge
                    // at y 22.27 and caps the lower end of the gap at y 20.04. It then follows the
                    // inner edge (x 8.04 to 16.99, y 8.94 to 23.06), caps the upper end at y
                    // 11.96, and returns along the outer edge (x 6 to 19.03, y 7 to 25). Because
                    // the band is C-shaped, it needs no hole subpath.
                    moveTo(19.033f, 22.271f)
                    verticalLineTo(21.0095f)
                    curveTo(19.033f, 20.4755f, 18.5754f, 20.0417f, 18.012f, 20.0417f)
                    curveTo(17.4486f, 20.0417f, 16.991f, 20.4755f, 16.991f, 21.0095f)
                    verticalLineTo(22.271f)
                    curveTo(16.991f, 22.7093f, 16.615f, 23.0645f, 16.1538f, 23.0645f)
                    horizontalLineTo(8.8793f)
                    curveTo(8.4168f, 23.0645f, 8.042f, 22.7082f, 8.042f, 22.271f)
                    verticalLineTo(9.729f)
                    curveTo(8.042f, 9.2907f, 8.418f, 8.9355f, 8.8793f, 8.9355f)
                    horizontalLineTo(16.1526f)
                    curveTo(16.615f, 8.9355f, 16.9898f, 9.2918f, 16.9898f, 9.729f)
                    verticalLineTo(10.9905f)
                    curveTo(16.9898f, 11.5245f, 17.4474f, 11.9583f, 18.0108f, 11.9583f)
                    curveTo(18.5742f, 11.9583f, 19.0318f, 11.5245f, 19.0318f, 10.9905f)
                    verticalLineTo(9.729f)
                    curveTo(19.0318f, 8.2239f, 17.7405f, 7.0f, 16.1526f, 7.0f)
                    horizontalLineTo(8.8793f)
                    curveTo(7.2913f, 7.0f, 6.0f, 8.2239f, 6.0f, 9.729f)
                    verticalLineTo(22.2698f)
                    curveTo(6.0f, 23.775f, 7.2913f, 24.9989f, 8.8793f, 24.9989f)
                    horizontalLineTo(16.1526f)
                    curveTo(17.7405f, 24.9989f, 19.0318f, 23.775f, 19.0318f, 22.2698f)
                    // Steps 0.0012 from (19.0318, 22.2698) to the start point (19.033, 22.271), so
                    // the contour ends where it began.
                    lineTo(19.033f, 22.271f)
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
                    // The arrowhead tip is at (26, 16), and its arms reach back to about x 20.9 at
                    // y 12.17 and y 19.89. The shaft spans y 15.06 to 17.0 from x 11.03, so it
                    // crosses the band's right side through the gap between y 11.96 and 20.04
                    // without overlapping the band.
                    moveTo(22.3796f, 12.1677f)
                    lineTo(25.7009f, 15.3157f)
                    curveTo(25.9003f, 15.5047f, 26.0f, 15.7518f, 26.0f, 16.0f)
                    curveTo(26.0f, 16.2482f, 25.9003f, 16.4953f, 25.7009f, 16.6842f)
                    lineTo(22.3195f, 19.8892f)
                    curveTo(21.9207f, 20.2672f, 21.2745f, 20.2672f, 20.8757f, 19.8892f)
                    curveTo(20.4769f, 19.5112f, 20.4769f, 18.8987f, 20.8757f, 18.5207f)
                    lineTo(22.4841f, 16.9962f)
                    horizontalLineTo(12.0481f)
                    curveTo(11.4847f, 16.9962f, 11.027f, 16.5624f, 11.027f, 16.0285f)
                    curveTo(11.027f, 15.4945f, 11.4847f, 15.0607f, 12.0481f, 15.0607f)
                    horizontalLineTo(22.5442f)
                    lineTo(20.9357f, 13.5362f)
                    curveTo(20.5369f, 13.1583f, 20.5369f, 12.5457f, 20.9357f, 12.1677f)
                    curveTo(21.3345f, 11.7897f, 21.9808f, 11.7897f, 22.3796f, 12.1677f)
                    close()
                }
            }
        }.build()

        return _out!!
    }
