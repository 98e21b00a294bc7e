package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import kotlin.jvm.internal.Ref

class SaveAction(
    private val isEmailValid: Boolean,
    private val inputName: MutableState<String>,
    private val focusManager: FocusManager,
    private val onSaveClick: (name: String, contactAddress: String, phoneNumber: String, memo: String) -> Unit,
    private val inputAddress: Ref.ObjectRef<String>,
    private val inputPhoneNumber: MutableState<String>,
    private val inputMemo: MutableState<String>,
) {
    // Saving is only possible with a valid e-mail and a non-blank name.
    @Composable
    fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.save),
            modifier =
                Modifier.clickable(
                    enabled =
                        isEmailValid &&
                            inputName.value.isBlank().not(),
                ) {
                    // Focus is cleared first, so the keyboard closes before the save callback
                    // runs.
                    focusManager.clearFocus()
                    // The address is read from a Ref.ObjectRef at click time. The other fields
                    // come from Compose state.
                    onSaveClick(
                        inputName.value,
                        inputAddress.element,
                        inputPhoneNumber.value,
                        inputMemo.value,
                    )
                },
            color =
                if (
                    isEmailValid &&
                    inputName.value.isBlank().not()
                ) {
                    // The colour must use the same condition as enabled above, or the label could
                    // look active while clicks are ignored.
                    XPhoneTheme.colors.textDefault
                } else {
                    XPhoneTheme.colors.textDisabled
                },
            style = XPhoneTheme.typography.detailMedium,
        )
    }
}
