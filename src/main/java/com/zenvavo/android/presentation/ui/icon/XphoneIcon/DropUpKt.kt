/*
 * Builds a 32 by 32 dp icon of an upward-pointing rounded triangle, cached in a file-private
 * variable on the first read of the extension property and returned from it afterwards.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _drop_up: ImageVector? = null

val XphoneIcon.DropUp: ImageVector
    get() {
        if (_drop_up != null) {
            return _drop_up!!
        }
        _drop_up =
            ImageVector.Builder(
                name = "Drop-up",
                defaultWidth = 32.dp,
                defaultHeight = 32.dp,
                viewportWidth = 32f,
                viewportHeight = 32f,
            )
                .apply {
                    path(fill = SolidColor(Color(0xFF151C36))) {
                        // Mirror of the drop-down triangle about y = 16.5: each y here plus its
                        // match there sums to 33, for example the base at 19 with 14, and the tip
                        // at 13.1938 with 19.8062.
                        moveTo(14.9939f, 13.1938f)
                        lineTo(9.1228f, 18.3644f)
                        curveTo(8.88f, 18.578f, 9.0214f, 19.0f, 9.3363f, 19.0f)
                        lineTo(21.6637f, 19.0f)
                        curveTo(21.9786f, 19.0f, 22.12f, 18.578f, 21.8772f, 18.3644f)
                        lineTo(16.0061f, 13.1938f)
                        curveTo(15.7116f, 12.9354f, 15.2874f, 12.9354f, 14.9939f, 13.1938f)
                        close()
                    }
                }
                .build()
        return _drop_up!!
    }
