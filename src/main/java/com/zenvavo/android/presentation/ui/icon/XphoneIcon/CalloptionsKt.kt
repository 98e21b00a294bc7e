/*
 * Builds the calloptions extension property of XphoneIcon on its first read as a 32 by 32 vector
 * and keeps it in _calloptions for later reads. One default group holds two filled paths in the
 * same color: an L-headed arrow in the upper right and a larger single closed curve. Neither path
 * has an inner subpath, so the NonZero rule simply fills each outline, and the stroke settings do
 * nothing because stroke is null.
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

public val XphoneIcon.calloptions: ImageVector
    get() {
        // Once cached, the same instance is returned and the path data is not rebuilt.
        if (_calloptions != null) {
            return _calloptions!!
        }
        _calloptions = Builder(name = "Calloptions", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // The group has default arguments, so no transform is applied to either path.
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The shaft starts at its rounded upper-right tip (24.68, 7.67) and runs
                    // diagonally to (18.45, 12.14), which lies 4.66 units left of and 4.47 units
                    // below (23.11, 7.67).
                    moveTo(x = 24.6758f, y = 7.6703f)
                    curveTo(x1 = 24.2426f, y1 = 7.2373f, x2 = 23.541f, y2 = 7.2373f, x3 = 23.1078f, y3 = 7.6703f)
                    lineTo(x = 18.452f, y = 12.1371f)
                    // Two legs of about 2.2 units' width meet at the corner near (16.24, 15.83) to
                    // form the head. The vertical leg spans x 16.24 to 18.45 and the horizontal
                    // leg spans y 13.62 to 15.83, reaching x 23.00.
                    verticalLineTo(y = 8.9426f)
                    curveTo(x1 = 18.452f, y1 = 8.3329f, x2 = 17.9556f, y2 = 7.8382f, x3 = 17.3438f, y3 = 7.8382f)
                    curveTo(x1 = 16.7321f, y1 = 7.8382f, x2 = 16.2356f, y2 = 8.3329f, x3 = 16.2356f, y3 = 8.9426f)
                    verticalLineTo(y = 14.6653f)
                    curveTo(x1 = 16.2356f, y1 = 15.1803f, x2 = 16.5902f, y2 = 15.6119f, x3 = 17.069f, y3 = 15.7344f)
                    curveTo(x1 = 17.207f, y1 = 15.795f, x2 = 17.359f, y2 = 15.8303f, x3 = 17.5186f, y3 = 15.8303f)
                    horizontalLineTo(x = 22.9989f)
                    curveTo(x1 = 23.6106f, y1 = 15.8303f, x2 = 24.1071f, y2 = 15.3355f, x3 = 24.1071f, y3 = 14.7259f)
                    curveTo(x1 = 24.1071f, y1 = 14.1162f, x2 = 23.6106f, y2 = 13.6215f, x3 = 22.9989f, y3 = 13.6215f)
                    // From the head's inner corner at (20.10, 13.62), the lower edge of the shaft
                    // returns up to (24.67, 9.23).
                    horizontalLineTo(x = 20.0973f)
                    lineTo(x = 24.6745f, y = 9.2329f)
                    curveTo(x1 = 25.1077f, y1 = 8.8012f, x2 = 25.1077f, y2 = 8.1019f, x3 = 24.6745f, y3 = 7.6703f)
                    // Steps 0.0013 units right so the contour closes exactly on its start point.
                    horizontalLineTo(x = 24.6758f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The second path is one contour that starts at (23.64, 20.82) and returns
                    // there through close().
                    moveTo(x = 23.6358f, y = 20.8197f)
                    lineTo(x = 22.1958f, y = 19.4641f)
                    curveTo(x1 = 21.237f, y1 = 18.6159f, x2 = 20.2174f, y2 = 18.3951f, x3 = 19.6488f, y3 = 19.223f)
                    lineTo(x = 19.3157f, y = 19.5941f)
                    curveTo(x1 = 18.8318f, y1 = 20.0674f, x2 = 18.5494f, y2 = 20.1672f, x3 = 18.2087f, y3 = 20.3186f)
                    curveTo(x1 = 16.9536f, y1 = 20.8715f, x2 = 15.0829f, y2 = 19.2584f, x3 = 13.729f, y3 = 17.8637f)
                    curveTo(x1 = 12.427f, y1 = 16.421f, x2 = 10.9388f, y2 = 14.4495f, x3 = 11.5759f, y3 = 13.2416f)
                    curveTo(x1 = 11.7494f, y1 = 12.9121f, x2 = 11.8684f, y2 = 12.6408f, x3 = 12.3763f, y3 = 12.1952f)
                    lineTo(x = 12.7702f, y = 11.886f)
                    curveTo(x1 = 13.6403f, y1 = 11.3773f, x2 = 13.4871f, y2 = 10.3474f, x3 = 12.7056f, y3 = 9.3376f)
                    lineTo(x = 11.4479f, y = 7.8129f)
                    curveTo(x1 = 10.897f, y1 = 7.1061f, x2 = 9.9965f, y2 = 6.8107f, x3 = 9.3632f, y3 = 7.1263f)
                    lineTo(x = 9.0466f, y = 7.284f)
                    curveTo(x1 = 8.9174f, y1 = 7.3497f, x2 = 8.7958f, y2 = 7.4279f, x3 = 8.6958f, y3 = 7.5314f)
                    // Control points such as (5.44, 10.79) lie outside the drawn outline; a cubic
                    // curve only bends toward its control points and stays inside their convex
                    // hull.
                    curveTo(x1 = 5.4433f, y1 = 10.7942f, x2 = 7.1835f, y2 = 15.7331f, x3 = 11.2428f, y3 = 20.0839f)
                    lineTo(x = 11.2466f, y = 20.0851f)
                    curveTo(x1 = 11.263f, y1 = 20.1015f, x2 = 11.277f, y2 = 20.1192f, x3 = 11.2947f, y3 = 20.1356f)
                    // Short curves of about 0.1 units join the two long sweeps near (11.3, 20.1).
                    curveTo(x1 = 11.3124f, y1 = 20.152f, x2 = 11.3428f, y2 = 20.1861f, x3 = 11.3428f, y3 = 20.1861f)
                    curveTo(x1 = 15.4185f, y1 = 24.5217f, x2 = 20.244f, y2 = 26.5879f, x3 = 23.7333f, y3 = 23.5725f)
                    curveTo(x1 = 23.841f, y1 = 23.4804f, x2 = 23.9296f, y2 = 23.3668f, x3 = 24.0056f, y3 = 23.2406f)
                    lineTo(x = 24.1842f, y = 22.9351f)
                    curveTo(x1 = 24.5414f, y1 = 22.328f, x2 = 24.3045f, y2 = 21.4129f, x3 = 23.6358f, y3 = 20.8197f)
                    close()
                }
            }
        }
        .build()
        // Returns the cached vector; !! only because of the smart-cast rule for mutable top-level
        // vars.
        return _calloptions!!
    }

/**
 * File-private and null until the first read of calloptions.
 */
private var _calloptions: ImageVector? = null
