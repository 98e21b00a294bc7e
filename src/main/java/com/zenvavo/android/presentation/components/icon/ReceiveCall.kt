/*
 * Builds a 32 by 32 phone glyph as a Compose ImageVector and provides a private preview. Two
 * filled paths of one dark colour sit in a transform-free group. One is an arrow at the upper
 * right whose head points down-left, with its corner near x 16.2, y 15.8. The other is a larger
 * curved handset outline below and to the left of it. Each path is a single closed contour under
 * NonZero fill, so neither has a hole.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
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
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * A 32-unit viewport at a 32dp default keeps one unit equal to 1dp at default size, unlike
 * QrCode's 18-unit grid.
 */
public val ReceiveCall: ImageVector = Builder(defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
    group {
        // Arrow. The diagonal shaft leaves a rounded end at the top right and meets the head's
        // corner. Both arms of the head are about 2.22 thick (18.452 − 16.2356 = 2.2164) and end
        // in half-round caps of radius about 1.11. Because stroke is null, the zero stroke width
        // and the miter value of 4 do not show.
        path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero) {
            moveTo(24.6758f, 7.6703f)
            curveTo(24.2426f, 7.2373f, 23.541f, 7.2373f, 23.1078f, 7.6703f)
            lineTo(18.452f, 12.1371f)
            verticalLineTo(8.9426f)
            curveTo(18.452f, 8.3329f, 17.9556f, 7.8382f, 17.3438f, 7.8382f)
            curveTo(16.7321f, 7.8382f, 16.2356f, 8.3329f, 16.2356f, 8.9426f)
            verticalLineTo(14.6653f)
            curveTo(16.2356f, 15.1803f, 16.5902f, 15.6119f, 17.069f, 15.7344f)
            curveTo(17.207f, 15.795f, 17.359f, 15.8303f, 17.5186f, 15.8303f)
            horizontalLineTo(22.9989f)
            curveTo(23.6106f, 15.8303f, 24.1071f, 15.3355f, 24.1071f, 14.7259f)
            curveTo(24.1071f, 14.1162f, 23.6106f, 13.6215f, 22.9989f, 13.6215f)
            horizontalLineTo(20.0973f)
            lineTo(24.6745f, 9.2329f)
            curveTo(25.1077f, 8.8012f, 25.1077f, 8.1019f, 24.6745f, 7.6703f)
            horizontalLineTo(24.6758f)
            close()
        }
        // Handset. This one contour starts at its lower-right end near (23.64, 20.82), runs along
        // the inner curve to the upper-left end, and returns along the outer back.
        path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero) {
            moveTo(23.6358f, 20.8197f)
            lineTo(22.1958f, 19.4641f)
            curveTo(21.237f, 18.6159f, 20.2174f, 18.3951f, 19.6488f, 19.223f)
            lineTo(19.3157f, 19.5941f)
            curveTo(18.8318f, 20.0674f, 18.5494f, 20.1672f, 18.2087f, 20.3186f)
            curveTo(16.9536f, 20.8715f, 15.0829f, 19.2584f, 13.729f, 17.8637f)
            curveTo(12.427f, 16.421f, 10.9388f, 14.4495f, 11.5759f, 13.2416f)
            curveTo(11.7494f, 12.9121f, 11.8684f, 12.6408f, 12.3763f, 12.1952f)
            lineTo(12.7702f, 11.886f)
            curveTo(13.6403f, 11.3773f, 13.4871f, 10.3474f, 12.7056f, 9.3376f)
            lineTo(11.4479f, 7.8129f)
            curveTo(10.897f, 7.1061f, 9.9965f, 6.8107f, 9.3632f, 7.1263f)
            lineTo(9.0466f, 7.284f)
            curveTo(8.9174f, 7.3497f, 8.7958f, 7.4279f, 8.6958f, 7.5314f)
            // This curve and the next long one form the outer back of the handset, sweeping from
            // near (8.7, 7.5) through (11.3, 20.1) to (23.7, 23.6).
            curveTo(5.4433f, 10.7942f, 7.1835f, 15.7331f, 11.2428f, 20.0839f)
            lineTo(11.2466f, 20.0851f)
            curveTo(11.263f, 20.1015f, 11.277f, 20.1192f, 11.2947f, 20.1356f)
            curveTo(11.3124f, 20.152f, 11.3428f, 20.1861f, 11.3428f, 20.1861f)
            curveTo(15.4185f, 24.5217f, 20.244f, 26.5879f, 23.7333f, 23.5725f)
            curveTo(23.841f, 23.4804f, 23.9296f, 23.3668f, 24.0056f, 23.2406f)
            lineTo(24.1842f, 22.9351f)
            curveTo(24.5414f, 22.328f, 24.3045f, 21.4129f, 23.6358f, 20.8197f)
            close()
        }
    }
}.build()

@XPhonePreview
@Composable
private fun ReceiveCallPreview() {
	// The default Icon tint replaces the path's dark fill in this preview. Set tint =
	// Color.Unspecified to see the real colour.
	Icon(imageVector = ReceiveCall, contentDescription = null)
}
