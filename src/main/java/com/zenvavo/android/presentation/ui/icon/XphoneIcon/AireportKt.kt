/*
 * Lazily builds and caches one 32×32 vector image made of a single filled path with an outer
 * contour and five inner contours. The extension getter on XphoneIcon checks a file-private
 * nullable field, builds the ImageVector through the Compose Builder DSL only when that field is
 * still null, stores it and returns the stored instance. The field is the only state and is never
 * reset in this file, so after the first build every later read returns the same ImageVector.
 * Callers need no setup or call order; the first read pays the build cost.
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

val XphoneIcon.Aireport: ImageVector
    get() {
        // Fast path: once the field holds the built vector, no path data is parsed again and the
        // same instance is handed back.
        if (_aireport != null) {
            return _aireport!!
        }
        // Default size and viewport are both 32, so one viewport unit equals one dp at default
        // size; drawn at 48dp the scale is 1.5 and the point (16, 16) lands at (24dp, 24dp).
        _aireport = Builder(name = "Aireport", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // group with no arguments keeps the default transform (no rotation, unit scale, no
            // translation), so coordinates below are used as written.
            group {
                // Only the fill is painted; with stroke null the stroke width, cap, join and miter
                // values have no visible effect. NonZero fill means a region is left empty where
                // the contours around it wind in opposite directions.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Outer contour: it runs counter-clockwise on screen (top edge first from
                    // right to left, then down the left side), and its extremes reach 7.0 and 25.0
                    // on both axes.
                    moveTo(24.2421f, 7.7581f)
                    curveTo(23.7277f, 7.2437f, 22.9922f, 7.0f, 22.1062f, 7.0f)
                    curveTo(20.4472f, 7.0f, 18.2572f, 7.8559f, 15.9995f, 9.3856f)
                    curveTo(13.7417f, 7.8559f, 11.5532f, 7.0f, 9.8942f, 7.0f)
                    curveTo(9.0082f, 7.0f, 8.2727f, 7.2437f, 7.7583f, 7.7581f)
                    curveTo(6.2797f, 9.2367f, 7.0393f, 12.5367f, 9.3858f, 16.0008f)
                    curveTo(7.0393f, 19.4633f, 6.2797f, 22.7633f, 7.7583f, 24.2419f)
                    curveTo(8.2727f, 24.7563f, 9.0082f, 25.0f, 9.8942f, 25.0f)
                    curveTo(11.5532f, 25.0f, 13.7417f, 24.1441f, 16.001f, 22.6144f)
                    curveTo(18.2587f, 24.1441f, 20.4472f, 25.0f, 22.1077f, 25.0f)
                    curveTo(22.9937f, 25.0f, 23.7292f, 24.7563f, 24.2436f, 24.2419f)
                    curveTo(25.7222f, 22.7633f, 24.9626f, 19.4633f, 22.6146f, 15.9992f)
                    curveTo(24.9611f, 12.5367f, 25.7222f, 9.2352f, 24.2436f, 7.7566f)
                    // The last curve ends at (24.2436, 7.7566), 0.0015 units off the starting
                    // point on each axis, so this short line brings the pen back before close().
                    lineTo(24.2421f, 7.7581f)
                    close()
                    // This and the four later subpaths each run clockwise, opposite to the outer
                    // contour, so under NonZero each one cuts a hole in the filled shape.
                    moveTo(22.1062f, 9.2562f)
                    curveTo(22.4702f, 9.2562f, 22.6267f, 9.3344f, 22.6462f, 9.354f)
                    curveTo(22.7169f, 9.4247f, 22.9471f, 10.1933f, 22.2792f, 11.9035f)
                    curveTo(22.007f, 12.5999f, 21.6279f, 13.3369f, 21.1647f, 14.086f)
                    curveTo(20.6848f, 13.5144f, 20.1659f, 12.9474f, 19.6094f, 12.3908f)
                    curveTo(19.0528f, 11.8343f, 18.4843f, 11.3139f, 17.9112f, 10.834f)
                    curveTo(19.6455f, 9.7631f, 21.1496f, 9.2562f, 22.1062f, 9.2562f)
                    close()
                    // Central hole: it spans x 12.1895 to 19.8124 and y 12.1848 to 19.8167, about
                    // 7.62 units across, centred on roughly (16.0, 16.0).
                    moveTo(19.8124f, 16.0008f)
                    curveTo(19.2664f, 16.6881f, 18.6633f, 17.3665f, 18.015f, 18.0148f)
                    curveTo(17.3381f, 18.6917f, 16.6613f, 19.2903f, 16.001f, 19.8167f)
                    curveTo(15.3391f, 19.2903f, 14.6638f, 18.6917f, 13.9869f, 18.0148f)
                    curveTo(13.3386f, 17.3665f, 12.7355f, 16.6881f, 12.1895f, 16.0008f)
                    curveTo(12.7355f, 15.3134f, 13.3386f, 14.635f, 13.9869f, 13.9867f)
                    curveTo(14.6638f, 13.3099f, 15.3406f, 12.7112f, 16.001f, 12.1848f)
                    curveTo(16.6628f, 12.7112f, 17.3381f, 13.3099f, 18.015f, 13.9867f)
                    curveTo(18.6633f, 14.635f, 19.2664f, 15.3134f, 19.8124f, 16.0008f)
                    close()
                    moveTo(9.7212f, 11.9035f)
                    curveTo(9.0519f, 10.1933f, 9.2835f, 9.4232f, 9.3542f, 9.354f)
                    curveTo(9.3737f, 9.3344f, 9.5302f, 9.2562f, 9.8942f, 9.2562f)
                    curveTo(10.8493f, 9.2562f, 12.3534f, 9.7631f, 14.0877f, 10.834f)
                    curveTo(13.5161f, 11.3139f, 12.9476f, 11.8328f, 12.3895f, 12.3908f)
                    curveTo(11.833f, 12.9474f, 11.3141f, 13.5144f, 10.8342f, 14.086f)
                    curveTo(10.371f, 13.3369f, 9.9919f, 12.5999f, 9.7197f, 11.9035f)
                    // Steps from x 9.7197 back to the subpath start at 9.7212, a 0.0015 gap,
                    // before closing.
                    horizontalLineTo(9.7212f)
                    close()
                    moveTo(9.8942f, 22.7438f)
                    curveTo(9.5302f, 22.7438f, 9.3737f, 22.6656f, 9.3542f, 22.646f)
                    curveTo(9.2835f, 22.5753f, 9.0534f, 21.8067f, 9.7212f, 20.0965f)
                    curveTo(9.9934f, 19.4001f, 10.3725f, 18.6631f, 10.8358f, 17.914f)
                    curveTo(11.3156f, 18.4856f, 11.8345f, 19.0526f, 12.391f, 19.6092f)
                    curveTo(12.9476f, 20.1657f, 13.5161f, 20.6861f, 14.0892f, 21.166f)
                    curveTo(12.3549f, 22.2369f, 10.8508f, 22.7438f, 9.8942f, 22.7438f)
                    close()
                    moveTo(22.2792f, 20.0965f)
                    curveTo(22.9486f, 21.8067f, 22.7169f, 22.5768f, 22.6462f, 22.646f)
                    curveTo(22.6267f, 22.6656f, 22.4702f, 22.7438f, 22.1062f, 22.7438f)
                    curveTo(21.1511f, 22.7438f, 19.647f, 22.2369f, 17.9112f, 21.166f)
                    curveTo(18.4828f, 20.6861f, 19.0513f, 20.1672f, 19.6094f, 19.6092f)
                    curveTo(20.1674f, 19.0511f, 20.6848f, 18.4856f, 21.1647f, 17.914f)
                    curveTo(21.6279f, 18.6631f, 22.007f, 19.4001f, 22.2792f, 20.0965f)
                    close()
                }
            }
        }
        .build()
        // The !! is needed because Kotlin does not smart-cast a mutable top-level var to non-null,
        // even right after assigning it.
        return _aireport!!
    }

/**
 * Backing cache for the getter above; private to this file, so only that getter reads or writes
 * it.
 */
private var _aireport: ImageVector? = null
