/*
 * Builds the page icon as a 32 by 32 vector image on first read and caches it in a file-private
 * variable, so later reads return the same instance. The image is one group holding two filled
 * paths. The first is a sheet whose top-right corner is cut away. The second is a separate
 * triangle set inside that notch. Both use the same fill and no stroke, so the cap, join and miter
 * settings have no visible effect.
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
 * Extension getter whose receiver is never read, so XphoneIcon only serves as the way to reach the
 * icon.
 */
val XphoneIcon.page: ImageVector
    get() {
        // This null check is the whole cache: only the first read falls through to the builder
        // below.
        if (_page != null) {
            // The double-bang is needed because a mutable top-level var cannot be smart cast after
            // the null check.
            return _page!!
        }
        // The viewport and the default size are both 32, so one path unit is one dp at the default
        // size, and two dp when drawn at 64dp.
        _page = ImageVector.Builder(
            name = "Page",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            // Called with no arguments, the group applies no transform, so path coordinates are
            // used as written.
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
                    // The sheet outline starts at the notch's inner corner and climbs the notch's
                    // left edge at x = 16.
                    moveTo(16f, 14.0897f)
                    verticalLineTo(7.2351f)
                    curveTo(16f, 7.1058f, 15.8937f, 7f, 15.7611f, 7f)
                    horizontalLineTo(10.0229f)
                    curveTo(8.9063f, 7f, 8f, 7.8921f, 8f, 8.9913f)
                    verticalLineTo(23.1494f)
                    curveTo(8f, 24.1709f, 8.8411f, 24.9989f, 9.8789f, 24.9989f)
                    horizontalLineTo(21.976f)
                    curveTo(23.0937f, 24.9989f, 23.9989f, 24.1067f, 23.9989f, 23.0076f)
                    verticalLineTo(15.109f)
                    curveTo(23.9989f, 14.9796f, 23.8926f, 14.8739f, 23.76f, 14.8739f)
                    // This is the notch's bottom edge at y = 14.8739. The triangle's edges sit at
                    // x = 17.1429 and y = 13.75, which leaves a gap of about 1.14 units between
                    // the flap and the sheet.
                    horizontalLineTo(16.7954f)
                    curveTo(16.3554f, 14.8739f, 15.9977f, 14.5229f, 15.9977f, 14.0886f)
                    // Steps from the curve's end at (15.9977, 14.0886) back to the exact start
                    // point before close.
                    lineTo(16f, 14.0897f)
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
                    // The flap triangle is drawn as its own path, so the gap around it stays
                    // unfilled.
                    moveTo(17.48f, 7.3623f)
                    lineTo(23.632f, 13.4181f)
                    curveTo(23.7566f, 13.5408f, 23.6686f, 13.75f, 23.4926f, 13.75f)
                    horizontalLineTo(17.7566f)
                    curveTo(17.4183f, 13.75f, 17.1429f, 13.48f, 17.1429f, 13.1459f)
                    verticalLineTo(7.4995f)
                    curveTo(17.1429f, 7.3263f, 17.3555f, 7.2396f, 17.48f, 7.3623f)
                    close()
                }
            }
        }.build()
        return _page!!
    }

/**
 * Holds the built image and stays null until page is first read.
 */
private var _page: ImageVector? = null
