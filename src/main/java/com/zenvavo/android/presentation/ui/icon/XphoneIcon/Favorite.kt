/*
 * Builds a five-pointed star with rounded tips and rounded inner corners as one filled path,
 * cached in _favorite on the first read. The property is spelled favorite in lower case, so
 * callers write XphoneIcon.favorite even though the vector's name is Favorite.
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

private var _favorite: ImageVector? = null

val XphoneIcon.favorite: ImageVector
	get() {
		if (_favorite != null) {
			return _favorite!!
		}
		_favorite = ImageVector.Builder(
            name = "Favorite",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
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
					// The path starts at the inner corner to the right of the top tip. Each
					// straight line runs out to a tip, a curve rounds that tip, the next line runs
					// back in to an inner corner, and a short curve rounds that corner. The five
					// tips sit near (16, 7), (24.8, 14), (21.3, 25), (10.2, 24.8) and (7.1, 13.9).
					moveTo(18.7797f, 13.3227f)
					lineTo(24.3028f, 13.3855f)
					curveTo(24.9844f, 13.3932f, 25.2587f, 14.3073f, 24.7027f, 14.7192f)
					lineTo(20.1987f, 18.0573f)
					curveTo(20.0521f, 18.1663f, 19.9888f, 18.3613f, 20.0426f, 18.5408f)
					lineTo(21.6926f, 24.043f)
					curveTo(21.8963f, 24.7225f, 21.1483f, 25.2765f, 20.6007f, 24.8525f)
					lineTo(16.1674f, 21.413f)
					curveTo(16.0229f, 21.3007f, 15.8256f, 21.2985f, 15.6789f, 21.4075f)
					lineTo(11.175f, 24.7456f)
					curveTo(10.619f, 25.1575f, 9.8826f, 24.587f, 10.1009f, 23.9119f)
					lineTo(11.865f, 18.4483f)
					curveTo(11.923f, 18.2699f, 11.8639f, 18.0738f, 11.7194f, 17.9615f)
					lineTo(7.2861f, 14.5221f)
					curveTo(6.7385f, 14.098f, 7.0318f, 13.1906f, 7.7134f, 13.1983f)
					lineTo(13.2365f, 13.261f)
					curveTo(13.4169f, 13.2632f, 13.5773f, 13.1443f, 13.6353f, 12.9659f)
					lineTo(15.3983f, 7.5f)
					curveTo(15.6156f, 6.826f, 16.5335f, 6.8359f, 16.7371f, 7.5155f)
					lineTo(18.3872f, 13.0176f)
					curveTo(18.441f, 13.1972f, 18.5993f, 13.3205f, 18.7797f, 13.3216f)
					// The final curve stops at y 13.3216, so this step closes the last 0.0011-unit
					// gap to the start point.
					verticalLineTo(13.3227f)
					close()
				}
			}
		}.build()
		return _favorite!!
	}
