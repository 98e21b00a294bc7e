/*
 * Builds a feed glyph: a filled rounded square with two rounded horizontal bars cut out of it, all
 * in one path cached in _feed on the first read. The bars become holes under the NonZero rule
 * because each winds opposite to the square. Reversing a bar's point order would fill it back in.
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

private var _feed: ImageVector? = null

val XphoneIcon.Feed: ImageVector
	get() {
		if (_feed != null) {
			return _feed!!
		}
		_feed = ImageVector.Builder(
            name = "Feed",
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
					// The square spans 6 to 25 on both axes with a corner radius of 4.8825. Each
					// corner curve covers the step from 6 to 10.8825 or from 20.1175 to 25.
					moveTo(20.1175f, 6.0f)
					horizontalLineTo(10.8825f)
					curveTo(8.1909f, 6.0f, 6.0f, 8.1909f, 6.0f, 10.8825f)
					verticalLineTo(20.1175f)
					curveTo(6.0f, 22.8103f, 8.1909f, 25.0f, 10.8825f, 25.0f)
					horizontalLineTo(20.1175f)
					curveTo(22.8103f, 25.0f, 25.0f, 22.8091f, 25.0f, 20.1175f)
					verticalLineTo(10.8825f)
					curveTo(25.0f, 8.1897f, 22.8091f, 6.0f, 20.1175f, 6.0f)
					close()
					// This is the lower, shorter bar. It spans x 9.413 to 16.1849 and y 16.7901 to
					// 18.9012, so it is 2.1111 tall, and each end is a half circle of radius about
					// 1.056 built from two curves.
					moveTo(15.1294f, 18.9012f)
					horizontalLineTo(10.4685f)
					curveTo(9.8856f, 18.9012f, 9.413f, 18.4286f, 9.413f, 17.8457f)
					curveTo(9.413f, 17.2628f, 9.8856f, 16.7901f, 10.4685f, 16.7901f)
					horizontalLineTo(15.1294f)
					curveTo(15.7123f, 16.7901f, 16.1849f, 17.2628f, 16.1849f, 17.8457f)
					curveTo(16.1849f, 18.4286f, 15.7123f, 18.9012f, 15.1294f, 18.9012f)
					close()
					// This is the upper, longer bar. It has the same 2.1111 height, between y
					// 11.8056 and 13.9167, and reaches x 21.5988.
					moveTo(20.5432f, 13.9167f)
					horizontalLineTo(10.5154f)
					curveTo(9.9325f, 13.9167f, 9.4599f, 13.444f, 9.4599f, 12.8611f)
					curveTo(9.4599f, 12.2782f, 9.9325f, 11.8056f, 10.5154f, 11.8056f)
					horizontalLineTo(20.5432f)
					curveTo(21.1261f, 11.8056f, 21.5988f, 12.2782f, 21.5988f, 12.8611f)
					curveTo(21.5988f, 13.444f, 21.1261f, 13.9167f, 20.5432f, 13.9167f)
					close()
				}
			}
		}.build()
		return _feed!!
	}
