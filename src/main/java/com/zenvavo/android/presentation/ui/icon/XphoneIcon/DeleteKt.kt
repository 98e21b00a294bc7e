/*
 * Builds a 32 by 32 dp icon of a filled disc with a rounded X cut out, read through an extension
 * property on XphoneIcon. The first read builds the ImageVector and stores it in a file-private
 * variable, and later reads return that stored instance. The disc and the X are two subpaths of
 * one path, which is what lets the X become a hole.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _delete: ImageVector? = null

val XphoneIcon.Delete: ImageVector
    get() {
        if (_delete != null) {
            return _delete!!
        }
        _delete =
            ImageVector.Builder(
                name = "Delete",
                defaultWidth = 32.dp,
                defaultHeight = 32.dp,
                viewportWidth = 32f,
                viewportHeight = 32f,
            )
                .apply {
                    group {
                        path(fill = SolidColor(Color(0xFF151C36))) {
                            // Disc of radius 9.5 about (15.5, 16.5), run top, left, bottom, right.
                            moveTo(15.5f, 7f)
                            curveTo(10.2529f, 7f, 6f, 11.2529f, 6f, 16.5f)
                            curveTo(6f, 21.7471f, 10.2529f, 26f, 15.5f, 26f)
                            curveTo(20.7471f, 26f, 25f, 21.7471f, 25f, 16.5f)
                            curveTo(25f, 11.2529f, 20.7471f, 7f, 15.5f, 7f)
                            close()
                            // The X is traced the other way round, through notches below, left of,
                            // above and right of its centre (15.501, 16.5), so the non-zero fill
                            // removes it; each notch lies 0.9777 from the centre, for example 16.5
                            // − 15.5223.
                            moveTo(19.643f, 19.6643f)
                            curveTo(19.9131f, 19.9344f, 19.9131f, 20.3719f, 19.643f, 20.642f)
                            curveTo(19.5085f, 20.7765f, 19.3308f, 20.8443f, 19.1542f, 20.8443f)
                            curveTo(18.9775f, 20.8443f, 18.7998f, 20.7765f, 18.6653f, 20.642f)
                            lineTo(15.501f, 17.4777f)
                            lineTo(12.3368f, 20.642f)
                            curveTo(12.2022f, 20.7765f, 12.0245f, 20.8443f, 11.8479f, 20.8443f)
                            curveTo(11.6712f, 20.8443f, 11.4936f, 20.7765f, 11.359f, 20.642f)
                            curveTo(11.0889f, 20.3719f, 11.0889f, 19.9344f, 11.359f, 19.6643f)
                            lineTo(14.5233f, 16.5f)
                            lineTo(11.359f, 13.3357f)
                            curveTo(11.0889f, 13.0656f, 11.0889f, 12.6281f, 11.359f, 12.358f)
                            curveTo(11.6291f, 12.0879f, 12.0666f, 12.0879f, 12.3368f, 12.358f)
                            lineTo(15.501f, 15.5223f)
                            lineTo(18.6653f, 12.358f)
                            curveTo(18.9354f, 12.0879f, 19.3729f, 12.0879f, 19.643f, 12.358f)
                            curveTo(19.9131f, 12.6281f, 19.9131f, 13.0656f, 19.643f, 13.3357f)
                            lineTo(16.4788f, 16.5f)
                            // Returns to the starting point before close(), so the closing segment
                            // has zero length.
                            lineTo(19.643f, 19.6643f)
                            close()
                        }
                    }
                }
                .build()
        return _delete!!
    }
