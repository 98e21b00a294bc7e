/*
 * Builds the Remove image on first access and caches it in _remove for every later access. Two
 * paths share one opaque colour: a ring centred on (15.5, 15.5) and a horizontal bar with rounded
 * ends across its middle.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var _remove: ImageVector? = null

val XphoneIcon.Remove: ImageVector
    get() {
        val backingField = _remove
        if (backingField != null) {
            return backingField
        }

        val newBacking = ImageVector.Builder(
            name = "Remove",
            defaultWidth = 32f.dp,
            defaultHeight = 32f.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).addGroup(
            name = "",
            rotate = 0f,
            pivotX = 0f,
            pivotY = 0f,
            scaleX = 1f,
            scaleY = 1f,
            translationX = 0f,
            translationY = 0f,
            clipPathData = emptyList(),
        ).addPath(
            pathData = PathBuilder().apply {
                // Outer circle of radius 9.5 (6 to 25); the inner circle of radius 15.5 - 8.0541 =
                // 7.4459 runs the other way, so the non-zero rule cuts it out and the ring is
                // about 2.05 thick.
                moveTo(15.5f, 6f)
                curveTo(10.2529f, 6f, 6f, 10.2529f, 6f, 15.5f)
                curveTo(6f, 20.7471f, 10.2529f, 25f, 15.5f, 25f)
                curveTo(20.7471f, 25f, 25f, 20.7471f, 25f, 15.5f)
                curveTo(25f, 10.2529f, 20.7471f, 6f, 15.5f, 6f)
                close()
                moveTo(15.5f, 22.9459f)
                curveTo(11.3939f, 22.9459f, 8.0541f, 19.6061f, 8.0541f, 15.5f)
                curveTo(8.0541f, 11.3939f, 11.3939f, 8.0541f, 15.5f, 8.0541f)
                curveTo(19.6061f, 8.0541f, 22.9459f, 11.3939f, 22.9459f, 15.5f)
                curveTo(22.9459f, 19.6061f, 19.6061f, 22.9459f, 15.5f, 22.9459f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).addPath(
            pathData = PathBuilder().apply {
                // Bar from x 11.7 to 19.3 between y 14.4216 and 16.5784, with half-round caps of
                // radius 1.0784 at both ends, so it spans 10.6216 to 20.3784, centred on x 15.5
                // like the ring.
                moveTo(19.3f, 14.4216f)
                horizontalLineTo(11.7f)
                curveTo(11.1043f, 14.4216f, 10.6216f, 14.9043f, 10.6216f, 15.5f)
                curveTo(10.6216f, 16.0957f, 11.1043f, 16.5784f, 11.7f, 16.5784f)
                horizontalLineTo(19.3f)
                curveTo(19.8957f, 16.5784f, 20.3784f, 16.0957f, 20.3784f, 15.5f)
                curveTo(20.3784f, 14.9043f, 19.8957f, 14.4216f, 19.3f, 14.4216f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).clearGroup().build()

        // Assigned only after build() returns, so an exception while building leaves the cache
        // null and the next read tries again.
        _remove = newBacking
        return newBacking
    }
