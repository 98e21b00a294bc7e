/*
 * Builds a 32 by 32 vector image the first time the extension property is read and caches it in a
 * file-private variable for all later reads. Four closed paths share one opaque fill inside a
 * single group. The first path is an irregular curved outline on the left half. The other three
 * are equal rounded bars stacked on the right between x 15.6439 and x 25.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read. Once the image is built, no code here resets the value, so later
 * reads skip the builder.
 */
private var _groupcall_list: ImageVector? = null

/**
 * The getter does not touch its XphoneIcon receiver. The image it returns depends only on the
 * constants below.
 */
public val XphoneIcon.GroupcallList: ImageVector
    get() {
        if (_groupcall_list != null) {
            return _groupcall_list!!
        }
        // The viewport is 32 by 32 units and the default size is 32 by 32 dp, so at default size
        // each path unit maps to one dp.
        _groupcall_list = ImageVector.Builder(
                name = "Groupcall-list",
                defaultWidth = 32.0.dp,
                defaultHeight = 32.0.dp,
                viewportWidth = 32.0f,
                viewportHeight = 32.0f
            ).apply {
                // Uses the group defaults of no rotation, scale 1, no translation and no clip
                // path. The group therefore changes nothing about where or how the four paths
                // draw.
                group {
                    // Uses the builder's default fill type, not the EvenOdd rule found in
                    // GoogleLogo. This outline is a single closed loop running from about (9, 7)
                    // to about (23, 24).
                    path(
                        fill = SolidColor(Color(0xFF151C36))
                    ) {
                        moveTo(22.8437f, 20.8899f)
                        lineTo(21.4843f, 19.526f)
                        curveTo(20.5795f, 18.6731f, 19.6098f, 18.4421f, 19.0583f, 19.2596f)
                        lineTo(18.7347f, 19.6243f)
                        curveTo(18.2713f, 20.0907f, 18.0016f, 20.1856f, 17.6736f, 20.3308f)
                        curveTo(16.4727f, 20.8636f, 14.7061f, 19.239f, 13.4315f, 17.8396f)
                        curveTo(12.2053f, 16.3933f, 10.8074f, 14.4177f, 11.4282f, 13.2241f)
                        curveTo(11.5977f, 12.8983f, 11.7133f, 12.6285f, 12.202f, 12.1906f)
                        lineTo(12.5806f, 11.8888f)
                        curveTo(13.415f, 11.3937f, 13.2818f, 10.3693f, 12.5454f, 9.3552f)
                        lineTo(11.361f, 7.8244f)
                        curveTo(10.8481f, 7.1167f, 9.9939f, 6.8126f, 9.3863f, 7.1189f)
                        lineTo(9.0825f, 7.2722f)
                        curveTo(8.9571f, 7.335f, 8.8448f, 7.4242f, 8.7446f, 7.5157f)
                        // These three short curves step from (11.0341, 20.0164) to (11.1255,
                        // 20.1216), only about 0.1 units. They join the long sweep above to the
                        // long sweep below.
                        curveTo(5.4227f, 10.518f, 7.2102f, 15.6479f, 11.0341f, 20.0164f)
                        curveTo(11.0495f, 20.0347f, 11.0649f, 20.0519f, 11.0803f, 20.069f)
                        curveTo(11.0958f, 20.0862f, 11.1101f, 20.1033f, 11.1255f, 20.1216f)
                        curveTo(14.9659f, 24.473f, 19.5426f, 26.5824f, 22.9031f, 23.6258f)
                        curveTo(23.0077f, 23.5343f, 23.0947f, 23.4223f, 23.1673f, 23.2988f)
                        lineTo(23.3423f, 22.9993f)
                        curveTo(23.6923f, 22.3979f, 23.4766f, 21.4879f, 22.8448f, 20.8911f)
                        // The final line moves about 0.0016 units, from (22.8448, 20.8911) to
                        // (22.8437, 20.8899). This brings the outline back to its start point
                        // before close().
                        lineTo(22.8437f, 20.8899f)
                        close()
                    }
                    // Each bar is 25 - 15.6439 = 9.3561 units wide and 9.0328 - 7.0892 = 1.9436
                    // units tall. Its ends are half-round caps about 0.94 units deep, made of two
                    // cubic curves each.
                    path(
                        fill = SolidColor(Color(0xFF151C36))
                    ) {
                        moveTo(16.5795f, 9.0328f)
                        horizontalLineTo(24.0644f)
                        curveTo(24.5806f, 9.0328f, 25f, 8.5972f, 25f, 8.061f)
                        curveTo(25f, 7.5248f, 24.5806f, 7.0892f, 24.0644f, 7.0892f)
                        horizontalLineTo(16.5795f)
                        curveTo(16.0633f, 7.0892f, 15.6439f, 7.5248f, 15.6439f, 8.061f)
                        curveTo(15.6439f, 8.5972f, 16.0633f, 9.0328f, 16.5795f, 9.0328f)
                        close()
                    }
                    // The second bar runs from y 10.8621 to y 12.8057, leaving a gap of 10.8621 -
                    // 9.0328 = 1.8293 units below the first. Its outline is traced starting from
                    // the top-right corner.
                    path(
                        fill = SolidColor(Color(0xFF151C36))
                    ) {
                        moveTo(24.0644f, 10.8621f)
                        horizontalLineTo(16.5795f)
                        curveTo(16.0633f, 10.8621f, 15.6439f, 11.2977f, 15.6439f, 11.8339f)
                        curveTo(15.6439f, 12.3701f, 16.0633f, 12.8057f, 16.5795f, 12.8057f)
                        horizontalLineTo(24.0644f)
                        curveTo(24.5806f, 12.8057f, 25f, 12.3701f, 25f, 11.8339f)
                        curveTo(25f, 11.2977f, 24.5806f, 10.8621f, 24.0644f, 10.8621f)
                        close()
                    }
                    // The third bar runs from y 14.6349 to y 16.5785. Its centre row is 15.6067,
                    // which is 3.7728 units below the second bar's 11.8339, the same step as
                    // between the first two bars.
                    path(
                        fill = SolidColor(Color(0xFF151C36))
                    ) {
                        moveTo(24.0644f, 14.6349f)
                        horizontalLineTo(16.5795f)
                        curveTo(16.0633f, 14.6349f, 15.6439f, 15.0705f, 15.6439f, 15.6067f)
                        curveTo(15.6439f, 16.1429f, 16.0633f, 16.5785f, 16.5795f, 16.5785f)
                        horizontalLineTo(24.0644f)
                        curveTo(24.5806f, 16.5785f, 25f, 16.1429f, 25f, 15.6067f)
                        curveTo(25f, 15.0705f, 24.5806f, 14.6349f, 24.0644f, 14.6349f)
                        close()
                    }
                }
            }.build()

        return _groupcall_list!!
    }
