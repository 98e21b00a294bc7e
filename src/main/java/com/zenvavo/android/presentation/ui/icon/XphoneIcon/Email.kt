/*
 * Builds an envelope glyph from two separately filled paths and caches the result in _email on the
 * first read of XphoneIcon.Email. The first path is the body, with a V notch cut into its top. The
 * second is the flap that sits inside that notch. The notch slopes and the flap slopes run nearly
 * parallel with a gap of roughly 2 units, and that gap draws the seam, so moving one path without
 * the other closes or widens it.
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

private var _email: ImageVector? = null

val XphoneIcon.Email: ImageVector
    get() {
        if (_email != null) {
            return _email!!
        }
        _email = ImageVector.Builder(
            name = "Email",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            group {
                // Only the fill is drawn here. Stroke is null, so the stroke width, cap, join and
                // miter values have no effect.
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
                    // The body starts at the notch bottom and climbs the left slope to (6.35,
                    // 10.19). The later curve through y 17.83 rounds the notch bottom between x
                    // 15.92 and 17.0.
                    moveTo(15.9214f, 17.6101f)
                    lineTo(6.3504f, 10.1895f)
                    curveTo(6.2017f, 10.0886f, 6.0f, 10.1945f, 6.0f, 10.3748f)
                    verticalLineTo(20.9668f)
                    // The corner radius is 2.0332. This corner leaves x 6 at y 20.9668 and reaches
                    // y 23 at x 8.0332, and the right corner uses the same offset from x 26.9244.
                    curveTo(6.0f, 22.0899f, 6.9101f, 23.0f, 8.0332f, 23.0f)
                    horizontalLineTo(24.8912f)
                    curveTo(26.0143f, 23.0f, 26.9244f, 22.0899f, 26.9244f, 20.9668f)
                    verticalLineTo(10.3735f)
                    curveTo(26.9244f, 10.1933f, 26.7227f, 10.0874f, 26.574f, 10.1882f)
                    lineTo(17.0017f, 17.6088f)
                    curveTo(16.6752f, 17.8319f, 16.2454f, 17.8319f, 15.9189f, 17.6088f)
                    lineTo(15.9214f, 17.6101f)
                    close()
                }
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
                    // The flap has a straight top along y 8 from x 6.58 to 26.22 and small rounded
                    // corners. Its two slopes meet at a rounded tip near y 15.83, about 2 units
                    // above the notch bottom of the body.
                    moveTo(6.5786f, 8.0f)
                    horizontalLineTo(26.221f)
                    curveTo(26.5122f, 8.0f, 26.6282f, 8.3756f, 26.3874f, 8.5395f)
                    lineTo(17.0042f, 15.6588f)
                    curveTo(16.6777f, 15.8819f, 16.2479f, 15.8819f, 15.9214f, 15.6588f)
                    lineTo(6.4122f, 8.5395f)
                    curveTo(6.1727f, 8.3756f, 6.2887f, 8.0f, 6.5786f, 8.0f)
                    close()
                }
            }
        }.build()
        return _email!!
    }
