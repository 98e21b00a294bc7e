/*
 * Defines an extension property on XphoneIcon that builds and caches an ImageVector of seven
 * filled dots on a grid: three in the top row, three in the middle row, and one centred in the
 * bottom row. The getter returns _keypad once it is set. Otherwise it builds the vector with a
 * Builder, stores it and returns it, so repeated reads share one instance. Each dot is a separate
 * path with identical fill settings, so dots can be added, removed or reordered independently.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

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

/**
 * Cache shared by every read of XphoneIcon.keypad. It stays null until the first read builds the
 * vector.
 */
private var _keypad: ImageVector? = null

val XphoneIcon.keypad: ImageVector
    get() {
        // The !! is needed because Kotlin will not smart-cast a mutable top-level var after the
        // null check.
        if (_keypad != null) return _keypad!!

        // Column centres are at x 7.3571, 16 and 24.6428, about 8.643 apart. Row centres are at y
        // 8.3077, 16 and 23.6923, exactly 7.6923 apart. Together the dots cover x 5 to 27 and y 6
        // to 26, centred on (16, 16) in the 32-unit viewport.
        _keypad = Builder(
            name = "Keypad", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            // A group with no arguments applies no transform, so the coordinates below are used as
            // written.
            group {
                // The top-left dot is an ellipse, not a circle. Its half-width is 9.7143 − 7.3571
                // = 2.3572, but its half-height is 10.6154 − 8.3077 = 2.3077, and every dot below
                // uses the same two radii.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(7.3571f, 10.6154f)
                    // Control offsets use the 0.5523 quarter-arc factor on each axis separately.
                    // For x, 2.3572 × 0.5523 ≈ 1.3019 gives 7.3571 + 1.3019 = 8.659. For y, 2.3077
                    // × 0.5523 ≈ 1.2745 gives 8.3077 + 1.2745 = 9.5822.
                    curveTo(8.659f, 10.6154f, 9.7143f, 9.5822f, 9.7143f, 8.3077f)
                    curveTo(9.7143f, 7.0332f, 8.659f, 6.0f, 7.3571f, 6.0f)
                    curveTo(6.0553f, 6.0f, 5.0f, 7.0332f, 5.0f, 8.3077f)
                    curveTo(5.0f, 9.5822f, 6.0553f, 10.6154f, 7.3571f, 10.6154f)
                    close()
                }
                // Top-middle dot: the top-left shape moved right by 8.6429 so its centre lies on x
                // 16.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.0f, 10.6154f)
                    curveTo(17.3018f, 10.6154f, 18.3571f, 9.5822f, 18.3571f, 8.3077f)
                    curveTo(18.3571f, 7.0332f, 17.3018f, 6.0f, 16.0f, 6.0f)
                    curveTo(14.6982f, 6.0f, 13.6429f, 7.0332f, 13.6429f, 8.3077f)
                    curveTo(13.6429f, 9.5822f, 14.6982f, 10.6154f, 16.0f, 10.6154f)
                    close()
                }
                // Top-right dot centred at x 24.6428. Its right edge at 27 mirrors the left
                // column's edge at 5 about x 16.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(24.6428f, 10.6154f)
                    curveTo(25.9447f, 10.6154f, 27.0f, 9.5822f, 27.0f, 8.3077f)
                    curveTo(27.0f, 7.0332f, 25.9447f, 6.0f, 24.6428f, 6.0f)
                    curveTo(23.341f, 6.0f, 22.2857f, 7.0332f, 22.2857f, 8.3077f)
                    curveTo(22.2857f, 9.5822f, 23.341f, 10.6154f, 24.6428f, 10.6154f)
                    close()
                }
                // Middle-row left dot: the top-left shape moved down by 7.6923 to centre y 16.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(7.3571f, 18.3077f)
                    curveTo(8.659f, 18.3077f, 9.7143f, 17.2745f, 9.7143f, 16.0f)
                    curveTo(9.7143f, 14.7255f, 8.659f, 13.6923f, 7.3571f, 13.6923f)
                    curveTo(6.0553f, 13.6923f, 5.0f, 14.7255f, 5.0f, 16.0f)
                    curveTo(5.0f, 17.2745f, 6.0553f, 18.3077f, 7.3571f, 18.3077f)
                    close()
                }
                // Middle-row centre dot, sitting exactly on the viewport centre (16, 16).
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.0f, 18.3077f)
                    curveTo(17.3018f, 18.3077f, 18.3571f, 17.2745f, 18.3571f, 16.0f)
                    curveTo(18.3571f, 14.7255f, 17.3018f, 13.6923f, 16.0f, 13.6923f)
                    curveTo(14.6982f, 13.6923f, 13.6429f, 14.7255f, 13.6429f, 16.0f)
                    curveTo(13.6429f, 17.2745f, 14.6982f, 18.3077f, 16.0f, 18.3077f)
                    close()
                }
                // The only bottom-row dot, centred at (16, 23.6923) under the middle column. It
                // comes before the middle-right dot in path order, which changes nothing on screen
                // because no two dots overlap and all share one fill. For example, the gap between
                // rows runs from 10.6154 to 13.6923.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.0f, 26.0f)
                    curveTo(17.3018f, 26.0f, 18.3571f, 24.9668f, 18.3571f, 23.6923f)
                    curveTo(18.3571f, 22.4178f, 17.3018f, 21.3846f, 16.0f, 21.3846f)
                    curveTo(14.6982f, 21.3846f, 13.6429f, 22.4178f, 13.6429f, 23.6923f)
                    curveTo(13.6429f, 24.9668f, 14.6982f, 26.0f, 16.0f, 26.0f)
                    close()
                }
                // Middle-row right dot at (24.6428, 16), completing the second row of three.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(24.6428f, 18.3077f)
                    curveTo(25.9447f, 18.3077f, 27.0f, 17.2745f, 27.0f, 16.0f)
                    curveTo(27.0f, 14.7255f, 25.9447f, 13.6923f, 24.6428f, 13.6923f)
                    curveTo(23.341f, 13.6923f, 22.2857f, 14.7255f, 22.2857f, 16.0f)
                    curveTo(22.2857f, 17.2745f, 23.341f, 18.3077f, 24.6428f, 18.3077f)
                    close()
                }
            }
        }.build()

        // Returns the freshly stored vector, the same object every later read will get.
        return _keypad!!
    }
