/*
 * Creates the Request image lazily, stores it in _request and returns that instance on later
 * reads. It adds three separately filled paths in one opaque colour: a small oval with a
 * rounded-top block below it on the left, and on the right a rounded rectangle with a short tab
 * under its bottom edge and a plus-shaped hole through it.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var _request: ImageVector? = null

val XphoneIcon.Request: ImageVector
    get() {
        val backingField = _request
        if (backingField != null) {
            return backingField
        }

        val newBacking = ImageVector.Builder(
            name = "Request",
            defaultWidth = 32f.dp,
            defaultHeight = 32f.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).addGroup(
            name = "",
            rotate = 0f,
            pivotX = 0f,
            pivotY = 0f,
            scaleX = 1f,
            scaleY = 1f,
            translationX = 0f,
            translationY = 0f,
            clipPathData = emptyList(),
        ).addPath(
            pathData = PathBuilder().apply {
                // Oval centred at (11.18, 13.15), 6.55 wide and 6.63 tall, made from four quarter
                // curves.
                moveTo(11.1827f, 16.4653f)
                curveTo(12.9902f, 16.4653f, 14.4555f, 14.9803f, 14.4555f, 13.1483f)
                curveTo(14.4555f, 11.3164f, 12.9902f, 9.8313f, 11.1827f, 9.8313f)
                curveTo(9.3753f, 9.8313f, 7.91f, 11.3164f, 7.91f, 13.1483f)
                curveTo(7.91f, 14.9803f, 9.3753f, 16.4653f, 11.1827f, 16.4653f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).addPath(
            pathData = PathBuilder().apply {
                // Block spanning x 5 to 17.3655 and y 17.1206 to 24: a flat top from 9.98 to 12.39
                // with curved shoulders dropping to y 22.16 on each side, then straight sides and
                // a flat bottom.
                moveTo(12.3892f, 17.1206f)
                horizontalLineTo(9.9763f)
                curveTo(7.2281f, 17.1206f, 5f, 19.378f, 5f, 22.1629f)
                verticalLineTo(24f)
                horizontalLineTo(17.3655f)
                verticalLineTo(22.1629f)
                curveTo(17.3655f, 19.378f, 15.1373f, 17.1206f, 12.3892f, 17.1206f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).addPath(
            pathData = PathBuilder().apply {
                // Rounded rectangle from x 15.7653 to 27 and y 8 to about 17.545, with corner
                // radii near 2.3 (for example 18.0669 - 15.7653 = 2.3016).
                moveTo(24.6984f, 8f)
                horizontalLineTo(18.0669f)
                curveTo(16.7949f, 8f, 15.7653f, 9.0343f, 15.7653f, 10.3092f)
                verticalLineTo(15.2364f)
                curveTo(15.7653f, 16.5125f, 16.7961f, 17.5456f, 18.0669f, 17.5456f)
                horizontalLineTo(18.9037f)
                // Between x 18.9037 and 20.5647 the bottom edge dips into a small tab reaching
                // about y 18.8 before rejoining the edge.
                lineTo(19.1654f, 18.7815f)
                curveTo(19.224f, 18.884f, 19.3697f, 18.8897f, 19.4363f, 18.7918f)
                lineTo(20.5647f, 17.5445f)
                horizontalLineTo(24.6984f)
                curveTo(25.9703f, 17.5445f, 27f, 16.5102f, 27f, 15.2352f)
                verticalLineTo(10.3092f)
                curveTo(27f, 9.0331f, 25.9692f, 8f, 24.6984f, 8f)
                close()
                // Plus centred near (21.50, 12.85), about 5.3 across each way, with arms 22.1672 -
                // 20.8311 = 1.34 thick and rounded tips; it is traced opposite to the rectangle,
                // so the non-zero fill cuts it out of the rectangle.
                moveTo(23.4874f, 13.5191f)
                horizontalLineTo(22.1672f)
                verticalLineTo(14.8218f)
                curveTo(22.1672f, 15.1915f, 21.8688f, 15.4921f, 21.4991f, 15.4921f)
                curveTo(21.1295f, 15.4921f, 20.8311f, 15.1926f, 20.8311f, 14.8218f)
                verticalLineTo(13.5191f)
                horizontalLineTo(19.5109f)
                curveTo(19.1425f, 13.5191f, 18.8428f, 13.2197f, 18.8428f, 12.8488f)
                curveTo(18.8428f, 12.478f, 19.1413f, 12.1785f, 19.5109f, 12.1785f)
                horizontalLineTo(20.8311f)
                verticalLineTo(10.8759f)
                curveTo(20.8311f, 10.5062f, 21.1295f, 10.2056f, 21.4991f, 10.2056f)
                curveTo(21.8688f, 10.2056f, 22.1672f, 10.505f, 22.1672f, 10.8759f)
                verticalLineTo(12.1785f)
                horizontalLineTo(23.4874f)
                curveTo(23.8558f, 12.1785f, 24.1554f, 12.478f, 24.1554f, 12.8488f)
                curveTo(24.1554f, 13.2197f, 23.857f, 13.5191f, 23.4874f, 13.5191f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).clearGroup().build()

        _request = newBacking
        return newBacking
    }
