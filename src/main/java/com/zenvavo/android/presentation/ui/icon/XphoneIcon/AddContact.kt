/*
 * Creates a 32-by-32 vector image from three filled paths the first time the getter runs, and
 * stores it in a file-private field that answers every later read. The paths are painted in order
 * inside one group. They are an oval, a wider shape under it with a flat bottom edge, and a plus
 * sign to the left. Stroke is null on every path, so only the fill and the NonZero rule affect
 * drawing.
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

public val XphoneIcon.AddContact: ImageVector
    get() {
        if (_add_contact != null) {
            return _add_contact!!
        }
        // Viewport and default size are both 32, so coordinates map one-to-one onto dp at the
        // default size.
        _add_contact = Builder(
            name = "Add-contact", defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Oval centred at (18.5729, 10.6823), with a horizontal radius of 4.6487 and a
                    // vertical radius of 4.6823. It is traced from its bottom point through right,
                    // top and left, then back to the bottom.
                    moveTo(18.5729f, 15.3646f)
                    curveTo(21.1403f, 15.3646f, 23.2216f, 13.2683f, 23.2216f, 10.6823f)
                    curveTo(23.2216f, 8.0963f, 21.1403f, 6.0f, 18.5729f, 6.0f)
                    curveTo(16.0054f, 6.0f, 13.9241f, 8.0963f, 13.9241f, 10.6823f)
                    curveTo(13.9241f, 13.2683f, 16.0054f, 15.3646f, 18.5729f, 15.3646f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Spans y 16.2891 to 26.0011. A flat bottom edge runs from x 9.7928 to
                    // 27.3541, with straight sides rising to y 23.4076 and curved shoulders
                    // meeting the top edge near x 16.86 and 20.29.
                    moveTo(20.2862f, 16.2891f)
                    horizontalLineTo(16.8596f)
                    curveTo(12.9563f, 16.2891f, 9.7928f, 19.4755f, 9.7928f, 23.4076f)
                    verticalLineTo(26.0011f)
                    horizontalLineTo(27.3541f)
                    verticalLineTo(23.4076f)
                    curveTo(27.3541f, 19.4766f, 24.1906f, 16.2891f, 20.2874f, 16.2891f)
                    // The curve above ends at x 20.2874. This line steps back the 0.0012 units to
                    // the starting x of 20.2862 before close.
                    horizontalLineTo(20.2862f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Plus sign centred near (8.63, 14.35), traced from the right end of its
                    // horizontal bar. That bar spans x 5.0 to about 12.266, and the vertical bar
                    // spans y 10.7299 to 17.9763. Both are about 1.67 to 1.68 units thick.
                    moveTo(12.2653f, 14.3531f)
                    curveTo(12.2653f, 13.8914f, 11.8897f, 13.5168f, 11.4268f, 13.5168f)
                    horizontalLineTo(9.4706f)
                    verticalLineTo(11.5661f)
                    curveTo(9.4706f, 11.1044f, 9.095f, 10.7299f, 8.6321f, 10.7299f)
                    curveTo(8.1691f, 10.7299f, 7.7936f, 11.1044f, 7.7936f, 11.5661f)
                    verticalLineTo(13.5168f)
                    horizontalLineTo(5.8385f)
                    curveTo(5.3756f, 13.5168f, 5.0f, 13.8914f, 5.0f, 14.3531f)
                    curveTo(5.0f, 14.8147f, 5.3756f, 15.1893f, 5.8385f, 15.1893f)
                    horizontalLineTo(7.7947f)
                    verticalLineTo(17.14f)
                    curveTo(7.7947f, 17.6017f, 8.1703f, 17.9763f, 8.6332f, 17.9763f)
                    curveTo(9.0962f, 17.9763f, 9.4717f, 17.6017f, 9.4717f, 17.14f)
                    verticalLineTo(15.1893f)
                    horizontalLineTo(11.4279f)
                    curveTo(11.8908f, 15.1893f, 12.2664f, 14.8147f, 12.2664f, 14.3531f)
                    horizontalLineTo(12.2653f)
                    close()
                }
            }
        }
            .build()
        return _add_contact!!
    }

/**
 * Holds the built image after the first read. Only the getter above assigns it.
 */
private var _add_contact: ImageVector? = null
