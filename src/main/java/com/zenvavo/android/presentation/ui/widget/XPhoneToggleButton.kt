/*
 * Wraps Material's Switch as CustomSwitch, shrunk and theme-colored, and previews two switches
 * driven by one boolean. CustomSwitch holds no state: callers must store the value from
 * onCheckedChange and pass it back as isChecked. In the preview the second switch shows the
 * inverse, so flipping either one flips both.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun CustomSwitch(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // graphicsLayer draws the switch at 90 percent around its center without changing its layout
    // size; only the track color marks the state, primary100 when on and light gray when off, with
    // a white thumb either way.
    Switch(
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.graphicsLayer(scaleX = 0.9f, scaleY = 0.9f),
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = XPhoneTheme.colors.primary100,
            uncheckedThumbColor = Color.White,
            uncheckedTrackColor = Color.LightGray,
        )
    )
}

@PreviewWithBackground
@Composable
fun CustomSwitchPreview() {
    var isChecked by remember { mutableStateOf(false) }
    XPhoneTheme {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CustomSwitch(
            isChecked = isChecked,
            onCheckedChange = { isChecked = it }
        )
        // Add some spacing between switches
        Spacer(modifier = Modifier.height(16.dp))
        // Inverse binding: with isChecked true this switch shows off; turning it on passes true,
        // which stores false, so the first switch turns off.
        CustomSwitch(
            isChecked = !isChecked,
            onCheckedChange = { switchState ->
                isChecked = !switchState
            }
        )
    }
    }


    }
