/*
 * Builds a 32 by 32 vector image of two filled shapes and exposes it as a cached extension
 * property on XphoneIcon. The first read runs the builder and stores the result in a file-private
 * variable, and later reads return that instance. The lower path is a small band with rounded
 * bottom corners. The upper path is a rounded body that narrows to the band's width and holds a
 * curved inner mark.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter below first runs; only that getter assigns it.
 */
private var _utility: ImageVector? = null

public val XphoneIcon.utility: ImageVector
    get() {
        if (_utility != null) {
            return _utility!!
        }
        // Equal viewport and default size mean one path unit equals one dp at the default size.
        _utility = ImageVector.Builder(
            name = "Utility",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // A group with no arguments applies no transform, so it only keeps the two paths
            // together under one node.
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    strokeLineMiter = 4.0f
                ) {
                    // The band runs from x 12.4557 to 19.5443 and from y 23.8716 down to 27.0012.
                    // Its bottom corners are rounded with a radius of about 1.76.
                    moveTo(12.4557f, 25.2424f)
                    curveTo(12.4557f, 26.2138f, 13.2461f, 27.0012f, 14.2213f, 27.0012f)
                    horizontalLineTo(17.7787f)
                    curveTo(18.7539f, 27.0012f, 19.5443f, 26.2138f, 19.5443f, 25.2424f)
                    verticalLineTo(23.8716f)
                    horizontalLineTo(12.4557f)
                    verticalLineTo(25.2424f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    strokeLineMiter = 4.0f
                ) {
                    // The first subpath is the outer body: widest from x 9.0 to 23.0, with a flat
                    // base at y 21.9188. That base leaves a gap of about 1.95 above the band.
                    moveTo(15.7241f, 6.0051f)
                    curveTo(12.1604f, 6.1416f, 9.2337f, 8.987f, 9.0138f, 12.5323f)
                    curveTo(8.8932f, 14.4802f, 9.5768f, 16.2691f, 10.7643f, 17.6011f)
                    curveTo(11.8311f, 18.7966f, 12.4544f, 20.3189f, 12.4557f, 21.9188f)
                    horizontalLineTo(19.5455f)
                    curveTo(19.5556f, 20.3389f, 20.1412f, 18.8129f, 21.203f, 17.6374f)
                    curveTo(22.3201f, 16.4018f, 23.0f, 14.7669f, 23.0f, 12.9742f)
                    curveTo(23.0f, 9.0309f, 19.7152f, 5.8524f, 15.7241f, 6.0051f)
                    close()
                    // The second subpath traces a curved mark inside the upper left of the body,
                    // from about (15.8, 9.7) round to (11.15, 12.4). It belongs to the same path,
                    // so it shares the fill and is drawn in the same pass.
                    moveTo(15.8008f, 9.7181f)
                    curveTo(14.2727f, 9.777f, 13.0011f, 11.0126f, 12.9068f, 12.5323f)
                    curveTo(12.8779f, 12.9968f, 12.4909f, 13.3548f, 12.0297f, 13.3548f)
                    curveTo(12.0108f, 13.3548f, 11.9932f, 13.3548f, 11.9744f, 13.3535f)
                    curveTo(11.4893f, 13.3235f, 11.1211f, 12.9079f, 11.15f, 12.4247f)
                    curveTo(11.2983f, 10.0173f, 13.3114f, 8.0594f, 15.7317f, 7.9668f)
                    curveTo(16.213f, 7.9505f, 16.6264f, 8.3248f, 16.644f, 8.8093f)
                    curveTo(16.6628f, 9.2925f, 16.2846f, 9.7006f, 15.7983f, 9.7181f)
                    // Returns to the subpath's exact start point (15.8008, 9.7181) before close().
                    horizontalLineTo(15.8008f)
                    close()
                }
            }
        }.build()
        // Non-null here because the assignment above has just run.
        return _utility!!
    }
