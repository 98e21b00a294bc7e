/*
 * Lazily builds and caches the XphoneIcon.Loading vector: seven rounded capsules in one opaque
 * dark fill, arranged around the point (15.5, 15.5) of a 32 by 32 viewport. The getter reads a
 * private file-level field. Only when that field is null does it run ImageVector.Builder, store
 * the result and return it, so later reads get the stored instance. Four capsules lie on the
 * vertical and horizontal axes and three on diagonals, at upper-left, lower-left and lower-right.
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

/**
 * Holds the built vector between reads. It stays null until the first read of the Loading getter,
 * and being private to this file, only that getter assigns it.
 */
private var _loading: ImageVector? = null

val XphoneIcon.Loading: ImageVector
    get() {
        // Once the cache holds a vector it is returned directly, skipping the builder below.
        if (_loading != null) {
            return _loading!!
        }
        // The 32 dp default size equals the 32 by 32 viewport, so one path unit maps to one dp
        // when the icon is drawn at its default size.
        _loading = ImageVector.Builder(
            name = "Loading",
            defaultWidth = 32.0f.dp,
            defaultHeight = 32.0f.dp,
            viewportWidth = 32.0f,
            viewportHeight =32.0f,
        ).apply {
            // The group applies no transform; it only collects the seven paths, which are drawn in
            // the order listed.
            group {
                // Stroke is null, so the stroke width, cap, join and miter arguments paint nothing
                // and only the fill shows. The color 0xFF151C36 is ARGB with alpha FF, fully
                // opaque, and every path here repeats it.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Top capsule: x 14.2704 to 16.7296 and y 7.0 to 11.7044, so it is 2.4592 wide
                    // with an end radius of 1.2296, and its outer end sits 8.5 above the centre at
                    // 15.5.
                    moveTo(15.5f, 7.0f)
                    // Each rounded end is two cubic quarter arcs. Here the control points sit
                    // 0.6789 from the corner, about 0.552 of the 1.2296 radius, the usual factor
                    // for approximating a circle with cubic curves.
                    curveTo(14.8211f, 7.0f, 14.2704f, 7.5506f, 14.2704f, 8.2296f)
                    verticalLineTo(10.4748f)
                    curveTo(14.2704f, 11.1538f, 14.8211f, 11.7044f, 15.5f, 11.7044f)
                    curveTo(16.1789f, 11.7044f, 16.7296f, 11.1538f, 16.7296f, 10.4748f)
                    verticalLineTo(8.2296f)
                    curveTo(16.7296f, 7.5506f, 16.1789f, 7.0f, 15.5f, 7.0f)
                    close()
                }
                // The bottom capsule mirrors the top one about y 15.5: its inner end at 19.2957 is
                // 3.7957 below the centre, matching the 3.7956 gap above at 11.7044.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(15.5f, 19.2957f)
                    curveTo(14.8211f, 19.2957f, 14.2704f, 19.8463f, 14.2704f, 20.5252f)
                    verticalLineTo(22.7705f)
                    curveTo(14.2704f, 23.4494f, 14.8211f, 24.0001f, 15.5f, 24.0001f)
                    curveTo(16.1789f, 24.0001f, 16.7296f, 23.4494f, 16.7296f, 22.7705f)
                    verticalLineTo(20.5252f)
                    curveTo(16.7296f, 19.8463f, 16.1789f, 19.2957f, 15.5f, 19.2957f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The right capsule is the top one turned a quarter turn. It runs from x
                    // 19.2956 to 24.0 on the centre line y 15.4999, and 16.7295 minus 14.2704
                    // keeps the thickness at 2.4591.
                    moveTo(22.7704f, 14.2704f)
                    horizontalLineTo(20.5252f)
                    curveTo(19.8462f, 14.2704f, 19.2956f, 14.821f, 19.2956f, 15.4999f)
                    curveTo(19.2956f, 16.1789f, 19.8462f, 16.7295f, 20.5252f, 16.7295f)
                    horizontalLineTo(22.7704f)
                    curveTo(23.4494f, 16.7295f, 24.0f, 16.1789f, 24.0f, 15.4999f)
                    curveTo(24.0f, 14.821f, 23.4494f, 14.2704f, 22.7704f, 14.2704f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The left capsule mirrors the right one about x 15.5 and spans x 7.0 to
                    // 11.7044.
                    moveTo(11.7044f, 15.4999f)
                    curveTo(11.7044f, 14.821f, 11.1538f, 14.2704f, 10.4748f, 14.2704f)
                    horizontalLineTo(8.2296f)
                    curveTo(7.5506f, 14.2704f, 7.0f, 14.821f, 7.0f, 15.4999f)
                    curveTo(7.0f, 16.1789f, 7.5506f, 16.7295f, 8.2296f, 16.7295f)
                    horizontalLineTo(10.4748f)
                    curveTo(11.1538f, 16.7295f, 11.7044f, 16.1789f, 11.7044f, 15.4999f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Lower-left diagonal capsule with straight sides at 45 degrees. The first
                    // arc's chord from x 12.8163 to 11.0778 is 1.7385, the 2.4592 thickness
                    // divided by the square root of two, so diagonal capsules keep the same width
                    // as the axis ones.
                    moveTo(12.8163f, 18.1837f)
                    curveTo(12.3363f, 17.7036f, 11.5579f, 17.7036f, 11.0778f, 18.1837f)
                    lineTo(9.4901f, 19.7714f)
                    curveTo(9.01f, 20.2515f, 9.01f, 21.0298f, 9.4901f, 21.5099f)
                    curveTo(9.9702f, 21.9899f, 10.7485f, 21.9899f, 11.2286f, 21.5099f)
                    lineTo(12.8163f, 19.9221f)
                    curveTo(13.2964f, 19.4421f, 13.2964f, 18.6637f, 12.8163f, 18.1837f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Lower-right diagonal capsule, spanning roughly x 17.7 to 22.0 and y 17.5 to
                    // 21.8, with its long sides running down and to the right.
                    moveTo(19.9232f, 17.9698f)
                    curveTo(19.4431f, 17.4897f, 18.6648f, 17.4897f, 18.1847f, 17.9698f)
                    curveTo(17.7046f, 18.4499f, 17.7046f, 19.2282f, 18.1847f, 19.7083f)
                    lineTo(19.7724f, 21.296f)
                    curveTo(20.2525f, 21.7761f, 21.0309f, 21.7761f, 21.5109f, 21.296f)
                    curveTo(21.991f, 20.816f, 21.991f, 20.0376f, 21.5109f, 19.5575f)
                    lineTo(19.9232f, 17.9698f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Upper-left diagonal capsule. Its line from (9.4901, 11.0137) to (11.0778,
                    // 12.6014) moves 1.5877 on each axis, giving the same 45 degree slope as the
                    // lower-right one.
                    moveTo(11.2286f, 9.2752f)
                    curveTo(10.7485f, 8.7951f, 9.9702f, 8.7951f, 9.4901f, 9.2752f)
                    curveTo(9.01f, 9.7553f, 9.01f, 10.5336f, 9.4901f, 11.0137f)
                    lineTo(11.0778f, 12.6014f)
                    curveTo(11.5579f, 13.0815f, 12.3363f, 13.0815f, 12.8163f, 12.6014f)
                    curveTo(13.2964f, 12.1214f, 13.2964f, 11.343f, 12.8163f, 10.8629f)
                    lineTo(11.2286f, 9.2752f)
                    close()
                }
            }
        }.build()
        // The field was assigned just above on this path, so the assertion meets the newly built
        // vector.
        return _loading!!
    }
