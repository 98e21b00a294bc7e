/*
 * Defines an extension property on XphoneIcon that builds and caches one ImageVector. The vector
 * is filled in a single solid colour and shows a ring, a small dot inside it, and a rounded
 * vertical bar below the dot. The getter returns the instance held in _info when one exists.
 * Otherwise it runs the Builder, stores the result in _info and returns it, so later reads get the
 * same object. Nothing in the file sets _info back to null.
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

/**
 * Cache shared by every read of XphoneIcon.info. It stays null until the first read builds the
 * vector.
 */
private var _info: ImageVector? = null

val XphoneIcon.info: ImageVector
    get() {
        // The !! is needed because Kotlin does not smart-cast a mutable top-level var after a null
        // check, even though the check has just shown it is non-null.
        if (_info != null) return _info!!

        // The 32 dp default size matches the 32-unit viewport, so one path unit equals one dp at
        // default size. Every path below is fill-only, with stroke null and a stroke width of
        // zero.
        _info = Builder(
            name = "Info", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            // A group with no arguments adds no transform, so the path coordinates are drawn
            // exactly as written.
            group {
                // This path holds two circles around (15.5, 16.5). The inner one, radius 7.4018,
                // runs top, right, bottom, left; the outer one, radius 9.5, runs top, left,
                // bottom, right. Under NonZero, a point inside both gets winding +1 − 1 = 0 and
                // stays empty, so only the band between the two radii is filled.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(15.5f, 9.0982f)
                    // Each quarter arc puts its control points about 0.5523 of the radius from the
                    // end points. For example, 7.4018 × 0.5523 ≈ 4.0809, and 15.5 + 4.0809 =
                    // 19.5809.
                    curveTo(19.5809f, 9.0982f, 22.9018f, 12.4191f, 22.9018f, 16.5f)
                    curveTo(22.9018f, 20.5809f, 19.5809f, 23.9018f, 15.5f, 23.9018f)
                    curveTo(11.4191f, 23.9018f, 8.0982f, 20.5809f, 8.0982f, 16.5f)
                    curveTo(8.0982f, 12.4191f, 11.4191f, 9.0982f, 15.5f, 9.0982f)
                    close()
                    moveTo(15.5f, 7.0f)
                    curveTo(10.2534f, 7.0f, 6.0f, 11.2534f, 6.0f, 16.5f)
                    curveTo(6.0f, 21.7466f, 10.2534f, 26.0f, 15.5f, 26.0f)
                    curveTo(20.7466f, 26.0f, 25.0f, 21.7466f, 25.0f, 16.5f)
                    curveTo(25.0f, 11.2534f, 20.7466f, 7.0f, 15.5f, 7.0f)
                    close()
                }
                // Dot of radius about 1.3696 centred at (15.4639, 13.1196), above the bar and
                // inside the ring's hole.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(15.4639f, 14.4893f)
                    curveTo(16.2203f, 14.4893f, 16.8335f, 13.8761f, 16.8335f, 13.1196f)
                    curveTo(16.8335f, 12.3632f, 16.2203f, 11.75f, 15.4639f, 11.75f)
                    curveTo(14.7074f, 11.75f, 14.0942f, 12.3632f, 14.0942f, 13.1196f)
                    curveTo(14.0942f, 13.8761f, 14.7074f, 14.4893f, 15.4639f, 14.4893f)
                    close()
                }
                // Bar spanning x 14.4148 to 16.513 and y 15.5092 to 21.6871, which is 2.0982 by
                // 6.1779. Its corners are rounded with a radius of about 0.513, since 14.9277 −
                // 14.4148 = 0.5129.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.0001f, 15.5092f)
                    horizontalLineTo(14.9277f)
                    curveTo(14.6444f, 15.5092f, 14.4148f, 15.7388f, 14.4148f, 16.022f)
                    verticalLineTo(21.1742f)
                    curveTo(14.4148f, 21.4574f, 14.6444f, 21.6871f, 14.9277f, 21.6871f)
                    horizontalLineTo(16.0001f)
                    curveTo(16.2833f, 21.6871f, 16.513f, 21.4574f, 16.513f, 21.1742f)
                    verticalLineTo(16.022f)
                    curveTo(16.513f, 15.7388f, 16.2833f, 15.5092f, 16.0001f, 15.5092f)
                    close()
                }
            }
        }.build()

        // Reads back the value just stored, so the first caller gets the same instance that every
        // later read returns.
        return _info!!
    }
