/*
 * Builds the plus icon on first read and keeps it in a file-private variable. One group holds a
 * single filled path that traces the whole cross as one contour with rounded arm ends. Since there
 * is only one contour, the fill rule does not change the result.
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
 * The receiver is unused; the builder runs once and the cached image is returned afterwards.
 */
val XphoneIcon.plus: ImageVector
    get() {
        if (_plus != null) {
            // The double-bang is needed because a mutable top-level var cannot be smart cast.
            return _plus!!
        }
        // A 32 dp default over a 32 unit viewport keeps one unit equal to one dp unscaled.
        _plus = ImageVector.Builder(
            name = "Plus",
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
                    // Starts at the outer end of the right arm's top edge and runs
                    // counterclockwise on screen through the top, left and bottom arms.
                    moveTo(24.2908f, 14.8339f)
                    horizontalLineTo(17.1661f)
                    // Each arm is 17.1661 − 14.8327 ≈ 2.33 units thick. The cross spans from 7 to
                    // about 25, which is 18 units each way.
                    verticalLineTo(7.7092f)
                    // The arm ends have rounded corners of radius about 0.71 (7.7092 − 7).
                    curveTo(17.1661f, 7.3181f, 16.8492f, 7f, 16.4569f, 7f)
                    horizontalLineTo(15.5419f)
                    curveTo(15.1508f, 7f, 14.8327f, 7.3169f, 14.8327f, 7.7092f)
                    verticalLineTo(14.8339f)
                    horizontalLineTo(7.7092f)
                    curveTo(7.3181f, 14.8339f, 7f, 15.1508f, 7f, 15.5431f)
                    verticalLineTo(16.4581f)
                    curveTo(7f, 16.8492f, 7.3169f, 17.1673f, 7.7092f, 17.1673f)
                    horizontalLineTo(14.8339f)
                    verticalLineTo(24.292f)
                    curveTo(14.8339f, 24.6831f, 15.1508f, 25.0012f, 15.5431f, 25.0012f)
                    horizontalLineTo(16.4581f)
                    curveTo(16.8492f, 25.0012f, 17.1673f, 24.6843f, 17.1673f, 24.292f)
                    verticalLineTo(17.1673f)
                    horizontalLineTo(24.292f)
                    curveTo(24.6831f, 17.1673f, 25.0012f, 16.8504f, 25.0012f, 16.4581f)
                    verticalLineTo(15.5431f)
                    curveTo(25.0012f, 15.152f, 24.6843f, 14.8339f, 24.292f, 14.8339f)
                    // Steps back 0.0012 to the start's x before close.
                    horizontalLineTo(24.2908f)
                    close()
                }
            }
        }.build()
        return _plus!!
    }

/**
 * Null until plus is first read; after that it holds the one built image.
 */
private var _plus: ImageVector? = null
