/*
 * Builds the phone handset icon on first read and stores it in a file-private variable for later
 * reads. One group holds a single filled path with no holes. The path traces the handset outline
 * once, from its upper-left end down to its lower-right end and back, so its shape depends only on
 * the order of these segments.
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

/**
 * The receiver is not read; only the first call runs the builder.
 */
val XphoneIcon.phonecall: ImageVector
    get() {
        if (_phonecall != null) {
            // Mutable top-level vars are not smart cast, hence the double-bang after the check.
            return _phonecall!!
        }
        // The viewport matches the 32 dp default size, so one unit is one dp when the icon is
        // drawn unscaled.
        _phonecall = ImageVector.Builder(
            name = "Phonecall",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts on the inner edge near (11.91, 19.29) and runs up the far side to the
                    // upper-left end around y ≈ 7.
                    moveTo(11.9098f, 19.2931f)
                    curveTo(8.2037f, 15.1673f, 6.4712f, 10.3224f, 9.6909f, 7.4869f)
                    curveTo(9.7879f, 7.4005f, 9.8967f, 7.3173f, 10.0184f, 7.2569f)
                    lineTo(10.3128f, 7.1122f)
                    curveTo(10.9017f, 6.8217f, 11.7295f, 7.11f, 12.2277f, 7.7795f)
                    lineTo(13.3756f, 9.2253f)
                    curveTo(14.0893f, 10.182f, 14.2173f, 11.1495f, 13.4097f, 11.6181f)
                    lineTo(13.0428f, 11.9032f)
                    curveTo(12.5691f, 12.3156f, 12.4571f, 12.5705f, 12.2928f, 12.8793f)
                    // These curves follow the side of the bend that faces the centre, from about
                    // (12.29, 12.88) across to (18.35, 19.59).
                    curveTo(11.6922f, 14.0066f, 13.046f, 15.8724f, 14.2344f, 17.2383f)
                    curveTo(15.4697f, 18.56f, 17.182f, 20.0943f, 18.3459f, 19.5912f)
                    curveTo(18.6638f, 19.454f, 18.9251f, 19.3633f, 19.3743f, 18.9239f)
                    lineTo(19.6879f, 18.5794f)
                    curveTo(20.2213f, 17.8074f, 21.1622f, 18.0255f, 22.0392f, 18.831f)
                    lineTo(23.3567f, 20.1192f)
                    curveTo(23.9701f, 20.6828f, 24.1781f, 21.5423f, 23.8389f, 22.1103f)
                    lineTo(23.6692f, 22.3932f)
                    curveTo(23.5999f, 22.5098f, 23.5146f, 22.6156f, 23.4132f, 22.702f)
                    // This is the far side of the bend, running from the lower-right end near
                    // (23.41, 22.70) back toward the start.
                    curveTo(20.1562f, 25.4932f, 15.7204f, 23.5021f, 11.9984f, 19.3914f)
                    curveTo(11.9834f, 19.3752f, 11.9696f, 19.359f, 11.9546f, 19.3428f)
                    curveTo(11.9397f, 19.3266f, 11.9247f, 19.3104f, 11.9098f, 19.2942f)
                    // Closes the 0.0011 gap between the last curve's end at y = 19.2942 and the
                    // start at 19.2931.
                    verticalLineTo(19.2931f)
                    close()
                }
            }
        }.build()
        return _phonecall!!
    }

/**
 * Null until phonecall is first read; after that it holds the one built image.
 */
private var _phonecall: ImageVector? = null
