/*
 * Produces a 32 by 32 gear icon on first access, exposed as XphoneIcon.Settings, and holds it in
 * the file-private _settings so later reads reuse the same ImageVector. A single filled path
 * carries both the toothed outline and the round hole. This depends on the two contours winding in
 * opposite directions.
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

public val XphoneIcon.Settings: ImageVector
    get() {
        // The cached instance is returned when present, so the builder below runs only while
        // _settings is still null.
        if (_settings != null) {
            return _settings!!
        }
        _settings = Builder(name = "Settings", defaultWidth = 32.0.dp, defaultHeight
                = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                // The outer contour spans about x 6.9 to 25.1 and y 7 to 25. Six inward dents
                // split the edge into six teeth: two at the left and right middles near x 9.3 and
                // 22.2, and four on the diagonal sides near y 10.2 and 21.8. Every tooth corner is
                // rounded by a short curve.
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(24.6486f, 17.8978f)
                    lineTo(22.6963f, 16.7195f)
                    curveTo(22.151f, 16.3905f, 22.151f, 15.6085f, 22.6963f, 15.2795f)
                    lineTo(24.6486f, 14.1012f)
                    curveTo(24.994f, 13.8923f, 25.1029f, 13.4471f, 24.8921f, 13.1064f)
                    lineTo(22.6616f, 9.508f)
                    curveTo(22.4499f, 9.1673f, 21.9986f, 9.0599f, 21.6533f, 9.2678f)
                    lineTo(20.1739f, 10.1611f)
                    curveTo(19.6039f, 10.5047f, 18.8726f, 10.1006f, 18.8726f, 9.4416f)
                    verticalLineTo(7.7234f)
                    curveTo(18.8726f, 7.3241f, 18.5441f, 7.0f, 18.1394f, 7.0f)
                    horizontalLineTo(13.8645f)
                    curveTo(13.4598f, 7.0f, 13.1312f, 7.3241f, 13.1312f, 7.7234f)
                    verticalLineTo(9.4416f)
                    curveTo(13.1312f, 10.1006f, 12.3999f, 10.5057f, 11.83f, 10.1611f)
                    lineTo(10.3506f, 9.2678f)
                    curveTo(10.0052f, 9.0589f, 9.553f, 9.1663f, 9.3422f, 9.508f)
                    lineTo(7.1078f, 13.1074f)
                    curveTo(6.896f, 13.4481f, 7.0049f, 13.8942f, 7.3512f, 14.1022f)
                    lineTo(9.3036f, 15.2805f)
                    curveTo(9.8489f, 15.6095f, 9.8489f, 16.3915f, 9.3036f, 16.7205f)
                    lineTo(7.3512f, 17.8988f)
                    curveTo(7.0059f, 18.1077f, 6.897f, 18.5529f, 7.1078f, 18.8936f)
                    lineTo(9.3383f, 22.492f)
                    curveTo(9.55f, 22.8327f, 10.0013f, 22.9401f, 10.3466f, 22.7322f)
                    lineTo(11.826f, 21.8389f)
                    curveTo(12.396f, 21.4953f, 13.1273f, 21.8994f, 13.1273f, 22.5584f)
                    verticalLineTo(24.2766f)
                    curveTo(13.1273f, 24.6759f, 13.4558f, 25.0f, 13.8605f, 25.0f)
                    horizontalLineTo(18.1354f)
                    curveTo(18.5401f, 25.0f, 18.8687f, 24.6759f, 18.8687f, 24.2766f)
                    verticalLineTo(22.5584f)
                    curveTo(18.8687f, 21.8994f, 19.5999f, 21.4943f, 20.1699f, 21.8389f)
                    lineTo(21.6493f, 22.7322f)
                    curveTo(21.9947f, 22.9411f, 22.4469f, 22.8337f, 22.6577f, 22.492f)
                    lineTo(24.8881f, 18.8936f)
                    curveTo(25.0999f, 18.5529f, 24.991f, 18.1067f, 24.6447f, 17.8988f)
                    // Steps from (24.6447, 17.8988) to the start point (24.6486, 17.8978), so the
                    // outline closes exactly.
                    lineTo(24.6486f, 17.8978f)
                    close()
                    // Hole centred on (16, 16) with a horizontal radius of about 2.63 and a
                    // vertical radius of about 2.60. It runs bottom, left, top, right, while the
                    // outer contour runs right, top, left, bottom. Under NonZero the windings
                    // cancel and the centre is left unfilled; drawing both contours in the same
                    // direction would fill it.
                    moveTo(15.9999f, 18.5988f)
                    curveTo(14.5453f, 18.5988f, 13.3657f, 17.4351f, 13.3657f, 16.0f)
                    curveTo(13.3657f, 14.5649f, 14.5453f, 13.4012f, 15.9999f, 13.4012f)
                    curveTo(17.4546f, 13.4012f, 18.6341f, 14.5649f, 18.6341f, 16.0f)
                    curveTo(18.6341f, 17.4351f, 17.4546f, 18.5988f, 15.9999f, 18.5988f)
                    close()
                }
            }
        }.build()

        return _settings!!
    }

/**
 * File-private cache that stays null until Settings is first read.
 */
private var _settings: ImageVector? = null
