/*
 * Builds the Bluetooth extension property of XphoneIcon on its first read and caches it: a 32 by
 * 32 vector made of one filled path with three subpaths. The path is added straight to the builder
 * with no group, which renders the same as a group with no transform. The outer contour winds
 * counterclockwise on screen and both inner triangles wind clockwise, so under NonZero the
 * triangles show as holes.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val XphoneIcon.Bluetooth: ImageVector
    get() {
        // A vector built on an earlier read is returned unchanged.
        if (_bluetooth != null) {
            return _bluetooth!!
        }
        // A 32-unit viewport at 32 dp maps each path unit to one dp at default size.
        _bluetooth = Builder(name = "Bluetooth", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            path(
                fill = SolidColor(Color(0xFF151C36)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The outer contour starts at (22.42, 19.83), cuts in to the middle point (17.86,
                // 16.49), then runs up through the top (16.15, 6.24), out to the left ends near x
                // 9.2 and down to the bottom (15.42, 27).
                moveTo(x = 22.4197f, y = 19.8303f)
                lineTo(x = 20.8276f, y = 18.6711f)
                lineTo(x = 17.8597f, y = 16.4927f)
                lineTo(x = 18.4149f, y = 16.0848f)
                lineTo(x = 22.4197f, y = 13.1695f)
                curveTo(x1 = 22.7824f, y1 = 12.9053f, x2 = 23.0f, y2 = 12.4637f, x3 = 23.0f, y3 = 11.987f)
                curveTo(x1 = 23.0f, y1 = 11.5117f, x2 = 22.7824f, y2 = 11.0701f, x3 = 22.4197f, y3 = 10.8059f)
                lineTo(x = 16.1474f, y = 6.2393f)
                curveTo(x1 = 15.7467f, y1 = 5.9479f, x2 = 15.233f, y2 = 5.9207f, x3 = 14.8073f, y3 = 6.1681f)
                curveTo(x1 = 14.3816f, y1 = 6.4155f, x2 = 14.1177f, y2 = 6.896f, x3 = 14.1177f, y3 = 7.4218f)
                // This vertical edge at x 14.12 runs from y 7.42 to 13.75; the lower half mirrors
                // it at x 14.12, from y 19.24 to 25.58.
                verticalLineTo(y = 13.7458f)
                lineTo(x = 10.6694f, y = 11.2139f)
                curveTo(x1 = 10.1795f, y1 = 10.8538f, x2 = 9.5148f, y2 = 10.995f, x3 = 9.1842f, y3 = 11.5286f)
                curveTo(x1 = 8.8536f, y1 = 12.0622f, x2 = 8.9832f, y2 = 12.7861f, x3 = 9.4732f, y3 = 13.1462f)
                lineTo(x = 14.032f, y = 16.4927f)
                lineTo(x = 9.472f, y = 19.8393f)
                curveTo(x1 = 8.9821f, y1 = 20.1994f, x2 = 8.8525f, y2 = 20.9233f, x3 = 9.183f, y3 = 21.4569f)
                curveTo(x1 = 9.3899f, y1 = 21.7911f, x2 = 9.7276f, y2 = 21.9711f, x3 = 10.0712f, y3 = 21.9711f)
                curveTo(x1 = 10.277f, y1 = 21.9711f, x2 = 10.485f, y2 = 21.9063f, x3 = 10.6682f, y3 = 21.7716f)
                lineTo(x = 14.1165f, y = 19.2397f)
                verticalLineTo(y = 25.578f)
                curveTo(x1 = 14.1165f, y1 = 26.1038f, x2 = 14.3804f, y2 = 26.5843f, x3 = 14.8061f, y3 = 26.8316f)
                curveTo(x1 = 14.9988f, y1 = 26.9443f, x2 = 15.2104f, y2 = 27.0f, x3 = 15.4209f, y3 = 27.0f)
                curveTo(x1 = 15.6741f, y1 = 27.0f, x2 = 15.9274f, y2 = 26.9197f, x3 = 16.1462f, y3 = 26.7604f)
                lineTo(x = 22.4185f, y = 22.1925f)
                curveTo(x1 = 22.7812f, y1 = 21.9283f, x2 = 22.9988f, y2 = 21.4867f, x3 = 22.9988f, y3 = 21.0114f)
                curveTo(x1 = 22.9988f, y1 = 20.5361f, x2 = 22.7824f, y2 = 20.0945f, x3 = 22.4185f, y3 = 19.8303f)
                // Steps 0.0012 units right to land exactly on the start point before close().
                horizontalLineTo(x = 22.4197f)
                close()
                // The upper triangle has corners (16.26, 9.12), (20.18, 11.98) and (16.26, 14.85)
                // and is traced clockwise, so NonZero leaves it empty.
                moveTo(x = 16.258f, y = 9.1236f)
                lineTo(x = 20.1807f, y = 11.9793f)
                lineTo(x = 17.2235f, y = 14.1499f)
                lineTo(x = 16.258f, y = 14.8531f)
                verticalLineTo(y = 9.1236f)
                close()
                // The lower triangle mirrors the upper one about y 16.50 (for example, 9.12 and
                // 23.88 average to 16.50) and is also left empty.
                moveTo(x = 16.258f, y = 18.1479f)
                lineTo(x = 19.623f, y = 20.5983f)
                lineTo(x = 20.1902f, y = 21.014f)
                lineTo(x = 16.258f, y = 23.8775f)
                verticalLineTo(y = 18.1479f)
                close()
            }
        }
        .build()
        // Returns the freshly cached instance; !! because the mutable top-level var cannot be
        // smart-cast.
        return _bluetooth!!
    }

/**
 * Stays null until the first read of Bluetooth, then holds the built vector.
 */
private var _bluetooth: ImageVector? = null
