/*
 * Lazily creates a 32 by 32 single-outline icon exposed as XphoneIcon.SendMessage and keeps it in
 * the file-private _send_1, so every read after the first returns the same instance. The built
 * vector is named "Send-1", and that string rather than the property name is what the ImageVector
 * carries as its name.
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

public val XphoneIcon.SendMessage: ImageVector
    get() {
        if (_send_1 != null) {
            return _send_1!!
        }
        _send_1 = Builder(name = "Send-1", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                // One closed contour with rounded corners near (24.95, 8.06) at the upper right,
                // (7.56, 13.15) at the left and (17.28, 24.54) at the bottom. The segments through
                // (15.02, 18.23) and (13.89, 17.04) cut a narrow V notch reaching in to about
                // (17.47, 14.77).
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(17.4702f, 14.7669f)
                    lineTo(15.0239f, 18.2287f)
                    curveTo(14.6533f, 18.7539f, 14.6072f, 19.4425f, 14.9053f, 20.0126f)
                    lineTo(17.2768f, 24.5385f)
                    curveTo(17.6224f, 25.1984f, 18.5854f, 25.1373f, 18.8462f, 24.4399f)
                    lineTo(24.9489f, 8.0567f)
                    curveTo(25.1834f, 7.4292f, 24.5709f, 6.8167f, 23.9421f, 7.05f)
                    lineTo(7.5601f, 13.1539f)
                    curveTo(6.8628f, 13.4134f, 6.8017f, 14.3777f, 7.4616f, 14.7233f)
                    lineTo(12.111f, 17.1584f)
                    curveTo(12.6811f, 17.4565f, 13.3697f, 17.4116f, 13.8949f, 17.0398f)
                    lineTo(17.323f, 14.6185f)
                    curveTo(17.4215f, 14.5499f, 17.5413f, 14.6696f, 17.4714f, 14.7669f)
                    // Steps from x 17.4714 back to the start x 17.4702, so the contour ends
                    // exactly where it began.
                    horizontalLineTo(17.4702f)
                    close()
                }
            }
        }.build()

        return _send_1!!
    }

private var _send_1: ImageVector? = null
