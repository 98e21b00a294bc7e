/*
 * Builds a filled pencil glyph on a 32 by 32 viewport and keeps it in a private top-level
 * variable. The Builder runs only on the first read of XphoneIcon.Edit, and later reads return the
 * stored instance.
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

private var _edit: ImageVector? = null

val XphoneIcon.Edit: ImageVector
	get() {
		if (_edit != null) {
			// The double-bang is needed because Kotlin cannot smart cast a mutable top-level
			// property after a null check. The value was just tested as non-null on the line
			// above.
			return _edit!!
		}
		_edit = ImageVector.Builder(
            name = "Edit",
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
					// The outline starts near the tip at about (7, 25). The long edges run at 45
					// degrees, one from (7.93, 20.91) to (21.19, 7.65) and one from (24.35, 10.81)
					// to (11.09, 24.07), so the body is about 4.47 units wide. The next two curves
					// round the far end about a center near (22.77, 9.23).
					moveTo(10.3069f, 24.4808f)
					lineTo(7.5999f, 24.9909f)
					curveTo(7.2497f, 25.0573f, 6.9423f, 24.7499f, 7.0076f, 24.3986f)
					lineTo(7.5177f, 21.6916f)
					curveTo(7.5740f, 21.3943f, 7.7181f, 21.1207f, 7.9321f, 20.9067f)
					lineTo(21.1869f, 7.6542f)
					curveTo(22.0596f, 6.7815f, 23.4728f, 6.7815f, 24.3455f, 7.6542f)
					curveTo(25.2182f, 8.5268f, 25.2182f, 9.9401f, 24.3455f, 10.8127f)
					lineTo(11.0918f, 24.0664f)
					curveTo(10.8779f, 24.2804f, 10.6042f, 24.4245f, 10.3069f, 24.4808f)
					close()
				}
			}
		}.build()
		return _edit!!
	}
