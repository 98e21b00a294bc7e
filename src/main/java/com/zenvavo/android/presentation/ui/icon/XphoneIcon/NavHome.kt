/*
 * Builds the navHome vector on its first read and caches it in a file-private variable, so later
 * reads return that same ImageVector. The getter builds only when _navHome is null. The builder
 * uses a 32-unit viewport at a 32 dp default size, so one path unit is one dp at default size. Its
 * single group holds one fully opaque path (alpha FF) filled with the non-zero rule, and the built
 * result is stored before it is returned.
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
 * Null until the first navHome read, and nothing in this file sets it back to null, so the path
 * commands below run only while it is still null.
 */
private var _navHome: ImageVector? = null

public val XphoneIcon.navHome: ImageVector
    get() {
        if (_navHome != null) {
            return _navHome!!
        }
        _navHome = ImageVector.Builder(
            name = "NavHome",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The outline goes down the left wall to y 26 and along the bottom. Between x
                    // 13.39 and 18.61 it rises to about y 21.2 and arcs over through (16.19,
                    // 18.69), which cuts a rounded notch into the bottom edge before the right
                    // wall.
                    moveTo(14.8717f, 6.4279f)
                    lineTo(6.5076f, 13.9908f)
                    curveTo(6.1837f, 14.2837f, 6.0f, 14.6901f, 6.0f, 15.115f)
                    verticalLineTo(25.541f)
                    curveTo(6.0f, 25.7947f, 6.2174f, 26.0009f, 6.4848f, 26.0009f)
                    horizontalLineTo(12.9054f)
                    curveTo(13.1728f, 26.0009f, 13.3902f, 25.7947f, 13.3902f, 25.541f)
                    verticalLineTo(21.2237f)
                    curveTo(13.3902f, 19.7592f, 14.6543f, 18.5783f, 16.1924f, 18.6855f)
                    curveTo(17.5424f, 18.7794f, 18.6076f, 19.8489f, 18.6076f, 21.1536f)
                    verticalLineTo(25.541f)
                    curveTo(18.6076f, 25.7947f, 18.825f, 26.0009f, 19.0924f, 26.0009f)
                    horizontalLineTo(25.513f)
                    curveTo(25.7804f, 26.0009f, 25.9978f, 25.7947f, 25.9978f, 25.541f)
                    verticalLineTo(15.115f)
                    curveTo(25.9978f, 14.6901f, 25.8141f, 14.2837f, 25.4902f, 13.9908f)
                    lineTo(17.1283f, 6.4279f)
                    // Control points at y 5.8566 sit above the corners at y 6.4279, so the apex is
                    // rounded. The 0.001 step that follows brings x from 14.8707 back to the start
                    // x 14.8717 before close().
                    curveTo(16.4967f, 5.8566f, 15.5033f, 5.8566f, 14.8707f, 6.4279f)
                    horizontalLineTo(14.8717f)
                    close()
                }
            }
        }.build()

        return _navHome!!
    }
