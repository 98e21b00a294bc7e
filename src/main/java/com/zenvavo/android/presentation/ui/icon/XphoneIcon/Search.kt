/*
 * Lazily builds the Search image, caches it in _search and returns the cached ImageVector after
 * the first read. One path draws a ring of outer radius about 7.63 around (14.63, 14.62), joined
 * to a diagonal handle toward the bottom right, in one opaque colour.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var _search: ImageVector? = null

val XphoneIcon.Search: ImageVector
    get() {
        val backingField = _search
        if (backingField != null) {
            return backingField
        }

        val newBacking = ImageVector.Builder(
            name = "Search",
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
                // The outer contour starts on the handle's upper edge, follows the lens from where
                // the handle leaves it at (20.27, 19.75) round to where it rejoins at (18.60,
                // 21.13), then runs down the handle's lower edge.
                moveTo(24.684f, 24.159f)
                lineTo(20.2678f, 19.745f)
                curveTo(21.5002f, 18.3906f, 22.2519f, 16.5925f, 22.2519f, 14.6217f)
                curveTo(22.2519f, 10.4193f, 18.8309f, 7f, 14.6265f, 7f)
                curveTo(10.422f, 7f, 7f, 10.4193f, 7f, 14.6227f)
                curveTo(7f, 18.8261f, 10.421f, 22.2454f, 14.6265f, 22.2454f)
                curveTo(16.0808f, 22.2454f, 17.441f, 21.8365f, 18.5977f, 21.1271f)
                lineTo(23.1581f, 25.6852f)
                // These curves round off the handle's end and come back to about (24.68, 24.16),
                // where the outline began.
                curveTo(23.3687f, 25.8957f, 23.6449f, 26.001f, 23.921f, 26.001f)
                curveTo(24.1972f, 26.001f, 24.4733f, 25.8957f, 24.684f, 25.6852f)
                curveTo(25.1053f, 25.264f, 25.1053f, 24.5812f, 24.684f, 24.16f)
                verticalLineTo(24.159f)
                close()
                // Inner circle of radius 14.6265 - 9.3543 = 5.2722, traced opposite to the outer
                // contour, so the non-zero fill leaves it as the lens's hole.
                moveTo(9.3543f, 14.6227f)
                curveTo(9.3543f, 11.7175f, 11.7189f, 9.3532f, 14.6265f, 9.3532f)
                curveTo(17.5341f, 9.3532f, 19.8986f, 11.7165f, 19.8986f, 14.6227f)
                curveTo(19.8986f, 17.5289f, 17.5341f, 19.8922f, 14.6265f, 19.8922f)
                curveTo(11.7189f, 19.8922f, 9.3543f, 17.5289f, 9.3543f, 14.6227f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).clearGroup().build()

        _search = newBacking
        return newBacking
    }
