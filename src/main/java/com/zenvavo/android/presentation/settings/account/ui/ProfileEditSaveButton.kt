/*
 * Renders the save action of the profile edit top bar as clickable text whose colour and
 * clickability both follow isSaveEnabled. On a tap it clears focus, then passes the current name,
 * email, phone number and status message to onSaveClick, reading them from the caller's shared
 * states.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ext.clickableSingle
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * 프로필 편집 화면의 저장 버튼입니다.
 */
class ProfileEditSaveButton(
    private val isSaveEnabled: State<Boolean>,
    private val focusManager: FocusManager,
    private val onSaveClick: (String, String?, String, String) -> Unit,
    private val inputName: MutableState<String>,
    private val inputEmail: MutableState<String?>,
    private val inputPhoneNumber: MutableState<String>,
    private val inputStatusMsg: MutableState<String>
) {
    
    @Composable
    operator fun RowScope.invoke() {
        // The values are read when the click happens, not at composition, so the save sees the
        // latest edits. Focus is cleared first, so any focused text field loses focus before the
        // save runs. While disabled, the text uses the disabled colour and ignores clicks. The
        // email is passed on as is, including null.
        Text(
            text = stringResource(R.string.save),
            style = XPhoneTheme.typography.detailMedium,
            color = if (isSaveEnabled.value) XPhoneTheme.colors.buttonBackgroundPrimary else XPhoneTheme.colors.textDisabled,
            modifier = Modifier.clickableSingle(
                enabled = isSaveEnabled.value,
                onClick = {
                    focusManager.clearFocus()
                    onSaveClick(
                        inputName.value,
                        inputEmail.value,
                        inputPhoneNumber.value,
                        inputStatusMsg.value
                    )
                }
            )
        )
    }
}
