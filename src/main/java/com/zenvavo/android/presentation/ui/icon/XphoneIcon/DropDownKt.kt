/*
 * Builds a 32 by 32 dp icon of a downward-pointing triangle with rounded corners, created on the
 * first read of the extension property and kept in a file-private variable for later reads, with
 * no group around the path.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _drop_down: ImageVector? = null

val XphoneIcon.DropDown: ImageVector
    get() {
        if (_drop_down != null) {
            return _drop_down!!
        }
        _drop_down =
            ImageVector.Builder(
                name = "Drop-down",
                defaultWidth = 32.dp,
                defaultHeight = 32.dp,
                viewportWidth = 32f,
                viewportHeight = 32f,
            )
                .apply {
                    path(fill = SolidColor(Color(0xFF151C36))) {
                        // Starts right of the tip; the base lies along y = 14 from x 9.3363 to
                        // 21.6637, 12.3274 wide and centred on x 15.5, and the tip rounds off at y
                        // 20.0646.
                        moveTo(16.0061f, 19.8062f)
                        lineTo(21.8772f, 14.6356f)
                        curveTo(22.12f, 14.422f, 21.9786f, 14f, 21.6637f, 14f)
                        horizontalLineTo(9.3363f)
                        curveTo(9.0214f, 14f, 8.88f, 14.422f, 9.1228f, 14.6356f)
                        lineTo(14.9939f, 19.8062f)
                        curveTo(15.2884f, 20.0646f, 15.7126f, 20.0646f, 16.0061f, 19.8062f)
                        close()
                    }
                }
                .build()
        return _drop_down!!
    }
