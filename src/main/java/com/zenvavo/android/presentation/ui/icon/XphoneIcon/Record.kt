/*
 * Builds the Record vector image the first time the extension property is read, stores it in the
 * file-private _record, and returns that same ImageVector on later reads without rebuilding. The
 * receiver is never used. The drawing is a ring centred on (16, 16) with a solid disc inside it,
 * both in one opaque colour.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var _record: ImageVector? = null

val XphoneIcon.Record: ImageVector
    get() {
        // Copying the mutable top-level var into a local lets the null check smart-cast it; Kotlin
        // refuses a smart cast on the property itself.
        val backingField = _record
        if (backingField != null) {
            return backingField
        }

        val newBacking = ImageVector.Builder(
            name = "Record",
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
                // Outer circle of radius 10: each control point sits 5.5144 from its endpoint,
                // about 0.55 of the radius, which bends every quarter into a near-circular arc.
                moveTo(16f, 6f)
                curveTo(10.4856f, 6f, 6f, 10.4856f, 6f, 16f)
                curveTo(6f, 21.5144f, 10.4856f, 26f, 16f, 26f)
                curveTo(21.5144f, 26f, 26f, 21.5144f, 26f, 16f)
                curveTo(26f, 10.4856f, 21.5144f, 6f, 16f, 6f)
                close()
                // Inner circle of radius 16 - 8.0618 = 7.9382, traced opposite to the outer one,
                // so the default non-zero fill leaves it empty and a ring about 2.06 wide remains.
                moveTo(16f, 23.9382f)
                curveTo(11.6224f, 23.9382f, 8.0618f, 20.3776f, 8.0618f, 16f)
                curveTo(8.0618f, 11.6224f, 11.6224f, 8.0618f, 16f, 8.0618f)
                curveTo(20.3776f, 8.0618f, 23.9382f, 11.6224f, 23.9382f, 16f)
                curveTo(23.9382f, 20.3776f, 20.3776f, 23.9382f, 16f, 23.9382f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).addPath(
            pathData = PathBuilder().apply {
                // Separate solid disc of radius 21.187 - 16 = 5.187 sitting inside the ring's
                // hole.
                moveTo(16f, 21.187f)
                curveTo(18.8647f, 21.187f, 21.1869f, 18.8647f, 21.1869f, 16.0001f)
                curveTo(21.1869f, 13.1354f, 18.8647f, 10.8131f, 16f, 10.8131f)
                curveTo(13.1353f, 10.8131f, 10.813f, 13.1354f, 10.813f, 16.0001f)
                curveTo(10.813f, 18.8647f, 13.1353f, 21.187f, 16f, 21.187f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).clearGroup().build()

        _record = newBacking
        return newBacking
    }
