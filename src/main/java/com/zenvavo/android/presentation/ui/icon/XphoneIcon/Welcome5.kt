/*
 * Builds a second 64 by 64 icon the same way: the first read of the welcome5 extension on
 * XphoneIcon fills an ImageVector.Builder, stores the built vector in a private file-level field
 * and returns it, and later reads return that stored object. On the same rounded-square backdrop,
 * the group layers a white rounded rectangle, a grey frame, a blue disk with white shapes on it,
 * and a yellow shape on the right. Later paths paint over earlier ones, and all strokes are null,
 * so only fills show. Two of the paths carry a second contour that the NonZero rule turns into a
 * hole.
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
 * The null check on the cache decides whether anything is built. The !! after it is required
 * because Kotlin does not smart-cast a mutable top-level var.
 */
public val XphoneIcon.welcome5: ImageVector
    get() {
        if (_welcome5 != null) {
            return _welcome5!!
        }
        // 64dp over a 64-unit viewport gives one unit per dp at the default size, and the shapes
        // scale evenly when the icon is drawn larger or smaller.
        _welcome5 = Builder(name = "Welcome5", defaultWidth = 64.0.dp, defaultHeight =
                64.0.dp, viewportWidth = 64.0f, viewportHeight = 64.0f).apply {
            // Rounded square background
            path(fill = SolidColor(Color(0xFFF2F2F3)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(6.0f, 0.0f)
                lineTo(58.0f, 0.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 64.0f, 6.0f)
                lineTo(64.0f, 58.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 58.0f, 64.0f)
                lineTo(6.0f, 64.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 0.0f, 58.0f)
                lineTo(0.0f, 6.0f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 6.0f, 0.0f)
                close()
            }
            group {
                // White rounded rectangle spanning x 11 to 39.08 and y 7 to 58, with corners of
                // radius about 6.37 (17.3691 minus 11). It is laid under the grey frame that
                // follows.
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(32.7152f, 7.0f)
                    horizontalLineTo(17.3691f)
                    curveTo(13.8515f, 7.0f, 11.0f, 9.8723f, 11.0f, 13.4155f)
                    verticalLineTo(51.5845f)
                    curveTo(11.0f, 55.1277f, 13.8515f, 58.0f, 17.3691f, 58.0f)
                    horizontalLineTo(32.7152f)
                    curveTo(36.2327f, 58.0f, 39.0843f, 55.1277f, 39.0843f, 51.5845f)
                    verticalLineTo(13.4155f)
                    curveTo(39.0843f, 9.8723f, 36.2327f, 7.0f, 32.7152f, 7.0f)
                    close()
                }
                // The grey frame has two contours. The inner rounded rectangle runs clockwise on
                // screen, down its right side first, and the outer one runs the other way. Under
                // NonZero their windings cancel inside the inner one, so only a band about 1.7
                // units wide (8.7044 minus 7) is filled and the white beneath stays visible.
                path(fill = SolidColor(Color(0xFF636983)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(35.026f, 8.7044f)
                    curveTo(36.3322f, 8.7044f, 37.3922f, 9.7744f, 37.3922f, 11.0879f)
                    verticalLineTo(53.9077f)
                    curveTo(37.3922f, 55.2234f, 36.33f, 56.2911f, 35.026f, 56.2911f)
                    horizontalLineTo(15.0605f)
                    curveTo(13.7543f, 56.2911f, 12.6943f, 55.2211f, 12.6943f, 53.9077f)
                    verticalLineTo(11.0901f)
                    curveTo(12.6943f, 9.7744f, 13.7565f, 8.7066f, 15.0605f, 8.7066f)
                    horizontalLineTo(35.026f)
                    // The outer contour starts here. Its direction is what makes the inner area a
                    // hole, so reversing either contour would fill the whole rectangle grey.
                    moveTo(35.026f, 7.0f)
                    horizontalLineTo(15.0605f)
                    curveTo(12.8185f, 7.0f, 11.0f, 8.8317f, 11.0f, 11.0901f)
                    verticalLineTo(53.9099f)
                    curveTo(11.0f, 56.1683f, 12.8185f, 58.0f, 15.0605f, 58.0f)
                    horizontalLineTo(35.026f)
                    curveTo(37.268f, 58.0f, 39.0865f, 56.1683f, 39.0865f, 53.9099f)
                    verticalLineTo(11.0901f)
                    curveTo(39.0865f, 8.8317f, 37.268f, 7.0f, 35.026f, 7.0f)
                    close()
                }
                // Blue disk of radius about 7.9 centered at (25.04, 32.85). The white shapes after
                // it are placed symmetrically about x≈25.05.
                path(fill = SolidColor(Color(0xFF5371F3)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(25.0417f, 40.813f)
                    curveTo(29.408f, 40.813f, 32.9476f, 37.2476f, 32.9476f, 32.8495f)
                    curveTo(32.9476f, 28.4514f, 29.408f, 24.886f, 25.0417f, 24.886f)
                    curveTo(20.6753f, 24.886f, 17.1357f, 28.4514f, 17.1357f, 32.8495f)
                    curveTo(17.1357f, 37.2476f, 20.6753f, 40.813f, 25.0417f, 40.813f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // White disk of radius about 1.58 centered at (25.09, 30.27), above the wide
                    // shape at the bottom.
                    moveTo(25.086f, 31.8562f)
                    curveTo(25.958f, 31.8562f, 26.6649f, 31.1442f, 26.6649f, 30.2658f)
                    curveTo(26.6649f, 29.3874f, 25.958f, 28.6753f, 25.086f, 28.6753f)
                    curveTo(24.2139f, 28.6753f, 23.507f, 29.3874f, 23.507f, 30.2658f)
                    curveTo(23.507f, 31.1442f, 24.2139f, 31.8562f, 25.086f, 31.8562f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // White disk of radius about 1.32 centered near (28.25, 31.14), written with
                    // rotated control points. The path whose center is (21.85, 31.14) is its
                    // mirror about x≈25.05.
                    moveTo(28.7476f, 32.3578f)
                    curveTo(29.4174f, 32.0784f, 29.7355f, 31.3048f, 29.4581f, 30.63f)
                    curveTo(29.1806f, 29.9553f, 28.4126f, 29.6349f, 27.7428f, 29.9143f)
                    curveTo(27.0729f, 30.1938f, 26.7548f, 30.9674f, 27.0323f, 31.6422f)
                    curveTo(27.3097f, 32.3169f, 28.0777f, 32.6373f, 28.7476f, 32.3578f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // Small white shape spanning x 27.72 to 30.73 with its base at y=35.4638. The
                    // shape two paths below mirrors it, since 30.7261 plus 19.3685 is 50.09, which
                    // puts the axis at 25.05.
                    moveTo(28.7923f, 32.7207f)
                    horizontalLineTo(27.7234f)
                    curveTo(28.0583f, 33.1965f, 28.3776f, 33.7773f, 28.3776f, 34.405f)
                    verticalLineTo(35.1042f)
                    curveTo(28.3776f, 35.303f, 28.5373f, 35.4638f, 28.7346f, 35.4638f)
                    horizontalLineTo(30.6152f)
                    curveTo(30.6773f, 35.4638f, 30.7261f, 35.4147f, 30.7261f, 35.3521f)
                    verticalLineTo(34.6686f)
                    curveTo(30.7261f, 33.5919f, 29.8612f, 32.7207f, 28.7923f, 32.7207f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(22.3532f, 32.3588f)
                    curveTo(23.0231f, 32.0793f, 23.3412f, 31.3058f, 23.0637f, 30.631f)
                    curveTo(22.7863f, 29.9563f, 22.0183f, 29.6358f, 21.3484f, 29.9153f)
                    curveTo(20.6785f, 30.1948f, 20.3604f, 30.9684f, 20.6379f, 31.6431f)
                    curveTo(20.9154f, 32.3179f, 21.6833f, 32.6383f, 22.3532f, 32.3588f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // Left counterpart of the small shape on the right, traced in reverse order
                    // and sharing its base at y=35.4638.
                    moveTo(21.3023f, 32.7207f)
                    curveTo(20.2334f, 32.7207f, 19.3685f, 33.5919f, 19.3685f, 34.6686f)
                    verticalLineTo(35.3521f)
                    curveTo(19.3685f, 35.4147f, 19.4173f, 35.4638f, 19.4794f, 35.4638f)
                    horizontalLineTo(21.36f)
                    curveTo(21.5573f, 35.4638f, 21.717f, 35.303f, 21.717f, 35.1042f)
                    verticalLineTo(34.405f)
                    curveTo(21.717f, 33.7773f, 22.0341f, 33.1965f, 22.3712f, 32.7207f)
                    horizontalLineTo(21.3023f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    // Widest lower shape, spanning x 22.06 to 28.02 and y 32.17 to 35.47. It is
                    // drawn after both side shapes, so it lies over their inner edges at 22.37 and
                    // 27.72.
                    moveTo(25.7024f, 32.1687f)
                    horizontalLineTo(24.3873f)
                    curveTo(23.1033f, 32.1687f, 22.0632f, 33.2164f, 22.0632f, 34.5097f)
                    verticalLineTo(35.1196f)
                    curveTo(22.0632f, 35.3117f, 22.2162f, 35.4658f, 22.407f, 35.4658f)
                    horizontalLineTo(27.6805f)
                    curveTo(27.8712f, 35.4658f, 28.0243f, 35.3117f, 28.0243f, 35.1196f)
                    verticalLineTo(34.5097f)
                    curveTo(28.0243f, 33.2164f, 26.9842f, 32.1687f, 25.7002f, 32.1687f)
                    horizontalLineTo(25.7024f)
                    close()
                }
                // The yellow path's first contour runs from the small steps near (43.78, 28.94) up
                // around a round part on the upper right. From there a diagonal reaches down-left
                // to (31.77, 31.63), with short arms branching off it.
                path(fill = SolidColor(Color(0xFFFFD985)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                        pathFillType = NonZero) {
                    moveTo(43.7805f, 28.9383f)
                    lineTo(41.1193f, 26.2577f)
                    lineTo(43.368f, 23.9927f)
                    curveTo(45.9405f, 25.6144f, 49.4222f, 25.1878f, 51.5134f, 22.7105f)
                    curveTo(53.5115f, 20.3426f, 53.4893f, 16.7976f, 51.4646f, 14.4543f)
                    curveTo(49.0407f, 11.6509f, 44.8139f, 11.5392f, 42.2481f, 14.1237f)
                    curveTo(40.1325f, 16.2548f, 39.8375f, 19.5228f, 41.3588f, 21.9711f)
                    lineTo(31.7697f, 31.63f)
                    curveTo(31.4925f, 31.9093f, 31.6611f, 32.3873f, 32.0514f, 32.4275f)
                    lineTo(34.0605f, 32.6375f)
                    curveTo(34.4775f, 32.6799f, 34.8922f, 32.5325f, 35.1871f, 32.2354f)
                    lineTo(37.6043f, 29.8006f)
                    lineTo(39.5115f, 31.7216f)
                    curveTo(39.7045f, 31.916f, 40.0194f, 31.916f, 40.2123f, 31.7216f)
                    lineTo(40.8909f, 31.0381f)
                    curveTo(41.0838f, 30.8437f, 41.0838f, 30.5265f, 40.8909f, 30.3322f)
                    lineTo(38.9837f, 28.4111f)
                    lineTo(39.8619f, 27.5265f)
                    lineTo(42.5231f, 30.2071f)
                    curveTo(42.716f, 30.4015f, 43.0309f, 30.4015f, 43.2239f, 30.2071f)
                    lineTo(43.7761f, 29.6509f)
                    curveTo(43.969f, 29.4566f, 43.969f, 29.1394f, 43.7761f, 28.945f)
                    lineTo(43.7805f, 28.9383f)
                    close()
                    // This second contour is an oval centered near (49.09, 16.21) inside the round
                    // part. It turns clockwise on screen while the round outline turns the other
                    // way, so NonZero leaves the oval unfilled and the backdrop shows through.
                    moveTo(48.3488f, 17.3248f)
                    curveTo(47.5594f, 16.7842f, 47.5594f, 15.6338f, 48.3488f, 15.0932f)
                    curveTo(48.7902f, 14.7916f, 49.3867f, 14.7916f, 49.828f, 15.0932f)
                    curveTo(50.6175f, 15.6338f, 50.6175f, 16.7842f, 49.828f, 17.3248f)
                    curveTo(49.3867f, 17.6263f, 48.7902f, 17.6263f, 48.3488f, 17.3248f)
                    close()
                }
            }
        }
        .build()
        // Hands back the vector just stored, which every later read also returns.
        return _welcome5!!
    }

/**
 * Cache for welcome5, distinct from the welcome4 field because each is private to its own file. It
 * is null until the first read.
 */
private var _welcome5: ImageVector? = null
