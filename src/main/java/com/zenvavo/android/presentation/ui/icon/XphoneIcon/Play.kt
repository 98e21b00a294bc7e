/*
 * Builds the play icon lazily and caches it in a file-private variable. One group holds two filled
 * paths. The first is a ring formed by two concentric circles in a single path; the second is a
 * rounded triangle pointing right inside it. The ring's hole depends on the two circles being
 * drawn in opposite directions under the NonZero rule. Their order within the path does not
 * matter.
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
 * The receiver is not read; the first call builds the image and later calls return the same one.
 */
val XphoneIcon.play: ImageVector
    get() {
        if (_play != null) {
            // The double-bang is required because the mutable top-level var cannot be smart cast.
            return _play!!
        }
        // The 32 unit viewport equals the 32 dp default, so at 48dp every coordinate is scaled by
        // 1.5.
        _play = ImageVector.Builder(
            name = "Play",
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
                    // The inner circle has radius 23.7914 − 16 = 7.7914 about (16, 16) and is
                    // traced top, right, bottom, left.
                    moveTo(16f, 8.2086f)
                    curveTo(20.2957f, 8.2086f, 23.7914f, 11.7043f, 23.7914f, 16f)
                    curveTo(23.7914f, 20.2957f, 20.2957f, 23.7914f, 16f, 23.7914f)
                    curveTo(11.7043f, 23.7914f, 8.2086f, 20.2957f, 8.2086f, 16f)
                    curveTo(8.2086f, 11.7043f, 11.7043f, 8.2086f, 16f, 8.2086f)
                    close()
                    // The outer circle has radius 10 and is traced top, left, bottom, right, the
                    // other way round. The inner disc therefore nets zero winding, and the ring is
                    // 10 − 7.7914 = 2.2086 units wide.
                    moveTo(16f, 6f)
                    curveTo(10.4773f, 6f, 6f, 10.4773f, 6f, 16f)
                    curveTo(6f, 21.5227f, 10.4773f, 26f, 16f, 26f)
                    curveTo(21.5227f, 26f, 26f, 21.5227f, 26f, 16f)
                    curveTo(26f, 10.4773f, 21.5227f, 6f, 16f, 6f)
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
                    // The triangle has rounded corners and a flat left side at x = 13.5853,
                    // spanning about y 13.17 to 18.95. Its tip reaches about x = 19.7 at y ≈
                    // 16.06, so the shape sits slightly right of the centre.
                    moveTo(19.4515f, 15.5582f)
                    lineTo(14.4491f, 12.6699f)
                    curveTo(14.065f, 12.4478f, 13.5853f, 12.7251f, 13.5853f, 13.1693f)
                    verticalLineTo(18.946f)
                    curveTo(13.5853f, 19.3889f, 14.065f, 19.6662f, 14.4491f, 19.4453f)
                    lineTo(19.4515f, 16.557f)
                    curveTo(19.8356f, 16.3349f, 19.8356f, 15.7815f, 19.4515f, 15.5595f)
                    // Moves 0.0013 units back to the starting y before close.
                    verticalLineTo(15.5582f)
                    close()
                }
            }
        }.build()
        return _play!!
    }

/**
 * Null until play is first read; after that it holds the one built image.
 */
private var _play: ImageVector? = null
