/*
 * Builds a no-entry glyph, a ring crossed by a diagonal bar, as one filled path cached in
 * _forbidden on the first read of XphoneIcon.Forbidden.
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

private var _forbidden: ImageVector? = null

val XphoneIcon.Forbidden: ImageVector
	get() {
		if (_forbidden != null) {
			return _forbidden!!
		}
		_forbidden = ImageVector.Builder(
            name = "Forbidden",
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
					// This is the outer circle, centred on (16, 16) with radius 10. Each quarter
					// uses control points 5.514 from its ends, about 0.55 times the radius, which
					// is the usual cubic approximation of a circular arc.
					moveTo(16.0f, 6.0f)
					curveTo(10.486f, 6.0f, 6.0f, 10.486f, 6.0f, 16.0f)
					curveTo(6.0f, 21.514f, 10.486f, 26.0f, 16.0f, 26.0f)
					curveTo(21.514f, 26.0f, 26.0f, 21.514f, 26.0f, 16.0f)
					curveTo(26.0f, 10.486f, 21.514f, 6.0f, 16.0f, 6.0f)
					close()
					// This is the first half-disc of the inner circle, radius 7.6744. It winds
					// opposite to the outer circle, so NonZero leaves it empty. Its straight edge
					// from (9.77, 11.52) to (20.48, 22.23) forms one side of the bar.
					moveTo(8.3256f, 16.0f)
					curveTo(8.3256f, 14.3302f, 8.8628f, 12.7849f, 9.7721f, 11.5244f)
					lineTo(20.4756f, 22.2279f)
					curveTo(19.2151f, 23.1372f, 17.6686f, 23.6744f, 16.0f, 23.6744f)
					curveTo(11.7686f, 23.6744f, 8.3256f, 20.2314f, 8.3256f, 16.0f)
					close()
					// This is the second half-disc, cut off by the parallel edge from (22.14,
					// 20.60) to (11.40, 9.86). The filled band between the two straight edges is
					// about 2.33 units wide, since the lines sit at y - x of 1.75 and -1.54.
					moveTo(22.1384f, 20.6012f)
					lineTo(11.3988f, 9.8616f)
					curveTo(12.6814f, 8.8977f, 14.2756f, 8.3256f, 16.0f, 8.3256f)
					curveTo(20.2314f, 8.3256f, 23.6744f, 11.7686f, 23.6744f, 16.0f)
					curveTo(23.6744f, 17.7244f, 23.1023f, 19.3186f, 22.1384f, 20.6012f)
					close()
				}
			}
		}.build()
		return _forbidden!!
	}
