/*
 * Builds the AddPerson icon as a 32 by 32 unit ImageVector that maps one to one onto 32 by 32 dp,
 * and previews it through Icon. Three single-color filled paths sit in a group with no transform
 * and are painted in order: a plus sign on the right, an oval on the left, and a wide block with a
 * rounded top under the oval.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

val AddPerson: ImageVector = ImageVector.Builder(
    defaultWidth = 32.dp,
    defaultHeight = 32.dp,
    viewportWidth = 32f,
    viewportHeight = 32f
).apply {
    group {
        // The plus sign is centred near (21.75, 15.16). Its arms reach from x 18.49 to 25 and from
        // y 11.69 to 18.62, and each arm is about 1.3 units thick (22.40 − 21.09) with rounded
        // ends.
        path(fill = SolidColor(Color(0xFF151C36))) {
            moveTo(24.3491f, 14.4621f)
            horizontalLineTo(22.3966f)
            verticalLineTo(12.3828f)
            curveTo(22.3966f, 12f, 22.1051f, 11.6897f, 21.7457f, 11.6897f)
            curveTo(21.3863f, 11.6897f, 21.0949f, 12f, 21.0949f, 12.3828f)
            verticalLineTo(14.4621f)
            horizontalLineTo(19.1423f)
            curveTo(18.7829f, 14.4621f, 18.4914f, 14.7724f, 18.4914f, 15.1552f)
            curveTo(18.4914f, 15.5379f, 18.7829f, 15.8483f, 19.1423f, 15.8483f)
            horizontalLineTo(21.0949f)
            verticalLineTo(17.9276f)
            curveTo(21.0949f, 18.3104f, 21.3863f, 18.6207f, 21.7457f, 18.6207f)
            curveTo(22.1051f, 18.6207f, 22.3966f, 18.3104f, 22.3966f, 17.9276f)
            verticalLineTo(15.8483f)
            horizontalLineTo(24.3491f)
            curveTo(24.7086f, 15.8483f, 25f, 15.5379f, 25f, 15.1552f)
            curveTo(25f, 14.7724f, 24.7086f, 14.4621f, 24.3491f, 14.4621f)
            close()
        }
        path(fill = SolidColor(Color(0xFF151C36))) {
            // Four curves through the extreme points trace a closed oval about 6.17 units wide
            // (10.89 to 17.06) and 6.57 tall (9 to 15.57).
            moveTo(13.9743f, 15.569f)
            curveTo(15.6777f, 15.569f, 17.0586f, 14.0985f, 17.0586f, 12.2845f)
            curveTo(17.0586f, 10.4705f, 15.6777f, 9f, 13.9743f, 9f)
            curveTo(12.2709f, 9f, 10.89f, 10.4705f, 10.89f, 12.2845f)
            curveTo(10.89f, 14.0985f, 12.2709f, 15.569f, 13.9743f, 15.569f)
            close()
        }
        path(fill = SolidColor(Color(0xFF151C36))) {
            moveTo(13.9743f, 16.4483f)
            curveTo(10.6743f, 16.4483f, 8f, 18.9031f, 8f, 21.931f)
            verticalLineTo(22.4121f)
            curveTo(8f, 23.2893f, 8.7752f, 24f, 9.7301f, 24f)
            horizontalLineTo(18.2175f)
            curveTo(19.1734f, 24f, 19.9476f, 23.2893f, 19.9476f, 22.4121f)
            verticalLineTo(21.931f)
            curveTo(19.9476f, 18.9031f, 17.2733f, 16.4483f, 13.9733f, 16.4483f)
            // The curve before this line stops at x 13.9733, 0.001 short of the start, so this
            // line returns exactly to (13.9743, 16.4483) before close().
            horizontalLineTo(13.9743f)
            close()
        }
    }
}.build()

@XPhonePreview
@Composable
private fun AddPersonPreview() {
    // A null contentDescription marks the icon as decorative, so accessibility services give it no
    // label.
    Icon(
        imageVector = AddPerson,
        contentDescription = null
    )
}
