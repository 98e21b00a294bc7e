/*
 * Holds one composable lambda that shows two circle-shaped icon buttons in a full-width row,
 * padded 16dp on each side, spaced 8dp apart and centered vertically. Both buttons get a bare
 * Modifier and an empty click handler, so the row only displays them.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddContact
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.camera
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon

@Suppress("ktlint:standard:function-naming", "ktlint:standard:no-consecutive-comments")
object ComposableSingletonsXPhoneCircleShapedButtonKt {
    /**
     * Sample row of XPhoneCircleShapedButton (add contact and a 40dp camera button)
     * with no-op click handlers.
     */
    internal val circleShapedButtonsPreview: @Composable (() -> Unit) =
        {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No diameter is given, so this button keeps the default size, which sets it
                // against the 40dp camera button beside it.
                XPhoneCircleShapedButton(Modifier, icon = XphoneIcon.AddContact) {}
                XPhoneCircleShapedButton(Modifier, icon = XphoneIcon.camera, diameter = 40.dp) {}
            }
        }
}
