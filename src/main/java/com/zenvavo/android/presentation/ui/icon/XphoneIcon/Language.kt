/*
 * Defines an extension property on XphoneIcon that builds and caches an ImageVector with two
 * filled shapes side by side. On the left is an outline with two slanted legs, a flat top and a
 * triangular cut-out; on the right is a smaller rounded bowl joined to a vertical stem with a hole
 * in it. The getter returns _language when set; otherwise it builds the vector once with a
 * Builder, stores it and returns it. Both holes depend on their inner contours winding against the
 * outer ones under NonZero fill, so reversing one contour's direction would fill its hole.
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
 * Cache for XphoneIcon.Language. It is null until the first read of the property builds the
 * vector, and that same instance is returned on every later read.
 */
private var _language: ImageVector? = null

val XphoneIcon.Language: ImageVector
    get() {
        // The !! is required because a mutable top-level var is not smart-cast after the null
        // check.
        if (_language != null) return _language!!

        _language = Builder(
            name = "Language", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                // The outer contour rises from (7.0198, 21.3621) to a flat top at y 11, between x
                // 11.0674 and 12.8829. It then falls along the right leg to x 16.9175 and rests on
                // a base at y 21.8497, with a notch up to the bar at y 19.3468 between the legs.
                // It runs clockwise on screen, opposite to the triangle in the second subpath.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(7.0198f, 21.3621f)
                    lineTo(10.3849f, 11.4937f)
                    curveTo(10.4859f, 11.1981f, 10.7596f, 11.0f, 11.0674f, 11.0f)
                    horizontalLineTo(12.8829f)
                    curveTo(13.1906f, 11.0f, 13.4654f, 11.1991f, 13.5663f, 11.4947f)
                    lineTo(16.9175f, 21.3621f)
                    curveTo(16.9984f, 21.6008f, 16.8246f, 21.8497f, 16.5758f, 21.8497f)
                    horizontalLineTo(14.9971f)
                    curveTo(14.8262f, 21.8497f, 14.6744f, 21.7369f, 14.6214f, 21.5713f)
                    lineTo(14.0259f, 19.6982f)
                    curveTo(13.959f, 19.4879f, 13.7671f, 19.3468f, 13.5503f, 19.3468f)
                    horizontalLineTo(10.4139f)
                    curveTo(10.1981f, 19.3468f, 10.0063f, 19.4879f, 9.9393f, 19.6962f)
                    lineTo(9.3308f, 21.5734f)
                    curveTo(9.2779f, 21.7379f, 9.126f, 21.8497f, 8.9561f, 21.8497f)
                    horizontalLineTo(7.3615f)
                    curveTo(7.1127f, 21.8497f, 6.9378f, 21.6008f, 7.0198f, 21.3611f)
                    // The curve ends at y 21.3611, so this step returns to the start height of
                    // 21.3621 and close() joins identical points. The same 0.001 step appears
                    // before every close() in this property.
                    verticalLineTo(21.3621f)
                    close()
                    // Triangular cut-out with its base from x 10.7217 to 13.0018 near y 17.6 and
                    // its apex at y 13.444. It is traced right base, apex, left base, the reverse
                    // of the outer contour, so NonZero leaves it empty.
                    moveTo(13.0018f, 17.5945f)
                    curveTo(13.1756f, 17.5945f, 13.2985f, 17.4218f, 13.2446f, 17.2542f)
                    lineTo(12.0136f, 13.444f)
                    horizontalLineTo(11.9396f)
                    lineTo(10.7217f, 17.2552f)
                    curveTo(10.6677f, 17.4228f, 10.7906f, 17.5955f, 10.9645f, 17.5955f)
                    horizontalLineTo(13.0018f)
                    verticalLineTo(17.5945f)
                    close()
                }
                // The second shape is a bowl from x 17.864 to about 22.9, joined to a stem from x
                // 22.9347 to 24.998. The stem ends at y 21.8497, the same baseline as the left
                // shape.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(20.8425f, 17.0694f)
                    curveTo(21.2351f, 17.044f, 21.8606f, 17.0115f, 22.3272f, 16.9881f)
                    curveTo(22.611f, 16.9739f, 22.8328f, 16.7362f, 22.8328f, 16.4477f)
                    verticalLineTo(16.3045f)
                    curveTo(22.8178f, 15.63f, 22.3612f, 15.2257f, 21.5499f, 15.2257f)
                    curveTo(20.9354f, 15.2257f, 20.5058f, 15.4654f, 20.3109f, 15.8656f)
                    curveTo(20.236f, 16.02f, 20.0891f, 16.1247f, 19.9192f, 16.1247f)
                    horizontalLineTo(18.6303f)
                    curveTo(18.3615f, 16.1247f, 18.1677f, 15.8596f, 18.2476f, 15.5995f)
                    curveTo(18.6013f, 14.4496f, 19.7574f, 13.6075f, 21.6078f, 13.6075f)
                    curveTo(23.3474f, 13.6075f, 24.998f, 14.4019f, 24.998f, 16.3654f)
                    // The stem's right edge runs straight down x 24.998 before the rounded bottom
                    // corners. The short rise to y 20.7262 on its left side is where the bowl
                    // joins the stem.
                    verticalLineTo(21.3235f)
                    curveTo(24.998f, 21.614f, 24.7662f, 21.8497f, 24.4804f, 21.8497f)
                    horizontalLineTo(23.4523f)
                    curveTo(23.1665f, 21.8497f, 22.9347f, 21.614f, 22.9347f, 21.3235f)
                    verticalLineTo(20.7262f)
                    horizontalLineTo(22.8758f)
                    curveTo(22.4781f, 21.4759f, 21.7257f, 22.0f, 20.5317f, 22.0f)
                    curveTo(18.999f, 22.0f, 17.864f, 21.1904f, 17.864f, 19.5723f)
                    curveTo(17.864f, 17.7591f, 19.3087f, 17.1598f, 20.8415f, 17.0694f)
                    horizontalLineTo(20.8425f)
                    close()
                    // Hole in the bowl, spanning x 19.9582 to about 22.85 and y about 18.36 to
                    // 20.47. It is traced bottom, right, top, left, the opposite direction to the
                    // outer contour, so NonZero leaves it unfilled.
                    moveTo(21.1522f, 20.4712f)
                    curveTo(22.1394f, 20.4712f, 22.8478f, 19.7968f, 22.8328f, 18.9425f)
                    verticalLineTo(18.7566f)
                    curveTo(22.8328f, 18.5311f, 22.647f, 18.3513f, 22.4252f, 18.3635f)
                    curveTo(22.0125f, 18.3868f, 21.464f, 18.4204f, 21.1962f, 18.4478f)
                    curveTo(20.4448f, 18.523f, 19.9582f, 18.8825f, 19.9582f, 19.5113f)
                    curveTo(19.9582f, 20.1401f, 20.4598f, 20.4702f, 21.1522f, 20.4702f)
                    verticalLineTo(20.4712f)
                    close()
                }
            }
        }.build()

        // Returns the vector just cached, so the first and later reads get the same object.
        return _language!!
    }
