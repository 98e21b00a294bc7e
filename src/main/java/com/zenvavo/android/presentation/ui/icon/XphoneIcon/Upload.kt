/*
 * Builds a 32 by 32 vector image of an upward arrow and exposes it as an extension property on
 * XphoneIcon. The first read runs the builder and stores the result in a file-private variable,
 * and every later read returns that same ImageVector.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter below first runs; only that getter assigns it.
 */
private var _upload: ImageVector? = null

public val XphoneIcon.upload: ImageVector
    get() {
        if (_upload != null) {
            return _upload!!
        }
        // Viewport and default size are both 32, so one path unit is one dp at the default size,
        // or two dp if the icon is drawn at 64 dp.
        _upload = ImageVector.Builder(
            name = "Upload",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF151C36)),
                strokeLineMiter = 4.0f
            ) {
                // One closed outline starts at the bottom of the shaft (y 23) and goes up its
                // right side to the right wing. It passes over the tip near y 9.2, then comes down
                // the left wing and the left side of the shaft.
                moveTo(15.7344f, 23.0f)
                curveTo(16.4473f, 23.0f, 17.0232f, 22.3824f, 17.0232f, 21.6215f)
                lineTo(17.166f, 13.5835f)
                lineTo(19.8009f, 16.402f)
                curveTo(20.3046f, 16.9408f, 21.1205f, 16.9408f, 21.6228f, 16.402f)
                curveTo(22.125f, 15.8632f, 22.1265f, 14.9904f, 21.6228f, 14.4532f)
                lineTo(16.9009f, 9.4023f)
                curveTo(16.4767f, 8.9486f, 15.8287f, 8.8793f, 15.3338f, 9.1912f)
                curveTo(15.1703f, 9.259f, 15.0157f, 9.3614f, 14.8846f, 9.5016f)
                lineTo(10.3778f, 14.3224f)
                curveTo(9.8741f, 14.8612f, 9.8741f, 15.734f, 10.3778f, 16.2713f)
                curveTo(10.8815f, 16.8085f, 11.6974f, 16.8101f, 12.1997f, 16.2713f)
                lineTo(14.5856f, 13.719f)
                lineTo(14.4428f, 21.6183f)
                curveTo(14.4428f, 22.3809f, 15.0201f, 22.9969f, 15.7315f, 22.9969f)
                lineTo(15.7344f, 23.0f)
                close()
            }
        }.build()
        // Non-null here because the assignment above has just run.
        return _upload!!
    }
