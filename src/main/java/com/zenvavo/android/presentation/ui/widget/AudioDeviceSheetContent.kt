/*
 * Lays out the body of an audio-output picker sheet in a full-width column: a top spacer and a
 * small drag handle, a centered title bar, a divider, then four rows for Bluetooth, device,
 * speaker-on and audio-off. The four rows repeat one template: a 28 dp leading icon, an 8 dp gap,
 * a label, a weighted spacer and a 28 dp trailing check icon, with 8 dp spacers between rows. It
 * takes no parameters and keeps no state, so the rows differ only in icon and text, and nothing
 * here tracks which output is chosen. Colors and text style are read from XPhoneTheme each time it
 * composes.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AudioOffLine
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Bluetooth
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Check
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Device
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Speaker
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Holds the composable as a member extension operator, so code running with a ColumnScope
 * receiver, such as a column or sheet content lambda, can call AudioDeviceSheetContent() like a
 * function.
 */
internal object AudioDeviceSheetContent {

    /**
     * The ColumnScope receiver only limits where this can be called; the body opens its own Column
     * and uses no column-scope modifier. The weight modifiers inside each Row resolve against that
     * Row's RowScope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        val screenHeightDp = LocalConfiguration.current.screenHeightDp
        // Theme colors are read once per composition and shared by every child. background fills
        // the sheet and divider colors the rule. backgroundElevated fills the row cards and
        // textPrimary colors each label. iconDisabled tints the drag handle and all eight icons;
        // the handle's 10 percent corners come to 0.6 dp on its 6 dp height.
        val colors = XPhoneTheme.colors
        // Only bodySmall is used, and it styles all four row labels.
        val typography = XPhoneTheme.typography
        // modifier is the empty Modifier companion, not a caller-supplied modifier, so each chain
        // built from it starts fresh and nothing carries over between children; the later direct
        // uses of Modifier behave the same.
        val modifier = Modifier
        val icons = XphoneIcon
        // wrapContentHeight sizes the sheet to its children: 15 + 6 + 1 + 12 + 4 × 60 + 4 × 8 =
        // 306 dp, plus the title bar. Background comes before the 16 dp padding, so the color
        // spans the gutter while the children are inset. In each row, clickable comes before
        // background and padding, so the press area covers the whole 60 dp card. On a 360 dp wide
        // sheet a row is 328 dp and its content area 296 dp. After the two 28 dp icons and the 8
        // dp gap, 232 dp remain for the label and the weighted spacer.
        Column(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(colors.background)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                Spacer(modifier = modifier.height(height = 15.dp))
                // Drag handle of the sheet
                Box(
                    modifier = modifier
                        .width(width = 51.dp)
                        .height(height = 6.dp)
                        .background(
                            color = colors.iconDisabled,
                            shape = RoundedCornerShape(percent = 10)
                        )
                )
                XPhoneCenterTopAppBar(stringResource(R.string.group_call_audio_device))
                Divider(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(height = 1.dp),
                    color = colors.divider
                )
                Spacer(modifier = modifier.height(height = 12.dp))
                Row(
                    modifier = modifier
                        .clickable { }
                        .fillMaxWidth()
                        .background(
                            color = colors.backgroundElevated,
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                        .height(height = 60.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Icon(
                            modifier = modifier.size(size = 28.dp),
                            imageVector = XphoneIcon.Bluetooth,
                            contentDescription = "IconButton",
                            tint = colors.iconDisabled
                        )
                        Spacer(modifier = modifier.width(width = 8.dp))
                        Text(
                            text = stringResource(R.string.group_call_bluetooth),
                            color = colors.textPrimary,
                            style = typography.bodySmall,
                        )
                        Spacer(modifier = modifier.weight(weight = 1.0f))
                        Icon(
                            modifier = modifier.size(size = 28.dp),
                            imageVector = XphoneIcon.Check,
                            contentDescription = "IconButton",
                            tint = colors.iconDisabled
                        )
                    }
                )
                Spacer(modifier = modifier.height(height = 8.dp))
                Row(
                    modifier = modifier
                        .clickable { }
                        .fillMaxWidth()
                        .background(
                            color = colors.backgroundElevated,
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                        .height(height = 60.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Icon(
                            modifier = modifier.size(size = 28.dp),
                            imageVector = XphoneIcon.Device,
                            contentDescription = "IconButton",
                            tint = colors.iconDisabled
                        )
                        Spacer(modifier = modifier.width(width = 8.dp))
                        Text(
                            text = stringResource(R.string.device),
                            color = colors.textPrimary,
                            style = typography.bodySmall,
                        )
                        Spacer(modifier = modifier.weight(weight = 1.0f))
                        Icon(
                            modifier = modifier.size(size = 28.dp),
                            imageVector = XphoneIcon.Check,
                            contentDescription = "IconButton",
                            tint = colors.iconDisabled
                        )
                    }
                )
                Spacer(modifier = modifier.height(height = 8.dp))
                Row(
                    modifier = modifier
                        .clickable { }
                        .fillMaxWidth()
                        .background(
                            color = colors.backgroundElevated,
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                        .height(height = 60.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Icon(
                            modifier = modifier.size(size = 28.dp),
                            imageVector = XphoneIcon.Speaker,
                            contentDescription = "IconButton",
                            tint = colors.iconDisabled
                        )
                        Spacer(modifier = modifier.width(width = 8.dp))
                        Text(
                            text = stringResource(R.string.group_call_speaker_on),
                            color = colors.textPrimary,
                            style = typography.bodySmall,
                        )
                        Spacer(modifier = modifier.weight(weight = 1.0f))
                        Icon(
                            modifier = modifier.size(size = 28.dp),
                            imageVector = XphoneIcon.Check,
                            contentDescription = "IconButton",
                            tint = colors.iconDisabled
                        )
                    }
                )
                Spacer(modifier = modifier.height(height = 8.dp))
                Row(
                    modifier = modifier
                        .clickable { }
                        .fillMaxWidth()
                        .background(
                            color = colors.backgroundElevated,
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                        .height(height = 60.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Icon(
                            modifier = modifier.size(size = 28.dp),
                            imageVector = XphoneIcon.AudioOffLine,
                            contentDescription = "IconButton",
                            tint = colors.iconDisabled
                        )
                        Spacer(modifier = Modifier.width(width = 8.dp))
                        Text(
                            text = stringResource(R.string.group_call_audio_off),
                            color = colors.textPrimary,
                            style = typography.bodySmall,
                        )
                        Spacer(modifier = Modifier.weight(weight = 1.0f))
                        Icon(
                            modifier = Modifier.size(size = 28.dp),
                            imageVector = XphoneIcon.Check,
                            contentDescription = "IconButton",
                            tint = colors.iconDisabled
                        )
                    }
                )
                Spacer(modifier = Modifier.height(height = 8.dp))
            }
        )
    }
}
