/*
 * Builds a 32 by 32 dp icon of a ring with a rounded X inside it, read through an extension
 * property on XphoneIcon. The first read builds the ImageVector and stores it in a file-private
 * variable, which later reads return unchanged. The ring and the X are separate paths in one group
 * with the same fill, so each is filled on its own and the X's winding has no effect on the ring's
 * hole.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon after the first read; it is null before that.
 */
private var _delete_circle: ImageVector? = null

val XphoneIcon.DeleteCircle: ImageVector
    get() {
        if (_delete_circle != null) {
            return _delete_circle!!
        }
        _delete_circle =
            ImageVector.Builder(
                name = "Delete-circle",
                defaultWidth = 32.dp,
                defaultHeight = 32.dp,
                viewportWidth = 32f,
                viewportHeight = 32f,
            )
                .apply {
                    group {
                        path(fill = SolidColor(Color(0xFF151C36))) {
                            // Outer circle of radius 9.5 about (15.5, 15.5), traced top, left,
                            // bottom, right.
                            moveTo(15.5f, 6f)
                            curveTo(10.2529f, 6f, 6f, 10.2529f, 6f, 15.5f)
                            curveTo(6f, 20.7471f, 10.2529f, 25f, 15.5f, 25f)
                            curveTo(20.7471f, 25f, 25f, 20.7471f, 25f, 15.5f)
                            curveTo(25f, 10.2529f, 20.7471f, 6f, 15.5f, 6f)
                            close()
                            // Inner circle of radius 7.4459 (15.5 − 8.0541) is traced the opposite
                            // way, so the non-zero fill cuts it out and leaves a band 2.0541 wide.
                            moveTo(15.5f, 22.9459f)
                            curveTo(11.3939f, 22.9459f, 8.0541f, 19.6061f, 8.0541f, 15.5f)
                            curveTo(8.0541f, 11.3939f, 11.3939f, 8.0541f, 15.5f, 8.0541f)
                            curveTo(19.6061f, 8.0541f, 22.9459f, 11.3939f, 22.9459f, 15.5f)
                            curveTo(22.9459f, 19.6061f, 19.6061f, 22.9459f, 15.5f, 22.9459f)
                            close()
                        }
                        path(fill = SolidColor(Color(0xFF151C36))) {
                            // X outline: the straight runs meet at four inner corners 1.5251 from
                            // the centre (15.5185, 15.5185), for example 17.0436 on the right, and
                            // each arm ends in a pair of curves that round its tip.
                            moveTo(18.9498f, 17.4246f)
                            lineTo(17.0436f, 15.5185f)
                            lineTo(18.9682f, 13.5938f)
                            curveTo(19.3893f, 13.1727f, 19.3893f, 12.4898f, 18.9682f, 12.0687f)
                            curveTo(18.5472f, 11.6476f, 17.8642f, 11.6476f, 17.4431f, 12.0687f)
                            lineTo(15.5185f, 13.9933f)
                            lineTo(13.5753f, 12.0502f)
                            curveTo(13.1542f, 11.6291f, 12.4713f, 11.6291f, 12.0502f, 12.0502f)
                            curveTo(11.6291f, 12.4713f, 11.6291f, 13.1542f, 12.0502f, 13.5753f)
                            lineTo(13.9933f, 15.5185f)
                            lineTo(12.0687f, 17.4431f)
                            curveTo(11.6476f, 17.8642f, 11.6476f, 18.5472f, 12.0687f, 18.9682f)
                            curveTo(12.4898f, 19.3893f, 13.1727f, 19.3893f, 13.5938f, 18.9682f)
                            lineTo(15.5185f, 17.0436f)
                            lineTo(17.4246f, 18.9498f)
                            curveTo(17.8457f, 19.3708f, 18.5287f, 19.3708f, 18.9498f, 18.9498f)
                            curveTo(19.3708f, 18.5287f, 19.3708f, 17.8457f, 18.9498f, 17.4246f)
                            close()
                        }
                    }
                }
                .build()
        return _delete_circle!!
    }
