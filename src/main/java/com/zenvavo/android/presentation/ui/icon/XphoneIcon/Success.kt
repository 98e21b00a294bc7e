/*
 * Builds a 32 by 32 dp vector icon of a check mark inside a ring and exposes it as an extension
 * property on XphoneIcon. The getter builds the ImageVector on the first read, stores it in a
 * private file-level variable, and returns that same instance on later reads. Both paths use one
 * solid fill and no stroke, so the shapes come only from their outlines and the NonZero fill rule.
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

public val XphoneIcon.Success: ImageVector
    get() {
        if (_success != null) {
            return _success!!
        }
        // The viewport equals the default size, so one path unit is one dp when the icon is drawn
        // at 32 dp, and the icon scales proportionally at other sizes.
        _success = Builder(name = "Success", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
                viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    moveTo(16.0f, 7.0f)
                    curveTo(11.0291f, 7.0f, 7.0f, 11.0291f, 7.0f, 16.0f)
                    curveTo(7.0f, 20.9709f, 11.0291f, 25.0f, 16.0f, 25.0f)
                    curveTo(20.9709f, 25.0f, 25.0f, 20.9709f, 25.0f, 16.0f)
                    curveTo(25.0f, 11.0291f, 20.9709f, 7.0f, 16.0f, 7.0f)
                    close()
                    // Inner circle of radius 7.0541 (16 minus 8.9459), traced in the opposite
                    // turning direction to the outer radius-9 circle. Under NonZero their windings
                    // cancel inside it, which leaves a filled ring about 1.95 units wide.
                    moveTo(16.0f, 23.0541f)
                    curveTo(12.1101f, 23.0541f, 8.9459f, 19.8899f, 8.9459f, 16.0f)
                    curveTo(8.9459f, 12.1101f, 12.1101f, 8.9459f, 16.0f, 8.9459f)
                    curveTo(19.8899f, 8.9459f, 23.0541f, 12.1101f, 23.0541f, 16.0f)
                    curveTo(23.0541f, 19.8899f, 19.8899f, 23.0541f, 16.0f, 23.0541f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Check mark as one closed outline with no hole. It runs from the left end
                    // near (11.7, 16) down to the corner near (14.96, 20.2) and up to the right
                    // end near (20.08, 13.8).
                    moveTo(19.8569f, 12.438f)
                    curveTo(19.421f, 12.1237f, 18.8129f, 12.222f, 18.4986f, 12.6578f)
                    lineTo(14.8373f, 17.7319f)
                    lineTo(13.1006f, 15.9922f)
                    curveTo(12.7211f, 15.6118f, 12.1052f, 15.6108f, 11.7248f, 15.9903f)
                    curveTo(11.3443f, 16.3697f, 11.3434f, 16.9856f, 11.7228f, 17.3661f)
                    lineTo(14.2672f, 19.9162f)
                    curveTo(14.4501f, 20.1001f, 14.6982f, 20.2023f, 14.956f, 20.2023f)
                    curveTo(14.9813f, 20.2023f, 15.0076f, 20.2013f, 15.0339f, 20.1994f)
                    curveTo(15.318f, 20.177f, 15.5787f, 20.0301f, 15.7451f, 19.7985f)
                    lineTo(20.0768f, 13.7972f)
                    curveTo(20.391f, 13.3613f, 20.2928f, 12.7532f, 19.8569f, 12.4389f)
                    verticalLineTo(12.438f)
                    close()
                }
            }
        }.build()
        return _success!!
    }

/**
 * Null until the first read of Success, then holds the built vector; nothing in this file clears
 * it.
 */
private var _success: ImageVector? = null
