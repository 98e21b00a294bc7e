/*
 * Builds a 64 by 65 vector illustration and exposes it as a cached extension property on
 * XphoneIcon. The first read runs the builder and stores the result in a file-private variable,
 * and later reads return that instance. Paths paint in the order they are added, so each covers
 * those before it. The order is a rounded background, then, inside one group: a back panel with a
 * peaked top, a light near-circle, and a front panel with a V-shaped top. After these come a round
 * figure with two side tabs, two dots and a dark cap over its top.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter below first runs; only that getter assigns it.
 */
private var _welcome1: ImageVector? = null

public val XphoneIcon.Welcome1: ImageVector
    get() {
        if (_welcome1 != null) {
            return _welcome1!!
        }
        // The height is one unit taller than the width. The background spans y 0.5 to 64.5, which
        // leaves half a unit free above and below.
        _welcome1 = ImageVector.Builder(
            name = "Welcome1",
            defaultWidth = 64.dp,
            defaultHeight = 65.dp,
            viewportWidth = 64f,
            viewportHeight = 65f
        ).apply {
            // Rounded background square with corner radius 6
            path(
                fill = SolidColor(Color(0xFFF2F2F3)),
                strokeLineMiter = 4.0f
            ) {
                // Each arcTo has radius 6 and sweep flag true. With x spanning 0 to 64 and y
                // spanning 0.5 to 64.5, every straight edge is 52 units long.
                moveTo(6.0f, 0.5f)
                lineTo(58.0f, 0.5f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 64f, 6.5f)
                lineTo(64f, 58.5f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 58.0f, 64.5f)
                lineTo(6.0f, 64.5f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 0.0f, 58.5f)
                lineTo(0.0f, 6.5f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 6.0f, 0.5f)
                close()
            }
            group {
                // The back panel rises to a peak near (31.5, 9.5), and its sides slope down to
                // about y 27. Below that is a rectangle from x 9 to 54 down to y 57.5, with bottom
                // corners rounded by about 3.5.
                path(
                    fill = SolidColor(Color(0xFF5371F3)),
                    strokeLineMiter = 4.0f
                ) {
                    moveTo(50.4859f, 57.499f)
                    horizontalLineTo(12.5168f)
                    curveTo(10.5747f, 57.499f, 9.0f, 55.9302f, 9.0f, 53.9954f)
                    verticalLineTo(29.6291f)
                    curveTo(9.0f, 28.6416f, 9.4187f, 27.697f, 10.1561f, 27.0324f)
                    lineTo(29.8712f, 10.3137f)
                    curveTo(30.8112f, 9.5172f, 32.1915f, 9.5172f, 33.1315f, 10.3137f)
                    lineTo(52.8466f, 27.0351f)
                    curveTo(53.5813f, 27.6997f, 54.0027f, 28.6416f, 54.0027f, 29.6318f)
                    verticalLineTo(53.9981f)
                    curveTo(54.0027f, 55.9329f, 52.428f, 57.5017f, 50.4859f, 57.5017f)
                    // Steps 0.0027 in y back to the start, so the outline ends where it began.
                    verticalLineTo(57.499f)
                    close()
                }
                // A near-circle centred at (31.31, 26.21) with radii of about 18.78 across and
                // 18.71 down, drawn as four cubic curves. It is added after the back panel, so it
                // covers the panel's peak.
                path(
                    fill = SolidColor(Color(0xFFE3E4E8)),
                    strokeLineMiter = 4.0f
                ) {
                    moveTo(31.3091f, 44.9199f)
                    curveTo(41.6814f, 44.9199f, 50.0897f, 36.5432f, 50.0897f, 26.21f)
                    curveTo(50.0897f, 15.8767f, 41.6814f, 7.5f, 31.3091f, 7.5f)
                    curveTo(20.9369f, 7.5f, 12.5285f, 15.8767f, 12.5285f, 26.21f)
                    curveTo(12.5285f, 36.5432f, 20.9369f, 44.9199f, 31.3091f, 44.9199f)
                    close()
                }
                // The front panel repeats the back panel's rectangle, but its top edge dips to a V
                // near (31.5, 44.5). It hides the lower part of the circle while leaving the upper
                // part visible.
                path(
                    fill = SolidColor(Color(0xFF5371F3)),
                    strokeLineMiter = 4.0f
                ) {
                    moveTo(50.151f, 29.7828f)
                    lineTo(32.7992f, 44.0662f)
                    curveTo(32.0402f, 44.6852f, 30.9517f, 44.6932f, 30.1846f, 44.0878f)
                    lineTo(12.8355f, 30.4206f)
                    // These two short segments bend the left edge up to the back panel's left
                    // corner at (10.15, 27.04).
                    lineTo(10.8124f, 29.0913f)
                    lineTo(10.1534f, 27.0354f)
                    curveTo(9.4187f, 27.7001f, 9.0f, 28.6419f, 9.0f, 29.6321f)
                    verticalLineTo(53.9984f)
                    curveTo(9.0f, 55.9332f, 10.5747f, 57.502f, 12.5168f, 57.502f)
                    horizontalLineTo(50.4859f)
                    curveTo(52.428f, 57.502f, 54.0027f, 55.9332f, 54.0027f, 53.9984f)
                    verticalLineTo(30.7489f)
                    lineTo(50.1537f, 29.7855f)
                    lineTo(50.151f, 29.7828f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFDAB6)),
                    strokeLineMiter = 4.0f
                ) {
                    // The right tab spans x 41.198 to 44.13 and y 25.87 to 30.12, with a
                    // half-round end reaching x 46.26. Its left part lies inside the head drawn
                    // next.
                    moveTo(44.1287f, 30.1169f)
                    horizontalLineTo(41.7571f)
                    curveTo(41.4492f, 30.1169f, 41.198f, 29.8666f, 41.198f, 29.5599f)
                    verticalLineTo(26.4249f)
                    curveTo(41.198f, 26.1182f, 41.4492f, 25.8679f, 41.7571f, 25.8679f)
                    horizontalLineTo(44.1287f)
                    curveTo(45.3009f, 25.8679f, 46.2598f, 26.8232f, 46.2598f, 27.9911f)
                    curveTo(46.2598f, 29.1589f, 45.3009f, 30.1142f, 44.1287f, 30.1142f)
                    verticalLineTo(30.1169f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFDAB6)),
                    strokeLineMiter = 4.0f
                ) {
                    // The head is centred at (31.35, 25.22) with radii of about 12.47 across and
                    // 12.42 down. Both tabs share its fully opaque fill color, so their overlaps
                    // with it look the same whichever is painted last.
                    moveTo(31.3548f, 37.6373f)
                    curveTo(38.2408f, 37.6373f, 43.823f, 32.0761f, 43.823f, 25.216f)
                    curveTo(43.823f, 18.3559f, 38.2408f, 12.7947f, 31.3548f, 12.7947f)
                    curveTo(24.4688f, 12.7947f, 18.8866f, 18.3559f, 18.8866f, 25.216f)
                    curveTo(18.8866f, 32.0761f, 24.4688f, 37.6373f, 31.3548f, 37.6373f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    strokeLineMiter = 4.0f
                ) {
                    // The left dot has a radius of about 1.01 at (27.75, 28.94). The right dot
                    // below is the same shape shifted 7.2113 units in x.
                    moveTo(27.7497f, 29.9474f)
                    curveTo(28.3091f, 29.9474f, 28.7626f, 29.4956f, 28.7626f, 28.9383f)
                    curveTo(28.7626f, 28.381f, 28.3091f, 27.9292f, 27.7497f, 27.9292f)
                    curveTo(27.1902f, 27.9292f, 26.7368f, 28.381f, 26.7368f, 28.9383f)
                    curveTo(26.7368f, 29.4956f, 27.1902f, 29.9474f, 27.7497f, 29.9474f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    strokeLineMiter = 4.0f
                ) {
                    moveTo(34.961f, 29.9474f)
                    curveTo(35.5204f, 29.9474f, 35.9739f, 29.4956f, 35.9739f, 28.9383f)
                    curveTo(35.9739f, 28.381f, 35.5204f, 27.9292f, 34.961f, 27.9292f)
                    curveTo(34.4016f, 27.9292f, 33.9481f, 28.381f, 33.9481f, 28.9383f)
                    curveTo(33.9481f, 29.4956f, 34.4016f, 29.9474f, 34.961f, 29.9474f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFDAB6)),
                    strokeLineMiter = 4.0f
                ) {
                    // The left tab mirrors the right tab about x 31.542; for example, (41.198 +
                    // 21.886) / 2 = 31.542.
                    moveTo(21.3271f, 30.1161f)
                    horizontalLineTo(18.9556f)
                    curveTo(17.7833f, 30.1161f, 16.8244f, 29.1609f, 16.8244f, 27.993f)
                    curveTo(16.8244f, 26.8252f, 17.7833f, 25.8699f, 18.9556f, 25.8699f)
                    horizontalLineTo(21.3271f)
                    curveTo(21.635f, 25.8699f, 21.8862f, 26.1201f, 21.8862f, 26.4269f)
                    verticalLineTo(29.5618f)
                    curveTo(21.8862f, 29.8686f, 21.635f, 30.1188f, 21.3271f, 30.1188f)
                    verticalLineTo(30.1161f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    strokeLineMiter = 4.0f
                ) {
                    // The cap follows almost the same top outline as the head, from about (19.14,
                    // 27.68) over to (43.56, 27.79). Its closing curve sags to y 24.19 at x 31.26,
                    // so the dark fill covers the head above that line. Because it is added last,
                    // it paints over everything beneath it there.
                    moveTo(31.2646f, 24.1885f)
                    curveTo(36.1481f, 24.1885f, 40.5347f, 25.5824f, 43.5572f, 27.7944f)
                    curveTo(43.7328f, 26.9629f, 43.8273f, 26.0991f, 43.8273f, 25.2138f)
                    curveTo(43.8273f, 18.3546f, 38.2442f, 12.7925f, 31.3591f, 12.7925f)
                    curveTo(24.4741f, 12.7925f, 18.8909f, 18.3546f, 18.8909f, 25.2138f)
                    curveTo(18.8909f, 26.056f, 18.9774f, 26.8795f, 19.1367f, 27.676f)
                    curveTo(22.1511f, 25.5313f, 26.4702f, 24.1858f, 31.2646f, 24.1858f)
                    verticalLineTo(24.1885f)
                    close()
                }
            }
        }.build()
        // Non-null here because the assignment above has just run.
        return _welcome1!!
    }
