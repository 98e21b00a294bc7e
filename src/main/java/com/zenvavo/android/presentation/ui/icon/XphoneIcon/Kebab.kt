/*
 * Defines an extension property on XphoneIcon that builds and caches an ImageVector of three
 * filled dots stacked in a vertical column. The getter returns _kebab when it is set. Otherwise it
 * builds the vector once with a Builder, stores it in _kebab and returns it, so later reads reuse
 * the same instance. The column runs from y 8 to 24 on the x = 16 line, which centres it in the
 * 32-unit viewport.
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
 * Cache shared by every read of XphoneIcon.kebab. It stays null until the first read builds the
 * vector.
 */
private var _kebab: ImageVector? = null

val XphoneIcon.kebab: ImageVector
    get() {
        // The !! is required because a mutable top-level var is not smart-cast after the null
        // check.
        if (_kebab != null) return _kebab!!

        // The viewport matches the 32 dp default size, so one unit is one dp. The paths are
        // fill-only: stroke is null and the stroke width is zero.
        _kebab = Builder(
            name = "Kebab", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                // Circle of radius 2 around (16, 10), drawn as four cubic quarters. Their control
                // points sit 1.1046 = 2 × 0.5523 from each end point.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.0f, 12.0f)
                    curveTo(17.1046f, 12.0f, 18.0f, 11.1046f, 18.0f, 10.0f)
                    curveTo(18.0f, 8.8954f, 17.1046f, 8.0f, 16.0f, 8.0f)
                    curveTo(14.8954f, 8.0f, 14.0f, 8.8954f, 14.0f, 10.0f)
                    curveTo(14.0f, 11.1046f, 14.8954f, 12.0f, 16.0f, 12.0f)
                    close()
                }
                // The same circle moved down 6 units to centre (16, 16). Its edges at 14 and 18
                // leave a 2-unit gap to the dot above, whose bottom is at 12.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.0f, 18.0f)
                    curveTo(17.1046f, 18.0f, 18.0f, 17.1046f, 18.0f, 16.0f)
                    curveTo(18.0f, 14.8954f, 17.1046f, 14.0f, 16.0f, 14.0f)
                    curveTo(14.8954f, 14.0f, 14.0f, 14.8954f, 14.0f, 16.0f)
                    curveTo(14.0f, 17.1046f, 14.8954f, 18.0f, 16.0f, 18.0f)
                    close()
                }
                // The last dot, at (16, 22), again 6 units below the previous centre. Each dot is
                // its own path, so editing one does not move the others.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.0f, 24.0f)
                    curveTo(17.1046f, 24.0f, 18.0f, 23.1046f, 18.0f, 22.0f)
                    curveTo(18.0f, 20.8954f, 17.1046f, 20.0f, 16.0f, 20.0f)
                    curveTo(14.8954f, 20.0f, 14.0f, 20.8954f, 14.0f, 22.0f)
                    curveTo(14.0f, 23.1046f, 14.8954f, 24.0f, 16.0f, 24.0f)
                    close()
                }
            }
        }.build()

        // Returns the instance just stored, which later reads share.
        return _kebab!!
    }
