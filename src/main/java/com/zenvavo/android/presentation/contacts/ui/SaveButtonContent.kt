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

/**
 * isEmailValid is fixed for this instance. Both the click enablement and the text color follow it,
 * so while it is false, clicks are ignored and the invalid color is shown.
 */
private class SaveButtonContent(
    private val isEmailValid: Boolean,
    private val focusManager: FocusManager,
    private val onSaveClick: (String, String, String, String) -> Unit,
    private val inputNameDelegate: MutableState<String>,
    private val inputAddressDelegate: MutableState<String>,
    private val inputPhoneNumberDelegate: MutableState<String>,
    private val inputMemoDelegate: MutableState<String>,
) : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Text(
            text = stringResource(id = R.string.save),
            modifier =
                Modifier
                    .clickable(
                        enabled = isEmailValid,
                    ) {
                        // Focus is cleared before the save callback runs, so no field is still
                        // focused while saving.
                        focusManager.clearFocus()
                        // Values are read when the click happens, so the callback gets the latest
                        // typed text rather than the text at composition time.
                        onSaveClick(
                            inputNameDelegate.value,
                            inputAddressDelegate.value,
                            inputPhoneNumberDelegate.value,
                            inputMemoDelegate.value,
                        )
                    },
            color =
                if (isEmailValid) {
                    XPhoneTheme.colors.validColor
                } else {
                    XPhoneTheme.colors.invalidColor
                },
            style = XPhoneTheme.typography.detailMedium,
        )
    }
}
