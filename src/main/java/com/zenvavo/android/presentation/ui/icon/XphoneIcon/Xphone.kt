/*
 * Builds a 32×32 vector image from three filled paths in one group and exposes it as an extension
 * property on XphoneIcon. The first read runs ImageVector.Builder and stores the result in a
 * file-private variable. Every later read returns that stored instance without rebuilding it. All
 * three paths share one opaque fill colour and the NonZero fill rule, and their coordinates are
 * absolute positions in the 32-unit viewport.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built image and stays null until the first read of Xphone; since it is private to the
 * file, only that getter writes it.
 */
private var _xphone: ImageVector? = null

/**
 * The getter never reads its receiver, so the receiver serves only to name the property.
 */
val XphoneIcon.Xphone: ImageVector
    get() {
        // Once the image is built, each later read returns the same ImageVector instance rather
        // than a new one.
        if (_xphone != null) {
            return _xphone!!
        }
        // The default size applies when no size is imposed, and the viewport is the paths'
        // coordinate space; with both at 32, one unit is 1dp by default. Drawn at 24dp, everything
        // scales by 24/32 = 0.75, so the start point (12.9661, 23.7407) lands near (9.72,
        // 17.81)dp.
        _xphone = ImageVector.Builder(
            name = "Xphone",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            // A group with no arguments applies no rotation, scaling or translation, so the paths
            // keep their viewport coordinates.
            group {
                // Color(0xFF151C36) is ARGB with alpha 0xFF, so the fill is fully opaque; the
                // other two paths repeat this colour, so a colour change must be made in all three
                // places.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    pathFillType = NonZero
                ) {
                    moveTo(12.9661f, 23.7407f)
                    // Each curveTo is a cubic Bézier taking two control points and then its end
                    // point, all absolute, starting where the previous command ended.
                    curveTo(12.8756f, 24.0687f, 12.527f, 24.2565f, 12.2062f, 24.142f)
                    curveTo(8.4361f, 22.8123f, 5.9114f, 19.1925f, 6.0019f, 15.1292f)
                    curveTo(6.1161f, 9.9827f, 10.3756f, 5.8864f, 15.5176f, 6.0019f)
                    curveTo(19.338f, 6.0886f, 22.6792f, 8.4818f, 24.0161f, 12.0242f)
                    curveTo(24.1364f, 12.3409f, 23.9575f, 12.6947f, 23.6336f, 12.7927f)
                    lineTo(22.888f, 13.0207f)
                    curveTo(22.5898f, 13.1114f, 22.2761f, 12.9526f, 22.163f, 12.6607f)
                    curveTo(21.0914f, 9.8961f, 18.4721f, 8.0341f, 15.4744f, 7.966f)
                    curveTo(11.4174f, 7.8752f, 8.0515f, 11.1071f, 7.9631f, 15.1725f)
                    curveTo(7.8921f, 18.359f, 9.8573f, 21.202f, 12.8026f, 22.2697f)
                    curveTo(13.0957f, 22.377f, 13.2623f, 22.6844f, 13.178f, 22.9856f)
                    lineTo(12.9692f, 23.7407f)
                    horizontalLineTo(12.9672f)
                    horizontalLineTo(12.9661f)
                    // close() adds a straight segment back to this contour's starting moveTo point
                    // and ends the contour.
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    pathFillType = NonZero
                ) {
                    // This path holds two contours: an outer one, closed first, and an inner one
                    // begun by the second moveTo.
                    moveTo(18.1123f, 11.7241f)
                    curveTo(18.0783f, 11.8335f, 17.9354f, 11.8582f, 17.8685f, 11.7654f)
                    curveTo(17.1662f, 10.7802f, 16.1059f, 10.6183f, 15.4148f, 10.6183f)
                    curveTo(14.0574f, 10.6183f, 12.9652f, 11.1248f, 12.1127f, 11.9531f)
                    curveTo(10.8344f, 13.1807f, 10.3089f, 14.8271f, 10.3089f, 16.3486f)
                    curveTo(10.3089f, 17.765f, 10.8683f, 18.5665f, 11.2663f, 18.9925f)
                    curveTo(11.9852f, 19.7136f, 12.9179f, 19.9003f, 13.7704f, 19.9003f)
                    curveTo(14.0892f, 19.9003f, 15.021f, 19.8477f, 15.7676f, 19.4464f)
                    curveTo(16.1769f, 19.2185f, 16.4905f, 19.0864f, 16.8227f, 18.6635f)
                    curveTo(16.8906f, 18.5768f, 17.0232f, 18.6047f, 17.0592f, 18.7068f)
                    curveTo(17.1641f, 19.0029f, 17.3389f, 19.2638f, 17.5456f, 19.4299f)
                    curveTo(17.9189f, 19.7518f, 18.5308f, 19.9385f, 19.224f, 19.9385f)
                    curveTo(19.6333f, 19.9385f, 19.8996f, 19.9086f, 20.2019f, 19.8178f)
                    curveTo(20.4159f, 19.7538f, 20.5547f, 19.5444f, 20.5249f, 19.3206f)
                    lineTo(20.4179f, 18.4809f)
                    curveTo(20.386f, 18.2251f, 20.1474f, 18.0456f, 19.8945f, 18.0889f)
                    curveTo(19.7371f, 18.1167f, 19.5962f, 18.1229f, 19.4327f, 18.1229f)
                    curveTo(19.2466f, 18.1229f, 19.007f, 18.0683f, 18.8733f, 17.9362f)
                    curveTo(18.7663f, 17.8289f, 18.6594f, 17.669f, 18.6594f, 17.3472f)
                    curveTo(18.6594f, 17.08f, 18.791f, 16.5715f, 18.8733f, 16.3043f)
                    lineTo(20.4128f, 11.4776f)
                    curveTo(20.5063f, 11.1836f, 20.2873f, 10.8824f, 19.9788f, 10.8824f)
                    horizontalLineTo(18.7026f)
                    curveTo(18.502f, 10.8824f, 18.3272f, 11.0123f, 18.2686f, 11.2042f)
                    lineTo(18.1092f, 11.72f)
                    lineTo(18.1112f, 11.7241f)
                    horizontalLineTo(18.1123f)
                    close()
                    // Under NonZero, this inner contour is cut out of the outer one only if it
                    // winds the opposite way; reversing its point order would change whether it
                    // shows as a hole.
                    moveTo(15.7449f, 17.2079f)
                    curveTo(15.3192f, 17.5824f, 14.8214f, 17.7485f, 14.1077f, 17.7485f)
                    curveTo(13.8239f, 17.7485f, 13.3395f, 17.6546f, 12.9981f, 17.3585f)
                    curveTo(12.741f, 17.1368f, 12.5528f, 16.7179f, 12.5528f, 16.0763f)
                    curveTo(12.5528f, 15.1933f, 12.9529f, 14.1782f, 13.6964f, 13.485f)
                    curveTo(14.1766f, 13.0311f, 14.6816f, 12.8166f, 15.2955f, 12.8166f)
                    curveTo(15.9095f, 12.8166f, 16.3188f, 13.0559f, 16.5419f, 13.3323f)
                    curveTo(16.8875f, 13.7068f, 16.942f, 14.1875f, 16.942f, 14.5073f)
                    curveTo(16.942f, 15.4429f, 16.5419f, 16.4848f, 15.7439f, 17.2038f)
                    lineTo(15.746f, 17.2079f)
                    horizontalLineTo(15.7449f)
                    close()
                }
                // This single closed contour is drawn after the first two; since all share one
                // opaque colour, overlap order does not change what is seen.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    pathFillType = NonZero
                ) {
                    moveTo(23.1997f, 22.7329f)
                    curveTo(25.8786f, 19.8425f, 27.0273f, 16.5621f, 24.8801f, 14.3948f)
                    curveTo(24.8142f, 14.3267f, 24.734f, 14.2741f, 24.6476f, 14.2308f)
                    lineTo(24.4389f, 14.1255f)
                    curveTo(24.0203f, 13.9161f, 23.4269f, 14.1121f, 23.065f, 14.5815f)
                    lineTo(22.2351f, 15.5945f)
                    curveTo(21.7188f, 16.265f, 21.619f, 16.95f, 22.1919f, 17.2873f)
                    lineTo(22.451f, 17.4926f)
                    curveTo(22.7852f, 17.7886f, 22.8644f, 17.9692f, 22.9786f, 18.1879f)
                    curveTo(23.3992f, 18.9904f, 22.4171f, 20.3005f, 21.5573f, 21.2588f)
                    curveTo(20.6637f, 22.1852f, 19.4286f, 23.257f, 18.6007f, 22.8897f)
                    curveTo(18.3755f, 22.7897f, 18.1894f, 22.7237f, 17.8706f, 22.408f)
                    lineTo(17.6495f, 22.1614f)
                    curveTo(17.2741f, 21.6116f, 16.6016f, 21.7581f, 15.9691f, 22.3213f)
                    lineTo(15.0189f, 23.2229f)
                    curveTo(14.5777f, 23.618f, 14.4204f, 24.2246f, 14.6569f, 24.6279f)
                    lineTo(14.7752f, 24.8311f)
                    curveTo(14.8255f, 24.9157f, 14.8842f, 24.991f, 14.9551f, 25.0529f)
                    curveTo(17.2587f, 27.0562f, 20.4426f, 25.6822f, 23.1328f, 22.8041f)
                    curveTo(23.1328f, 22.8041f, 23.1534f, 22.7814f, 23.1647f, 22.7701f)
                    curveTo(23.176f, 22.7587f, 23.1853f, 22.7474f, 23.1966f, 22.736f)
                    lineTo(23.1986f, 22.734f)
                    lineTo(23.1997f, 22.7329f)
                    close()
                }
            }
        }.build()
        // _xphone was assigned the built image just before, so this returns it.
        return _xphone!!
    }
