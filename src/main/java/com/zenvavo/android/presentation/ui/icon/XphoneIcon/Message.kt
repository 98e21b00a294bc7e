/*
 * Supplies a 32 by 32 vector icon as an extension property on XphoneIcon. The icon is built once
 * with Compose's ImageVector.Builder and cached in a private file-level variable, so every later
 * read returns the same instance. One filled path draws a rounded rectangle with a small notch
 * below its bottom edge and three round holes in a row across its middle.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon. It is null until the getter first runs and is never reset afterwards.
 */
private var _message: ImageVector? = null
public val XphoneIcon.Message: ImageVector
    get() {
        // The !! is needed because Kotlin cannot smart-cast a mutable top-level property after a
        // null check.
        if (_message != null) return _message!!
        // The default size equals the viewport, so one path unit is one dp. If the icon is drawn
        // at 24.dp instead, each unit scales to 0.75 dp.
        _message = ImageVector.Builder(
            name = "Message",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            // The group has an identity transform and an empty clip, so path coordinates are used
            // as they are. Changing the scale or translation here would move every path together.
            group(
                clipPathData = emptyList(),
                scaleX = 1.0f, scaleY = 1.0f, rotate = 0.0f,
                pivotX = 0.0f, pivotY = 0.0f, translationX = 0.0f, translationY = 0.0f
            ) {
                // Only the fill is painted: stroke is null, so the stroke width, cap, join and
                // miter values have no visible effect. The colour 0xFF151C36 is ARGB with an
                // opaque alpha byte.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // The outer outline is traced counter-clockwise on screen. It runs leftward
                    // along the top edge from x 21.84 and has corners of about 3.1 units. A notch
                    // between x 18.19 and 21.11 dips to y ≈ 24, below the bottom edge at y ≈ 21.9.
                    moveTo(21.8353f, 9.0f)
                    horizontalLineTo(10.1647f)
                    curveTo(8.417f, 9.0f, 7.0f, 10.3979f, 7.0f, 12.122f)
                    verticalLineTo(18.7822f)
                    curveTo(7.0f, 20.5063f, 8.417f, 21.9042f, 10.1647f, 21.9042f)
                    horizontalLineTo(18.1924f)
                    lineTo(19.5843f, 23.905f)
                    curveTo(19.6764f, 24.0372f, 19.8752f, 24.0289f, 19.9569f, 23.8906f)
                    lineTo(21.1143f, 21.9052f)
                    horizontalLineTo(21.8353f)
                    curveTo(23.583f, 21.9052f, 25.0f, 20.5073f, 25.0f, 18.7832f)
                    verticalLineTo(12.122f)
                    curveTo(25.0f, 10.3979f, 23.583f, 9.0f, 21.8353f, 9.0f)
                    close()
                    // Each dot is a near-circle of radius about 1.1 centred at y 15.50, at x
                    // 12.08, 16.00 and 19.92. The dots are traced clockwise, opposite to the
                    // outline, so under NonZero their winding cancels and they are cut out as
                    // holes; reversing their direction would fill them.
                    moveTo(12.0756f, 16.5883f)
                    curveTo(11.4686f, 16.5883f, 10.9767f, 16.103f, 10.9767f, 15.5042f)
                    curveTo(10.9767f, 14.9054f, 11.4686f, 14.4202f, 12.0756f, 14.4202f)
                    curveTo(12.6826f, 14.4202f, 13.1744f, 14.9054f, 13.1744f, 15.5042f)
                    curveTo(13.1744f, 16.103f, 12.6826f, 16.5883f, 12.0756f, 16.5883f)
                    close()
                    moveTo(16.0f, 16.5883f)
                    curveTo(15.393f, 16.5883f, 14.9012f, 16.103f, 14.9012f, 15.5042f)
                    curveTo(14.9012f, 14.9054f, 15.393f, 14.4202f, 16.0f, 14.4202f)
                    curveTo(16.607f, 14.4202f, 17.0988f, 14.9054f, 17.0988f, 15.5042f)
                    curveTo(17.0988f, 16.103f, 16.607f, 16.5883f, 16.0f, 16.5883f)
                    close()
                    moveTo(19.9244f, 16.5883f)
                    curveTo(19.3174f, 16.5883f, 18.8256f, 16.103f, 18.8256f, 15.5042f)
                    curveTo(18.8256f, 14.9054f, 19.3174f, 14.4202f, 19.9244f, 14.4202f)
                    curveTo(20.5314f, 14.4202f, 21.0233f, 14.9054f, 21.0233f, 15.5042f)
                    curveTo(21.0233f, 16.103f, 20.5314f, 16.5883f, 19.9244f, 16.5883f)
                    close()
                }
            }
        }.build()
        return _message!!
    }
