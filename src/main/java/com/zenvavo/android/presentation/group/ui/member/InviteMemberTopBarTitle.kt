/*
 * Renders the invite text action in the top bar. Its color and whether it can be clicked both
 * follow a shared enabled state. A click clears focus and then passes the current values of five
 * shared form fields to the invite callback.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal class InviteMemberTopBarTitle(
    private val isSaveEnabled: State<Boolean>,
    private val focusManager: FocusManager,
    private val onInviteClick: (name: String, email: String, team: String, info: String, phoneNumber: String) -> Unit,
    private val inputName: MutableState<String>,
    private val inputEmail: MutableState<String>,
    private val inputTeam: MutableState<String>,
    private val inputInfo: MutableState<String>,
    private val inputPhoneNumber: MutableState<String>
) {
    /**
     * isSaveEnabled is read during composition, so a change to it recomposes the text with new
     * color and clickability.
     */
    @Composable
    operator fun invoke(topAppBarScope: RowScope) {
        // The form values are read inside the click lambda, so each click sends their latest
        // values. They are passed in the callback's name, email, team, info, phoneNumber order,
        // and because all five are Strings, a swapped order would still compile but would send the
        // wrong field.
        Text(
            text = stringResource(R.string.invite),
            style = XPhoneTheme.typography.detailMedium,
            color = if (isSaveEnabled.value) XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.textDisabled,
            modifier = Modifier.clickable(
                enabled = isSaveEnabled.value,
                onClick = {
                    focusManager.clearFocus()
                    onInviteClick(
                        inputName.value,
                        inputEmail.value,
                        inputTeam.value,
                        inputInfo.value,
                        inputPhoneNumber.value
                    )
                }
            )
        )
    }
}
