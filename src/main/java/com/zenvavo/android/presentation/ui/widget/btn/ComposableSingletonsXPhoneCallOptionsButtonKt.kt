/*
 * Holds one composable lambda that stacks rows of call-option buttons so their looks can be
 * compared: default, Active and Disabled states, labelled and unlabelled, at default and enlarged
 * sizes. The first four rows pack buttons at the start with no added gap or padding. The last
 * three pad 16dp at the sides, space buttons 8dp apart and center them vertically. Every button
 * gets a bare Modifier and an empty click handler, so nothing reacts to taps.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Bluetooth
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOff
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOn
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Speaker
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Translate
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.state.XPhoneButtonState

@Suppress("ktlint:standard:function-naming", "ktlint:standard:no-consecutive-comments")
object ComposableSingletonsXPhoneCallOptionsButtonKt {
    /**
     * Sample rows of XPhoneCallOptionsButton in their default, active and disabled states,
     * with and without labels, each with a no-op click handler.
     */
    internal val callOptionsButtonsPreview: @Composable (() -> Unit) =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Positional order here is modifier, label, state, icon; this call names icon
                    // so state keeps its default, while the next call passes Active in the third
                    // slot.
                    XPhoneCallOptionsButton(Modifier, "Mic on", icon = XphoneIcon.MicOn) {}
                    XPhoneCallOptionsButton(Modifier, "Mic off", XPhoneButtonState.Active, XphoneIcon.MicOff) {}
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    XPhoneCallOptionsButton(Modifier, "Speaker", icon = XphoneIcon.Speaker) {}
                    // Disabled lands in the state slot because the label is passed positionally
                    // before it.
                    XPhoneCallOptionsButton(Modifier, "Translate", XPhoneButtonState.Disabled, XphoneIcon.Translate) {}
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    XPhoneCallOptionsButton(Modifier, "Bluetooth", icon = XphoneIcon.Bluetooth) {}
                    // The same Bluetooth icon and label appear twice so the default and Active
                    // states can be compared directly.
                    XPhoneCallOptionsButton(
                        Modifier,
                        "Bluetooth",
                        XPhoneButtonState.Active,
                        XphoneIcon.Bluetooth,
                    ) {}
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Single-button row: the default-state Translate, counterpart to the Disabled
                    // one two rows up.
                    XPhoneCallOptionsButton(Modifier, "Translate", icon = XphoneIcon.Translate) {}
                }
                // From here each row pairs a labelled button at default size with an unlabelled
                // one sized 45dp with a 32dp icon, one row per state: Active, Disabled, then
                // default.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    XPhoneCallOptionsButton(Modifier, "Mic off", XPhoneButtonState.Active, XphoneIcon.MicOff) {}
                    // Omitting the label forces named arguments for state, icon, size and
                    // iconSize, since the next positional value would otherwise fill the label
                    // slot.
                    XPhoneCallOptionsButton(
                        Modifier,
                        state = XPhoneButtonState.Active,
                        icon = XphoneIcon.MicOff,
                        size = 45.dp,
                        iconSize = 32.dp,
                    ) {}
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    XPhoneCallOptionsButton(Modifier, "Mic off", XPhoneButtonState.Disabled, XphoneIcon.MicOff) {}
                    XPhoneCallOptionsButton(
                        Modifier,
                        state = XPhoneButtonState.Disabled,
                        icon = XphoneIcon.MicOff,
                        size = 45.dp,
                        iconSize = 32.dp,
                    ) {}
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    XPhoneCallOptionsButton(Modifier, "Mic on", icon = XphoneIcon.MicOn) {}
                    // No state argument, so this enlarged button keeps the default state, matching
                    // the labelled Mic on beside it.
                    XPhoneCallOptionsButton(
                        Modifier,
                        icon = XphoneIcon.MicOn,
                        size = 45.dp,
                        iconSize = 32.dp,
                    ) {}
                }
            }
        }
}
