/*
 * Creates, when first read, a 32 by 32 icon of an upward arrow rising out of an open-topped tray,
 * exposed as XphoneIcon.Share and cached in the file-private _share. Both paths sit in one group
 * with the same fill. The arrow's stem passes through the gap in the tray's top edge, so moving
 * either shape can make them overlap.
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

public val XphoneIcon.Share: ImageVector
    get() {
        if (_share != null) {
            return _share!!
        }
        // The ImageVector is named "Upload", and that string, not the property name, is what the
        // built vector reports as its name.
        _share = Builder(name = "Upload", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                // Arrow: a stem about 1.93 units wide, from x 14.79 to 16.72, running from y 19.8
                // up to y 9.3. It has wings ending in rounded tips near (11.4, 11.2) and (20.0,
                // 11.2), and a point at about (15.75, 6.0).
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(15.0372f, 6.2812f)
                    lineTo(11.4519f, 9.8478f)
                    curveTo(11.0878f, 10.2101f, 11.0443f, 10.7989f, 11.3849f, 11.1845f)
                    curveTo(11.7569f, 11.6067f, 12.4035f, 11.6223f, 12.7956f, 11.2312f)
                    lineTo(14.7859f, 9.2512f)
                    lineTo(14.7859f, 18.7923f)
                    curveTo(14.7859f, 19.3045f, 15.1746f, 19.7512f, 15.6884f, 19.7845f)
                    curveTo(16.2513f, 19.8212f, 16.7193f, 19.3767f, 16.7193f, 18.8245f)
                    lineTo(16.7193f, 9.3145f)
                    lineTo(18.6213f, 11.2067f)
                    curveTo(19.0022f, 11.5856f, 19.6444f, 11.6056f, 20.0208f, 11.2223f)
                    curveTo(20.204f, 11.0356f, 20.2956f, 10.7934f, 20.2956f, 10.5512f)
                    curveTo(20.2956f, 10.3089f, 20.2006f, 10.0589f, 20.013f, 9.8712f)
                    lineTo(16.5662f, 6.4423f)
                    curveTo(16.3942f, 6.1767f, 16.0949f, 6.0001f, 15.7531f, 6.0001f)
                    curveTo(15.7476f, 6.0001f, 15.7431f, 6.0001f, 15.7375f, 6.0001f)
                    curveTo(15.4851f, 5.9956f, 15.2304f, 6.089f, 15.0372f, 6.2812f)
                    close()
                }

                // The tray is a single band. It starts at the inner top right (19.86, 15.29) and
                // follows the inner rectangle, x 9.16 to 22.84 and y 15.29 to 23.85, round to the
                // left. It then turns out through a rounded end and comes back along the outer
                // rectangle, x 7 to 25 and y 13.25 to 26, whose corners have a radius of about
                // 2.3.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(19.8555f, 15.2867f)
                    lineTo(22.105f, 15.2867f)
                    curveTo(22.5127f, 15.2867f, 22.8433f, 15.6156f, 22.8433f, 16.0211f)
                    lineTo(22.8433f, 23.12f)
                    curveTo(22.8433f, 23.5256f, 22.5127f, 23.8544f, 22.105f, 23.8544f)
                    lineTo(9.895f, 23.8544f)
                    curveTo(9.4873f, 23.8544f, 9.1567f, 23.5256f, 9.1567f, 23.12f)
                    lineTo(9.1567f, 16.0211f)
                    curveTo(9.1567f, 15.6156f, 9.4873f, 15.2867f, 9.895f, 15.2867f)
                    lineTo(11.4274f, 15.2867f)
                    curveTo(11.9613f, 15.2867f, 12.3935f, 14.7456f, 12.3935f, 14.2144f)
                    curveTo(12.3935f, 13.6833f, 11.9613f, 13.2533f, 11.4274f, 13.2533f)
                    lineTo(9.2952f, 13.2533f)
                    curveTo(8.0275f, 13.2533f, 7.0f, 14.2756f, 7.0f, 15.5367f)
                    lineTo(7.0f, 23.7167f)
                    curveTo(7.0f, 24.9778f, 8.0275f, 26.0f, 9.2952f, 26.0f)
                    lineTo(22.7048f, 26.0f)
                    curveTo(23.9725f, 26.0f, 25.0f, 24.9778f, 25.0f, 23.7167f)
                    lineTo(25.0f, 15.5356f)
                    curveTo(25.0f, 14.2744f, 23.9724f, 13.2522f, 22.7048f, 13.2522f)
                    lineTo(20.0789f, 13.2522f)
                    // This is the rounded right end, reaching left to x 19.11. With the left end
                    // reaching x 12.39, the top stays open for about 6.7 units, wide enough for
                    // the 1.93-unit stem.
                    curveTo(19.545f, 13.2522f, 19.1128f, 13.6822f, 19.1128f, 14.2133f)
                    curveTo(19.1128f, 14.7444f, 19.3217f, 15.2856f, 19.8555f, 15.2856f)
                    lineTo(19.8555f, 15.2867f)
                    close()
                }
            }
        }.build()

        return _share!!
    }

/**
 * File-private cache that stays null until Share is first read.
 */
private var _share: ImageVector? = null
