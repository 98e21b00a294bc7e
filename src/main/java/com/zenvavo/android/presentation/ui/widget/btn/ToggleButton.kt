/*
 * Draws a stateless pill-shaped switch: the caller passes isChecked and receives the requested new
 * value through onCheckedChange, so the switch only changes after the caller stores that value and
 * recomposes. The track color and which end the thumb sits at both come from the same flag.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun ToggleButton(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val backgroundColor = if (isChecked) {
        XPhoneTheme.colors.primary100
    } else {
        XPhoneTheme.colors.gray20
    }

    // The clip to CircleShape comes before the background, so the rectangular fill is cut to a 60
    // by 30 dp pill with fully rounded ends.
    Box(
        modifier = Modifier
            .width(60.dp)
            .height(30.dp)
            .clip(CircleShape)
            .background(backgroundColor, RectangleShape)
            .clickable {
                // Only reports the inverted value; if the caller ignores the callback, the switch
                // looks the same after a tap.
                onCheckedChange(!isChecked)
            },
        contentAlignment = Alignment.CenterStart
    ) {
        // Padding comes before the clip and fill, so only the inner 22 dp of this 28 dp box (28
        // minus 3 on each side) is drawn as the white thumb.
        Box(
            modifier = Modifier
                .size(28.dp)
                .padding(3.dp)
                .align(
                    if (isChecked) {
                        Alignment.CenterEnd
                    } else {
                        Alignment.CenterStart
                    }
                )
                .clip(CircleShape)
                .background(Color.White, RectangleShape)
        )
    }
}

@Composable
fun ToggleButtonPreview() {
    var isChecked by remember { mutableStateOf(false) }
    ToggleButton(
        isChecked = isChecked,
        onCheckedChange = { isChecked = it }
    )
}
