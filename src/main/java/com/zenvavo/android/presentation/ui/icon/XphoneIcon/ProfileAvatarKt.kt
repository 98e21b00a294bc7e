/*
 * Provides the ProfileAvatar icon as an XphoneIcon extension property, built once into
 * _profileAvatar and returned from there afterwards. Its single path holds three subpaths: a disc,
 * plus a head circle and a shoulder shape traced in the opposite direction, which the NonZero fill
 * leaves empty.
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

private var _profileAvatar: ImageVector? = null
val XphoneIcon.ProfileAvatar: ImageVector
    get() {
        if (_profileAvatar != null) return _profileAvatar!!

        _profileAvatar = ImageVector.Builder(
            name = "ProfileAvatar",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The disc is centred at (15.5, 16.5) with radius 15.5, so it touches the left
                    // and bottom edges of the 32-unit viewport. Its control offset is 6.9391 =
                    // 15.5 − 8.5609, where 8.5609 ≈ 0.5523 × 15.5.
                    moveTo(15.5f, 1f)
                    curveTo(6.9391f, 1f, 0f, 7.9391f, 0f, 16.5f)
                    curveTo(0f, 25.0609f, 6.9391f, 32f, 15.5f, 32f)
                    curveTo(24.0609f, 32f, 31f, 25.0609f, 31f, 16.5f)
                    curveTo(31f, 7.9391f, 24.0609f, 1f, 15.5f, 1f)
                    close()
                    // Head hole: a circle of radius 19.7871 − 15.5397 = 4.2474 around (15.5397,
                    // 11.1071), traced clockwise on screen against the disc's counterclockwise
                    // outline.
                    moveTo(15.5397f, 6.8598f)
                    curveTo(17.8855f, 6.8598f, 19.7871f, 8.7613f, 19.7871f, 11.1071f)
                    curveTo(19.7871f, 13.4529f, 17.8855f, 15.3545f, 15.5397f, 15.3545f)
                    curveTo(13.1939f, 15.3545f, 11.2923f, 13.4529f, 11.2923f, 11.1071f)
                    curveTo(11.2923f, 8.7613f, 13.1939f, 6.8598f, 15.5397f, 6.8598f)
                    close()
                    // Shoulder hole: spans x 7.4022 to 23.4504 and rises from a flat bottom at
                    // 25.1951 to a rounded top at 16.3847; it is also traced against the disc.
                    moveTo(23.4504f, 24.2689f)
                    curveTo(23.4504f, 24.7812f, 23.0364f, 25.1951f, 22.5241f, 25.1951f)
                    horizontalLineTo(8.3284f)
                    curveTo(7.8162f, 25.1951f, 7.4022f, 24.7812f, 7.4022f, 24.2689f)
                    verticalLineTo(22.6395f)
                    curveTo(7.4022f, 19.1841f, 10.2035f, 16.3847f, 13.657f, 16.3847f)
                    horizontalLineTo(17.1955f)
                    curveTo(20.6509f, 16.3847f, 23.4504f, 19.186f, 23.4504f, 22.6395f)
                    verticalLineTo(24.2689f)
                    close()
                }
            }
        }.build()

        return _profileAvatar!!
    }
