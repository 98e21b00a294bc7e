/*
 * Builds an outlined pencil glyph and caches it in _edit_line on the first read of
 * XphoneIcon.EditLine, the same way as the filled Edit icon. One path holds three subpaths: the
 * outer outline, then two inner shapes. The NonZero rule cuts the inner shapes out because they
 * wind opposite to the outer one.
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

private var _edit_line: ImageVector? = null

val XphoneIcon.EditLine: ImageVector
	get() {
		if (_edit_line != null) {
			return _edit_line!!
		}
		_edit_line = ImageVector.Builder(
            name = "Edit-line",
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
					// This is the outer outline, starting near the rounded end. Its shoelace area
					// comes out negative, while both inner subpaths come out positive, and that
					// difference in winding is what leaves them unfilled.
					moveTo(24.0243f, 8.117f)
					lineTo(22.883f, 6.9757f)
					curveTo(21.5823f, 5.6751f, 19.4665f, 5.6751f, 18.1658f, 6.9757f)
					lineTo(6.911f, 18.2306f)
					curveTo(6.5689f, 18.5726f, 6.3593f, 19.0262f, 6.3189f, 19.508f)
					lineTo(6.005f, 23.2898f)
					curveTo(5.967f, 23.7532f, 6.1337f, 24.208f, 6.4623f, 24.5366f)
					curveTo(6.7602f, 24.8344f, 7.161f, 24.9987f, 7.5791f, 24.9987f)
					curveTo(7.6232f, 24.9987f, 7.6661f, 24.9975f, 7.7102f, 24.9938f)
					lineTo(11.4909f, 24.6812f)
					curveTo(11.9726f, 24.6408f, 12.4262f, 24.4311f, 12.7682f, 24.0891f)
					lineTo(24.0231f, 12.8342f)
					curveTo(25.3238f, 11.5336f, 25.3238f, 9.4177f, 24.0231f, 8.117f)
					// The preceding curve ends at x 24.0231, so this 0.0012-unit step lands
					// exactly on the start x before close().
					horizontalLineTo(24.0243f)
					close()
					// This is the body hole. It runs from the tip region near (8, 23) up to the
					// straight edge from (16.17, 11.75) to (19.25, 14.83).
					moveTo(11.3818f, 22.7014f)
					curveTo(11.3683f, 22.7161f, 11.3487f, 22.7247f, 11.329f, 22.7259f)
					lineTo(7.9971f, 23.0017f)
					lineTo(8.2729f, 19.6698f)
					curveTo(8.2741f, 19.6502f, 8.2827f, 19.6318f, 8.2974f, 19.6171f)
					lineTo(16.1664f, 11.7493f)
					lineTo(19.2507f, 14.8337f)
					lineTo(11.3818f, 22.7026f)
					// The line ends at y 22.7026, so this short step returns to the subpath's
					// start y before close().
					verticalLineTo(22.7014f)
					close()
					// This is the cap hole. Its edge from (17.55, 10.36) to (20.64, 13.45) runs
					// parallel to the body hole's end edge, offset by about 1.39 on each axis,
					// which leaves a filled divider band. Moving either edge changes that band's
					// width.
					moveTo(22.6378f, 11.4465f)
					lineTo(20.6384f, 13.446f)
					lineTo(17.5541f, 10.3616f)
					lineTo(19.5535f, 8.3622f)
					curveTo(19.8208f, 8.0938f, 20.1726f, 7.9601f, 20.5244f, 7.9601f)
					curveTo(20.8762f, 7.9601f, 21.2281f, 8.0938f, 21.4953f, 8.3622f)
					lineTo(22.6366f, 9.5035f)
					curveTo(23.1723f, 10.0392f, 23.1723f, 10.9108f, 22.6366f, 11.4465f)
					horizontalLineTo(22.6378f)
					close()
				}
			}
		}.build()
		return _edit_line!!
	}
